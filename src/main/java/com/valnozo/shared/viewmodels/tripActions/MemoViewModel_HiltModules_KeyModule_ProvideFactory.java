/*
 * Wraps KeyModule's MemoViewModel key as a Dagger Factory of String. create returns one lazily
 * made shared instance, and get defers to provide, which null-checks the module's string.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MemoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method would cause a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MemoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MemoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MemoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
