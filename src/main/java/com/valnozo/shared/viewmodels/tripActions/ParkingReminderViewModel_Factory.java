/*
 * Builds ParkingReminderViewModel objects that need a TripsRepository. get asks the stored
 * Provider for a repository and passes it to newInstance, which calls the constructor. create
 * wraps a Provider in a new factory.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingReminderViewModel_Factory implements Factory<ParkingReminderViewModel> {
  /**
   * The factory queries this on each get call, so each ViewModel receives whatever repository the
   * provider yields at that moment.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ParkingReminderViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ParkingReminderViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ParkingReminderViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new ParkingReminderViewModel_Factory(tripsRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the ViewModel without going
   * through a Provider.
   */
  public static ParkingReminderViewModel newInstance(TripsRepository tripsRepository) {
    return new ParkingReminderViewModel(tripsRepository);
  }
}
