/*
 * Lets the activity component inject a DictionaryActivity's fields; Hilt_DictionaryActivity casts
 * its component to this interface and calls inject.
 */
package com.torvavel.work.bus.query.app.dictionary;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DictionaryActivity.class)
@GeneratedEntryPoint
public interface DictionaryActivityEntryPoint {

  void inject(DictionaryActivity dictionaryActivity);
}
