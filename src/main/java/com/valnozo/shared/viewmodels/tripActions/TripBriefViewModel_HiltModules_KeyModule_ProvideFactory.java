/*
 * Wraps TripBriefViewModel_HiltModules.KeyModule.provide as a Factory<String> and checks its
 * result for null. All callers share a single stateless instance.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripBriefViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripBriefViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created holder instance. The factory has no fields, so one object serves
    // everyone.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null key, so the failure
    // surfaces at injection.
    return Preconditions.checkNotNullFromProvides(TripBriefViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripBriefViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripBriefViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
