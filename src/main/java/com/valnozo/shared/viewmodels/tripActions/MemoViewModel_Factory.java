/*
 * Lets Dagger build MemoViewModel. create stores a TripsRepository provider, and get resolves a
 * repository from it each time and passes it to newInstance, so every get returns a fresh view
 * model.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoViewModel_Factory implements Factory<MemoViewModel> {
  /**
   * Resolved per get call rather than at factory construction.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public MemoViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public MemoViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static MemoViewModel_Factory create(Provider<TripsRepository> tripsRepositoryProvider) {
    return new MemoViewModel_Factory(tripsRepositoryProvider);
  }

  public static MemoViewModel newInstance(TripsRepository tripsRepository) {
    return new MemoViewModel(tripsRepository);
  }
}
