/*
 * Declares one void method that receives a TripNotificationsActivity for injection.
 */
package com.valnozo.shared.ui.mytrips;

public interface TripNotificationsActivity_GeneratedInjector {
  void injectTripNotificationsActivity(TripNotificationsActivity tripNotificationsActivity);
}
