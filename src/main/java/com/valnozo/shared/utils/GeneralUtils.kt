/*
 * Screen measurement and density helpers, all in the companion object so they are called without
 * an instance. Conversions between dp and pixels scale by displayMetrics.density, and the keyboard
 * height estimate reuses that conversion.
 */
package com.valnozo.shared.utils

import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi
import kotlin.math.ceil

class GeneralUtils {

    companion object {

        const val TOOLBAR_ELEVATION_NORMAL = 0f
        const val TOOLBAR_ELEVATION_SCROLLING = 10f

        /**
         * Needs API 30 or newer, where WindowManager.currentWindowMetrics exists.
         */
        @RequiresApi(api = Build.VERSION_CODES.R)
        fun screenHeight(windowManager: WindowManager): Int {
            return windowManager.currentWindowMetrics.bounds.height()
        }

        @RequiresApi(api = Build.VERSION_CODES.R)
        fun screenWidth(windowManager: WindowManager): Int {
            return windowManager.currentWindowMetrics.bounds.width()
        }

        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            // Looks up the platform's own status_bar_height dimension by name. An ID of 0 means it
            // was not found, and the fallback is 24 dp rounded up, for example 63 pixels at
            // density 2.625.
            val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            } else {
                result = ceil((24 * context.resources.displayMetrics.density).toDouble()).toInt()
            }
            return result
        }

        fun dpToPixels(dp: Float, context: Context): Int {
            val  scale: Float = context.resources.displayMetrics.density;
            // Truncates toward zero: 10 dp at density 2.625 is 26.25, returned as 26.
            return (dp * scale).toInt()
        }

        fun pixelsToDp(pixels: Int, context: Context): Float {
            val scale: Float = context.resources.displayMetrics.density
            return pixels / scale
        }

        fun guessedKeyboardHeight(context: Context): Int {
            // A fixed 130 dp estimate, not a measured height.
            return dpToPixels(130f, context)
        }

        fun imageSize(context: Context): String {

            val densityDPI: Int = context.resources.displayMetrics.densityDpi
            DebugUtils.print("zebra", "densityDpi = $densityDPI")
            // Picks an image-name suffix from screen density: 480 dpi and up gets "@3x", 240 to
            // 479 gets "@2x", and anything lower gets no suffix.
            return when {
                densityDPI >= 480 -> "@3x"
                densityDPI >= 240 -> "@2x"
                else -> ""
            }
        }

        fun isUSBrandSubBrand(): Boolean {
            return false
        }
    }
}
