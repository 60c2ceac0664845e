/*
 * Defers to the given producer on each call and returns whatever owner it yields.
 */
package com.valnozo.shared.ui.mytrips

import androidx.lifecycle.ViewModelStoreOwner

class TripDetailsOwnerProvider22(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
