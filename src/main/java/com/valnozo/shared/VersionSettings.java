/*
 * Holds the app's configuration in one lazily created instance that layers its sources in a fixed
 * order. The field initialisers give defaults, the constructor overrides them from Android
 * resources, and then overrides them again from a "Version" JSON file read through Utils, so JSON
 * keys win over resources. Several getters then let per-user values stored through Utils
 * preferences take precedence over the app-level values, caching them in nullable fields. Contact
 * lists and blurbs are looked up on demand, first in a per-member SPECIAL_CONTACTS file, then in
 * the Version file, then in the bundled asset copy.
 */
package com.valnozo.shared;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Getters return merged results rather than raw fields, so callers should read settings through
 * them and not assume a field holds the final value.
 */
public class VersionSettings
{
    /**
     * Used only as the log tag when the menu resource arrays have different lengths.
     */
    private static final String TAG = "VersionSettings";

    /**
     * Created on the first sharedInstance call and never reset in this class, so later calls reuse
     * whatever the first context loaded.
     */
    private static VersionSettings s_singleton = null;

    //region Fields

    // General settings
    private boolean hasIconsOnFourSquares = true;

    // Labels and texts
    private JSONArray contactsJSON;
    /**
     * Per-member contact list; once non-null it takes precedence over contactsJSON in
     * getContactsJSON and is what hasSpecialContacts checks.
     */
    private JSONArray specialContactsJSON;
    /**
     * The four blurb fields are filled lazily by the contact-us getters, and the special ones win
     * when present.
     */
    private String contactsBlurb;
    private String contactsBlurbImage;
    private String specialContactsBlurb;
    private String specialContactsBlurbImage;

    /**
     * These date patterns are the defaults only if no context is given and the JSON file lacks the
     * matching key; brand overrides in the getters can still replace the display patterns.
     */
    private String dateFormatDisplayShort = "MMM dd, yyyy";
    private String dateFormatDisplayLong = "EEEE, MMMM dd, yyyy";
    private String dateFormatDisplayShortWithTime = "EEE, MMM dd yyyy";
    private String dateFormatForSendingDatesToServer = "yyyy-MM-dd";
    private String dateFormatForFlightList = "dd/MM/yyyy";

    /**
     * App-level 12-hour clock flag; isUsesAMPM returns it only when no user choice is stored in
     * usAMPM.
     */
    private boolean usesAMPM = true;
    private boolean showsSignUpIntroPage = false;

    // Currency defaults
    private String defaultToCurrency = "USD";
    private String defaultFromCurrency = "EUR";

    private Enums.Temperature preferredTemperatureScale = Enums.Temperature.Fahrenheit;
    private String distanceUnits = "imperial";

    /**
     * Read from resources only; loadFromJSONFile does not set this flag, nor the next two.
     */
    private Boolean hideGoogleReviews = true; // can be set from xml configuration
    private Boolean showNewTrainSeg = true;
    private Boolean downloadETicketPDF = true;

    // Password
    private int minCharsInPassword = 6;
    private boolean pwdNeedsUC = false;
    private boolean pwdNeedsNum = false;

    // UI extras
    private boolean useStaticCheckinImage = false;
    /**
     * Filled from an integer resource and from the JSON key "ShowInTripGaps", whose name differs
     * from the field's.
     */
    private int showTripGaps = 2;
    private boolean showAltFlights = true;

    /**
     * Tri-state cache of the user's 12-hour choice: null means no choice has been read or stored,
     * so the app value applies.
     */
    private Boolean usAMPM = null;
    /**
     * Cached user temperature text; compared against Fahrenheit's abbreviation() in
     * getPreferredTemperatureScale.
     */
    private String usTempScale;
    /**
     * User distance choice held in memory only; unlike the other user settings, it is never
     * written to preferences.
     */
    private String usDistanceUnits;

    private boolean appSettingForceSigninOnClose = false;
    /**
     * Cached user force-sign-in-on-close choice; null sends forceSigninOnClose back to the
     * app-level flag.
     */
    private Boolean usfsoc;

