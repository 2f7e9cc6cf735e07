/*
 * Serves room and device data by passing calls to the Retrofit service, the database DAOs and a
 * camera manager. Rx-returning methods hand requests straight to the network or a DAO. Suspend
 * methods switch to Dispatchers.IO and return ResultSource values or Flows. These Flows are built
 * from helper calls that receive this repository. Sort updates send the new order to the server
 * and, when data comes back, write it through saveListDevicesInRoom or saveListRooms, which order
 * items by itemIndex before mapping them to local rows.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.DeviceChildInfoLocal
import vn.briveren.ONEHome.data.local.model.DeviceChildLocal
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.syncListDevicesInRoom as syncDevicesOfRoom
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.syncListRoomsByCurrentHome as syncRoomsOfCurrentHome
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.updateSortListDevicesInRoom as sendDevicesOrder
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.updateSortListRoom as sendRoomsOrder
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ControlChildDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewRoomRequest
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.RoomUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.getResult
import vn.briveren.ONEHome.utils.extension.getResultDatabase
import vn.briveren.ONEHome.utils.rx.camera.CameraManager

/**
 * Several constructor properties are internal rather than private, because the helpers
 * getDeviceListDataBase, getRoomLocalFlow and deleteRoomSelected receive this instance.
 */
class RoomRepositoryImpl @Inject constructor(
        internal val applicationServices: ApplicationServices,
        internal val appDatabase: AppDatabase,
        private val cameraManager: CameraManager,
        internal val roomNetworkMapper: RoomNetworkMapper,
        internal val dataManager: DataManager,
        internal val deviceNetworkMapper: DeviceNetworkMapper
) : RoomRepository {
    override fun saveDeviceLocal(devicesResponse: DeviceResponse) {
        // Saving a device here only passes it to the camera manager; this method writes nothing to
        // the database.
        cameraManager.createCamera(devicesResponse)
    }

    override fun getRoomsLocal(homeId: Long): Single<List<RoomLocal>> {
        // The Long home id is narrowed with toInt(), so an id outside the Int range wraps to a
        // different value.
        return appDatabase.roomDao().getRoomLocalList(homeId.toInt())
    }

    override fun createRoom(roomName: String, homeId: Long, avatar: String?, devices: List<IdDeviceRequest>): Flowable<RoomResponse> {
        return applicationServices.addNewRoom(CreateNewRoomRequest(roomName, homeId, avatar, devices))
    }

    override fun cameraState(): BehaviorSubject<Constant.CameraState> {
        return cameraManager.observeCameraState()
    }

    override fun deleteRoom(roomId: Long): Single<Unit> {
        return applicationServices.deleteRoom(roomId);
    }

    override fun clearRoomCache() {
        // Clearing the room cache only disconnects the camera.
        cameraManager.disconnectCamera()
    }

    override fun updateDeviceInRoom(deviceResponse: DeviceResponse): Single<DeviceResponse> {
        // A device without an id is sent with 0 as its path id.
        return applicationServices.updateDevices(deviceResponse.id ?: 0, deviceResponse)
    }

    override fun controlChildDevice(request: ControlChildDeviceRequest, iotGatewayName: String, userId: String, timeStamp: String): Completable {
        // The gateway name, user id and timestamp are passed before the request body, in the order
        // the service method takes them.
        return applicationServices.controlChildDevice(iotGatewayName, userId, timeStamp, request)
    }

    override fun getDeviceNumberOfRoom(roomId: Long, homeId: Long): Single<Int> {
        // The count is filtered by both room and home id.
        return appDatabase.iotDeviceDao().getDeviceNumberOfRoom(roomId, homeId)
    }

    override fun insertDevice(device: DeviceResponse): Single<Long> {
        val configs = device.configs
        // Without configs or a "sleep_mode" entry nothing is written and -1 is emitted. A device with
        // that entry must have a non-null uid, or this line throws.
        return if (configs != null && configs.containsKey("sleep_mode")) appDatabase.deviceConfigDao().insertOrUpdateDeviceConfigTable(DeviceConfigLocal("sleep_mode", device.uid!!, configs.getValue("sleep_mode"), device.deviceEui ?: ""))
        else Single.just(-1L)
    }

    override fun setNeedRefresh(request: Boolean) {
        // The refresh flag is forwarded unchanged to forceOpenCamera2.
        cameraManager.forceOpenCamera2(request)
    }

    override suspend fun getDevicesInRoom(roomId: Long): Flow<ResultSource<List<DeviceResponse>>?> = withContext(Dispatchers.IO) {
        // Child devices, child info and configs are read once and joined to every emission
        val listChildDeviceDataBase = appDatabase.deviceChildDao().getListChildDeviceDataBase()
        val listDeviceChildInfoDataBase = appDatabase.deviceChildInfoDao().getListDeviceChildInfoDataBase()
        val listDeviceConfigDataBase = appDatabase.deviceConfigDao().getListDeviceConfigDataBase()
        // The device query goes in as a lambda to getResultDatabase. The three snapshot lists are
        // passed in a different order from the one they were read in: children, then configs, then
        // child info.
        DeviceListWithChildrenFlow(getResultDatabase { getDeviceListDataBase(this@RoomRepositoryImpl, roomId) }, this@RoomRepositoryImpl,
                listChildDeviceDataBase, listDeviceConfigDataBase, listDeviceChildInfoDataBase)
    }

    /**
     * A null home id is passed through unchanged to getRoomLocalFlow.
     */
    override suspend fun getListRoomsLocalByHomeId(homeId: Long?): Flow<ResultSource<List<RoomResponse>>?> = withContext(Dispatchers.IO) {
        RoomLocalListFlow(getResultDatabase { getRoomLocalFlow(this@RoomRepositoryImpl, homeId) }, this@RoomRepositoryImpl)
    }

    override suspend fun syncListDevicesInRoom(roomId: Long) {
        syncDevicesOfRoom(roomId)
    }

    override fun getDeviceChildrenLocal(currentHomeId: Long, listDeviceEuiToQueryDB: ArrayList<String>): Single<List<DeviceChildInfoLocal>> {
        return appDatabase.deviceChildInfoDao().getDeviceChildInfoByHomeId(currentHomeId, listDeviceEuiToQueryDB)
    }

    override fun moveDevice(devices: MoveDevicesRequest): Completable = applicationServices.moveDevice(devices)

    /**
     * Only the result of deleteRoomSelected is wrapped; the local row is removed by the separate
     * deleteRoomLocal.
     */
    override suspend fun deleteRoomSource(roomId: Long): ResultSource<Unit> = withContext(Dispatchers.IO) {
        getResult { deleteRoomSelected(this@RoomRepositoryImpl, roomId) }
    }

    override suspend fun deleteRoomLocal(roomId: Long) {
        appDatabase.roomDao().deleteRoomLocal(roomId)
    }

    override fun getDevicesPaged(homeId: Long, pageNumber: Int): Flowable<List<DeviceResponse>> {
        // Devices of the home that are not in a room, remotes excluded
        val query = "homeId==${homeId};groupId==null;modelCode=out=('REMOTE')"
        // Page size is fixed at 200, newest first by creation time; pageNumber is passed through
        // as given.
        return applicationServices.getListDevices(query, pageNumber, 200, "created,desc")
    }

    override fun getRoomsPaged(homeId: Int, ownId: Int, pageNumber: Int, size: Int): Single<List<RoomResponse>> {
        val query = "homeId==$homeId"
        // Rooms are filtered only by home id, with the page size chosen by the caller and the
        // highest ids first.
        return applicationServices.getListRoom(query, pageNumber, size, "id,desc")
    }

    override suspend fun syncListRoomsByCurrentHome() {
        // The ResultSource is not returned to the caller.
        syncRoomsOfCurrentHome()
    }

    override fun updateRoom(id: Long?, room: RoomUpdateRequest): Single<RoomResponse> {
        // A null id is passed straight to the service.
        return applicationServices.updateRoom(id, room)
    }

    override suspend fun updateSortListDevicesInRoom(itemList: List<DeviceResponse?>): ResultSource<List<DeviceResponse>>? = withContext(Dispatchers.IO) {
        // Null entries are dropped before sending. The server's list is stored locally only when
        // its data is non-null, but the result is returned either way.
        sendDevicesOrder(itemList.filterNotNull()).also { result -> result.data?.let { saveListDevicesInRoom(it) } }
    }

    override suspend fun updateSortListRoom(itemList: List<RoomResponse?>): ResultSource<List<RoomResponse>>? = withContext(Dispatchers.IO) {
        // Same flow as the device order update, storing the returned rooms through saveListRooms.
        sendRoomsOrder(itemList.filterNotNull()).also { result -> result.data?.let { saveListRooms(it) } }
    }

    override fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse> {
        return applicationServices.uploadAvatar(path, type);
    }

    internal suspend fun saveListDevicesInRoom(listDevicesInRoom: List<DeviceResponse>) {
        // A null itemIndex sorts as 0, and among items sharing key 0 those with a real 0 come
        // first. For example, indexes [2, null, 0, 1] become [0, null, 1, 2].
        val sortedList = listDevicesInRoom.sortedWith(compareBy<DeviceResponse> { it.itemIndex ?: 0 }.thenByDescending { it.itemIndex == 0 })
        val listChildDevice = arrayListOf<DeviceChildLocal>()
        val listDeviceLocal = arrayListOf<IotDeviceLocal>()
        sortedList.forEach {
            listDeviceLocal.add(deviceNetworkMapper.mapToEntity(it))
            // Each child row is keyed by the parent's uid, with "" when the uid is null, and the
            // child number falls back to 0.
            it.deviceChild?.forEach { deviceChild ->
                listChildDevice.add(DeviceChildLocal(it.uid
                        ?: "", deviceChild.child?.toInt() ?: 0, deviceChild.childName ?: "", deviceChild.unicast))
            }
        }
        // Parent devices are written before their child rows, each as one batch insert-or-update.
        appDatabase.iotDeviceDao().insertOrUpdateDevicesTableDB(listDeviceLocal)
        appDatabase.deviceChildDao().insertOrUpdateDevicesChildTableDB(listChildDevice)
    }

    internal suspend fun saveListRooms(rooms: List<RoomResponse>?) {
        // A null list writes nothing.
        if (rooms != null) {
            val sortedList = rooms.sortedWith(compareBy<RoomResponse> { it.itemIndex ?: 0 }.thenByDescending { it.itemIndex == 0 })
            // The first room without a real id is moved to the end of the list
            val unsavedRoom = sortedList.find { (it.id == null || it.id == -1L) }
            // sortedWith copies only the list, so this changes the caller's RoomResponse object.
            // The list is not re-sorted, so only the stored index moves: with four rooms, the
            // unsaved one gets index 4.
            unsavedRoom?.itemIndex = sortedList.size;
            val response = mutableListOf<RoomLocal>()
            sortedList.forEach {
                response.add(roomNetworkMapper.mapToEntity(it))
            }
            // All rooms are written in a single insert-or-update call.
            appDatabase.roomDao().insertOrUpdateRoomsTableDB(response)
        }
    }
}
