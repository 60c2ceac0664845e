/*
 * Builds SignUpViewModel instances for the Dagger graph. get asks the stored provider for an
 * AuthenticationRepository and passes it to newInstance, which calls the constructor, so each call
 * returns a distinct view model.
 */
package com.valnozo.shared.viewmodels.authentication;

import com.valnozo.shared.repositories.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * A provider is kept instead of a resolved repository, so resolution is deferred until get runs.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public SignUpViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Runs per request: it resolves the repository first and then constructs a new view model,
   * keeping no instance between calls.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SignUpViewModel_Factory(authenticationRepositoryProvider);
  }

  /**
   * Static shortcut that constructs the view model from a repository that has already been
   * resolved.
   */
  public static SignUpViewModel newInstance(AuthenticationRepository authenticationRepository) {
    return new SignUpViewModel(authenticationRepository);
  }
}
