/*
 * Declares the field-injection method that Hilt_RouteLineInfoActivity reaches by casting its
 * activity component to this interface.
 */
package com.torvavel.work.bus.query.app.route;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = RouteLineInfoActivity.class)
public interface RouteLineInfoActivityEntryPoint {
  void inject(RouteLineInfoActivity activity);
}
