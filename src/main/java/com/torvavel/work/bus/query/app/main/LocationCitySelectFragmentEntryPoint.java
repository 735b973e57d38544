/*
 * Declares a Hilt entry point installed in the fragment component; its inject method fills the
 * injectable fields of a LocationCitySelectFragment instance.
 */
package com.torvavel.work.bus.query.app.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = LocationCitySelectFragment.class
)
public interface LocationCitySelectFragmentEntryPoint {
    void inject(LocationCitySelectFragment fragment);
}
