/*
 * Builds DarwinViewModel instances for the Dagger graph. Each get call first resolves a
 * TripsRepository from the stored provider, then hands it to newInstance, so every call returns a
 * new view model.
 */
package com.valnozo.shared.viewmodels;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarwinViewModel_Factory implements Factory<DarwinViewModel> {
  /**
   * A provider is held instead of a resolved repository, so the repository is only looked up when
   * get runs.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public DarwinViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public DarwinViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static DarwinViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new DarwinViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Constructs the view model straight from a repository that has already been resolved, without
   * going through the provider.
   */
  public static DarwinViewModel newInstance(TripsRepository tripsRepository) {
    return new DarwinViewModel(tripsRepository);
  }
}
