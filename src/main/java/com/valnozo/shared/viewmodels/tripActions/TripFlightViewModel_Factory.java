/*
 * Builds TripFlightViewModel instances from a TripsRepository. get pulls a repository from the
 * stored Provider and passes it to newInstance, which invokes the constructor. create wraps a
 * Provider in a new factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripFlightViewModel_Factory implements Factory<TripFlightViewModel> {
  /**
   * Asked for a repository on each get call, so each ViewModel receives whatever instance the
   * provider supplies at that moment.
   */
  private final Provider<TripsRepository> tripRepositoryProvider;

  public TripFlightViewModel_Factory(Provider<TripsRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripFlightViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static TripFlightViewModel_Factory create(
      Provider<TripsRepository> tripRepositoryProvider) {
    return new TripFlightViewModel_Factory(tripRepositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand can construct the ViewModel without any Provider.
   */
  public static TripFlightViewModel newInstance(TripsRepository tripRepository) {
    return new TripFlightViewModel(tripRepository);
  }
}
