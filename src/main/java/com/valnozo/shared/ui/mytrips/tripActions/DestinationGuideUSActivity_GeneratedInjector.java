package com.valnozo.shared.ui.mytrips.tripActions;

public interface DestinationGuideUSActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing DestinationGuideUSActivity instance.
   */
  void injectDestinationGuideUSActivity(DestinationGuideUSActivity destinationGuideUSActivity);
}
