/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.valnozo.shared.ui.mytrips

import androidx.fragment.app.Fragment

@Suppress("ClassName")
internal class FragmentProvider6(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
