/**
 * Written by hand: the Android Gradle plugin would generate this class from the build's
 * flavour settings. The values are those the code around each field implies for this app.
 */
package com.valnozo.shared;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valnozo.shared";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "2.21";
  // Fields from the product flavour.
  public static final String[] ADD_TRIP_OPTIONS = {"flight", "hotel", "meeting", "other", "taxi", "car rental", "restaurant"};
  public static final boolean ALLOWS_TRIP_SHARING = true;
  public static final boolean DESTINATION_GUIDE_POI_REVIEWS = true;
  public static final boolean LOG_OUT_ON_CLOSE = false;
  public static final boolean MANUALLY_ADD_TRIP = true;
  public static final boolean ONE_LINE_QUADS = false;
  public static final boolean PASSWORD_INCLUDE_NUMBER = true;
  public static final boolean PASSWORD_INCLUDE_UPPER_LOWER_CASE = true;
  public static final int PASSWORD_MIN_LENGTH = 8;
  public static final boolean REMEMBER_USERNAME = true;
  public static final boolean SHOW_ALREADY_SHOWN = true;
  public static final boolean SHOW_DELETE_ON_UPDATE_DETAILS = false;
  public static final boolean SHOW_HELP_SCREEN = true;
  public static final boolean SHOW_REMEMBER_USERNAME = true;
  public static final boolean TINT_WEATHER_ICONS = false;
  public static final boolean UPDATE_DETAILS_COMPANY = true;
  public static final boolean UPPERCASE_BUTTONS = false;
  public static final boolean USE_SSO = true;
  public static final boolean USE_SUREWARE = true;
}