    /**
     * Upper bound for the minimize timeout; any stored value above it is treated as "not set" by
     * getForceSignInOnMinimizeAfter.
     */
    private int forceSignInOnMinimizeMaxValue = 720;
    /**
     * Starts at 721, one above the maximum, as the "not set" marker that makes the getter consult
     * preferences.
     */
    private int forceSignInOnMinimizeAfter = forceSignInOnMinimizeMaxValue + 1;

    private String googleBrowserKey;

    //endregion

    //region Singleton

    private VersionSettings(Context c)
    {
        // Resources load first so that the JSON load can override them; reversing these calls
        // would let resource values win.
        loadFromXML(c);
        loadFromJSONFile();
    }

    /**
     * The context matters only on the first call, since later calls return the existing instance
     * without reading c.
     */
    public static VersionSettings sharedInstance(Context c)
    {
        if (s_singleton == null)
        {
            s_singleton = new VersionSettings(c);
        }
        return s_singleton;
    }

    //endregion

    //region Private methods

    private void loadFromXML(Context c)
    {
        // With a null context every field keeps its initialiser value, and the JSON load still
        // runs afterwards.
        if (c != null)
        {
            dateFormatDisplayShort = c.getString(R.string.dateFormatDisplayShort);
            dateFormatDisplayShortWithTime = c.getString(R.string.dateFormatDisplayShortWithTime);
            dateFormatDisplayLong = c.getString(R.string.dateFormatDisplayLong);
            dateFormatForSendingDatesToServer = c.getString(R.string.dateFormatForSendingDatesToServer);
            dateFormatForFlightList = c.getString(R.string.dateFormatForFlightList);
            usesAMPM = c.getResources().getBoolean(R.bool.usesAMPM);
            showsSignUpIntroPage = c.getResources().getBoolean(R.bool.showsSignUpIntroPage);
            defaultFromCurrency = c.getString(R.string.defaultFromCurrency);
            defaultToCurrency = c.getString(R.string.defaultToCurrency);

            // Any value other than "Fahrenheit" (case-insensitive), including null, selects
            // Celcius here, unlike the JSON path, which keeps the current scale for unknown text.
            String tempScale = c.getString(R.string.preferredTemperatureScale);
            if (tempScale != null && tempScale.equalsIgnoreCase("Fahrenheit"))
            {
                preferredTemperatureScale = Enums.Temperature.Fahrenheit;
            }
            else
            {
                preferredTemperatureScale = Enums.Temperature.Celcius;
            }

            minCharsInPassword = c.getResources().getInteger(R.integer.minCharsInPassword);
            pwdNeedsUC = c.getResources().getBoolean(R.bool.passwordRequiresUpperCaseLetter);
            pwdNeedsNum = c.getResources().getBoolean(R.bool.passwordRequiresNumber);

            distanceUnits = c.getString(R.string.distanceUnits);

            appSettingForceSigninOnClose = c.getResources().getBoolean(R.bool.forceSigninOnClose);

            useStaticCheckinImage = c.getResources().getBoolean(R.bool.useStaticCheckinImage);
            showTripGaps = c.getResources().getInteger(R.integer.showTripGaps);
            showAltFlights = c.getResources().getBoolean(R.bool.showAltFlights);
            // Replaces the 721 marker; a resource value of 720 or less is returned by the getter
            // without reading preferences.
            forceSignInOnMinimizeAfter = c.getResources().getInteger(R.integer.forceSigninOnMinimizeAfter);

            hasIconsOnFourSquares = c.getResources().getBoolean(R.bool.hasIconsOnFourSquares);
            hideGoogleReviews = c.getResources().getBoolean(R.bool.hideGoogleReviews);
            showNewTrainSeg = c.getResources().getBoolean(R.bool.showNewTrainSeg);
            downloadETicketPDF = c.getResources().getBoolean(R.bool.downloadETicketPDF);
        }
    }

    //endregion

    //region Properties

    public int getForceSignInOnMinimizeMaxValue()
    {
        return forceSignInOnMinimizeMaxValue;
    }

