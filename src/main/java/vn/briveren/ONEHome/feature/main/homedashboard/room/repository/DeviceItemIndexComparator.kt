package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Ban đầu danh sách devices của 1 room
 * đảm bảo list sau khi fetch api vẫn được sort theo itemsIndex như ban đầu
 */
class DeviceItemIndexComparator : Comparator<DeviceResponse> {

    /**
     * Ascending by itemIndex. If itemIndex can be null, compareValues puts nulls before any set
     * index.
     */
    override fun compare(a: DeviceResponse, b: DeviceResponse): Int {
        return compareValues(a.itemIndex, b.itemIndex)
    }
}
