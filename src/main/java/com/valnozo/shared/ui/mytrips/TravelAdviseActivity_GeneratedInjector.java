/*
 * Declares one void method that receives a TravelAdviseActivity for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface TravelAdviseActivity_GeneratedInjector {
  void injectTravelAdviseActivity(TravelAdviseActivity travelAdviseActivity);
}
