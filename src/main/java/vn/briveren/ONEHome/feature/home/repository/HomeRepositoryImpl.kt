/*
 * Implements HomeRepository by delegating each call to the ApplicationServices network interface
 * or to one DAO of AppDatabase. Methods that persist server data first convert each response to
 * its local entity with the matching mapper, then hand the whole list to a single DAO call. Each
 * method returns the stream it receives, adding no threading, retries or error handling, so
 * callers choose schedulers and handle failures.
 */
package vn.briveren.ONEHome.feature.home.repository

import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices

/**
 * Every collaborator is injected; the repository keeps no state of its own.
 */
class HomeRepositoryImpl @Inject constructor(
    private val applicationServices: ApplicationServices,
    private val appDatabase: AppDatabase,
    private val homeNetworkMapper: HomeNetworkMapper,
    private val roomNetworkMapper: RoomNetworkMapper,
    private val deviceNetworkMapper: DeviceNetworkMapper
) : HomeRepository {
    override fun getHomeList(page: Int, size: Int): Flowable<ArrayList<HomeResponse>> {
        // Only page and size come from the caller; the first service argument is fixed here.
        return applicationServices.getHomeList("", page, size)
    }

    override fun saveHome(home: HomeResponse): Single<Long> {
        return appDatabase.homeDao().saveHome(homeEntity = homeNetworkMapper.mapToEntity(home))
    }

    override fun getAllHome(): Single<MutableList<HomeLocal>> {
        return appDatabase.homeDao().getAllHome()
    }

    /**
     * Deleting, leaving and switching homes only call the server; local tables are left unchanged
     * by these methods.
     */
    override fun deleteHome(homeId: Long): Single<Unit> {
        return applicationServices.deleteHome(homeId = homeId)
    }

    override fun changeCurrentHome(id: ChangeCurrentHomeRequest): Single<Unit> {
        return applicationServices.changeCurrentHome(currentHomeId = id)
    }

    override fun leaveHome(homeId: Long): Single<Unit> {
        return applicationServices.leaveHome(homeId = homeId)
    }

    override fun deleteAllHome(): Single<Int> {
        return appDatabase.homeDao().deleteAllHome()
    }

    override fun uploadAvatar(
        path: MultipartBody.Part,
        type: RequestBody
    ): Single<UploadAvatarResponse> {
        // The file part goes in as the service's fileName argument, together with the type body.
        return applicationServices.uploadAvatar(fileName = path, type = type)
    }

    override fun addNewHome(newHome: CreateNewHomeRequest): Flowable<HomeResponse> {
        return applicationServices.addNewHome(newHome = newHome)
    }

    override fun getSharingMode(userId: Long, homeId: Long): Single<Int> {
        return appDatabase.sharingDao().getSharingMode(userId, homeId)
    }

    override fun insertOrUpdateSharings(sharingLocalList: ArrayList<SharingLocal>): Single<List<Long>> {
        return appDatabase.sharingDao().saveSharingList(sharingLocalList)
    }

    override fun updateHome(
        id: Long?,
        home: HomeUpdateRequest
    ): Single<HomeResponse> {
        return applicationServices.updateHome(id, home)
    }

    override fun insertRooms(roomList: ArrayList<RoomResponse>): Single<List<Long>> {
        // Converts in input order; an empty roomList still reaches the DAO as an empty list.
        val list = ArrayList<RoomLocal>()
        for (response in roomList) {
            list.add(roomNetworkMapper.mapToEntity(response))
        }
        return appDatabase.roomDao().insertOrUpdateRoomsTable(list)
    }

    override fun insertIotDevices(devices: List<DeviceResponse>): Single<List<Long>> {
        // Same pattern as insertRooms: one entity per response, in order, then one batch save.
        val list = ArrayList<IotDeviceLocal>()
        for (response in devices) {
            list.add(deviceNetworkMapper.mapToEntity(response))
        }
        return appDatabase.iotDeviceDao().saveDeviceList(list)
    }

    override fun deleteAllIotDevices(): Single<Int> {
        // Clears every stored device, not only one home's; the Single carries the DAO's Int
        // result.
        return appDatabase.iotDeviceDao().deleteAllDevices()
    }

    override fun getRoomCount(homeId: Long): Single<Int> {
        // Room and device counts come from the local tables, so they reflect only what was last
        // saved there.
        return appDatabase.roomDao().getRoomCount(homeId)
    }

    override fun getDeviceCount(homeId: Long): Single<Int> {
        return appDatabase.iotDeviceDao().getDeviceCount(homeId)
    }

    override fun saveHomeList(homes: ArrayList<HomeResponse>): Single<List<Long>> {
        // Each response adds exactly one mapper result, in order, to a list whose elements are
        // typed as nullable HomeLocal.
        val list = ArrayList<HomeLocal?>()
        for (response in homes) {
            list.add(homeNetworkMapper.mapToEntity(response))
        }
        return appDatabase.homeDao().saveHomeList(list)
    }
}