    /**
     * Resolves the effective flag: the stored user choice if one exists, otherwise the app-level
     * setting from resources or JSON.
     */
    public boolean forceSigninOnClose()
    {
        if (usfsoc == null)
        {
            // While the lookup keeps yielding null, it is repeated on every call instead of being
            // cached.
            usfsoc = Utils.getBooleanPreference("USER_SETTING_FSIOC", null);
        }
        if (usfsoc != null)
        {
            return usfsoc;
        }
        return appSettingForceSigninOnClose;
    }

    /**
     * Returns the raw user choice, with null meaning none stored, so settings screens can tell
     * "unset" apart from false.
     */
    public Boolean userSettingForceSigninOnClose()
    {
        if (usfsoc == null)
        {
            usfsoc = Utils.getBooleanPreference("USER_SETTING_FSIOC", null);
        }
        return usfsoc;
    }

    /**
     * Updates the cache and persists it, so the next forceSigninOnClose call uses b without
     * reading preferences.
     */
    public void setUserSettingForceSigninOnClose(boolean b)
    {
        usfsoc = b;
        Utils.setBooleanPreference("USER_SETTING_FSIOC", null, b);
    }

    /**
     * Each key found overrides its field, and a missing key returns the current value passed as
     * the default, so absent keys leave the resource value in place.
     */
    public void loadFromJSONFile()
    {
        // A null result, such as when no file is found, leaves every field unchanged.
        JSONObject dict = Utils.getJSONFromFile("Version", "json", "", null, false);
        if (dict != null)
        {
            usesAMPM = Utils.getBoolFromJSON(dict, "UsesAMPM", usesAMPM);
            showsSignUpIntroPage = Utils.getBoolFromJSON(dict, "ShowsSignUpIntroPage", showsSignUpIntroPage);

            dateFormatForFlightList = Utils.getStringFromJSON(dict, "DateFormatForFlightList", dateFormatForFlightList);
            dateFormatForSendingDatesToServer = Utils.getStringFromJSON(dict, "DateFormatForSendingDatesToServer", dateFormatForSendingDatesToServer);
            dateFormatDisplayLong = Utils.getStringFromJSON(dict, "DateFormatDisplayLong", dateFormatDisplayLong);
            dateFormatDisplayShort = Utils.getStringFromJSON(dict, "DateFormatDisplayShort", dateFormatDisplayShort);
            dateFormatDisplayShortWithTime = Utils.getStringFromJSON(dict, "DateFormatDisplayShortWithTime", dateFormatDisplayShortWithTime);

            defaultFromCurrency = Utils.getStringFromJSON(dict, "DefaultFromCurrency", defaultFromCurrency);
            defaultToCurrency = Utils.getStringFromJSON(dict, "DefaultToCurrency", defaultToCurrency);

            // Passing null as the default lets the code tell a missing key apart from a present
            // one before touching the enum.
            String tempScale = Utils.getStringFromJSON(dict, "TemperatureScale", null);
            if (tempScale != null)
            {
                if (tempScale.equalsIgnoreCase("Fahrenheit"))
                {
                    preferredTemperatureScale = Enums.Temperature.Fahrenheit;
                }
                else if (tempScale.equalsIgnoreCase("Celcius"))
                {
                    preferredTemperatureScale = Enums.Temperature.Celcius;
                }
            }

            minCharsInPassword = Utils.getIntFromJSON(dict, "MinCharsInPassword", minCharsInPassword);
            pwdNeedsUC = Utils.getBoolFromJSON(dict, "PasswordRequiresUpperCaseLetter", pwdNeedsUC);
            pwdNeedsNum = Utils.getBoolFromJSON(dict, "PasswordRequiresNumber", pwdNeedsNum);
            appSettingForceSigninOnClose = Utils.getBoolFromJSON(dict, "ForceSignInOnClose", appSettingForceSigninOnClose);

            useStaticCheckinImage = Utils.getBoolFromJSON(dict, "UseStaticCheckinImage", useStaticCheckinImage);

            distanceUnits = Utils.getStringFromJSON(dict, "DistanceUnits", distanceUnits);
            showTripGaps = Utils.getIntFromJSON(dict, "ShowInTripGaps", showTripGaps);
            forceSignInOnMinimizeAfter = Utils.getIntFromJSON(dict, "ForceSignInOnMinimizeAfter", forceSignInOnMinimizeAfter);

            showAltFlights = Utils.getBoolFromJSON(dict, "ShowAltFlights", showAltFlights);

            hasIconsOnFourSquares = Utils.getBoolFromJSON(dict, "HasIconsOnFourSquares", hasIconsOnFourSquares);

            // Stored as read, with no Base64 decoding, unlike values passed to
            // setGoogleBrowserKey.
            String gbk = Utils.getStringFromJSON(dict, "GBK", null);
            if (gbk != null)
            {
                googleBrowserKey = gbk;
            }
        }
    }

