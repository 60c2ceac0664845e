/*
 * Serves as the base for background request threads. The constructor builds the shared part of a
 * server query string in secureUrlBuilder, and a subclass appends its own parameters and overrides
 * run to do the work. The common part carries brand and sub-brand, an encoded timestamp, language
 * and country, app and update version, time zone, platform and device, the shared or booker
 * viewing flags, the AM/PM setting and any excluded TGs. All of it is read when the object is
 * constructed, so later changes to those settings do not reach an existing instance.
 */
package com.valnozo.shared;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DataManager extends Thread {

    private static final String TAG = "DataManager";

    /**
     * Package-private so that subclasses can append to it. The brand parameter is appended
     * straight after the base URL with no separator, so the base URL itself must end where a
     * parameter can start.
     */
    StringBuilder secureUrlBuilder = new StringBuilder();

    protected DataManager() {
        secureUrlBuilder.append(VersionConstants.sharedinstance().serverSecureBaseURL());

        // Add common elements
        secureUrlBuilder.append(Enums.JSONParameter.Brand.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(VersionConstants.sharedinstance().brand());

        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.SubBrand.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(AppController.sharedInstance().subBrand());

        secureUrlBuilder.append("&");
        secureUrlBuilder.append("eTS=");

        try {
            // The timestamp is URL-encoded; if UTF-8 were unsupported, the catch appends a freshly
            // generated timestamp without encoding.
            secureUrlBuilder.append(URLEncoder.encode(Utils.generateEncodedTimestamp(), "utf-8"));
        } catch (
                UnsupportedEncodingException e) {
            secureUrlBuilder.append(Utils.generateEncodedTimestamp());
        }

        // Language, overridden by the app's own language resource when set
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();

        if (AppController.getContext() != null) {
            String userSelectedLanguage = AppStrings.getStringResourceByName("language", AppController.getContext());
            // Only a two-character app language replaces the device one; e.g. "fr" is used, while
            // "pt-BR" or an empty string keeps the default locale's language.
            if (userSelectedLanguage != null && userSelectedLanguage.length() == 2) {
                language = userSelectedLanguage;
            }
        }

        if (language != null) {
            secureUrlBuilder.append("&lang=");
            secureUrlBuilder.append(language);
        }

        // Country
        String country = locale.getCountry();
        // Country always comes from the default locale, even when the language was replaced, so an
        // app set to "fr" on an en_US device sends lang=fr&country=US.
        if (country != null) {
            secureUrlBuilder.append("&country=");
            secureUrlBuilder.append(country);
        }

        // Version
        String versionToUse = AppController.sharedVersion.replace("_", "");
        // Underscores are stripped from the version, e.g. "4_2_1" is sent as shV=421.
        secureUrlBuilder.append("&shV=");
        secureUrlBuilder.append(versionToUse);
        secureUrlBuilder.append("&uv=");
        secureUrlBuilder.append(AppController.sharedInstance().updateVersion());

        // Timezone
        try {
            java.util.TimeZone tz = java.util.TimeZone.getDefault();
            if (tz != null) {
                String url = tz.getID();
                if (url != null) {
                    secureUrlBuilder.append("&tz=");
                    // The zone id is encoded, e.g. "Europe/London" becomes "Europe%2FLondon".
                    secureUrlBuilder.append(URLEncoder.encode(url, "utf-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
        }

        secureUrlBuilder.append("&an=android");
        if(Build.MANUFACTURER != null) {
            // The key is appended before encoding, so if encoding failed the request would still
            // carry an empty pv value; pm below works the same way.
            secureUrlBuilder.append("&pv=");
            try {
                secureUrlBuilder.append(URLEncoder.encode(Build.MANUFACTURER, "utf-8"));
            } catch (UnsupportedEncodingException e){
                Utils.error(TAG, "Error encoding manufacturer: " + Build.MANUFACTURER, e);
            }
        }

        if(Build.MODEL != null) {
            secureUrlBuilder.append("&pm=");
            try {
                secureUrlBuilder.append(URLEncoder.encode(Build.MODEL, "utf-8"));
            } catch (UnsupportedEncodingException e){
                Utils.error(TAG, "Error encoding model: " + Build.MODEL, e);
            }
        }

        // The viewing flags are sent only when set; otherwise the parameters are left out.
        if(AppController.sharedInstance().tripViewedAsShared) {
            secureUrlBuilder.append("&rbs=true");
        }

        if(AppController.sharedInstance().tripViewedAsBooker) {
            secureUrlBuilder.append("&rbb=true");
        }

        secureUrlBuilder.append("&ampm=");
        // The boolean is appended as the text true or false.
        secureUrlBuilder.append(VersionSettings.sharedInstance(AppController.getContext()).isUsesAMPM());

        String ignoreTGs = AppController.sharedInstance().ignoreTGs();
        // excludeTGs is added, URL-encoded, only for a non-empty value.
        if(ignoreTGs != null && ignoreTGs.length() > 0) {
            try {
                secureUrlBuilder.append("&excludeTGs=");
                secureUrlBuilder.append(URLEncoder.encode(ignoreTGs, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Utils.error(TAG, "Trouble adding ignoreTGs to url", e);
            }
        }
    }

    /**
     * Does nothing here; a subclass that does not override it ends its thread as soon as it is
     * started.
     */
    public void run(){}
}
