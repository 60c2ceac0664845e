/*
 * Creates POIDetailsViewModel instances for Dagger. The factory holds a TripsRepository provider.
 * Each get fetches a repository from it and passes it through newInstance into the constructor, so
 * separate calls produce separate view models.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class POIDetailsViewModel_Factory implements Factory<POIDetailsViewModel> {
  /**
   * Kept as a provider so the repository is only resolved when get is called.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public POIDetailsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public POIDetailsViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static POIDetailsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new POIDetailsViewModel_Factory(tripsRepositoryProvider);
  }

  public static POIDetailsViewModel newInstance(TripsRepository tripsRepository) {
    return new POIDetailsViewModel(tripsRepository);
  }
}
