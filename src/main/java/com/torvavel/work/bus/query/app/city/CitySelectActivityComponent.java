package com.torvavel.work.bus.query.app.city;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component uses to inject CitySelectActivity.
 * Hilt_CitySelectActivity.inject casts to it.
 */
@OriginatingElement(
    topLevelClass = CitySelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface CitySelectActivityComponent {
  void inject(CitySelectActivity aCitySelectActivity);
}
