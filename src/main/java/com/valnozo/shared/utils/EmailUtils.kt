/*
 * Builds the plain-text body of an email that shares a destination, using strings from the
 * application's resources and the signed-in member's names from UserRepository.
 */
package com.valnozo.shared.utils

import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.repositories.UserRepository

object EmailUtils {
    val START_ACTIVITY_EMAIL_CODE = 1
    val RESULT_ACTIVITY_EMAIL = 2

    fun constructEmailBody(senderName: String, destination: String): String {

        val app = ValnoZoApplication.instance

        val sb = StringBuilder()
        // The layout is the sender name, a blank line, the body sentence ending with the
        // destination, a blank line, the regards line, then the family name before the given name;
        // a null member makes each name read "null", because StringBuilder appends that text for
        // null.
        sb.append(senderName)
            .append("\n\n")
            .append(app.getString(R.string.text_bodyHTML2))
            .append(" ")
            .append(app.getString(R.string.word_to))
            .append(" ")
            .append(destination)
            .append(".\n\n")
            .append(app.getString(R.string.text_Regards))
            .append("\n")
            .append(UserRepository.member?.familyName)
            .append(" ")
            .append(UserRepository.member?.givenName)

        return sb.toString()
    }
}
