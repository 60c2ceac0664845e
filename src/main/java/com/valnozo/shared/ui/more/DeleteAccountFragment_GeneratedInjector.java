/*
 * Declares one void method that receives a DeleteAccountFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
