/*
 * Orders rooms by the wrapped comparator, and on a tie by the created value in descending order,
 * so a room with created 5 sorts before one with created 3.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import vn.briveren.ONEHome.data.network.model.response.RoomResponse

class RoomCreatedDescendingComparator(private val comparator: Comparator<RoomResponse>) : Comparator<RoomResponse> {

    override fun compare(a: RoomResponse, b: RoomResponse): Int {
        val result = comparator.compare(a, b)
        if (result != 0) {
            return result
        }
        return compareValues(b.created, a.created)
    }
}
