/*
 * Supplies the TripDetailsViewModel key string to Dagger. get and the static provide both call
 * KeyModule.provide and fail if it returns null. create returns the one stateless instance held in
 * InstanceHolder.
 */
package com.valnozo.shared.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building INSTANCE until create first runs, and class initialization
   * ensures INSTANCE is built only once.
   */
  private static final class InstanceHolder {
    private static final TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
