/*
 * Declares the contract the home dashboard's device screens use to read, write and delete device
 * data, mixing stored local models (rooms, gateways, IR controls, child devices, configs) with
 * network response types. Most members return RxJava Single, Flowable or Completable, so work
 * happens when a caller subscribes and failures arrive as stream errors rather than thrown
 * exceptions. saveDevices, clearLocalDevices and setRequesting return nothing, so callers get no
 * completion signal from them. getCameraStateSubject hands out a shared BehaviorSubject holding
 * the latest camera state.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.IotGatewayLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ServiceActiveResponse
import vn.briveren.ONEHome.utils.Constant

interface HomeDevicesRepository {
    fun getListDeviceChild(): Single<List<DeviceChildLocal>>

    fun saveDevices(devicesResponse: DeviceResponse)

    fun getListRoomLocal(currentHomeId: Long): Single<List<RoomLocal>>

    fun getListDeviceChildInfoByUid(deviceUid: String): Single<List<DeviceChildInfoLocal>>

    /**
     * The subject itself is returned, so any holder can both push states with onNext and observe
     * them, and each new subscriber immediately receives the most recent state.
     */
    fun getCameraStateSubject(): BehaviorSubject<Constant.CameraState>

    fun deleteDeviceChildInfoLocal(listUid: List<String>): Single<Int>

    /**
     * The parameter is ArrayList rather than List, so callers holding a read-only List must copy
     * it first; the Unit result only signals success or failure.
     */
    fun deleteBatchDevices(listIdDevice: ArrayList<Long>): Single<Unit>

    fun deleteDevicesByHomeId(currentHomeId: Long): Single<Int>

    fun deleteSpeedTestBySerialNumber(serialNumber: String): Single<Int>

    fun clearLocalDevices()

    fun updateDevice(devicesResponse: DeviceResponse, id: Long): Single<DeviceResponse>

    /**
     * Completable carries no value, so a caller learns only whether the control call finished or
     * failed.
     */
    fun controlChildDevice(
        request: ControlChildDeviceRequest,
        iotGatewayName: String,
        userId: String,
        timeStamp: String,
    ): Completable

    fun getDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>>

    fun getListDeviceChildInfo(): Single<List<DeviceChildInfoLocal>>

    fun getListDeviceConfig(): Single<List<DeviceConfigLocal>>

    /**
     * Unlike the Single lookups, a Flowable may emit several lists over time, so subscribers
     * should handle repeated emissions.
     */
    fun getListDevices(queryAllDevices: String, page: Int, size: Int, sort: String): Flowable<List<DeviceResponse>>

    fun getListGatewayLocal(homeId: Long): Single<List<IotGatewayLocal>>

    fun getListIRLocal(homeId: Long): Single<List<IotIRLocal>>

    fun getListKeyRoomIrControlLocalById(deviceId: Long): Single<List<KeyRoomIrControlLocal>>

    fun getServiceActiveHistoryById(deviceUid: String): Flowable<ServiceActiveResponse>

    fun insertDevice(device: DeviceResponse): Single<Long>

    fun setRequesting(request: Boolean)

    fun insertDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>>

    fun getDeviceFlowableById(idDevices: Long): Flowable<DeviceResponse>

    fun insertAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>>

    fun deleteDeviceBySerialNumber(serialNumber: String): Single<Int>

    fun insertDeviceChildren(listDeviceChild: List<DeviceResponse>): Single<List<Long>>

    fun insertDeviceChildInfos(listDevicesResponse: List<DeviceResponse>): Single<List<Long>>

    fun insertDeviceConfigs(listDevices: List<DeviceResponse>): Single<List<Long>>

    fun replaceAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>>

    fun insertDeviceResponses(listDevicesResponse: List<DeviceResponse>): Single<List<Long>>

    fun insertCategories(data: List<CategoryResponse>): Single<List<Long>>

    /**
     * The id may be null, but RxJava 2's Single cannot emit null, so an implementation that finds
     * no gateway has to report an error instead of a value.
     */
    fun getIrGatewayByParentId(parentId: String?): Single<IotIRLocal>

    fun getAvailableIRControl(deviceId: Long): Single<AvailableIRControlLocal>

    fun insertDeviceList(listDevices: List<DeviceResponse>): Single<List<Long>>

    /**
     * page and size are nullable here, unlike getListDevices, so callers may omit paging.
     */
    fun getListAvailableRemotes(query: String, page: Int?, size: Int?, sort: String):
            Flowable<List<AvailableRemoteResponse>>

    /**
     * A null parentUid is accepted by the signature; what it matches is left to the
     * implementation.
     */
    fun getListDeviceConfigByParentUid(parentUid: String?): Single<List<DeviceConfigLocal>>

    fun updateDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>>

    fun updateAvailableRemotes(availableRemoteResponses: List<AvailableRemoteResponse>): Single<List<Long>>

    fun replaceDevices(listDevicesResponse: List<DeviceResponse>): Single<List<Long>>

    fun getHavIrControl(deviceId: Long): Single<HavIrControlLocal>
}
