/*
 * Declares one void method that receives a TripDetailsFragment for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface TripDetailsFragment_GeneratedInjector {
  void injectTripDetailsFragment(TripDetailsFragment tripDetailsFragment);
}
