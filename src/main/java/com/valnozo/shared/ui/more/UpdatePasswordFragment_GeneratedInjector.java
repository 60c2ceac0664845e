/*
 * Declares one void method that receives an UpdatePasswordFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface UpdatePasswordFragment_GeneratedInjector {
  void injectUpdatePasswordFragment(UpdatePasswordFragment updatePasswordFragment);
}
