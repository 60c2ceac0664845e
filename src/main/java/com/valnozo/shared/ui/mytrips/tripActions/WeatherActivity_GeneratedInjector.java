package com.valnozo.shared.ui.mytrips.tripActions;

public interface WeatherActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing WeatherActivity instance.
   */
  void injectWeatherActivity(WeatherActivity weatherActivity);
}
