/*
 * Declares one void method that receives a SurewareTravelPreferencesActivity instance for
 * injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewareTravelPreferencesActivity_GeneratedInjector {
  void injectSurewareTravelPreferencesActivity(
      SurewareTravelPreferencesActivity surewareTravelPreferencesActivity);
}
