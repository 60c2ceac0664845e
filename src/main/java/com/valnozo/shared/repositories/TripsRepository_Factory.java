/*
 * Builds TripsRepository objects for Dagger: get takes an API interface from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.valnozo.shared.repositories;

import com.valnozo.shared.utils.ValnoZoAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripsRepository_Factory implements Factory<TripsRepository> {
  private final Provider<ValnoZoAPI.ValnoZoInterface> apiProvider;

  public TripsRepository_Factory(Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TripsRepository get() {
    // Every get calls the provider again and returns a new repository, with nothing cached.
    return newInstance(apiProvider.get());
  }

  public static TripsRepository_Factory create(
      Provider<ValnoZoAPI.ValnoZoInterface> apiProvider) {
    return new TripsRepository_Factory(apiProvider);
  }

  public static TripsRepository newInstance(ValnoZoAPI.ValnoZoInterface api) {
    return new TripsRepository(api);
  }
}
