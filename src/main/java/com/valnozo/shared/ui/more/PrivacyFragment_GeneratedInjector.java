/*
 * Declares one void method that receives a PrivacyFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
