/*
 * Declares the room-list write that CommonMultiProcess uses to persist server rooms.
 */
package vn.briveren.ONEHome.feature.common

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.RoomResponse

interface CommonRepository {
    fun insertOrUpdateRoomsTable(roomList: List<RoomResponse>): Single<List<Long>>
}
