/*
 * Builds AddLatLngViewModel instances for Dagger by taking a TripsRepository from the held
 * Provider and passing it to the view model constructor.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLatLngViewModel_Factory implements Factory<AddLatLngViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public AddLatLngViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public AddLatLngViewModel get() {
    // Each call asks the provider again and constructs a new view model, so this factory never
    // reuses an instance.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static AddLatLngViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new AddLatLngViewModel_Factory(tripsRepositoryProvider);
  }

  public static AddLatLngViewModel newInstance(TripsRepository tripsRepository) {
    return new AddLatLngViewModel(tripsRepository);
  }
}
