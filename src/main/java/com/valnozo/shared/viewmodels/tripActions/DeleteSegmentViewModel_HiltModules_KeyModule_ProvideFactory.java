/*
 * Exposes KeyModule's DeleteSegmentViewModel key as a Dagger string Factory. create hands back one
 * shared instance, and get and provide both return the module's string after a null check.
 */
package com.valnozo.shared.viewmodels.tripActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteSegmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds INSTANCE when InstanceHolder is first touched, so the single instance is
     * created lazily and only once.
     */
    private static final DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteSegmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
