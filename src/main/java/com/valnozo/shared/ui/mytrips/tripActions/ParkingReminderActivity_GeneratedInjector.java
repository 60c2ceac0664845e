package com.valnozo.shared.ui.mytrips.tripActions;

public interface ParkingReminderActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing ParkingReminderActivity instance.
   */
  void injectParkingReminderActivity(ParkingReminderActivity parkingReminderActivity);
}
