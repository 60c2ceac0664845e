/*
 * Declares one void method that receives a TermsOfUseFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface TermsOfUseFragment_GeneratedInjector {
  void injectTermsOfUseFragment(TermsOfUseFragment termsOfUseFragment);
}
