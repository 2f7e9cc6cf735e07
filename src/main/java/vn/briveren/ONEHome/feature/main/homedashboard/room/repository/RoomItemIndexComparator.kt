package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import vn.briveren.ONEHome.data.network.model.response.RoomResponse

/**
 * Ban đầu danh sách rooms của 1 home
 * đảm bảo list sau khi fetch api vẫn được sort theo itemsIndex như ban đầu
 */
class RoomItemIndexComparator : Comparator<RoomResponse> {

    /**
     * Ascending by itemIndex. If itemIndex can be null, compareValues puts nulls before any set
     * index.
     */
    override fun compare(a: RoomResponse, b: RoomResponse): Int {
        return compareValues(a.itemIndex, b.itemIndex)
    }
}
