package com.valnozo.shared.viewmodels.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the view model under its class name and bind it into the
 * view model map.
 */
public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string KeyModule puts into the set. Both use the class's full name,
     * so renaming or moving the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.valnozo.shared.viewmodels.more.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valnozo.shared.viewmodels.more.FeedbackViewModel";
    }
  }
}
