/*
 * Creates TripBriefViewModel objects that need a TripsRepository. get takes a repository from the
 * stored Provider and hands it to newInstance, which calls the constructor. create builds a new
 * factory around a Provider.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripBriefViewModel_Factory implements Factory<TripBriefViewModel> {
  /**
   * Queried on every get call, so each new ViewModel gets whatever repository the provider returns
   * then.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public TripBriefViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public TripBriefViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static TripBriefViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new TripBriefViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static, so a ViewModel can be made from an existing repository without a Provider.
   */
  public static TripBriefViewModel newInstance(TripsRepository tripsRepository) {
    return new TripBriefViewModel(tripsRepository);
  }
}
