/*
 * Supplies the map key string that POIDetailsViewModel_HiltModules.KeyModule.provide returns,
 * through Dagger's Factory interface, after a null check. All callers share one stateless
 * instance.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM creates the holder's instance on first use. The factory has no fields, so every
    // caller can safely receive this same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provide method returns null,
    // so a missing key fails here at injection rather than later.
    return Preconditions.checkNotNullFromProvides(POIDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new POIDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
