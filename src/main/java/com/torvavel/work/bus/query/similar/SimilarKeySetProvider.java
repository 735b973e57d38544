/*
 * Dagger factory for SimilarViewModel's Hilt key-set entry: get boxes the boolean from
 * SimilarKeySetModule.provideEnabled, which always returns true.
 */
package com.torvavel.work.bus.query.similar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimilarKeySetProvider implements Factory<Boolean> {
  public static SimilarKeySetProvider getInstance() {
    return SimilarKeySetHolder.INSTANCE;
  }

  @SuppressWarnings("unused")
  public static boolean getKeySetValue() {
    return SimilarViewModelModule.SimilarKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  // Holder idiom: loading this nested class on the first getInstance call creates the one shared
  // INSTANCE, with thread safety from class initialization.
  private static final class SimilarKeySetHolder {
    private static final SimilarKeySetProvider INSTANCE = new SimilarKeySetProvider();
  }
}
