/*
 * Writes debug text through the Logger library, splitting long text into chunks.
 */
package com.valnozo.shared.utils

import com.orhanobut.logger.Logger

object DebugUtils {
    fun largeLog(
        tag: String,
        content: String
    ) {
        // Text over 4000 characters is logged in 4000-character pieces, and each recursive call
        // adds one underscore to the tag, so 9000 characters log under tag, tag_ and tag__.
        if (content.length > 4000) {
            Logger.d("$tag    " + content.substring(0, 4000))
            largeLog(tag + "_", content.substring(4000))
        } else {
            Logger.d("$tag    $content")
        }
    }

    fun print(valToPrint: Any?) {
    }

    fun print(tag: String, valToPrint: Any?) {
    }
}
