/*
 * Supplies ListSelectorViewModel instances to Dagger. The TripsRepository provider given to create
 * is asked for a repository on every get, and that repository is passed through the static
 * newInstance to the constructor, giving a new view model per call.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListSelectorViewModel_Factory implements Factory<ListSelectorViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ListSelectorViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ListSelectorViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ListSelectorViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ListSelectorViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static so it can be called with an existing repository without building a factory first.
   */
  public static ListSelectorViewModel newInstance(TripsRepository tripsRepository) {
    return new ListSelectorViewModel(tripsRepository);
  }
}
