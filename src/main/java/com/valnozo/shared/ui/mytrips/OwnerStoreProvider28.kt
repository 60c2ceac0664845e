/*
 * Returns the view model store of the owner held by the lazy delegate, resolving that owner on
 * first use.
 */
package com.valnozo.shared.ui.mytrips

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ClassName")
internal class OwnerStoreProvider28(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
