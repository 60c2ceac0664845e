/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that Lazy on the first call.
 */
package com.valnozo.shared.ui.mytrips

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TripDetailsStoreProvider18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
