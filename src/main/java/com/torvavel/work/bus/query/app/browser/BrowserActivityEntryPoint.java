package com.torvavel.work.bus.query.app.browser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components to access {@link BrowserActivity}.
 */
@OriginatingElement(
  topLevelClass = BrowserActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowserActivityEntryPoint {
  /**
   * Hilt_BrowserActivity.inject() casts its generated component to this interface and calls this
   * method.
   */
  void inject(BrowserActivity browserActivity);
}
