/*
 * Declares the Hilt activity-component entry point whose inject method fills BusInfoActivity's
 * fields; Hilt_BusInfoActivity casts its component to this type.
 */
package com.torvavel.work.bus.query.app.bus;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = BusInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BusInfoActivityEntryPoint {
  void inject(BusInfoActivity busInfoActivity);
}
