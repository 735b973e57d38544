package com.torvavel.work.bus.query.app.oil;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_OilPriceActivity casts its component to this type to inject itself.
 */
@GeneratedEntryPoint
@InstallIn(a_2.class)
@OriginatingElement(topLevelClass = OilPriceActivity.class)
public interface OilPriceActivityEntryPoint {
  void inject(OilPriceActivity activity);
}
