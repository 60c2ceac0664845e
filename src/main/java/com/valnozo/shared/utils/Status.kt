/*
 * Lists the three states a Resource can report.
 */
package com.valnozo.shared.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
