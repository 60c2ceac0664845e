/*
 * Builds MoreRepository objects for Dagger: get takes an API interface from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.valnozo.shared.repositories;

import com.valnozo.shared.utils.ValnoZoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreRepository_Factory implements Factory<MoreRepository> {
  private final Provider<ValnoZoAPI.ValnoZoInterface> apiProvider;

  public MoreRepository_Factory(Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MoreRepository get() {
    // Every get calls the provider again and returns a new repository, with nothing cached.
    return newInstance(apiProvider.get());
  }

  public static MoreRepository_Factory create(
      Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    return new MoreRepository_Factory(apiProvider);
  }

  public static MoreRepository newInstance(ValnoZoAPI.ValnoZoInterface api) {
    return new MoreRepository(api);
  }
}
