/*
 * Declares one void method that receives an OfflineModeActivity for injection.
 */
package com.valnozo.shared.ui.more;

public interface OfflineModeActivity_GeneratedInjector {
  void injectOfflineModeActivity(OfflineModeActivity offlineModeActivity);
}
