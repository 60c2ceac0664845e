/*
 * Adds extension helpers for density scaling, zero padding, hiding the keyboard, checking email
 * and phone text and rounding doubles. The JvmName-renamed function forms keep the extension
 * getters and the plain functions from clashing on the JVM.
 */
package com.valnozo.shared.utils

import android.app.Activity
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.math.round

/**
 * Both use system display metrics and truncate toward zero: at density 3.0, 300.px is 100 and
 * 100.dp is 300.
 */
val Int.px: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()
val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()
val Int.toPaddedString: String get() = if (this < 10) "0$this" else this.toString()

// Function forms that callers import for the properties above
@JvmName("getDpInt") fun getDp(value: Int): Int = value.dp
@JvmName("getDpFloat") fun Int.getDp(): Float = dp.toFloat()
@JvmName("getToPaddedStringInt") fun getToPaddedString(value: Int): String = value.toPaddedString

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
fun String.isPhoneValid(): Boolean {
    return android.text.TextUtils.isDigitsOnly(this.replace("+", "").replace(" ", ""))
}
@JvmName("isEmailValidOf") fun isEmailValid(value: String): Boolean = value.isEmailValid()
@JvmName("isPhoneValidOf") fun isPhoneValid(value: String): Boolean = value.isPhoneValid()


/**
 * Scales by 10 to the power of decimals, rounds to a whole number and scales back:
 * 3.14159.round(2) gives 314.159, then 314.0, then 3.14.
 */
fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}
