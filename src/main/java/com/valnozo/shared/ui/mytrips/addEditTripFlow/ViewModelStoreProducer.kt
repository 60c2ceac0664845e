/*
 * Returns the activity's ViewModelStore each time it is invoked, so it fits where a
 * store-producing function is expected.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override operator fun invoke() =
        activity.viewModelStore
}
