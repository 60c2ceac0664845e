/*
 * Exposes the key from ReportLocationViewModel_HiltModules.KeyModule.provide as a Factory<String>,
 * with a null check. A single stateless instance is reused for every caller.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder-class idiom: the JVM initialises INSTANCE on first access. The factory has no state,
    // so one copy serves every request.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides raises a NullPointerException if provide returns null, so a null
    // key fails fast at injection.
    return Preconditions.checkNotNullFromProvides(ReportLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
