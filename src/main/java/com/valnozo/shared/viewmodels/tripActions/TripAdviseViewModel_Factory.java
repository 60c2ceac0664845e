/*
 * Builds TripAdviseViewModel instances around a TripsRepository. get requests a repository from
 * the stored Provider and passes it to newInstance, which runs the constructor. The static create
 * wraps a Provider in a new factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripAdviseViewModel_Factory implements Factory<TripAdviseViewModel> {
  /**
   * Read on each get call rather than cached, so every ViewModel receives the provider's current
   * repository.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public TripAdviseViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public TripAdviseViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static TripAdviseViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new TripAdviseViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static helper that builds the ViewModel directly from a repository, bypassing the Provider.
   */
  public static TripAdviseViewModel newInstance(TripsRepository tripsRepository) {
    return new TripAdviseViewModel(tripsRepository);
  }
}
