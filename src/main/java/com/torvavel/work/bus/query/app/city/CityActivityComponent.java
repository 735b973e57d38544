package com.torvavel.work.bus.query.app.city;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component uses to inject CityActivity. Hilt_CityActivity.inject casts
 * to it.
 */
@OriginatingElement(
    topLevelClass = CityActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface CityActivityComponent {
  void inject(CityActivity aCityActivity);
}
