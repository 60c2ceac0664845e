/*
 * Declares one void method that receives a SurewareEmergencyContactActivity instance for
 * injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewareEmergencyContactActivity_GeneratedInjector {
  void injectSurewareEmergencyContactActivity(
      SurewareEmergencyContactActivity surewareEmergencyContactActivity);
}
