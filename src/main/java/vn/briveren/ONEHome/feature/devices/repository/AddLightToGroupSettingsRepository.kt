/*
 * Declares the lighting-group operations used when adding lights to a group: list lights, add
 * lights to an existing group, create a group, control a child device and list groups for one
 * gateway, each as an RxJava Single, Completable or Flowable.
 */
package vn.briveren.ONEHome.feature.devices.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface AddLightToGroupSettingsRepository {
    /**
     * The defaults ask for up to 200 devices sorted by creation time, newest first, and a null
     * page is passed on as null.
     */
    fun getSingleLightList(query: String, page: Int? = null, size: Int = 200, sort: String = "created,desc"): Single<List<DeviceResponse>>
    fun addLightsToGroup(
        idGroup: Long,
        iotGatewayName: String,
        listIdDevices: ArrayList<Long>
    ): Single<DataResponse<DeviceResponse>>

    fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable

    fun createGroupLighting(
        iotGatewayName: String,
        createGroupLightingRequest: CreateGroupLightingRequest
    ):  Single<DataResponse<DeviceResponse>>

    fun getListLighting(idGateway: Int): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>>

}
