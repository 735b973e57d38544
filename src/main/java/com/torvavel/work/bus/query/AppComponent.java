/*
 * Hilt entry point in the singleton component; Hilt_App casts its generated component to this type
 * to inject App's fields.
 */
package com.torvavel.work.bus.query;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface AppComponent {
    void inject(App app);
}
