/*
 * Implements the user info repository by routing each call to one backend. The Retrofit service
 * handles remote profile and account actions, and the app database DAOs handle the local user and
 * cached tables. DataManager and FirebaseMessaging handle push-token cleanup. Most methods hand
 * back their source's stream unchanged. Only the current-user fetch, the save and the unregister
 * step add work of their own.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.repository

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UnregisterFirebaseRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.extension.decryptUserResponse

/**
 * Dependencies arrive through constructor injection, and all four are public vals.
 */
class UserInfoRepositoryImpl @Inject constructor(
    val applicationServices: ApplicationServices,
    val dataManager: DataManager,
    val appDatabase: AppDatabase,
    val userNetworkMapper: UserNetworkMapper

) : UserInfoRepository {


    override fun getCurrentUser(): Flowable<UserResponse> {
        // Each emitted response passes through decryptUserResponse before downstream sees it, so
        // subscribers get the decrypted form rather than the raw body. Errors from the service
        // pass through map untouched.
        return applicationServices.getCurrentUser().map {
            it.decryptUserResponse()
        }
    }

    override fun getUser(): Single<UserLocal> {
        return appDatabase.userDao().getUser()
    }
    
    override fun updateUser(uerId: Long?, userUpdateUserRequest: UpdateUserRequest): Flowable<UserResponse> {
        
        // Returned as-is, with no decryption step, unlike getCurrentUser.
        return applicationServices.updateUser(
            uerId,
            userUpdateUserRequest
        )
            
    }
    
    override fun updateUserPartial(
        userId: Long?,
        userUpdateUserRequest: UpdateUserRequest
    ): Flowable<UserResponse> {
    
    return applicationServices.updateUserPartial(userId, userUpdateUserRequest)
      }
    
    override fun changePassword(changePassRequest: ChangePassRequest): Single<Unit> {
        return applicationServices.changePassword(changePassRequest)
    }
    
    override fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse> {
        return applicationServices.uploadAvatar(path, type)
    }

    override fun deleteAccount(deleteAccountRequest: DeleteAccountRequest): Completable {
        return applicationServices.deleteAccount(deleteAccountRequest)
    }

    override fun deleteChileInfoLocal(): Single<Int> {
        return appDatabase.deviceChildInfoDao().deleteChileInfoLocal()
    }

    override fun deleteAllUser(): Single<Int> {
        return appDatabase.userDao().deleteAllUser()
    }

    override fun deleteAllAvailLightings(): Single<Int> {
        return appDatabase.availLightingDao().deleteAllAvailLightings()
    }

    override fun deleteAllDevices(): Single<Int> {
        return appDatabase.iotDeviceDao().deleteAllDevices()
    }

    override fun deleteAllHome(): Single<Int> {
        return appDatabase.homeDao().deleteAllHome()
    }

    override fun deleteAllRule(): Single<Int> {
        return appDatabase.ruleDao().deleteAllRule()
    }

    override fun saveUser(userResponse: UserResponse): Single<Long> {
        // The response is mapped to a local entity before the DAO call. The mapping runs when
        // saveUser is invoked, not when the Single is subscribed.
        val user = userNetworkMapper.mapToEntity(userResponse)
        return appDatabase.userDao().saveUser(user)
    }

    override fun unregisterFirebase(): Single<Unit> {

        // The token is read from DataManager before deleteToken starts, so the unregister request
        // carries the token that was current at call time.
        val fcmToken = dataManager.getFcmToken()
        val request = UnregisterFirebaseRequest(fcmToken)

        // The local token is deleted right away, independent of the server call
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            Timber.d("Deleted firebase Token")
        }

        // The server request's Single is returned for the caller to subscribe to, while Firebase
        // deletion is already underway.
        return applicationServices.unregisterFirebase(request)
    }
}
