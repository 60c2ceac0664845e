/*
 * Declares one void method that receives a DarwinTripJourneyActivity for injection.
 */
package com.valnozo.shared.ui.mytrips.darwin;

public interface DarwinTripJourneyActivity_GeneratedInjector {
  void injectDarwinTripJourneyActivity(DarwinTripJourneyActivity darwinTripJourneyActivity);
}
