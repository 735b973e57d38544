/*
 * Entry point installed into ActivityComponent for MainTestActivity; the component implements it,
 * and injectActivity fills that activity's injected members.
 */
package com.torvavel.work.bus.query;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MainTestActivity.class
)
public interface MainTestActivityInjector {
    void injectActivity(MainTestActivity activity);
}
