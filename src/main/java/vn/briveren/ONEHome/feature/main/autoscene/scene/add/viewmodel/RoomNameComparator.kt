/*
 * Orders DeviceResponse items by room name, ignoring case and surrounding spaces, for sorting
 * device lists.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

class RoomNameComparator : Comparator<Any> {
    override fun compare(
            element: Any,
            other: Any
    ): Int {
        val wrapper = element as DeviceResponse
        val otherWrapper = other as DeviceResponse
        // The template turns a null roomName into the text "null", which is then compared like any
        // other name.
        return compareValues(
            "${wrapper.roomName}".trim().lowercase(),
            "${otherWrapper.roomName}".trim().lowercase()
        )
    }
}
