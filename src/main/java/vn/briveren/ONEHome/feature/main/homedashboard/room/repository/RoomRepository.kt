/*
 * Declares the data contract for the home dashboard's rooms and their devices: paging, creating,
 * updating, deleting and sorting rooms, moving and controlling devices, uploading an avatar and
 * reading locally stored copies. Some members return RxJava Single, Flowable or Completable, while
 * the suspend members return Kotlin Flow or ResultSource wrappers, so each caller uses either a
 * subscription or a coroutine, depending on the member.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.RoomUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource

interface RoomRepository {
    /**
     * homeId and ownId are Int here, while most other members take Long ids, so callers holding
     * Long ids must convert them first.
     */
    fun getRoomsPaged(homeId: Int, ownId: Int, pageNumber: Int, size: Int): Single<List<RoomResponse>>
    fun getDevicesPaged(homeId: Long, pageNumber: Int): Flowable<List<DeviceResponse>>

    fun insertDevice(device: DeviceResponse): Single<Long>
    fun deleteRoom(roomId: Long): Single<Unit>
    /**
     * The room id is nullable here, unlike the Long roomId taken by deleteRoom.
     */
    fun updateRoom(id: Long?, room: RoomUpdateRequest): Single<RoomResponse>
    fun getRoomsLocal(homeId: Long): Single<List<RoomLocal>>
    fun createRoom(
        roomName: String,
        homeId: Long,
        avatar: String?,
        devices: List<IdDeviceRequest>
    ): Flowable<RoomResponse>

    fun clearRoomCache()
    /**
     * Because a BehaviorSubject is returned, each new subscriber immediately gets the last emitted
     * camera state, and any holder of the subject can also push new states.
     */
    fun cameraState(): BehaviorSubject<Constant.CameraState>
    fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse>
    fun saveDeviceLocal(devicesResponse: DeviceResponse)

    fun updateDeviceInRoom(deviceResponse: DeviceResponse):Single<DeviceResponse>

    fun controlChildDevice(request: ControlChildDeviceRequest, iotGatewayName: String, userId: String, timeStamp: String): Completable

    fun getDeviceNumberOfRoom(roomId: Long, homeId: Long): Single<Int>

    fun setNeedRefresh(request: Boolean)
    fun getDeviceChildrenLocal(
        currentHomeId: Long,
        listDeviceEuiToQueryDB: java.util.ArrayList<String>
    ): Single<List<DeviceChildInfoLocal>>

    fun moveDevice(devices: MoveDevicesRequest): Completable
    /**
     * Collectors must handle null emissions as well as ResultSource values.
     */
    suspend fun getDevicesInRoom(roomId: Long): Flow<ResultSource<List<DeviceResponse>>?>
    suspend fun getListRoomsLocalByHomeId(homeId: Long? = null): Flow<ResultSource<List<RoomResponse>>?>
    suspend fun syncListRoomsByCurrentHome()
    suspend fun syncListDevicesInRoom(roomId: Long)
    suspend fun deleteRoomSource(roomId: Long): ResultSource<Unit>
    suspend fun deleteRoomLocal(roomId: Long)
    /**
     * Input entries may be null, and the result itself is nullable, so callers must handle both.
     */
    suspend fun updateSortListDevicesInRoom(itemList: List<DeviceResponse?>): ResultSource<List<DeviceResponse>>?
    suspend fun updateSortListRoom(itemList: List<RoomResponse?>): ResultSource<List<RoomResponse>>?
}
