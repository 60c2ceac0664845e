/*
 * Creates AgencyGuideViewModel objects for Dagger. get() resolves a TripsRepository through the
 * stored Provider, then hands it to newInstance, which calls the constructor.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyGuideViewModel_Factory implements Factory<AgencyGuideViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public AgencyGuideViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public AgencyGuideViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static AgencyGuideViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new AgencyGuideViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, with no provider involved,
   * and each call returns a new object.
   */
  public static AgencyGuideViewModel newInstance(TripsRepository tripsRepository) {
    return new AgencyGuideViewModel(tripsRepository);
  }
}
