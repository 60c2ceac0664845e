/*
 * Builds AuthenticationRepository objects for Dagger: get asks the stored provider for an API
 * interface and passes it to newInstance, which calls the constructor. create only wraps the
 * provider, and each get yields a new repository.
 */
package com.valnozo.shared.repositories;

import com.valnozo.shared.utils.ValnoZoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepository_Factory implements Factory<AuthenticationRepository> {
  private final Provider<ValnoZoAPI.ValnoZoInterface> apiProvider;

  public AuthenticationRepository_Factory(
      Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // The provider is called on every get, so this factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static AuthenticationRepository_Factory create(
      Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    return new AuthenticationRepository_Factory(apiProvider);
  }

  public static AuthenticationRepository newInstance(ValnoZoAPI.ValnoZoInterface api) {
    return new AuthenticationRepository(api);
  }
}
