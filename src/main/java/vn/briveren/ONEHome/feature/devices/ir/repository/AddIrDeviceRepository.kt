/*
 * Contract for the IR add-device screen: fetch the virtual IR device entry once, and stream
 * devices matching a text query.
 */
package vn.briveren.ONEHome.feature.devices.ir.repository

import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.VirtualDeviceResponse

interface AddIrDeviceRepository {
    fun getVirtualDeviceIr(): Single<DataResponse<VirtualDeviceResponse>>
    fun getListDevices(query: String): Flowable<List<DeviceResponse>>

}
