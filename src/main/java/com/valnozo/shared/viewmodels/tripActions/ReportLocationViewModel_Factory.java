/*
 * Creates ReportLocationViewModel instances backed by a TripsRepository. get fetches a repository
 * from the stored Provider and hands it to newInstance, which calls the constructor. The static
 * create builds a new factory around a Provider.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportLocationViewModel_Factory implements Factory<ReportLocationViewModel> {
  /**
   * This is read on every get call rather than cached, so each ViewModel gets the repository the
   * provider returns at that time.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ReportLocationViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ReportLocationViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ReportLocationViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ReportLocationViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static entry point for building the ViewModel directly from a repository, with no Provider
   * involved.
   */
  public static ReportLocationViewModel newInstance(TripsRepository tripsRepository) {
    return new ReportLocationViewModel(tripsRepository);
  }
}
