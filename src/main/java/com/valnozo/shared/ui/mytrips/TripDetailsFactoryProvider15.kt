/*
 * Chooses the ViewModelProvider.Factory for a ViewModelStoreOwner that is resolved lazily.
 */
package com.valnozo.shared.ui.mytrips

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TripDetailsFactoryProvider15(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory, and otherwise the fragment's own default factory. The
     * first call resolves the Lazy owner.
     */
    override fun invoke() =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
}
