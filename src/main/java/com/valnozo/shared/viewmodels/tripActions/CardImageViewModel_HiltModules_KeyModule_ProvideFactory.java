/*
 * Provides the CardImageViewModel key string to Dagger through a singleton factory whose get()
 * calls the static provide().
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, which happens inside create().
   */
  private static final class InstanceHolder {
    private static final CardImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
