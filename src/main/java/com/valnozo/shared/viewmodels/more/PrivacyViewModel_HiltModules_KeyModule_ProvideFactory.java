/*
 * Yields the PrivacyViewModel key string from KeyModule.provide, checked for null, through a
 * single shared factory instance.
 */
package com.valnozo.shared.viewmodels.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrivacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PrivacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method causes NullPointerException instead of a null key.
    return Preconditions.checkNotNullFromProvides(PrivacyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder delays construction until create is first called, and class initialization
     * guarantees only one instance.
     */
    private static final PrivacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
