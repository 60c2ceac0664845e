/*
 * Declares one void method that receives a LiveDeparturesFragment for injection.
 */
package com.valnozo.shared.ui.mytrips.darwin;

public interface LiveDeparturesFragment_GeneratedInjector {
  void injectLiveDeparturesFragment(LiveDeparturesFragment liveDeparturesFragment);
}
