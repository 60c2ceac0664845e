/*
 * Turns KeyModule's DirectionsViewModel key into a Dagger Factory of String. create returns a
 * single shared instance, and each get or provide call returns the module's string after checking
 * it is not null.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so it is built on first use of create and then reused.
     */
    private static final DirectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
