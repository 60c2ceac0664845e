/*
 * Registers ParkingReminderViewModel with Dagger under its fully qualified class name. BindsModule
 * adds it to a String-keyed map of ViewModel, and KeyModule adds the same name to a String set.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParkingReminderViewModel_HiltModules {
  private ParkingReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string that KeyModule.provide returns are written separately, so keep
     * them identical when renaming or moving the class.
     */
    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel")
    public abstract ViewModel binds(ParkingReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel";
    }
  }
}
