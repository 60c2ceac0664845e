/*
 * Declares one void method that receives a ListSelectorActivity for injection.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow;

public interface ListSelectorActivity_GeneratedInjector {
  void injectListSelectorActivity(ListSelectorActivity listSelectorActivity);
}
