package com.valnozo.shared.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ValnoZoAPI is a Kotlin object, so provideApi() goes through its INSTANCE and no module instance
 * is kept here.
 */
public final class ValnoZoAPI_ProvideApiFactory implements Factory<ValnoZoAPI.ValnoZoInterface> {
  @Override
  public ValnoZoAPI.ValnoZoInterface get() {
    return provideApi();
  }

  public static ValnoZoAPI_ProvideApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValnoZoAPI.ValnoZoInterface provideApi() {
    return Preconditions.checkNotNullFromProvides(ValnoZoAPI.INSTANCE.provideApi());
  }

  private static final class InstanceHolder {
    private static final ValnoZoAPI_ProvideApiFactory INSTANCE = new ValnoZoAPI_ProvideApiFactory();
  }
}
