/*
 * Registers MyTripsViewModel with Dagger multibindings. BindsModule puts the instance into a
 * String-keyed ViewModel map, and KeyModule adds the matching class-name string to a String set.
 * The two strings are identical, so the set entry names the map entry.
 */
package com.valnozo.shared.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyTripsViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private MyTripsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.MyTripsViewModel")
    public abstract ViewModel binds(MyTripsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.MyTripsViewModel";
    }
  }
}
