/*
 * Declares the home feature's data operations, mixing server calls with local database reads and
 * writes. Lists and home creation come back as Flowable, one-shot actions as Single. Several save
 * methods take server response objects directly, so a caller can fetch from the server and cache
 * the same objects locally.
 */
package vn.briveren.ONEHome.feature.home.repository

import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse

interface HomeRepository {

    /**
     * page and size pick one slice of the server's home list.
     */
    fun getHomeList(page: Int, size: Int): Flowable<ArrayList<HomeResponse>>

    fun saveHome(home: HomeResponse): Single<Long>

    fun getAllHome(): Single<MutableList<HomeLocal>>
    fun deleteHome(homeId: Long): Single<Unit>

    /**
     * The whole request object is sent; the name id does not mean a bare number.
     */
    fun changeCurrentHome(id: ChangeCurrentHomeRequest): Single<Unit>

    fun leaveHome(homeId: Long): Single<Unit>
    fun deleteAllHome(): Single<Int>
    fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse>
    fun addNewHome(newHome: CreateNewHomeRequest): Flowable<HomeResponse>

    fun getSharingMode(userId: Long, homeId: Long): Single<Int>

    fun insertOrUpdateSharings(sharingLocalList: ArrayList<SharingLocal>): Single<List<Long>>

    /**
     * id may be null and is passed on as given.
     */
    fun updateHome(id: Long?, home: HomeUpdateRequest): Single<HomeResponse>

    fun insertRooms(roomList: ArrayList<RoomResponse>): Single<List<Long>>

    fun insertIotDevices(devices: List<DeviceResponse>): Single<List<Long>>

    fun deleteAllIotDevices(): Single<Int>

    fun getRoomCount(homeId: Long): Single<Int>

    fun getDeviceCount(homeId: Long): Single<Int>

    fun saveHomeList(homes: ArrayList<HomeResponse>): Single<List<Long>>

}
