/*
 * Supplies the key string from ParkingReminderViewModel_HiltModules.KeyModule.provide as a
 * Factory<String>, checked for null. One stateless instance is held and shared by all callers.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's lazily initialised instance. No fields are kept, so reusing one object
    // across callers carries no shared state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the provide method
    // returns null, which stops a null key from reaching the set.
    return Preconditions.checkNotNullFromProvides(ParkingReminderViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParkingReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
