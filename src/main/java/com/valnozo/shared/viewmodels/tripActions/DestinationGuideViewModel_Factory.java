/*
 * Produces DestinationGuideViewModel objects for dependency injection. create stores a
 * TripsRepository provider. get then resolves a repository on each call and passes it through
 * newInstance, so each request yields a distinct view model that holds whatever repository the
 * provider returned.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationGuideViewModel_Factory implements Factory<DestinationGuideViewModel> {
  /**
   * Final and set once in the constructor. It is read on every get to obtain the repository
   * dependency.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public DestinationGuideViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public DestinationGuideViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static DestinationGuideViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new DestinationGuideViewModel_Factory(tripsRepositoryProvider);
  }

  public static DestinationGuideViewModel newInstance(TripsRepository tripsRepository) {
    return new DestinationGuideViewModel(tripsRepository);
  }
}
