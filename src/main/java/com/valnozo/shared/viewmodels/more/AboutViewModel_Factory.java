/*
 * Creates AboutViewModel instances by asking the stored provider for a MoreRepository and passing
 * it to newInstance, which calls the constructor.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public AboutViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // The repository is fetched again on every call, so its scoping rests with the provider, and
    // each call returns a new view model.
    return newInstance(moreRepositoryProvider.get());
  }

  public static AboutViewModel_Factory create(Provider<MoreRepository> moreRepositoryProvider) {
    return new AboutViewModel_Factory(moreRepositoryProvider);
  }

  public static AboutViewModel newInstance(MoreRepository moreRepository) {
    return new AboutViewModel(moreRepository);
  }
}
