/*
 * Creates PrivacyViewModel instances by pulling a MoreRepository from the stored provider and
 * passing it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public PrivacyViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // Each call builds a new view model, and the repository comes from the provider again, so its
    // sharing follows the provider's scope.
    return newInstance(moreRepositoryProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<MoreRepository> moreRepositoryProvider) {
    return new PrivacyViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already has, without any provider.
   */
  public static PrivacyViewModel newInstance(MoreRepository moreRepository) {
    return new PrivacyViewModel(moreRepository);
  }
}
