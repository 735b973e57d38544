/*
 * Declares the Hilt activity-component entry point whose inject method fills BusSelectActivity's
 * fields; Hilt_BusSelectActivity casts its component to this type.
 */
package com.torvavel.work.bus.query.app.city;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusSelectActivityEntryPoint {
  void inject(BusSelectActivity busSelectActivity);
}
