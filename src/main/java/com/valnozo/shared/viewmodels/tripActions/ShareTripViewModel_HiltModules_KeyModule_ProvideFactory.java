/*
 * Provides the key string from ShareTripViewModel_HiltModules.KeyModule.provide as a
 * Factory<String>, after checking it for null. A single stateless instance is shared by all
 * callers.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating INSTANCE until first access. With no fields, one shared
    // instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException on a null return, so a null key fails
    // at injection.
    return Preconditions.checkNotNullFromProvides(ShareTripViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShareTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
