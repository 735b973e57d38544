package com.torvavel.work.bus.query.app.main;

import d0.a_2;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated component implements this, and inject fills MainActivity's injected fields.
 */
@GeneratedEntryPoint
@InstallIn(a_2.class)
@OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
    void inject(MainActivity activity);
}
