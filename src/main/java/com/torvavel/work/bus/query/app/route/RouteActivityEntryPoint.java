package com.torvavel.work.bus.query.app.route;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_RouteActivity casts its component to this type to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(a_2.class)
@OriginatingElement(topLevelClass = RouteActivity.class)
public interface RouteActivityEntryPoint {
  void inject(RouteActivity activity);
}
