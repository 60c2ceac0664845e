/*
 * Supplies the MyTripsViewModel key string to Dagger. get delegates to the static provide, which
 * calls KeyModule.provide and throws if the result is null. create returns a single shared factory
 * held in InstanceHolder.
 */
package com.valnozo.shared.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTripsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTripsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyTripsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create call, and JVM class initialization guarantees
   * it is created once.
   */
  private static final class InstanceHolder {
    private static final MyTripsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTripsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
