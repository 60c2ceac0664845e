/*
 * Adapts an owner-producing lambda to Function0, and each call reruns the lambda without caching
 * its result.
 */
package com.valnozo.shared.ui.mytrips

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("ClassName")
internal class OwnerProvider7(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
