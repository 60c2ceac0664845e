/*
 * Creates DirectionsViewModel instances for Dagger. The stored TripsRepository provider is queried
 * on each get, and the repository goes through the static newInstance into the constructor, so
 * every get produces a new view model.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectionsViewModel_Factory implements Factory<DirectionsViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public DirectionsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public DirectionsViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static DirectionsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new DirectionsViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can construct the view model without a
   * factory object.
   */
  public static DirectionsViewModel newInstance(TripsRepository tripsRepository) {
    return new DirectionsViewModel(tripsRepository);
  }
}
