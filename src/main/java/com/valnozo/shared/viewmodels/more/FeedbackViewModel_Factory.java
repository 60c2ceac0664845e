/*
 * Creates FeedbackViewModel instances by pulling a MoreRepository from the stored provider and
 * handing it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.MoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  public FeedbackViewModel_Factory(Provider<MoreRepository> moreRepositoryProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is queried on every call, so how many repositories exist depends on its
    // scoping, while each view model is new.
    return newInstance(moreRepositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<MoreRepository> moreRepositoryProvider) {
    return new FeedbackViewModel_Factory(moreRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly and skip the provider.
   */
  public static FeedbackViewModel newInstance(MoreRepository moreRepository) {
    return new FeedbackViewModel(moreRepository);
  }
}
