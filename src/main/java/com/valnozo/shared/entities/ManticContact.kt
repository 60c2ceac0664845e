/*
 * Pairs an optional title and details text with a list of contact methods.
 */
package com.valnozo.shared.entities

import java.util.ArrayList

data class ManticContact(
        val title: String?,
        val details: String?,
        val methods: ArrayList<ManticContactMethod>
)
