/*
 * Defines the user-profile data contract for the user info menu as RxJava streams. It covers
 * remote profile, password, avatar and account operations, plus local reads, saves and bulk
 * deletes of stored tables. Callers compose these streams themselves, and the interface sets no
 * order between calls.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse

interface UserInfoRepository {

    fun getCurrentUser(): Flowable<UserResponse>

    fun getUser(): Single<UserLocal>
    
    /**
     * The user id is nullable, and how a null id is handled is left to the implementation.
     */
    fun updateUser(uerId: Long?, userUpdateUserRequest: UpdateUserRequest): Flowable<UserResponse>
    
    fun updateUserPartial(userId: Long?, userUpdateUserRequest: UpdateUserRequest): Flowable<UserResponse>
    
    fun changePassword(changePassRequest: ChangePassRequest): Single<Unit>
    
    fun uploadAvatar(path: MultipartBody.Part, type: RequestBody): Single<UploadAvatarResponse>

    fun deleteAccount(deleteAccountRequest: DeleteAccountRequest) : Completable

    /**
     * Each delete below takes no filter argument and emits a single Int once its store operation
     * finishes.
     */
    fun deleteChileInfoLocal(): Single<Int>

    fun deleteAllUser(): Single<Int>

    fun deleteAllAvailLightings(): Single<Int>

    fun deleteAllDevices(): Single<Int>

    fun deleteAllHome(): Single<Int>

    fun deleteAllRule(): Single<Int>

    /**
     * Emits a Long after persisting the given network response locally.
     */
    fun saveUser(userResponse: UserResponse): Single<Long>

    fun unregisterFirebase(): Single<Unit>
}
