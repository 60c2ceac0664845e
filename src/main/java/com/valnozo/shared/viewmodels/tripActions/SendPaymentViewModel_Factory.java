/*
 * Constructs SendPaymentViewModel objects from a TripsRepository. get obtains a repository from
 * the stored Provider and passes it to newInstance, which invokes the constructor. create wraps a
 * given Provider in a fresh factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPaymentViewModel_Factory implements Factory<SendPaymentViewModel> {
  /**
   * Asked for a repository on each get call, so separate ViewModels may receive different
   * repository instances, depending on the provider's scope.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public SendPaymentViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public SendPaymentViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static SendPaymentViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new SendPaymentViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static so that code holding a repository can build the ViewModel without a Provider.
   */
  public static SendPaymentViewModel newInstance(TripsRepository tripsRepository) {
    return new SendPaymentViewModel(tripsRepository);
  }
}
