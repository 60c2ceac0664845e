/*
 * Constructs TripNotificationsViewModel objects backed by a TripsRepository. get fetches a
 * repository from the stored Provider and hands it to newInstance, which calls the constructor.
 * The static create wraps a Provider in a fresh factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripNotificationsViewModel_Factory implements Factory<TripNotificationsViewModel> {
  /**
   * Consulted on every get call rather than once, so each ViewModel obtains the repository the
   * provider yields at that time, as the provider's scope decides.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public TripNotificationsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public TripNotificationsViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static TripNotificationsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new TripNotificationsViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static, so code that already holds a repository can create the ViewModel directly without a
   * Provider.
   */
  public static TripNotificationsViewModel newInstance(TripsRepository tripsRepository) {
    return new TripNotificationsViewModel(tripsRepository);
  }
}
