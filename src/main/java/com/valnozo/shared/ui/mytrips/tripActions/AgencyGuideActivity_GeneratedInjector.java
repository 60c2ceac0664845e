package com.valnozo.shared.ui.mytrips.tripActions;

public interface AgencyGuideActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing AgencyGuideActivity instance.
   */
  void injectAgencyGuideActivity(AgencyGuideActivity agencyGuideActivity);
}
