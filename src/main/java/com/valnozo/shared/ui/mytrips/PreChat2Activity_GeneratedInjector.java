/*
 * Declares one void method that receives a PreChat2Activity for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface PreChat2Activity_GeneratedInjector {
  void injectPreChat2Activity(PreChat2Activity preChat2Activity);
}
