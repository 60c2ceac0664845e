/*
 * Wraps SendPaymentViewModel_HiltModules.KeyModule.provide as a Factory<String> and null-checks
 * its result. One stateless instance is shared by every caller.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance from the holder class, which the JVM creates on first use. It is safe
    // to share because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide makes checkNotNullFromProvides throw a NullPointerException, so a null
    // key never enters the set.
    return Preconditions.checkNotNullFromProvides(SendPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
