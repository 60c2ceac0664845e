/*
 * Immutable pair of nonce and seed strings with data-class value equality and copy.
 */
package com.valnozo.shared.entities

data class Nonce(
    val nonce: String,
    val seed: String
)
