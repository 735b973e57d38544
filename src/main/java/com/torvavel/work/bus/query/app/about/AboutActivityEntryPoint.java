package com.torvavel.work.bus.query.app.about;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutActivityEntryPoint {
  /**
   * Called once per instance from Hilt_AboutActivity.inject().
   */
  void inject(AboutActivity aboutActivity);
}