    /**
     * Builds side-menu entries from parallel resource arrays. Each entry is a map with text1,
     * icon1, page and footer taken from the same index.
     */
    public ArrayList<HashMap<String, String>> menuItems(Context c)
    {
        ArrayList<HashMap<String, String>> menuList = new ArrayList<>();

        if (c != null)
        {
            Resources res = c.getResources();
            TypedArray iconArray = res.obtainTypedArray(R.array.menuIcons);
            TypedArray titleArray = res.obtainTypedArray(R.array.menuTitles);
            TypedArray actionArray = res.obtainTypedArray(R.array.menuActions);
            TypedArray footerArray = res.obtainTypedArray(R.array.menuFooters);
            TypedArray showOnlyInTripArray = res.obtainTypedArray(R.array.menuShowOnlyInTrip);
            TypedArray showInOfflineModeArray = res.obtainTypedArray(R.array.menuShowInOfflineMode);

            // Only the icon, title, action and footer lengths are compared; a mismatch logs an
            // error and returns an empty list.
            if (iconArray.length() != titleArray.length() || iconArray.length() != actionArray.length() || iconArray.length() != footerArray.length())
            {
                Utils.error(TAG, "Menu arrays don't match");
            }
            else
            {
                // Without home JSON, only the first menu entry is returned and the trip and
                // offline flags are ignored.
                if (AppController.sharedInstance().homeJSON() == null)
                {
                    HashMap<String, String> menuItem = new HashMap<>();
                    menuItem.put("text1", titleArray.getString(0));
                    menuItem.put("icon1", iconArray.getString(0));
                    menuItem.put("page", actionArray.getString(0));
                    menuItem.put("footer", footerArray.getString(0));

                    menuList.add(menuItem);
                }
                else
                {
                    for (int i = 0; i < iconArray.length(); i ++)
                    {
                        // An entry passes when a trip is active and its trip JSON loads, or when
                        // its trip-only flag is 0. A missing flag defaults to 1, so such an entry
                        // appears only during a trip.
                        if ((AppController.sharedInstance().isInTrip() && AppController.sharedInstance().tripJSON(AppController.sharedInstance().tripID(), false) != null) || showOnlyInTripArray.getInt(i, 1) == 0)
                        {
                            // Offline, only entries flagged 1 pass; a missing flag defaults to 0,
                            // so for example an entry without a value in that array is hidden
                            // offline.
                            if (!AppController.sharedInstance().offlineMode() || showInOfflineModeArray.getInt(i, 0) == 1)
                            {
                                HashMap<String, String> menuItem = new HashMap<>();
                                menuItem.put("text1", titleArray.getString(i));
                                menuItem.put("icon1", iconArray.getString(i));
                                menuItem.put("page", actionArray.getString(i));
                                menuItem.put("footer", footerArray.getString(i));

                                menuList.add(menuItem);
                            }
                        }
                    }
                }
            }
            // Recycling runs on both the mismatch path and the normal path, once the strings have
            // been copied into the maps.
            iconArray.recycle();
            titleArray.recycle();
            actionArray.recycle();
            footerArray.recycle();
            showOnlyInTripArray.recycle();
            showInOfflineModeArray.recycle();
        }
        return menuList;
    }

