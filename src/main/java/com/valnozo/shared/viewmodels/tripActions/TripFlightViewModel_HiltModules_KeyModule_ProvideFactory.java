/*
 * Provides the key from TripFlightViewModel_HiltModules.KeyModule.provide as a Factory<String>,
 * null-checked. A single stateless instance is handed to every caller.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripFlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripFlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder idiom delays creating INSTANCE until first access. With no state inside, one
    // shared copy is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so a null
    // key is caught at injection time.
    return Preconditions.checkNotNullFromProvides(TripFlightViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripFlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripFlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
