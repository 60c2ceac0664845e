package com.valnozo.shared.ui.mytrips.tripActions;

public interface ReportLocationActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing ReportLocationActivity instance.
   */
  void injectReportLocationActivity(ReportLocationActivity reportLocationActivity);
}
