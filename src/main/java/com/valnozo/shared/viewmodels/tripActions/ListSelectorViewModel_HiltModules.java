/*
 * Adds ListSelectorViewModel to Hilt's ViewModel multibindings. BindsModule binds the class into a
 * map keyed by its fully qualified name, and KeyModule inserts the same name into a string set.
 * The two copies of the string must stay in sync.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListSelectorViewModel_HiltModules {
  private ListSelectorViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel")
    public abstract ViewModel binds(ListSelectorViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel";
    }
  }
}
