// Stand-in for Tumbleweed's Kotlin extensions (not served by any registry): a color int as the four values of Argb.TEXT_COLOR.
package io.noties.tumbleweed.android.kt

import android.graphics.Color

fun Int.toArgbArray(): FloatArray =
    floatArrayOf(Color.alpha(this).toFloat(), Color.red(this).toFloat(), Color.green(this).toFloat(), Color.blue(this).toFloat())
