/*
 * Builds SignInViewModel instances for the Dagger graph. get fetches an AuthenticationRepository
 * from the stored provider and passes it to newInstance, which calls the constructor, so every get
 * call creates a new view model.
 */
package com.valnozo.shared.viewmodels.authentication;

import com.valnozo.shared.repositories.AuthenticationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * The provider is stored so that the repository lookup waits until get is invoked.
   */
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public SignInViewModel_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Runs per request: it resolves the repository and then constructs the view model, with nothing
   * cached between calls.
   */
  @Override
  public SignInViewModel get() {
    return newInstance(authenticationRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new SignInViewModel_Factory(authenticationRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller already holds, without the
   * provider.
   */
  public static SignInViewModel newInstance(AuthenticationRepository authenticationRepository) {
    return new SignInViewModel(authenticationRepository);
  }
}
