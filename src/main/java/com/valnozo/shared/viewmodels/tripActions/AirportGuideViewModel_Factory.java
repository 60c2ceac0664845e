/*
 * Produces AirportGuideViewModel instances whenever Dagger asks, pulling the TripsRepository
 * dependency from the Provider passed to the constructor or to create().
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportGuideViewModel_Factory implements Factory<AirportGuideViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public AirportGuideViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public AirportGuideViewModel get() {
    // The repository is fetched when this method is called, not when the factory is constructed,
    // so the provider is consulted once per view model built here.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static AirportGuideViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new AirportGuideViewModel_Factory(tripsRepositoryProvider);
  }

  public static AirportGuideViewModel newInstance(TripsRepository tripsRepository) {
    return new AirportGuideViewModel(tripsRepository);
  }
}
