/*
 * Supplies ViewModel creation extras on demand: the given producer's result when one is passed,
 * otherwise the activity's default creation extras.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override operator fun invoke() =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
