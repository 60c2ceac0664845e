/*
 * Declares one void method that receives a ForgotPasswordActivity for injection.
 */
package com.valnozo.shared.ui.authentication;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
