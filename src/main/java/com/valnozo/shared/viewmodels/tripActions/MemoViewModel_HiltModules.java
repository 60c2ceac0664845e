/*
 * Makes MemoViewModel available through Hilt. BindsModule maps the class's fully qualified name to
 * it in a ViewModel map, and KeyModule adds that identical name to a string set. Renaming the
 * class requires updating both literals.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MemoViewModel_HiltModules {
  private MemoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.MemoViewModel")
    public abstract ViewModel binds(MemoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.MemoViewModel";
    }
  }
}
