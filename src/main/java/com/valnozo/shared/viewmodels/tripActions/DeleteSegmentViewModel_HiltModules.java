/*
 * Makes DeleteSegmentViewModel injectable through Hilt. BindsModule binds the class into a map of
 * ViewModel keyed by its fully qualified name. KeyModule contributes that same name to a string
 * set. The two literals must stay identical.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteSegmentViewModel_HiltModules {
  private DeleteSegmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel")
    public abstract ViewModel binds(DeleteSegmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel";
    }
  }
}
