/*
 * Provides two static string helpers with no shared state.
 */
package com.valnozo.shared.utils

import java.text.Normalizer

internal class StringUtils {
    companion object {
        fun capitalizeFirst(str: String): String {
            return str[0].uppercaseChar() + str.substring(1)
        }

        /**
         * NFD splits an accented letter into base letter and combining mark; keeping only codes up
         * to 127 turns é into e and drops non-Latin letters.
         */
        fun flattenToAscii(string: String): String {
            val sb = StringBuilder(string.length)
            val normalized = Normalizer.normalize(string, Normalizer.Form.NFD)
            for (c in normalized.toCharArray()) {
                if (c.code <= 127) sb.append(c)
            }
            return sb.toString()
        }
    }
}
