/*
 * Implements MainRepository by sending each call either to the Room AppDatabase or to the
 * ApplicationServices network API. Database calls go through DAOs or through raw table deletes on
 * the open helper. Mappers turn network responses into local entities before they are saved, and
 * decryptUserResponse is applied to fetched users. Suspend methods move their network call onto
 * Dispatchers.IO. The FCM token kept in DataManager is read whenever a request needs to identify
 * this device.
 */
package vn.briveren.ONEHome.feature.main.repository

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.TABLE_ROOM_NAME
import vn.briveren.ONEHome.data.local.model.TABLE_SHARING_NAME
import vn.briveren.ONEHome.data.local.model.TABLE_TYPE_NOTIFICATION
import vn.briveren.ONEHome.data.local.model.HomeLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusTokenRequest
import vn.briveren.ONEHome.data.network.model.request.SwitchAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UnregisterFirebaseRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.MobileVersionResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.decryptUserResponse

class MainRepositoryImpl @Inject constructor(
    val services: ApplicationServices,
    val database: AppDatabase,
    val dataManager: DataManager,
    val userNetworkMapper: UserNetworkMapper,
    val homeNetworkMapper: HomeNetworkMapper
) : MainRepository {
    override fun deleteAllIotDevices(): Single<Int> {
        return database.iotDeviceDao().deleteAllDevices()
    }

    override fun saveUser(userResponse: UserResponse): Single<Long> {
        // Mapping runs when saveUser is called, not on subscription, so an exception from the
        // mapper is thrown to the caller instead of reaching the Single's error path.
        val userLocal: UserLocal = userNetworkMapper.mapToEntity(userResponse)
        return database.userDao().saveUser(userLocal)
    }

    // The local wipe of a log-out: every row of the rooms, sharing and notification-type tables.
    override fun deleteAllRoomLocal(): Single<Int> =
        Single.fromCallable { database.openHelper.writableDatabase.delete(TABLE_ROOM_NAME, null, null) }

    /**
     * A null where clause and null arguments make SQLiteDatabase.delete remove every row and
     * return how many were removed. fromCallable defers the delete until subscription, and any SQL
     * exception is delivered as onError.
     */
    override fun deleteAllSharingLocal(): Single<Int> =
        Single.fromCallable { database.openHelper.writableDatabase.delete(TABLE_SHARING_NAME, null, null) }

    override fun deleteAllNotificationLocal(): Single<Int> =
        Single.fromCallable { database.openHelper.writableDatabase.delete(TABLE_TYPE_NOTIFICATION, null, null) }

    override fun deleteAllUsers(): Single<Int> {
        return database.userDao().deleteAllUser()
    }

    override suspend fun checkUpdateApp(): List<MobileVersionResponse> {
        // withContext runs the service call on the dispatcher from Dispatchers.IO and resumes the
        // caller with the result. Exceptions from the call reach the caller.
        return withContext(Dispatchers.IO) {
            // The response is returned as is; callers decide whether an update is needed.
            services.checkUpdateApp()
        }
    }

    override suspend fun checkUpdateAppByUser(): List<MobileVersionResponse> {
        return withContext(Dispatchers.IO) {
            services.checkUpdateAppByUser()
        }
    }

    override fun deleteAllAvailLightings(): Single<Int> {
        return database.availLightingDao().deleteAllAvailLightings()
    }

    override fun deleteChileInfoLocal(): Single<Int> {
        return database.deviceChildInfoDao().deleteChileInfoLocal()
    }

    /**
     * Removes only the row for homeId, while deleteAllHomes clears the whole table.
     */
    override fun deleteHomeLocal(homeId: Long): Single<Int> {
        return database.homeDao().deleteHomeLocal(homeId)
    }

    override fun deleteAllRules(): Single<Int> {
        return database.ruleDao().deleteAllRule()
    }

    override fun unregisterFirebase(): Single<Unit> {
        // The request is built from the token stored in DataManager, so the server learns which
        // token to drop even while the device token is being deleted below.
        val req = UnregisterFirebaseRequest(dataManager.getFcmToken())
        // deleteToken starts as soon as this method runs, before the returned Single is subscribed
        // or even if it never is. Only its success is observed, through a debug log.
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            Timber.d("Deleted firebase Token")
        }

        return services.unregisterFirebase(req)
    }

    override fun deleteAllHomes(): Single<Int> {
        return database.homeDao().deleteAllHome()
    }

    override fun getCurrentHome(): Flowable<HomeResponse> {
        return services.getCurrentHome()
    }

    override fun getHomeNameById(currentHomeId: Long): Single<String> {
        return database.homeDao().getHomeNameById(currentHomeId)
    }

    override fun changeNotificationStatus(enable: Int): Completable {
        // The stored token identifies this device to the server, and enable is forwarded
        // unchanged. The returned Completable only completes or errors, and the caller updates the
        // local flag on completion.
        val req = ChangeStatusTokenRequest(dataManager.getFcmToken(), enable)
        return services.receiveNotificationFirebase(req)
    }

    override fun saveHome(home: HomeResponse): Single<Long> {
        // As in saveUser, the mapper runs eagerly, and the Long comes from the DAO's save.
        val local: HomeLocal = homeNetworkMapper.mapToEntity(home)
        return database.homeDao().saveHome(local)
    }

    override fun insertOrUpdateSharingTable(sharingLocal: SharingLocal): Single<Long> {
        return database.sharingDao().insertOrUpdateSharingTable(sharingLocal)
    }

    override fun getCurrentUser(): Flowable<UserResponse> {
        // Each emitted user passes through decryptUserResponse before subscribers see it. An
        // exception there ends the stream with onError.
        return services.getCurrentUser().map {
            it.decryptUserResponse()
        }
    }

    override fun deleteAllOrderLightings(): Single<Int> {
        return database.orderAvailLightingDao().deleteAllOrderLighting()
    }

    override suspend fun confirmSwitchAccount(homeId: Long): DataResponse<Any> {
        return withContext(Dispatchers.IO) {
            // The home id is wrapped in a SwitchAccountRequest, and the DataResponse comes back to
            // the coroutine unchanged. Network exceptions propagate to the caller.
            services.confirmSwitchAccount(SwitchAccountRequest(homeId))
        }
    }

    override suspend fun resetTimeChangePassword(): UserResponse {
        return withContext(Dispatchers.IO) {
            // Same pattern as confirmSwitchAccount: the service call runs on IO and its
            // UserResponse is returned unchanged.
            services.resetTimeChangePassword()
        }
    }

}
