/*
 * Declares the data operations the main feature relies on: clearing locally stored data, saving
 * users, homes and sharing rows, reading the current user and home, toggling push notifications,
 * and a few account calls. Most operations return RxJava types, which callers must subscribe to on
 * a scheduler of their choice. The version checks, account switch and password-timer reset are
 * suspend functions instead and must be called from a coroutine.
 */
package vn.briveren.ONEHome.feature.main.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.MobileVersionResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface MainRepository {

    fun deleteAllIotDevices(): Single<Int>

    fun saveUser(userResponse: UserResponse): Single<Long>

    fun deleteAllUsers(): Single<Int>

    suspend fun checkUpdateApp(): List<MobileVersionResponse>

    suspend fun checkUpdateAppByUser(): List<MobileVersionResponse>

    fun deleteAllAvailLightings(): Single<Int>

    fun deleteChileInfoLocal(): Single<Int>

    fun deleteHomeLocal(homeId: Long): Single<Int>

    fun deleteAllRules(): Single<Int>

    fun unregisterFirebase(): Single<Unit>

    fun deleteAllHomes(): Single<Int>

    fun deleteAllRoomLocal(): Single<Int>

    fun deleteAllSharingLocal(): Single<Int>

    fun deleteAllNotificationLocal(): Single<Int>

    fun getCurrentHome(): Flowable<HomeResponse>

    fun getHomeNameById(currentHomeId: Long): Single<String>

    /**
     * The notification view model passes 1 to turn notifications on and 0 to turn them off, and it
     * treats completion as success.
     */
    fun changeNotificationStatus(enable: Int): Completable

    fun saveHome(home: HomeResponse): Single<Long>

    fun insertOrUpdateSharingTable(sharingLocal: SharingLocal): Single<Long>

    fun getCurrentUser(): Flowable<UserResponse>

    fun deleteAllOrderLightings(): Single<Int>

    suspend fun confirmSwitchAccount(homeId: Long): DataResponse<Any>

    suspend fun resetTimeChangePassword(): UserResponse
}
