/*
 * Registers ForgotPasswordViewModel with Dagger multibindings under its fully qualified name in
 * the authentication package. BindsModule inserts the instance into a String-to-ViewModel map, and
 * KeyModule adds the identical name to a String set, so the set entry matches the map key.
 */
package com.valnozo.shared.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  /**
   * The private constructor keeps this class a grouping holder for the nested modules.
   */
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel";
    }
  }
}
