package com.valnozo.shared.ui.mytrips.tripActions;

public interface DirectionsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing DirectionsActivity instance.
   */
  void injectDirectionsActivity(DirectionsActivity directionsActivity);
}
