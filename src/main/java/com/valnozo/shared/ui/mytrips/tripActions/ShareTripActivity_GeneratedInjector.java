package com.valnozo.shared.ui.mytrips.tripActions;

public interface ShareTripActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing ShareTripActivity instance.
   */
  void injectShareTripActivity(ShareTripActivity shareTripActivity);
}
