/*
 * Collects a flow of device-list and layout pairs and writes the list's size into a shared Compose
 * int state, so composables reading that state recompose when the count changes.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant.GalleryLayout

internal class DeviceCountCollector(private val deviceCount: MutableIntState) :
    FlowCollector<Pair<List<DeviceResponse>, GalleryLayout>> {
    override suspend fun emit(value: Pair<List<DeviceResponse>, GalleryLayout>) = updateDeviceCount(value)

    /**
     * Stores the size of the emitted device list.
     */
    private fun updateDeviceCount(pair: Pair<List<DeviceResponse>, GalleryLayout>) {
        // Only the list half of the pair is used and the layout is ignored; an empty list sets the
        // count to zero.
        deviceCount.intValue = pair.first.size
    }
}
