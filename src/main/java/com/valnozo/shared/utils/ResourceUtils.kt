/*
 * Gathers stateless helpers that build random strings, convert amounts between currency rates,
 * compare color resources, build the themed background drawable and read the night-mode flag. Each
 * method stands alone and reads resources from the given context or from the application instance.
 */
package com.valnozo.shared.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.Currency

object ResourceUtils {
    /**
     * Each character is picked independently, so repeats are possible; a length of zero or less
     * yields an empty string, and an empty usingLetters makes random() throw on the empty index
     * range.
     */
    fun generateRandomString(length: Int, usingLetters: String? = null): String {
        val letters = usingLetters ?: "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (0 until length)
            .map { letters[(letters.indices).random()] }
            .fold("") { out, char -> out + char }
    }

    /**
     * Divides by the first currency's rate, multiplies by the second's and rounds to two places:
     * rateOne 10 with rates 2 and 3 gives 10 / 2 * 3 = 15.0.
     */
    fun calculateRate(currencyOne: Currency, currencyTwo: Currency, rateOne: Double): Double {
        return ((currencyTwo.rate * (rateOne / currencyOne.rate)).round(2))
    }


    /**
     * Compares resolved color values, not ids, with no theme, so two ids that resolve to the same
     * value count as equal.
     */
    fun colorsAreTheSame(color1: Int, color2: Int): Boolean {
        return ValnoZoApplication.instance.resources.getColor(color1, null) ==
                ValnoZoApplication.instance.resources.getColor(color2, null)
    }

    fun gradientDrawable(context: Context): Drawable {
        try {
            val color1 = context.resources.getColor(R.color.gradientColor1, context.theme)
            val color2 = context.resources.getColor(R.color.gradientColor2, context.theme)
            val orientationString = context.getString(R.string.gradientOrientation)
            var orientation: GradientDrawable.Orientation? = null
            // valueOf needs an exact enum name such as LEFT_RIGHT; any other string leaves the
            // value null, and TOP_BOTTOM is used below.
            try {
                orientation = GradientDrawable.Orientation.valueOf(orientationString)
            } catch (_: Exception) {}

            if (orientation == null) {
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }

            if (color1 != color2) {
                val drawable = GradientDrawable(orientation, intArrayOf(color1, color2))
                drawable.cornerRadius = 0f
                drawable.setGradientCenter(0.5f, 0.9f)
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                return drawable
            } else {
                val drawable = ShapeDrawable()
                drawable.setTint(context.resources.getColor(R.color.backgroundColor, context.theme))
                return drawable
            }
        } catch (_: Exception) {
            val startColor = 0
            val stopColor = 0
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    startColor,
                    stopColor
                )
            )
            return drawable
        }
    }

    fun isUsingNightMode(context: Context): Boolean {
        // An undefined night mode matches neither branch and returns false.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        var usingNightMode = false
        when (currentNightMode) {
            Configuration.UI_MODE_NIGHT_NO -> {
                usingNightMode = false
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                usingNightMode = true
            }
        }
        return usingNightMode
    }
}
