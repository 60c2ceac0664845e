package com.valnozo.shared.ui.mytrips.darwin;

public interface TrainStationActivity_GeneratedInjector {
  /**
   * Fills the injectable members of the given TrainStationActivity.
   */
  void injectTrainStationActivity(TrainStationActivity trainStationActivity);
}
