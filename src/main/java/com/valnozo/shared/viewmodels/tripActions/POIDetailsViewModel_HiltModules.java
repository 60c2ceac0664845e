/*
 * Hooks POIDetailsViewModel into Hilt's ViewModel multibindings. BindsModule contributes the class
 * to a string-keyed ViewModel map, and KeyModule contributes the same fully qualified name to a
 * string set. The two literals must match each other and the class's actual name.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class POIDetailsViewModel_HiltModules {
  private POIDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel")
    public abstract ViewModel binds(POIDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel";
    }
  }
}
