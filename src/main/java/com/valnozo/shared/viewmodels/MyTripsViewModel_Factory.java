/*
 * Builds MyTripsViewModel instances for the Dagger graph. get resolves a TripsRepository through
 * the stored provider and passes it to newInstance, which calls the constructor, so each call
 * returns a distinct view model.
 */
package com.valnozo.shared.viewmodels;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsViewModel_Factory implements Factory<MyTripsViewModel> {
  /**
   * The repository stays behind a provider until get asks for it.
   */
  private final Provider<TripsRepository> tripRepositoryProvider;

  public MyTripsViewModel_Factory(Provider<TripsRepository> tripRepositoryProvider) {
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public MyTripsViewModel get() {
    return newInstance(tripRepositoryProvider.get());
  }

  public static MyTripsViewModel_Factory create(Provider<TripsRepository> tripRepositoryProvider) {
    return new MyTripsViewModel_Factory(tripRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from a repository the caller has already
   * obtained.
   */
  public static MyTripsViewModel newInstance(TripsRepository tripRepository) {
    return new MyTripsViewModel(tripRepository);
  }
}
