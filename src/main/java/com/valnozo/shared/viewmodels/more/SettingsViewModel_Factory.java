/*
 * Creates SettingsViewModel instances by asking the stored provider for a MoreRepository and
 * passing it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public SettingsViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is asked again on every call, so whether repositories are shared depends on its
    // scoping, while each SettingsViewModel is new.
    return newInstance(moreRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<MoreRepository> moreRepositoryProvider) {
    return new SettingsViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a MoreRepository build the view model directly, bypassing the
   * provider.
   */
  public static SettingsViewModel newInstance(MoreRepository moreRepository) {
    return new SettingsViewModel(moreRepository);
  }
}
