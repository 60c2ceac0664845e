/*
 * Registers SignInViewModel with Dagger multibindings. BindsModule places the instance in a
 * String-keyed ViewModel map, and KeyModule contributes the same fully qualified name to a String
 * set. The identical strings let a set entry locate the map entry.
 */
package com.valnozo.shared.viewmodels.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  /**
   * The private constructor means the class only hosts the two nested modules.
   */
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.authentication.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set entry string is identical to the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.authentication.SignInViewModel";
    }
  }
}
