/*
 * Wraps KeyModule's DestinationGuideViewModel key in a Dagger Factory of String. create always
 * returns the same lazily built instance. get delegates to provide, which calls the module and
 * rejects a null result.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(DestinationGuideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
