/*
 * Two required URLs, with optional alternative iOS and Android links and failure text.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class CustomUrlDetails(val failureText: String?, val altIOSLink: String?, val altAndroidLink: String?, val url2: String, val url: String)
