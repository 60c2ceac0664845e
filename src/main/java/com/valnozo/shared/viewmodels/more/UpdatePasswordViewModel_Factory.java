/*
 * Creates UpdatePasswordViewModel instances and, unlike the other factories in this package,
 * depends on an AuthenticationRepository rather than a MoreRepository. get takes that repository
 * from the stored provider and hands it to newInstance.
 */
package com.valnozo.shared.viewmodels.more;

import com.valnozo.shared.repositories.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordViewModel_Factory implements Factory<UpdatePasswordViewModel> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public UpdatePasswordViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  @Override
  public UpdatePasswordViewModel get() {
    // The provider is queried on every call, so repository sharing follows its scope, and each
    // call yields a new view model.
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static UpdatePasswordViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new UpdatePasswordViewModel_Factory(authenticationRepositoryProvider);
  }

  /**
   * Builds the view model from an authentication repository the caller already holds, with no
   * provider involved.
   */
  public static UpdatePasswordViewModel newInstance(
      AuthenticationRepository authenticationRepository) {
    return new UpdatePasswordViewModel(authenticationRepository);
  }
}
