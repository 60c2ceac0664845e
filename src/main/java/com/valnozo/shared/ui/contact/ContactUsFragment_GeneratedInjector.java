/*
 * Declares one void method that receives a ContactUsFragment for injection.
 */
package com.valnozo.shared.ui.contact;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
