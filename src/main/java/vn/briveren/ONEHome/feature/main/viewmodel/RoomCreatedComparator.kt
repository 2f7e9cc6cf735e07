/*
 * Sorts rooms by created, newest first. compareValues ranks null below any value, and the
 * arguments are swapped, so rooms with no created value go last.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import kotlin.comparisons.compareValues
import vn.briveren.ONEHome.data.network.model.response.RoomResponse

// Orders rooms by creation time, newest first.
class RoomCreatedComparator<T> : java.util.Comparator<RoomResponse> {
    override fun compare(a: RoomResponse, b: RoomResponse): Int {
        return compareValues(b.created, a.created);
    }
}
