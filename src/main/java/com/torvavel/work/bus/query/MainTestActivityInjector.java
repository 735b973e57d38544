package com.torvavel.work.bus.query;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * ActivityComponent implements this interface, so MainTestActivity gets injected there.
 */
@GeneratedEntryPoint
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = MainTestActivity.class
)
public interface MainTestActivityInjector {
    void injectActivity(MainTestActivity activity);
}
