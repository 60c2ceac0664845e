/*
 * Declares one void method that receives a SettingsFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
