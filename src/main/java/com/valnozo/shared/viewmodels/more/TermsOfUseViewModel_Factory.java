/*
 * Creates TermsOfUseViewModel instances by obtaining a MoreRepository from the stored provider and
 * passing it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsOfUseViewModel_Factory implements Factory<TermsOfUseViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public TermsOfUseViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public TermsOfUseViewModel get() {
    // A new view model results from each call, and the repository is requested again, so whether
    // it is shared depends on the provider.
    return newInstance(moreRepositoryProvider.get());
  }

  public static TermsOfUseViewModel_Factory create(
      Provider<MoreRepository> moreRepositoryProvider) {
    return new TermsOfUseViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Builds the view model from a repository the caller already holds, skipping the provider step
   * entirely.
   */
  public static TermsOfUseViewModel newInstance(MoreRepository moreRepository) {
    return new TermsOfUseViewModel(moreRepository);
  }
}
