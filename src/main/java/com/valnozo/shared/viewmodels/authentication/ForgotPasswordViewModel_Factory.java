/*
 * Builds ForgotPasswordViewModel instances for the Dagger graph. get resolves an
 * AuthenticationRepository from the stored provider and passes it to newInstance, which calls the
 * constructor. Each call therefore yields a new view model, while whether the repository is shared
 * depends on the provider.
 */
package com.valnozo.shared.viewmodels.authentication;

import com.valnozo.shared.repositories.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  /**
   * A provider is held rather than the repository itself, so resolution happens only when get
   * runs.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Called on each request: it resolves the repository first, then constructs the view model, so
   * two calls produce two separate instances.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(authenticationRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository; it bypasses the provider entirely.
   */
  public static ForgotPasswordViewModel newInstance(
      AuthenticationRepository authenticationRepository) {
    return new ForgotPasswordViewModel(authenticationRepository);
  }
}
