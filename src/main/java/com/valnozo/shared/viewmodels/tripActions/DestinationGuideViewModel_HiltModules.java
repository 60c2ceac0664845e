/*
 * Publishes DestinationGuideViewModel to Hilt's ViewModel lookup. BindsModule adds the class to a
 * string-keyed map of ViewModel, and KeyModule puts the identical fully qualified name into a
 * string set. Both strings are plain literals, so a rename of the class requires editing both.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DestinationGuideViewModel_HiltModules {
  private DestinationGuideViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel")
    public abstract ViewModel binds(DestinationGuideViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel";
    }
  }
}
