/*
 * Activity-scoped entry point whose single inject method fills SimilarActivity's injected members;
 * Hilt_SimilarActivity casts its component to this interface to reach it.
 */
package com.torvavel.work.bus.query.app.similar;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SimilarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SimilarActivityEntryPoint {
  void inject(SimilarActivity similarActivity);
}
