/*
 * Declares a Hilt entry point installed in the activity component; calling inject on it fills the
 * injectable fields of a BrowserAboutActivity.
 */
package com.torvavel.work.bus.query.app.main;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = BrowserAboutActivity.class
)
public interface BrowserAboutActivityEntryPoint {
    void inject(BrowserAboutActivity activity);
}
