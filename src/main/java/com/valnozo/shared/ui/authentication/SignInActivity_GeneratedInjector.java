/*
 * Declares one void method that receives a SignInActivity for injection.
 */
package com.valnozo.shared.ui.authentication;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
