/*
 * Declares a Hilt entry point installed in the fragment component, whose inject method fills the
 * injectable fields of a MyFragment.
 */
package com.torvavel.work.bus.query.app.main;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MyFragment.class
)
public interface MyFragmentEntryPoint {
    void inject(MyFragment fragment);
}
