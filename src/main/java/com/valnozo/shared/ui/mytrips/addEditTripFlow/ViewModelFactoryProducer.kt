/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, so it fits
 * where a factory-producing function is expected.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke() =
        activity.defaultViewModelProviderFactory
}
