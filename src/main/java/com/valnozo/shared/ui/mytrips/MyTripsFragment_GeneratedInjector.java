/*
 * Declares one void method that receives a MyTripsFragment for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface MyTripsFragment_GeneratedInjector {
  void injectMyTripsFragment(MyTripsFragment myTripsFragment);
}
