/*
 * Creates MoreViewModel instances by taking a MoreRepository from the stored provider and passing
 * it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public MoreViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // A fresh view model is built on each call, while the repository instance depends on how the
    // provider is scoped.
    return newInstance(moreRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<MoreRepository> moreRepositoryProvider) {
    return new MoreViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Takes a ready repository and calls the constructor without going through a provider.
   */
  public static MoreViewModel newInstance(MoreRepository moreRepository) {
    return new MoreViewModel(moreRepository);
  }
}
