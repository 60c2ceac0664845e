/*
 * Declares one void method that receives a SignUpActivity for injection.
 */
package com.valnozo.shared.ui.authentication;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
