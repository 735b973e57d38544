package com.torvavel.work.bus.query.app.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components to access {@link BrowserWebFragment}.
 */
@OriginatingElement(
  topLevelClass = BrowserWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowserWebFragmentEntryPoint {
  /**
   * Hilt_BrowserWebFragment.inject() casts its generated component to this interface and calls
   * this method.
   */
  void inject(BrowserWebFragment browserWebFragment);
}
