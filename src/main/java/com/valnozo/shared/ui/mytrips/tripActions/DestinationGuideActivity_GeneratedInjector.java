package com.valnozo.shared.ui.mytrips.tripActions;

public interface DestinationGuideActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing DestinationGuideActivity instance.
   */
  void injectDestinationGuideActivity(DestinationGuideActivity destinationGuideActivity);
}
