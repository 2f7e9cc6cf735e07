/*
 * Contract for the ONT mesh feature's data access. It mixes local speed-test and room storage with
 * remote device, room, home and avatar calls. All results are RxJava streams, so nothing runs
 * until a caller subscribes. Single and Completable suit one-shot reads and writes, while Flowable
 * is used for device, room and home fetches.
 */
package vn.briveren.ONEHome.feature.ontmesh.domain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse

@Suppress("TooManyFunctions", "VariableMinLength")
interface ONTMeshRepository {
    /**
     * Stores one speed-test result derived from the given device and emits a Long produced by the
     * local save.
     */
    fun saveSpeedTest(meshData: DeviceResponse): Single<Long>
    fun getLocalRooms(homeId: Long): Single<List<RoomLocal>>
    fun createRoom(
        roomName: String,
        homeId: Long,
        avatar: String?,
        devices: List<IdDeviceRequest>
    ): Flowable<RoomResponse>

    fun createMeshWifi(meshWifiRequest: DeviceResponse): Single<DeviceResponse>
    fun getDeviceDetails(id: Long): Flowable<DeviceResponse>
    /**
     * Same lookup as getDeviceDetails, but the id may be null and is passed on unchanged.
     */
    fun getDeviceDetailsByLongId(deviceId: Long?): Flowable<DeviceResponse>
    fun updateDevice(deviceResponse: DeviceResponse): Single<DeviceResponse>
    /**
     * Serial number may be null; the implementation also scopes the lookup to the current home.
     */
    fun getDevicesBySerialNumber(serialNumber: String?): Flowable<List<DeviceResponse>>
    fun getCurrentHome(): Flowable<HomeResponse>
    fun getSpeedTestListLocal(serialNumber: String?): Single<List<SpeedTestLocal>>

    /**
     * Emits Unit on success instead of completing without a value.
     */
    fun deleteDevice(idDevices: Long): Single<Unit>
    fun deleteMeshNode(deviceResponse: DeviceResponse): Single<DataResponse<String>>
    /**
     * Local-only removal, keyed by the Int row id of a stored speed test.
     */
    fun deleteSpeedTestById(id: Int): Completable
    fun moveDevice(devices: MoveDevicesRequest): Completable
    fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse>
}
