/*
 * Declares the injection method that the activity component exposes for CleanActivity;
 * Hilt_CleanActivity casts its generated component to this interface.
 */
package com.torvavel.work.bus.query.app.clean;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CleanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CleanActivityEntryPoint {
  /**
   * Called once per instance from Hilt_CleanActivity.inject().
   */
  void inject(CleanActivity cleanActivity);
}
