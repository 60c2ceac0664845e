package com.valnozo.shared.ui.mytrips.tripActions;

public interface AirportGuideActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing AirportGuideActivity instance.
   */
  void injectAirportGuideActivity(AirportGuideActivity airportGuideActivity);
}
