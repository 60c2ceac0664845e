/*
 * Offers KeyModule's ListSelectorViewModel key as a Dagger Factory of String. create hands out one
 * shared instance. Both get and provide return the key after a null check on the module result.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, that is, on the first create call, and reused
     * afterwards.
     */
    private static final ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
