/*
 * Declares one void method that receives a MainActivity for injection.
 */
package com.valnozo.shared.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
