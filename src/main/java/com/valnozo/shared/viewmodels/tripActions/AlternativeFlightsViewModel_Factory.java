/*
 * Constructs AlternativeFlightsViewModel for Dagger by resolving its one dependency, a
 * TripsRepository, from a Provider kept in a final field and passing it to the constructor.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlternativeFlightsViewModel_Factory implements Factory<AlternativeFlightsViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public AlternativeFlightsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public AlternativeFlightsViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  /**
   * Same as the constructor: the provider is stored without being resolved, so any failure inside
   * it only surfaces when get() is called.
   */
  public static AlternativeFlightsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new AlternativeFlightsViewModel_Factory(tripsRepositoryProvider);
  }

  public static AlternativeFlightsViewModel newInstance(TripsRepository tripsRepository) {
    return new AlternativeFlightsViewModel(tripsRepository);
  }
}
