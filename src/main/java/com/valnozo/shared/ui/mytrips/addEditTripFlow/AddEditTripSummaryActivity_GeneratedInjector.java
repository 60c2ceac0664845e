/*
 * Declares one void method that receives an AddEditTripSummaryActivity for injection.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow;

public interface AddEditTripSummaryActivity_GeneratedInjector {
  void injectAddEditTripSummaryActivity(AddEditTripSummaryActivity addEditTripSummaryActivity);
}
