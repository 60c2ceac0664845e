package com.valnozo.shared.ui.mytrips.tripActions;

public interface POIDetailsActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing POIDetailsActivity instance.
   */
  void injectPOIDetailsActivity(POIDetailsActivity poiDetailsActivity);
}
