/*
 * Builds GeocodeViewModel objects for Dagger injection. create captures a TripsRepository
 * provider. Each get pulls a repository from it and calls newInstance, so repeated get calls
 * return different view model instances.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeViewModel_Factory implements Factory<GeocodeViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public GeocodeViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public GeocodeViewModel get() {
    // The provider is consulted on each call, so the repository is fetched at creation time rather
    // than when the factory is built.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static GeocodeViewModel_Factory create(Provider<TripsRepository> tripsRepositoryProvider) {
    return new GeocodeViewModel_Factory(tripsRepositoryProvider);
  }

  public static GeocodeViewModel newInstance(TripsRepository tripsRepository) {
    return new GeocodeViewModel(tripsRepository);
  }
}
