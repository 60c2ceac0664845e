/*
 * Reformats month/day/year text into a pattern the caller chooses and returns the input unchanged
 * whenever it cannot be parsed.
 */
package com.valnozo.shared.utils

import java.text.SimpleDateFormat
import java.util.Date

object DateUtils {

    val dateFormat = SimpleDateFormat("M/d/yyyy")
    val dateAndFormat = SimpleDateFormat("M/d/yyyy h:m:s a")

    fun convertSurewareDate(dateString: String?, outputDateFormat: String): String {
        val originalString: String = dateString ?: ""
        // Null input and blank input both give an empty string.
        if(dateString.isNullOrBlank()) {
            return ""
        }
        try {
            val dateObj = dateFormat.parse(originalString)
            if (dateObj != null) {
                return SimpleDateFormat(outputDateFormat).format(dateObj)
            }
        } catch (e: Exception) {
            return dateString
        }
        return dateString
    }

}
