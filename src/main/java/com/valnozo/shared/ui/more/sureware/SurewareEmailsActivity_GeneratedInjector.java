/*
 * Declares one void method that receives a SurewareEmailsActivity for injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewareEmailsActivity_GeneratedInjector {
  void injectSurewareEmailsActivity(SurewareEmailsActivity surewareEmailsActivity);
}
