/*
 * Registers TripDetailsViewModel with Dagger multibindings. BindsModule adds it to a map from
 * String to ViewModel, and KeyModule contributes the same fully qualified name to a String set.
 * Because both use the identical string, a name found in the set matches the map key.
 */
package com.valnozo.shared.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripDetailsViewModel_HiltModules {
  /**
   * With a private constructor, the outer class only holds the two nested modules.
   */
  private TripDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.TripDetailsViewModel")
    public abstract ViewModel binds(TripDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.TripDetailsViewModel";
    }
  }
}
