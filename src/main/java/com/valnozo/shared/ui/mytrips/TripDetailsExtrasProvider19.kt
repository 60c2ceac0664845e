/*
 * Produces the CreationExtras used to create a ViewModel for a ViewModelStoreOwner that is
 * resolved lazily.
 */
package com.valnozo.shared.ui.mytrips

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TripDetailsExtrasProvider19(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Tries in order the explicit producer, then the owner's default extras if it implements
     * HasDefaultViewModelProviderFactory, then Empty. Reading ownerDelegate resolves the Lazy.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
