/*
 * Builds ContactUsViewModel instances for Dagger. create wraps a TripsRepository provider, and
 * each get call takes a repository from that provider and passes it to newInstance, so every call
 * returns a new view model.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  /**
   * Kept as a provider rather than a resolved repository, so the repository is fetched again on
   * every get call.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ContactUsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ContactUsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ContactUsViewModel_Factory(tripsRepositoryProvider);
  }

  public static ContactUsViewModel newInstance(TripsRepository tripsRepository) {
    return new ContactUsViewModel(tripsRepository);
  }
}
