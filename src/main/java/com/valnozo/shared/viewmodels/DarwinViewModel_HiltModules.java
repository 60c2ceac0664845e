/*
 * Registers DarwinViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds the instance to a String-to-ViewModel map, and KeyModule adds the same name to
 * a String set, so a name read from the set matches the map key.
 */
package com.valnozo.shared.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DarwinViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a plain container for the two nested modules.
   */
  private DarwinViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.DarwinViewModel")
    public abstract ViewModel binds(DarwinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.DarwinViewModel";
    }
  }
}
