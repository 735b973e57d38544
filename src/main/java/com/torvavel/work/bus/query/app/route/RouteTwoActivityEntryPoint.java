/*
 * Declares the field-injection method that Hilt_RouteTwoActivity reaches by casting its activity
 * component to this interface.
 */
package com.torvavel.work.bus.query.app.route;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RouteTwoActivity.class)
public interface RouteTwoActivityEntryPoint {
  void inject(RouteTwoActivity activity);
}
