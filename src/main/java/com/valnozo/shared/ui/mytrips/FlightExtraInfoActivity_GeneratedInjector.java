/*
 * Declares one void method that receives a FlightExtraInfoActivity for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface FlightExtraInfoActivity_GeneratedInjector {
  void injectFlightExtraInfoActivity(FlightExtraInfoActivity flightExtraInfoActivity);
}
