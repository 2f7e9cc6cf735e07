/*
 * Sorts DevicesInRoomModel items by ascending roomItemIndex.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel

import vn.briveren.ONEHome.data.model.DevicesInRoomModel

class RoomItemIndexComparator : Comparator<DevicesInRoomModel> {
    override fun compare(
        o1: DevicesInRoomModel,
        o2: DevicesInRoomModel
    ): Int {
        // Rooms without an index are placed last
        val order1 = o1.roomItemIndex ?: Int.MAX_VALUE
        val order2 = o2.roomItemIndex ?: Int.MAX_VALUE
        // For example, 2 against null becomes 2 against Int.MAX_VALUE, so 2 sorts first, and two
        // nulls tie.
        return order1.compareTo(order2)
    }
}
