/*
 * Creates ContactMethodsViewModel instances for Dagger, drawing the TripsRepository they need from
 * a Provider held in a final field.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactMethodsViewModel_Factory implements Factory<ContactMethodsViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ContactMethodsViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ContactMethodsViewModel get() {
    // Each call does one provider lookup and creates one new view model. Nothing is cached here,
    // so any sharing of instances happens outside this class.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ContactMethodsViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ContactMethodsViewModel_Factory(tripsRepositoryProvider);
  }

  public static ContactMethodsViewModel newInstance(TripsRepository tripsRepository) {
    return new ContactMethodsViewModel(tripsRepository);
  }
}
