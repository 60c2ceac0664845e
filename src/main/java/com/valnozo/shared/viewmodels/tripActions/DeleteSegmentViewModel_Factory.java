/*
 * Supplies DeleteSegmentViewModel objects to Dagger. The factory keeps a TripsRepository provider.
 * Each get resolves one repository and hands it to the static newInstance, which calls the
 * constructor, so two get calls give two separate view models.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSegmentViewModel_Factory implements Factory<DeleteSegmentViewModel> {
  /**
   * The repository is resolved on every get rather than once here, so the factory holds no
   * repository of its own.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public DeleteSegmentViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public DeleteSegmentViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static DeleteSegmentViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new DeleteSegmentViewModel_Factory(tripsRepositoryProvider);
  }

  public static DeleteSegmentViewModel newInstance(TripsRepository tripsRepository) {
    return new DeleteSegmentViewModel(tripsRepository);
  }
}