    /**
     * Reads the stored user choice lazily; a null result is not cached, so the lookup repeats on
     * the next call.
     */
    public Boolean getUsAMPM()
    {
        if (usAMPM == null)
        {
            usAMPM = Utils.getBooleanPreference("USER_SETTING_AMPM", null);
        }
        return usAMPM;
    }

    /**
     * Accepts null, which is persisted through setBooleanPreference and makes isUsesAMPM fall back
     * to the app setting.
     */
    public void setUsAMPM(Boolean value)
    {
        usAMPM = value;
        Utils.setBooleanPreference("USER_SETTING_AMPM", null, value);
    }

    /**
     * The user choice, when present, overrides the app-level flag.
     */
    public boolean isUsesAMPM()
    {
        if (getUsAMPM() != null)
        {
            return getUsAMPM();
        }
        return usesAMPM;
    }

    /**
     * Lazily reads the stored user text; a null result is read again on each call.
     */
    public String userSettingTemperatureScale()
    {
        if (usTempScale == null)
        {
            usTempScale = Utils.getStringPreference("USER_SETTING_TEMPERATURE_SCALE", null);
        }
        return usTempScale;
    }

    public void setUserSettingTemperatureScale(String value)
    {
        usTempScale = value;
        Utils.setStringPreference("USER_SETTING_TEMPERATURE_SCALE", null, value);
    }

    /**
     * A stored user value selects the scale: text equal to Fahrenheit's abbreviation gives
     * Fahrenheit, and any other stored text gives Celcius. Only with nothing stored does the
     * configured scale apply.
     */
    public Enums.Temperature getPreferredTemperatureScale()
    {
        String scale = userSettingTemperatureScale();
        if (scale != null)
        {
            if (scale.equals(Enums.Temperature.Fahrenheit.abbreviation()))
            {
                return Enums.Temperature.Fahrenheit;
            }
            else
            {
                return Enums.Temperature.Celcius;
            }
        }
        return preferredTemperatureScale;
    }

    public String getUsDistanceUnits()
    {
        return usDistanceUnits;
    }

    public Boolean getHideGoogleReviews() {return hideGoogleReviews;}

    public Boolean isNewTrainSeg() {return showNewTrainSeg;}

    public Boolean canDownloadETicketPDF() {return downloadETicketPDF;}

    /**
     * Changes only the in-memory field, so the choice lasts only as long as this instance.
     */
    public void setUsDistanceUnits(String value)
    {
        usDistanceUnits = value;
    }

    /**
     * Fallback chain: user choice, then the configured units, then "imperial" if the configured
     * value is null.
     */
    public String getPreferredDistanceUnits()
    {
        if (usDistanceUnits != null)
        {
            return usDistanceUnits;
        }
        if (distanceUnits != null)
        {
            return distanceUnits;
        }
        return "imperial";
    }

    /**
     * Resolves the contact list in order: the per-member special list, then the app Version file,
     * then the bundled asset. Each result is cached after the first successful read.
     */
    public JSONArray getContactsJSON()
    {
        if (specialContactsJSON == null)
        {
            // The file is scoped by the current memberIdentifier, so the cached list reflects
            // whichever member was current on the first successful read.
            JSONObject dict = Utils.getJSONFromFile("SPECIAL_CONTACTS", "json", AppController.sharedInstance().memberIdentifier(), null, false);
            if (dict != null)
            {
                specialContactsJSON = Utils.getArrayFromJSON(dict, "Contacts");
            }
        }
        if (specialContactsJSON != null)
        {
            return specialContactsJSON;
        }

        if (contactsJSON == null)
        {
            JSONObject dict = Utils.getJSONFromFile("Version", "json", "", null, false);
            if (dict != null)
            {
                contactsJSON = Utils.getArrayFromJSON(dict, "Contacts");
            }
        }
        // The asset copy is read only when the Version file is missing or has no "Contacts" array.
        if (contactsJSON == null)
        {
            JSONObject dict = Utils.getJSONFromAssetsFile("Version", "json", null, null);
            if (dict != null)
            {
                contactsJSON = Utils.getArrayFromJSON(dict, "Contacts");
            }
        }
        return contactsJSON;
    }

