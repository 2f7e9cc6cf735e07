/*
 * Implements the mesh repository by splitting each call between the Room database and the Retrofit
 * service. Local methods hand back the DAO streams directly, and remote methods hand back the
 * service streams directly, with no caching or retries added here. Two methods change their input
 * first: saveSpeedTest maps the device through SpeedTestNetworkMapper, and
 * getDevicesBySerialNumber builds a filter string that adds the current home id from DataManager.
 * Because the return values are the DAO and service streams themselves, threading and error
 * handling are left to subscribers.
 */
package vn.briveren.ONEHome.feature.ontmesh.domain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Unit
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal
import vn.briveren.ONEHome.data.network.mapper.SpeedTestNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.CreateNewRoomRequest
import vn.briveren.ONEHome.data.network.model.request.IdDeviceRequest
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager

@Suppress("TooManyFunctions", "VariableMinLength")
class ONTMeshRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val speedTestNetworkMapper: SpeedTestNetworkMapper,
    private val dataManager: DataManager
) : ONTMeshRepository {
    override fun saveSpeedTest(meshData: DeviceResponse): Single<Long> {
        // Mapping happens eagerly when this method is called, not when the returned Single is
        // subscribed.
        val speedTestLocal = speedTestNetworkMapper.mapToEntity(meshData)
        return appDatabase.speedTestDao().saveSpeedTestLocal(speedTestLocal)
    }

    override fun getLocalRooms(homeId: Long): Single<List<RoomLocal>> {
        // The DAO takes an Int, so toInt keeps only the low 32 bits; for example, 4294967301
        // becomes 5.
        return appDatabase.roomDao().getRoomLocalList(homeId.toInt())
    }

    override fun createRoom(
        roomName: String,
        homeId: Long,
        avatar: String?,
        devices: List<IdDeviceRequest>
    ): Flowable<RoomResponse> {
        // Packs the arguments positionally into the request body sent by addNewRoom.
        val newRoomRequest = CreateNewRoomRequest(roomName, homeId, avatar, devices)
        return applicationServices.addNewRoom(newRoomRequest)
    }

    override fun createMeshWifi(meshWifiRequest: DeviceResponse): Single<DeviceResponse> {
        return applicationServices.createMeshWifi(meshWifiRequest)
    }

    override fun getDeviceDetails(id: Long): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(id)
    }

    override fun getDeviceDetailsByLongId(deviceId: Long?): Flowable<DeviceResponse> {
        return applicationServices.getDeviceDetails(deviceId)
    }

    override fun updateDevice(deviceResponse: DeviceResponse): Single<DeviceResponse> {
        // The !! runs at call time, so a null id throws NullPointerException before any Single
        // exists, rather than arriving through onError.
        return applicationServices.updateDevices(deviceResponse.id!!, deviceResponse)
    }

    override fun getDevicesBySerialNumber(serialNumber: String?): Flowable<List<DeviceResponse>> {
        // The filter is built as plain text; serial ABC123 in home 7 gives
        // uid=='ABC123';homeId==7, and a null serial is written as the word null.
        return applicationServices.getListDevices("uid=='$serialNumber';homeId==${dataManager.getCurrentHomeId()}")
    }

    override fun getCurrentHome(): Flowable<HomeResponse> {
        return applicationServices.getCurrentHome()
    }

    override fun getSpeedTestListLocal(serialNumber: String?): Single<List<SpeedTestLocal>> {
        return appDatabase.speedTestDao()
            .getSpeedTestListLocal(serialNumber)
    }

    override fun deleteDevice(idDevices: Long): Single<Unit> {
        return applicationServices.deleteDevice(idDevices)
    }

    override fun deleteMeshNode(deviceResponse: DeviceResponse): Single<DataResponse<String>> {
        // Like updateDevice, a null id throws here at call time rather than through the returned
        // Single.
        return applicationServices.deleteMeshNodeDevice(deviceResponse.id!!, deviceResponse)
    }

    override fun deleteSpeedTestById(id: Int): Completable {
        return appDatabase.speedTestDao().deleteSpeedTestById(id)
    }

    override fun moveDevice(devices: MoveDevicesRequest): Completable {
        return applicationServices.moveDevice(devices)
    }

    override fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse> {
        return applicationServices.uploadAvatar(path, type)
    }
}
