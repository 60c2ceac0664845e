/*
 * Reacts to a Resource<ResponseAddLatLng>: a success whose inner status equals "success", ignoring
 * case, invalidates the cached trip with DataRepository's last opened trip id.
 */
package com.valnozo.shared.ui.mytrips

import com.valnozo.shared.entities.api.ResponseAddLatLng
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.Status
import kotlin.jvm.internal.Ref

class AddLatLngResultHandler(
    private val returned: Ref.IntRef
) : (Resource<ResponseAddLatLng>) -> Unit {
    override fun invoke(it: Resource<ResponseAddLatLng>) {
        when (it.status) {
            Status.SUCCESS -> {
                // Only a SUCCESS that arrives while the shared IntRef holds 0 acts. The increment
                // comes before the data check, so later successes do nothing even when this one
                // had null data.
                if (returned.element == 0) {
                    ++returned.element
                    it.data?.data?.let { response ->
                        if (response.status.equals("success", true)) {
                            CacheRepository.invalidateTrip(DataRepository.getLastOpenedTripId())
                        }
                    }
                }
            }
            Status.ERROR -> {
                it.message
            }
            else -> {}
        }
    }
}
