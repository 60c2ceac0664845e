/*
 * Holds app-wide constants: intent and bundle keys, Message.what result codes, time spans in
 * milliseconds, action and permission request codes, member value keys and the names of stored
 * data files.
 */
package com.valnozo.shared;

public class Constants {

    /**
     * Not final, unlike the rest, so it can be switched at run time.
     */
    public static boolean debugMode = false;

    /**
     * Bundle key for a response's JSON string; DataManagerAddParkingReminder reads the reply text
     * from the message data under this key.
     */
    public static final String JSON_KEY = "jsonKey";
    public static final String ST_FIRST_USE = "ST_FIRST_USE1";

    public static final String PASS_KEY_MESSAGE = "passedMessage";
    public static final String PASS_KEY_NOTIFICATION = "passedNotification";

    public static final String WELCOME_LOGO_PATH = "WELCOME_LOGO_PATH";
    public static final String WORK_OFFLINE = "WORK_OFFLINE";

    // Possible messages
    public final static int MESSAGE_WHAT_UPDATE_NOT_NEEDED = 0;

    /**
     * Result codes sent as Message.what; DataManagerAddParkingReminder reports only SUCCESS,
     * CANT_CONNECT and NO_RESULTS. The values must stay distinct from one another so a receiver
     * can tell the outcomes apart.
     */
    public final static int MESSAGE_WHAT_SUCCESS = 1;
    public final static int MESSAGE_WHAT_CANT_CONNECT = 2;
    public final static int MESSAGE_WHAT_NO_RESULTS = 3;
    public final static int MESSAGE_WHAT_OFFLINE = 4;
    public final static int MESSAGE_DEALTWITH_DO_NOTHING = 5;
    public final static int MESSAGE_DISPLAY_ERROR = 6;
    public final static int MESSAGE_WHAT_ACTIVATION_NEEDED = 9;

    // Time durations
    public static final long ONE_DAY_MS = 1000*60*60*24;
    /**
     * Computed in int arithmetic before widening to long: 1000*60*60*24 is 86,400,000, well under
     * the int limit of 2,147,483,647, so no overflow occurs.
     */
    public static final long TWO_HOURS_MS = 1000*60*60*2;
    public static final long TEN_MINUTES_MS = 1000*60*10;

    // Actions
    public final static int CLOSE_APP = 901;
    public final static int BACK_TO_START = 902;

    public final static int OPEN_NO_MESSAGE  = 201;

    public final static int PASS_NO_MESSAGE  = 401;
    public final static int PASS_CANTCONNECT_SAVEDDATA_MESSAGE  = 402;
    public final static int PASS_MESSAGE  = 407;

    public final static int DO_NOTHING = 999;
    public final static int OVERLAY_PERMISSION_REQ_CODE = 1212;

    public final static int BACK_TO_START_OPEN_MORE = 909;
    public final static int BACK_TO_START_OPEN_LOGIN = 910;
    public final static int BACK_TO_START_OPEN_TRIP_HOME = 911;
    public final static int BACK_TO_START_OPEN_TRIP_LIST = 912;

    // Permission request codes
    public static final int MY_PERMISSIONS_REQUEST_READ_LOCATION = 101;

    /**
     * Permission request codes 101 to 103 must differ so that a permission result can be matched
     * to its request.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 102;

    public static final int MY_PERMISSIONS_REQUEST_WRITE_CALENDAR = 103;

    // Members
    public static final String MEMBER_C2DM_ON = "MEMBER_C2DM_ON";
    /**
     * String keys for member values; each key equals its constant's name.
     */
    public static final String MEMBER_C2DM = "MEMBER_C2DM";
    public static final String MEMBER_EMAIL = "MEMBER_EMAIL";
    public static final String MEMBER_ID = "MEMBER_ID";
    public static final String MEMBER_UUID = "MEMBER_UUID";
    public static final String LOGGED_OUT = "LOGGED_OUT";

    // Data file names
    public static final String HOME_DATA_FILE = "homeData";
    /**
     * Names of data files; TRIPS_DATA_FILE and TRIP_DATA_FILE differ by one letter.
     */
    public static final String WEATHER_DATA_FILE = "weatherData";
    public static final String TRIPS_DATA_FILE = "tripsData";
    public static final String TRIP_DATA_FILE = "tripData";
    public static final String MEMBER_DATA_FILE = "memberData";
    public static final String TRIPS_FOR_BOOKER_DATA_FILE = "tripsForBookerData";
    public static final String AGENCY_GUIDE_DATA_FILE = "agencyData";
    public static final String AIRPORT_DATA_FILE = "airportData";
    public static final String CURRENCY_FILE = "currency";

}
