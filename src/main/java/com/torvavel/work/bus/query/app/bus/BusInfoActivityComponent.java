package com.torvavel.work.bus.query.app.bus;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import d0.a_2;

/**
 * Entry point the activity component uses to inject BusInfoActivity. Hilt_BusInfoActivity.inject
 * casts to it.
 */
@OriginatingElement(
    topLevelClass = BusInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface BusInfoActivityComponent {
  void inject(BusInfoActivity aBusInfoActivity);
}
