/*
 * Declares the operations behind adding smart lights. The checks cover location and Bluetooth. The
 * mesh-connection calls cover connecting, listeners, the mesh service, node reset and saving
 * MeshInfo. The backend calls cover rooms, lighting groups and device records. RxJava calls
 * (Single, Completable, Flowable) sit beside suspend functions that return plain values or
 * ResultSource, so callers must use both styles.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.repository

import androidx.annotation.Keep
import com.telink.ble.mesh.foundation.EventListener
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.ArrayList
import kotlin.Unit
import vn.briveren.ONEHome.data.lightingnew.model.MeshInfo
import vn.briveren.ONEHome.data.lightingnew.model.NetworkingDevice
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateGroupLightingRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse
import vn.briveren.ONEHome.utils.extension.ResultSource

/**
 * Keep stops code shrinking from removing or renaming this interface and its members.
 */
@Keep
interface AddSmartLightRepository {
    fun canGetLocation(): Boolean

    fun enableBluetooth()

    suspend fun onOpenBluetoothGatewayPairDevice(
        name: String?,
        messageId: String
    ): ResultSource<Unit>

    fun createRoom(roomResponse: RoomResponse): Single<RoomResponse>

    fun createGroupLighting(
        iotGatewayName: String,
        createGroupLightingRequest: CreateGroupLightingRequest
    ): Single<DataResponse<DeviceResponse>>

    fun moveDevices(device: MoveDevicesRequest): Completable

    fun addLightingToGroup(
        idGroup: Long,
        iotGatewayName: String,
        listIdDevices: ArrayList<Long>
    ): Completable

    fun getCurrentHome(): Flowable<HomeResponse>

    fun autoConnect()
    fun disconnectIdle()
    /**
     * Listeners get events typed by String, and removeListenerEventBase takes the same type to
     * unregister one.
     */
    fun addListenerEventBase(eventListener: EventListener<String>)
    fun removeListenerEventBase(eventListener: EventListener<String>)
    fun startMeshService()
    fun resetNode()
    fun saveOrUpdate(meshInfo: MeshInfo)
    /**
     * The app and network keys go in as strings together with the networking device and gateway.
     * Completable reports only completion or error, with no value.
     */
    fun openBluetoothGateway(
        networkingDevice: NetworkingDevice,
        gateway: DeviceResponse,
        appKey: String,
        netKey: String
    ): Completable

    /**
     * Entries in listMac may be null, and the gateway id is a Long.
     */
    suspend fun getListDeviceFromBE(listMac: List<String?>, gateWayId: Long): List<DeviceResponse>

    suspend fun getDeviceDetails(macAddress: String?): List<DeviceResponse>

    suspend fun updateDevice(deviceResponse: UpdateDeviceResponse): ResultSource<DeviceResponse>

    fun controlDevicesLighting(
        controlChildDeviceRequest: ControlChildDeviceRequest,
        devicesResponse: DeviceResponse
    ): Completable

    /**
     * This returns Single<Unit>, so it emits one Unit on success instead of just completing.
     */
    fun deleteAllDevicesLighting(listId: ArrayList<Long>): Single<Unit>

    /**
     * Here the gateway id is an Int, unlike the Long ids elsewhere. The device list arrives
     * wrapped in two DataResponse layers.
     */
    fun getListLighting(idGateway: Int): Flowable<DataResponse<DataResponse<List<DeviceResponse>>>>
}
