/*
 * Immutable record of a file's type, path, version and two flags.
 */
package com.valnozo.shared.entities

data class UserUpdate(
    val fileType: String
    ,val brandSpecific: Boolean
    ,val path: String
    ,val isShared: Boolean
    ,val version: Int
)
