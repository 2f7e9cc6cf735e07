/*
 * Declares the data operations behind the lighting detail screen: reading child-device info and
 * the saved available-mode and order tables, sending a control command, querying rule devices, and
 * fetching or updating one device. Local reads and writes return Single, control returns
 * Completable, and device details and rule queries return Flowable.
 */
package vn.briveren.ONEHome.feature.devices.lighting.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.AvailLightingLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.OrderAvailLightingLocal
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ModeLightingResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

interface DetailLightingRepository {
    /**
     * Returns the child-info rows stored for one device uid.
     */
    fun getDeviceChildInfo(deviceUid: String): Single<List<DeviceChildInfoLocal>>
    /**
     * Completes without a value; the DeviceResponse supplies addressing data that the request
     * alone does not carry.
     */
    fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable

    /**
     * Every filter and paging argument is nullable, and none is checked here; how a null is
     * handled is left to the implementation.
     */
    fun getRuleDevicesList(
        homeId: Long?,
        deviceEui: String?,
        type: Int?,
        state: Int?,
        page: Int?,
        size: Int?,
        sort: String?
    ): Flowable<DataResponse<RuleDataResponse<RuleDevicesResponse>>>

    fun updateDevices(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse>

    //update bang tat avail
    fun saveAvailLighting(
        device: DeviceResponse,
        listModeAvailable: ArrayList<ModeLightingResponse>
    ): Single<List<Long>>

    /**
     * Looks a device up by its numeric id, not by the uid used by the local queries.
     */
    fun getDeviceDetails(deviceId: Long): Flowable<DeviceResponse>

    //lay toan bo bang tat avail
    fun getAllAvailLighting(): Single<List<AvailLightingLocal>>

    //update thu tu
    fun insertOrUpdateOrderAvailLightingTable(listOrderAvailLighting: ArrayList<OrderAvailLightingLocal>): Single<List<Long>>

    //lay thu tu theo deviceId
    fun getOrderAvailLighting(deviceUid: String): Single<List<OrderAvailLightingLocal>>
}
