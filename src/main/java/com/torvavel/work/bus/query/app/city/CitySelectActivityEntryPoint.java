/*
 * Declares the Hilt activity-component entry point whose inject method fills CitySelectActivity's
 * fields; Hilt_CitySelectActivity casts its component to this type.
 */
package com.torvavel.work.bus.query.app.city;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitySelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CitySelectActivityEntryPoint {
  void inject(CitySelectActivity citySelectActivity);
}
