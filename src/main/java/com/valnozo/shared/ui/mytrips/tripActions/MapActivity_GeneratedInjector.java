package com.valnozo.shared.ui.mytrips.tripActions;

public interface MapActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing MapActivity instance.
   */
  void injectMapActivity(MapActivity mapActivity);
}