    /**
     * Sets all three special fields from dict, possibly to null, but saves the file only when a
     * Contacts array is present.
     */
    public void setSpecialContacts(JSONObject dict)
    {
        if (dict != null)
        {
            specialContactsJSON = Utils.getArrayFromJSON(dict, "Contacts");
            specialContactsBlurb = Utils.getStringFromJSON(dict, "ContactBlurb", null);
            specialContactsBlurbImage = Utils.getStringFromJSON(dict, "ContactBlurbImage", null);

            if (specialContactsJSON != null)
            {
                Utils.saveJSONToFile(dict, "SPECIAL_CONTACTS", "json", AppController.sharedInstance().memberIdentifier(), null, false);
            }
        }
    }

    /**
     * True only for a non-empty list already held in memory; it does not trigger the lazy file
     * read that getContactsJSON performs.
     */
    public boolean hasSpecialContacts()
    {
        return (specialContactsJSON != null && specialContactsJSON.length() > 0);
    }

    /**
     * Same three-source order as getContactsJSON, resolved independently, so the blurb may come
     * from a different source than the contact list.
     */
    public String getContactUsBlurb()
    {
        if (specialContactsBlurb == null)
        {
            JSONObject dict = Utils.getJSONFromFile("SPECIAL_CONTACTS", "json", AppController.sharedInstance().memberIdentifier(), null, false);
            if (dict != null)
            {
                specialContactsBlurb = Utils.getStringFromJSON(dict, "ContactBlurb", null);
            }
        }
        if (specialContactsBlurb != null)
        {
            return specialContactsBlurb;
        }
        if (contactsBlurb == null)
        {
            JSONObject dict = Utils.getJSONFromFile("Version", "json", "", null, false);
            if (dict != null)
            {
                contactsBlurb = Utils.getStringFromJSON(dict, "ContactBlurb", null);
            }
        }
        if (contactsBlurb == null)
        {
            JSONObject dict = Utils.getJSONFromAssetsFile("Version", "json", null, null);
            if (dict != null)
            {
                contactsBlurb = Utils.getStringFromJSON(dict, "ContactBlurb", null);
            }
        }
        return contactsBlurb;
    }

    /**
     * Resolved exactly like getContactUsBlurb but with the "ContactBlurbImage" key and its own
     * cache fields.
     */
    public String getContactUsBlurbImage()
    {
        if (specialContactsBlurbImage == null)
        {
            JSONObject dict = Utils.getJSONFromFile("SPECIAL_CONTACTS", "json", AppController.sharedInstance().memberIdentifier(), null, false);
            if (dict != null)
            {
                specialContactsBlurbImage = Utils.getStringFromJSON(dict, "ContactBlurbImage", null);
            }
        }
        if (specialContactsBlurbImage != null)
        {
            return specialContactsBlurbImage;
        }
        if (contactsBlurbImage == null)
        {
            JSONObject dict = Utils.getJSONFromFile("Version", "json", "", null, false);
            if (dict != null)
            {
                contactsBlurbImage = Utils.getStringFromJSON(dict, "ContactBlurbImage", null);
            }
        }
        if (contactsBlurbImage == null)
        {
            JSONObject dict = Utils.getJSONFromAssetsFile("Version", "json", null, null);
            if (dict != null)
            {
                contactsBlurbImage = Utils.getStringFromJSON(dict, "ContactBlurbImage", null);
            }
        }
        return contactsBlurbImage;
    }

    /**
     * When brand() returns 11 and subBrand() returns 1, a fixed pattern replaces the configured
     * one; the two long and with-time getters below follow the same rule.
     */
    public String getDateFormatDisplayShort()
    {
        if (VersionConstants.sharedinstance().brand() == 11 && AppController.sharedInstance().subBrand() == 1)
        {
            return "dd/MM/yyyy";
        }
        else
        {
            return dateFormatDisplayShort;
        }
    }

    public String getDateFormatDisplayLong()
    {
        if (VersionConstants.sharedinstance().brand() == 11 && AppController.sharedInstance().subBrand() == 1)
        {
            return "EEEE dd/MM/yyyy";
        }
        else
        {
            return dateFormatDisplayLong;
        }
    }

