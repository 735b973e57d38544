/*
 * Declares a Hilt entry point installed in the activity component, whose inject method fills the
 * injectable fields of a MainActivity.
 */
package com.torvavel.work.bus.query.app.main;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainActivity.class
)
public interface MainActivityEntryPoint {
    void inject(MainActivity activity);
}
