package com.torvavel.work.bus.query.app.about;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface AboutActivityEntryPoint {
  /**
   * Called once per instance from Hilt_AboutActivity.inject().
   */
  void inject(AboutActivity arg0);
}
