/*
 * Supplies the DarwinViewModel key string to Dagger. get and the static provide both call
 * KeyModule.provide and fail on a null result. create always returns one shared instance, since
 * the factory holds no state.
 */
package com.valnozo.shared.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DarwinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DarwinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DarwinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds INSTANCE only when create first touches it, and it relies on JVM class
   * initialization to make this happen once and be thread-safe.
   */
  private static final class InstanceHolder {
    private static final DarwinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarwinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
