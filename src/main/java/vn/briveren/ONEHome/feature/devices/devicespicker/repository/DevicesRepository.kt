/*
 * Contract for loading one page of devices that match a query, in a given sort order, as a
 * Flowable.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.repository

import io.reactivex.Flowable
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface DevicesRepository {

    fun fetchDevices(query: String, page: Int, size: Int, sort: String): Flowable<List<DeviceResponse>>
}
