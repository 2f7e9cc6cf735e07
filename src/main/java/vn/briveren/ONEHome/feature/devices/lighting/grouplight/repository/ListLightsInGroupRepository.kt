/*
 * Declares the network operations the group-lighting screens use: reading groups, listing
 * available lights, creating groups, adding, moving or removing lights, deleting devices and
 * sending control commands. Each call returns an RxJava type, so nothing runs until the caller
 * subscribes. Completable calls report only success or failure.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface ListLightsInGroupRepository {
    fun getListLightInGroup(groupId: Long, idGateway: Int): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>>
    fun addLightingToGroup(idGroup: Long, iotGatewayName: String, listIdDevices: ArrayList<Long>): Completable
    /**
     * Defaults declared here apply to every call through the interface, and Kotlin does not let
     * overrides redeclare them. Given only a query, the request asks for up to 200 items sorted by
     * created descending, with page left null.
     */
    fun getListLightAvailable(
        query: String,
        page: Int? = null,
        size: Int = 200,
        sort: String = "created,desc",
    ): Single<List<DeviceResponse>>

    fun deleteDevices(listId: ArrayList<Long>): Single<Unit>
    fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse,
    ): Completable

    fun createGroupLighting(
        iotGatewayName: String,
        createGroupLightingRequest: CreateGroupLightingRequest
    ): Single<DataResponse<DeviceResponse>>

    fun moveLightToGroup(
        idGroup: String?,
        iotGatewayName: String?,
        userId: String?,
        currentTime: String?,
        listIdDevice: ArrayList<Long>
    ): Completable

    fun deleteDevice(idDevice: Long): Single<Unit>
    fun deleteLightFromGroup(
        idGroup: String?,
        iotGatewayName: String?,
        userId: String?,
        currentTime: String?,
        listIdDevice: ArrayList<Long>
    ): Completable
}
