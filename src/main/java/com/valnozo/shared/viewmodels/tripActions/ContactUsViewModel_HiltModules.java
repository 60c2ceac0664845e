/*
 * Registers ContactUsViewModel with Hilt's ViewModel multibindings. BindsModule puts the class
 * into a string-keyed ViewModel map, and KeyModule adds the same string to a string set. Renaming
 * or moving the class means editing both literals.
 */
package com.valnozo.shared.viewmodels.tripActions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactUsViewModel_HiltModules {
  /**
   * The private constructor stops anyone from creating this holder of the two modules.
   */
  private ContactUsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel")
    public abstract ViewModel binds(ContactUsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.tripActions.ContactUsViewModel";
    }
  }
}
