/*
 * Adds a tie-breaker to another comparator: when previous returns 0, rooms with a later
 * roomCreated sort first.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.model.DevicesInRoomModel

class ThenByRoomCreatedDescending(private val previous: Comparator<DevicesInRoomModel>) :
    Comparator<DevicesInRoomModel> {
    override fun compare(
        o1: DevicesInRoomModel,
        o2: DevicesInRoomModel
    ): Int {
        val order = previous.compare(o1, o2)
        if (order != 0) return order
        val roomCreated1 = o1.roomCreated
        val roomCreated2 = o2.roomCreated
        // The arguments are swapped to give descending order, and since compareValues ranks null
        // lowest, a null roomCreated sorts after dated rooms.
        return compareValues(roomCreated2, roomCreated1)
    }
}
