/*
 * Key-value text pair; newSection is a mutable optional flag, null by default.
 */
package com.valnozo.shared.entities.api

data class KeyValuePair(val key: String, val value: String,var newSection:Boolean?=null)
