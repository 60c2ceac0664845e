/*
 * Makes KeyModule's GeocodeViewModel key available as a Dagger Factory of String. create returns
 * one lazily built shared instance, and get calls provide, which null-checks the module's string.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeocodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module's @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(GeocodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeocodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeocodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
