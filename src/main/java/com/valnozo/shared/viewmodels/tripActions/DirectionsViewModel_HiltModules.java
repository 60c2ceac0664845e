/*
 * Enrolls DirectionsViewModel in Hilt's ViewModel multibindings. BindsModule maps its fully
 * qualified name to the class in a ViewModel map. KeyModule adds the same name to a string set, so
 * the two literals must always match each other.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectionsViewModel_HiltModules {
  private DirectionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel")
    public abstract ViewModel binds(DirectionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel";
    }
  }
}
