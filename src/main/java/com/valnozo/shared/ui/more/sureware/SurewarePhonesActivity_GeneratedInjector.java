/*
 * Declares one void method that receives a SurewarePhonesActivity for injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewarePhonesActivity_GeneratedInjector {
  void injectSurewarePhonesActivity(SurewarePhonesActivity surewarePhonesActivity);
}
