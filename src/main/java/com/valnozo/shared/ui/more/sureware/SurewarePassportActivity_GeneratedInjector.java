/*
 * Declares one void method that receives a SurewarePassportActivity for injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewarePassportActivity_GeneratedInjector {
  void injectSurewarePassportActivity(SurewarePassportActivity surewarePassportActivity);
}
