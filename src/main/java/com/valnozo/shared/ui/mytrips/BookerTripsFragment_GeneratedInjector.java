/*
 * Declares one void method that receives a BookerTripsFragment for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface BookerTripsFragment_GeneratedInjector {
  void injectBookerTripsFragment(BookerTripsFragment bookerTripsFragment);
}