    public String getDateFormatDisplayShortWithTime()
    {
        if (VersionConstants.sharedinstance().brand() == 11 && AppController.sharedInstance().subBrand() == 1)
        {
            return "dd/MM/yyyy h:mm a";
        }
        else
        {
            return dateFormatDisplayShortWithTime;
        }
    }

    /**
     * Not affected by brand, so server dates keep the configured pattern for every brand.
     */
    public String getDateFormatForSendingDatesToServer()
    {
        return dateFormatForSendingDatesToServer;
    }

    public String getDateFormatForFlightList()
    {
        return dateFormatForFlightList;
    }

    public boolean isShowsSignUpIntroPage()
    {
        return showsSignUpIntroPage;
    }

    /**
     * Uses the same brand 11 and sub-brand 1 test as the date getters, returning fixed currencies
     * instead of the configured ones.
     */
    public String getDefaultToCurrency()
    {
        if (VersionConstants.sharedinstance().brand() == 11 && AppController.sharedInstance().subBrand() == 1)
        {
            return "USD";
        }
        else
        {
            return defaultToCurrency;
        }
    }

    public String getDefaultFromCurrency()
    {
        if (VersionConstants.sharedinstance().brand() == 11 && AppController.sharedInstance().subBrand() == 1)
        {
            return "CAD";
        }
        else
        {
            return defaultFromCurrency;
        }
    }

    public int getMinCharsInPassword()
    {
        return minCharsInPassword;
    }

    public boolean isPasswordRequiresUpperCaseLetter()
    {
        return pwdNeedsUC;
    }

    public boolean isPasswordRequiresNumber()
    {
        return pwdNeedsNum;
    }

    /**
     * Never returns null; an unset key comes back as an empty string.
     */
    public String getGoogleBrowserKey()
    {
        if (googleBrowserKey == null)
        {
            return "";
        }
        return googleBrowserKey;
    }

    /**
     * Decodes value as Base64 using the given flags, builds a String with the platform default
     * charset, and removes every "BROWSER" occurrence before storing it.
     */
    public void setGoogleBrowserKey(String value, int option)
    {
        byte[] data = android.util.Base64.decode(value, option);
        googleBrowserKey = new String(data).replaceAll("BROWSER", "");
    }

    public boolean isUseStaticCheckinImage()
    {
        return useStaticCheckinImage;
    }

    /**
     * A value above 720 counts as unset and is replaced by the stored preference; a preference
     * below 10 restores the 721 marker. For example, a stored 5 yields 721 and a stored 30 is
     * cached and returned as 30.
     */
    public int getForceSignInOnMinimizeAfter()
    {
        if (forceSignInOnMinimizeAfter > forceSignInOnMinimizeMaxValue)
        {
            forceSignInOnMinimizeAfter = Utils.getIntPreference("USER_SETTING_FSIOM", null);
            if (forceSignInOnMinimizeAfter < 10)
            {
                forceSignInOnMinimizeAfter = forceSignInOnMinimizeMaxValue + 1;
            }
        }
        return forceSignInOnMinimizeAfter;
    }

    /**
     * The preference is written before the field; a value above 720 makes the next getter call
     * read the preference again.
     */
    public void setForceSignInOnMinimizeAfter(int value)
    {
        Utils.setIntPreference("USER_SETTING_FSIOM", null, value);

        forceSignInOnMinimizeAfter = value;
    }

    public int getShowTripGaps()
    {
        return showTripGaps;
    }

    /**
     * Static because it depends only on the device: it lowercases the manufacturer name and
     * returns false when that name contains the checked substring, which is what indexOf <= -1
     * tests.
     */
    public static boolean canUseGooglemaps()
    {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return (manufacturer.indexOf("amazon") <= -1);
    }

    public boolean isShowAltFlights()
    {
        return showAltFlights;
    }

    public boolean isHasIconsOnFourSquares()
    {
        return hasIconsOnFourSquares;
    }

    //endregion
}
