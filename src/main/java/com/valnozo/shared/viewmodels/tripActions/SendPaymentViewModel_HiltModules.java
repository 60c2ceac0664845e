/*
 * Registers SendPaymentViewModel with Dagger by its fully qualified class name. BindsModule binds
 * it into a String-keyed ViewModel map, and KeyModule puts the same name into a String set.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SendPaymentViewModel_HiltModules {
  private SendPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the literal in KeyModule.provide are independent copies. Change them together
     * whenever the class name or package changes.
     */
    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel")
    public abstract ViewModel binds(SendPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel";
    }
  }
}
