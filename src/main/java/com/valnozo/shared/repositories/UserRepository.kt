/*
 * Keeps process-wide session state in one singleton and turns the current theme colours into a CSS
 * stylesheet string for HTML content. The state is a set of mutable properties (member, updates,
 * quadrats, contact details, in-app and alert data) that any caller can read or replace at any
 * time, with no ordering between them. buildCSS reads colours from the activity's resources and
 * theme, optionally swaps them for a fixed light palette, then appends one rule per selector to a
 * StringBuilder and returns the whole text.
 */
package com.valnozo.shared.repositories

import android.app.Activity
import com.valnozo.shared.R
import com.valnozo.shared.entities.ManticContactUs
import com.valnozo.shared.entities.Member
import com.valnozo.shared.entities.Quadrat
import com.valnozo.shared.entities.UserUpdate
import com.valnozo.shared.entities.api.AppInApp
import com.valnozo.shared.entities.api.MessageAlert

/**
 * Being an object, one instance is shared by every screen, so a value set by one caller is what
 * every other caller reads next.
 */
object UserRepository {

    var welcomeLogoPath: String? = null
        set(value) { field = value }

    var tripListLogoPath: String? = null
        set(value) { field = value }

    var member: Member? = null
        set(value) { field = value }

    var updates: ArrayList<UserUpdate> = ArrayList()
        set(value) { field = value }

    var quadrats: ArrayList<Quadrat> = ArrayList()
        set(value) { field = value }

    var contactUs: ManticContactUs? = null
        set(value) { field = value }

    var contactUsForTrip: ManticContactUs? = null
        set(value) { field = value }

    var appInApp: AppInApp? = null
        set(value) { field = value }

    var messageAlert: MessageAlert? = null
        set(value) { field = value }

    /**
     * Each colour int from getColor is ARGB; toHexString of 0xFF336699 gives "ff336699", and
     * substring(2) drops the alpha byte, leaving "#336699".
     */
    fun buildCSS(
        activity: Activity,
        backgroundColorHex: String? = null,
        backgroundImage: String? = null,
        keepLight: Boolean = false,
        margin: String = "0"
    ): String {
        // These colours are var so keepLight can overwrite them; actionColor is val because it
        // keeps its theme value in both cases.
        var foregroundColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.htmlForegroundColor, activity.theme)).substring(2)
        var mainTextColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.mainTextColor, activity.theme)).substring(2)
        var backgroundColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.htmlBackgroundColor, activity.theme)).substring(2)
        val actionColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.actionColor, activity.theme)).substring(2)
        var fadedColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.fadedTextColor, activity.theme)).substring(2)
        var boxColor= "#" + Integer.toHexString(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme)).substring(2)
        val fontFamily:String = "none"

        // With keepLight the text, faded, box and background colours become fixed greys and white
        // regardless of the theme, while link colours still follow actionColor.
        if (keepLight) {
            foregroundColor = "#333333"
            fadedColor = "#777777"
            boxColor= "#ffffff"
            mainTextColor = "#333333"
            backgroundColor = "#ffffff"
        }
        val css = StringBuilder()
        // fontFamily is the literal "none", so this branch adds nothing and the font rules below
        // fall back to sans-serif.
        if (fontFamily != "none"){
            css.append("@font-face { font-family: 'Droid'; src: url('none'); }\n")
                .append("@font-face { font-family: '",  fontFamily, "'; src: url('none'); }\n")
        }

        // generals
        css.append("\n body {font-family:'Droid', sans-serif; font-size:12pt; color:$foregroundColor; ")
            .append("background-color:${backgroundColorHex ?: backgroundColor};")

        // A non-null backgroundImage is inserted unquoted into url(...) and scaled with cover; the
        // background colour is still emitted beneath it.
        if (backgroundImage != null) {
            css.append("background-image: url($backgroundImage); background-size:cover;")
        }
        // margin is inserted as given, so a caller must pass a valid CSS length such as "0" or
        // "8pt".
        css.append("margin:",margin, "; padding: 0 12pt 0 12pt}\n")
            .append("a {color: $actionColor}\n")
            .append("a:visited {color: $actionColor}\n")
            .append("a:hover {color: $actionColor}\n")
            .append("a:active {color: $actionColor}\n")
            .append("a, a:visited, a:hover {color: $actionColor}\n")
            .append(".title {font-family:'Droid', sans-serif; font-size:16pt; color:$foregroundColor; background-color:$backgroundColor; padding:5pt 0pt 5pt 0pt;margin-bottom:5pt;")
            .append("}\n")
            .append(".subTitle, .wwTitle {font-family:'Droid', sans-serif; font-size:14pt; color:$fadedColor; padding:5pt 0pt 5pt 0pt}\n")
            .append(".desc {font-family:'Droid', sans-serif; font-size:12pt; color:$foregroundColor; background-color:transparent; margin: 0 0pt 10pt 0pt}\n")
            .append(".telephone {font-family:'Droid', sans-serif; font-size:12pt; color:$mainTextColor; background-color:#ffffff; padding:10pt; margin: 10pt; border: 1pt solid $boxColor}\n")
            .append(".openHours {font-family:'Droid', sans-serif; font-size:12pt; color:$mainTextColor; background-color:#ffffff; padding:10pt; margin: 10pt; border: 1pt solid $boxColor}\n")
            .append(".tab1 {font-family:'Droid', sans-serif; font-size:11pt; color:$foregroundColor; }\n")
            .append(".tab2 {font-family:'Droid', sans-serif; font-size:11pt; color:$fadedColor; }\n")
            .append(".tab3 {font-family:'Droid', sans-serif; font-size:11pt; color:$fadedColor; }\n")
            .append(".wwHeader, .wwHeading {font-family:'none', sans-serif; color:$foregroundColor; font-weight:bold; font-size: 16pt; padding: 5pt 0 5pt 0; }\n")
            .append(".wwSection {font-family:'Droid', sans-serif; color:$foregroundColor; padding: 5pt 0 5pt 0; }\n")
            .append(".wwTable TD {font-family:'Droid'; font-size: 10pt;}b, strong {font-family:'none';}\n")
        // backgroundColorHex replaces only the body background; the .title rule above still uses
        // the theme or keepLight background.
        return css.toString()
    }

    // Getter and setter forms that callers use for the properties above
    @JvmName("contactUsRead") fun getContactUs() = contactUs
    @JvmName("contactUsForTripRead") fun getContactUsForTrip() = contactUsForTrip
    @JvmName("memberRead") fun getMember() = member
    @JvmName("quadratsRead") fun getQuadrats() = quadrats
    @JvmName("contactUsWrite") fun setContactUs(value: ManticContactUs?) { contactUs = value }
    @JvmName("contactUsForTripWrite") fun setContactUsForTrip(value: ManticContactUs?) { contactUsForTrip = value }
    @JvmName("memberWrite") fun setMember(value: Member?) { member = value }
}
