/*
 * Declares the field-injection method that Hilt_OilPriceActivity reaches by casting its activity
 * component to this interface.
 */
package com.torvavel.work.bus.query.app.oil;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OilPriceActivity.class)
public interface OilPriceActivityEntryPoint {
  void inject(OilPriceActivity activity);
}
