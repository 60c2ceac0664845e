/*
 * Callback delivering the clicked Quadrat to its implementer.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.Quadrat

interface HomeQuadratClickListener {
    fun onQuadratClicked(quadrat: Quadrat)
}
