/*
 * Registers SignUpViewModel with Dagger multibindings. BindsModule adds it to a map from String to
 * ViewModel, and KeyModule puts the same fully qualified name into a String set. Both use the
 * identical string, so a set entry matches its map key.
 */
package com.valnozo.shared.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the nested modules only.
   */
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.authentication.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string is the same one used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.authentication.SignUpViewModel";
    }
  }
}
