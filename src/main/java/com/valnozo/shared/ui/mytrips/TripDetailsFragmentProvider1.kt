/*
 * Returns the fragment it was built with, every time it is invoked.
 */
package com.valnozo.shared.ui.mytrips

import androidx.fragment.app.Fragment

class TripDetailsFragmentProvider1(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke() = thisViewModels
}
