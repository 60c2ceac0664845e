/*
 * Declares one void method that receives a StationInformationFragment for injection.
 */
package com.valnozo.shared.ui.mytrips.darwin;

public interface StationInformationFragment_GeneratedInjector {
  void injectStationInformationFragment(StationInformationFragment stationInformationFragment);
}
