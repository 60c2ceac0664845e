/*
 * Produces ShareTripViewModel objects that depend on a TripsRepository. get draws a repository
 * from the stored Provider and feeds it to newInstance, which calls the constructor. create wraps
 * a Provider in a new factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTripViewModel_Factory implements Factory<ShareTripViewModel> {
  /**
   * Consulted on every get call instead of once, so each ViewModel takes the repository the
   * provider currently yields.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ShareTripViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ShareTripViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ShareTripViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ShareTripViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static, so a ViewModel can be built straight from a repository without a Provider.
   */
  public static ShareTripViewModel newInstance(TripsRepository tripsRepository) {
    return new ShareTripViewModel(tripsRepository);
  }
}
