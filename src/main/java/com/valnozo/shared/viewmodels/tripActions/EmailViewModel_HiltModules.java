/*
 * Wires EmailViewModel into Hilt. BindsModule contributes the class to a ViewModel map under its
 * fully qualified name, and KeyModule contributes that same name to a string set. Both literals
 * must change together if the class is renamed.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmailViewModel_HiltModules {
  private EmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.EmailViewModel")
    public abstract ViewModel binds(EmailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.EmailViewModel";
    }
  }
}
