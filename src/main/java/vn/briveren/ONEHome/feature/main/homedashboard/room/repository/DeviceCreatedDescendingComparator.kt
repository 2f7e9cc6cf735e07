/*
 * Orders devices by the wrapped comparator, and breaks its ties by the created value, largest
 * first.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

class DeviceCreatedDescendingComparator(private val comparator: Comparator<DeviceResponse>) : Comparator<DeviceResponse> {
    override fun compare(a: DeviceResponse, b: DeviceResponse): Int {
        val result = comparator.compare(a, b)
        if (result != 0) {
            return result
        }
        // Comparing b before a makes this tiebreak descending.
        return compareValues(b.created, a.created)
    }
}
