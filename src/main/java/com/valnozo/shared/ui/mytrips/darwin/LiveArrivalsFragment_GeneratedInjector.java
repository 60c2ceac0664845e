/*
 * Declares one void method that receives a LiveArrivalsFragment for injection.
 */
package com.valnozo.shared.ui.mytrips.darwin;

public interface LiveArrivalsFragment_GeneratedInjector {
  void injectLiveArrivalsFragment(LiveArrivalsFragment liveArrivalsFragment);
}
