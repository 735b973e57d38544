package com.torvavel.work.bus.query.app.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components to access {@link BrowserTabFragment}.
 */
@OriginatingElement(
  topLevelClass = BrowserTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowserTabFragmentEntryPoint {
  /**
   * Hilt_BrowserTabFragment.inject() casts its generated component to this interface and calls
   * this method.
   */
  void inject(BrowserTabFragment browserTabFragment);
}
