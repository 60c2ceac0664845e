/*
 * Builds TripDetailsViewModel instances for the Dagger graph. get pulls a TripsRepository from the
 * stored provider on each call and passes it to newInstance, which calls the constructor, so no
 * view model is cached here.
 */
package com.valnozo.shared.viewmodels;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  /**
   * Keeping the provider defers the repository lookup until get is called.
   */
  private final Provider<TripsRepository> tripRepositoryProvider;

  public TripDetailsViewModel_Factory(Provider<TripsRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static TripDetailsViewModel_Factory create(
      Provider<TripsRepository> tripRepositoryProvider) {
    return new TripDetailsViewModel_Factory(tripRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository that has already been resolved, skipping
   * the provider step.
   */
  public static TripDetailsViewModel newInstance(TripsRepository tripRepository) {
    return new TripDetailsViewModel(tripRepository);
  }
}
