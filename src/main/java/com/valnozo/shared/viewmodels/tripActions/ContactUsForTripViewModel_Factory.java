/*
 * Constructs ContactUsForTripViewModel for Dagger. get() resolves a TripsRepository from the
 * stored Provider and forwards it to newInstance, which calls the constructor.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsForTripViewModel_Factory implements Factory<ContactUsForTripViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ContactUsForTripViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ContactUsForTripViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor that wraps the same provider, and the provider is not
   * called until get() runs.
   */
  public static ContactUsForTripViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ContactUsForTripViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Each call creates a new view model.
   */
  public static ContactUsForTripViewModel newInstance(TripsRepository tripsRepository) {
    return new ContactUsForTripViewModel(tripsRepository);
  }
}
