/*
 * Gives Dagger a way to build EmailViewModel. The factory keeps a TripsRepository provider. get
 * asks that provider for a repository each time and feeds it into newInstance, so each call
 * creates a separate view model.
 */
package com.valnozo.shared.viewmodels.tripActions;

import com.valnozo.shared.repositories.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  /**
   * Resolved lazily on each get; the factory itself never stores a repository.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public EmailViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public EmailViewModel get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<TripsRepository> tripsRepositoryProvider) {
    return new EmailViewModel_Factory(tripsRepositoryProvider);
  }

  public static EmailViewModel newInstance(TripsRepository tripsRepository) {
    return new EmailViewModel(tripsRepository);
  }
}
