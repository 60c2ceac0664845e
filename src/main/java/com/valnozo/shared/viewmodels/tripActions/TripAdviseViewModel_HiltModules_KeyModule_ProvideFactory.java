/*
 * Supplies TripAdviseViewModel_HiltModules.KeyModule.provide's key as a Factory<String>, checked
 * for null. One stateless instance is reused by every caller.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises the holder's instance on first use. The factory keeps no state, so
    // sharing one copy is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, stopping a
    // null key before it is injected.
    return Preconditions.checkNotNullFromProvides(TripAdviseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripAdviseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
