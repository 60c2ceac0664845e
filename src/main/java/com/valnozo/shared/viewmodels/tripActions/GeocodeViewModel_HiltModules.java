/*
 * Registers GeocodeViewModel for Hilt. BindsModule puts it into a string-keyed ViewModel map, and
 * KeyModule places the matching fully qualified name into a string set. Both literals must equal
 * each other and track the class's real package and name.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeocodeViewModel_HiltModules {
  private GeocodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel")
    public abstract ViewModel binds(GeocodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel";
    }
  }
}
