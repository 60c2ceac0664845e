/*
 * Makes TripNotificationsViewModel_HiltModules.KeyModule.provide() available as a Dagger
 * Factory<String>. get() calls the static provide(), which throws if the module returns null.
 * create() returns the single instance held by the nested InstanceHolder, loaded lazily on first
 * use.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
