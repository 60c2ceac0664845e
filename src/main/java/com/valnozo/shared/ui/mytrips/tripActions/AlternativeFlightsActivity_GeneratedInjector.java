package com.valnozo.shared.ui.mytrips.tripActions;

public interface AlternativeFlightsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing AlternativeFlightsActivity instance.
   */
  void injectAlternativeFlightsActivity(AlternativeFlightsActivity alternativeFlightsActivity);
}
