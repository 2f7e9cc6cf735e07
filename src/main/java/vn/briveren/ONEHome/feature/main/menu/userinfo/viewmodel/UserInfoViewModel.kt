/*
 * Backs the user-info screen: it loads the current user from the network and falls back to the
 * local copy, caches it, updates the profile, uploads an avatar, changes the password, deletes the
 * account and logs out. Every task runs as an RxJava chain that subscribes on the io scheduler, is
 * observed on the ui scheduler and is added to the inherited compositeDisposable. Results reach
 * the screen through LiveData fields. The delete-account, password-change and logout flows share
 * one wipe pattern: delete the local tables, read the device id, clear preferences, then save that
 * id back as the mobile install id.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.DeleteAllLocalDataBaseEvent
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangePassRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteAccountRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.CompletableObserverWrapper
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

/**
 * Hilt injects the repository, mapper, connectivity helper and TuyaManager. The dataManager,
 * schedulerProvider, resourcesService, setLoading and setError members used below come from
 * BaseViewModel.
 */
@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val userNetworkMapper: UserNetworkMapper,
    private val networkExtensions: NetworkExtensions,
    private val tuyaManager: TuyaManager,
) : BaseViewModel() {

    /**
     * Network results set this with value on the ui thread. The local fallback in loadLocalUser
     * sets it with postValue.
     */
    val userResponse = MutableLiveData<UserResponse>()
    val avatarResponse = MutableLiveData<UploadAvatarResponse>()
    /**
     * Set only to true, and only after updateUser succeeds.
     */
    val userUpdated = MutableLiveData<Boolean>()
    /**
     * clearAllLocalData sets this to true once its wipe succeeds. startForgotPasswordFlow sets it
     * to the negation of its flag.
     */
    val logoutDone = MutableLiveData<Boolean>()
    /**
     * Becomes true after clearLocalData finishes wiping data and false if any delete fails.
     */
    private val _clearDataDone = MutableLiveData<Boolean>()
    val clearDataDone: LiveData<Boolean> get() = _clearDataDone
    /**
     * Set to false when the password change succeeds. Set to true only when the server reports the
     * current password as invalid.
     */
    private val _passwordInvalid = MutableLiveData<Boolean>()
    val passwordInvalid: LiveData<Boolean> get() = _passwordInvalid

    /**
     * Set to true when a password change request starts. It is reset to false on the failure paths
     * of changePassword, clearLocalData and clearAllLocalData.
     */
    var busy = false

    /**
     * Sends the stored user name with the password exactly as given, with no connectivity check.
     * Loading and error display go through the CompletableObserverWrapper callbacks.
     */
    fun deleteAccount(pass: String) {
        val request = DeleteAccountRequest(dataManager.getUserName(), pass)
        compositeDisposable.add(
            userInfoRepository.deleteAccount(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : CompletableObserverWrapper(this::setLoading, this::setError) {
                    // The local wipe starts only after the server confirms the deletion. The
                    // screen learns the result through clearDataDone.
                    override fun onCompleteTask() {
                        clearLocalData()
                    }
                })
        )
    }

    /**
     * Posts the event with true on the default EventBus. This method does not clear any data
     * itself.
     */
    fun postDeleteAllLocalDataEvent() {
        EventBus.getDefault().post(DeleteAllLocalDataBaseEvent(true))
    }

    /**
     * The request runs only when the connectivity callback reports internet. Otherwise it shows
     * the no-internet error string and userResponse stays unchanged.
     */
    fun fetchUserInfo() {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(
                    userInfoRepository.getCurrentUser()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            Timber.d("get UserResponse: => $it")
                            userResponse.value = it
                            // The fresh server copy is written locally so loadLocalUser has data
                            // the next time the network fails.
                            saveUserLocal(it)
                        }, {
                            Timber.d("get UserResponse failure:")
                            // toErrorResponse can return null. In that case no error is shown, but
                            // the local fallback below still runs.
                            ErrorUtils.toErrorResponse(it)?.let { errResponse ->
                                setError(errResponse)
                            }
                            loadLocalUser()
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Reads the stored user entity and maps it to a UserResponse before publishing it. A read
     * failure is only logged and leaves userResponse as it was.
     */
    fun loadLocalUser() {
        compositeDisposable.add(
            userInfoRepository.getUser()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    userResponse.postValue(userNetworkMapper.mapFromEntity(it))
                }, {
                    Timber.d("Get Local User Info Failure!")
                })
        )
    }

    /**
     * Only the old password goes through CryptoAES.encryptAes. The new and confirm passwords are
     * sent as passed in, and the user id is sent as a string.
     */
    fun changePassword(oldPass: String, newPass: String, confirmPass: String) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                busy = true
                val request = ChangePassRequest(
                    userId = dataManager.getUserId().toString(),
                    password = CryptoAES.encryptAes(oldPass),
                    newPassword = newPass,
                    confirmPassword = confirmPass
                )
                compositeDisposable.add(
                    userInfoRepository.changePassword(request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // clearAllLocalData runs asynchronously, so passwordInvalid is set to
                            // false before the wipe finishes and logoutDone turns true.
                            clearAllLocalData()
                            _passwordInvalid.value = false
                        }, { throwable ->
                            ErrorUtils.toErrorResponse(throwable)?.let {
                                // The safe call yields null when errorKey is null, and null ==
                                // true is false. So only an exact key match counts as invalid, and
                                // for example a missing key leads to the toast below.
                                val isInvalid = it.errorKey?.let { key -> key == "error.userAndPermission.currentPasswordInvalid" } == true
                                _passwordInvalid.postValue(isInvalid)
                                // An invalid current password is signalled only through
                                // passwordInvalid. Every other server error is shown as a failure
                                // toast.
                                if (!isInvalid)
                                    OneHomeApplication.getInstance().showShortToast(
                                        ErrorUtils.getErrorMessage(it, resourcesService),
                                        Constant.ToastStatus.FAILURE
                                    )
                            }
                            // Runs even when toErrorResponse returns null, so the flag is cleared
                            // on every failure of this request.
                            busy = false
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Unlike the other network calls, this one has no connectivity check. The response is
     * converted to an Observable so that ObservableWrapper can drive the loading and error
     * callbacks.
     */
    fun updateUser(updateUserRequest: UpdateUserRequest) {

        compositeDisposable.add(
            userInfoRepository.updateUser(
                dataManager.getUserId(),
                updateUserRequest
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<UserResponse>(this::setLoading, this::setError) {
                    override fun onSuccessData(t: UserResponse) {
                        Timber.d("Update UserResponse: => $t")
                        userResponse.value = t
                        userUpdated.value = true
                        // Keeps the local copy in sync with the profile the server returned.
                        saveUserLocal(t)
                    }

                    // Calling super first keeps the ObservableWrapper handling of the error before
                    // logging it here.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        Timber.d("Update UserResponse Failure")
                        error.printStackTrace()
                    }
                })
        )
    }

    /**
     * The multipart parts are built before the connectivity check, so they are created even when
     * the device is offline.
     */
    fun uploadAvatar(avatarPath: String?) {
        val file = File(avatarPath)

        // Tạo request body
        val userId = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file is sent under the form field name file, with its own file name.
        val filesPart = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("file", file.name, filesPart)

        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(
                    userInfoRepository.uploadAvatar(body, userId)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object :
                            ObservableWrapper<UploadAvatarResponse>(this::setLoading, this::setError) {
                            override fun onSuccessData(t: UploadAvatarResponse) {
                                // The screen reads the upload result from avatarResponse.
                                avatarResponse.value = t
                            }

                            override fun onError(error: Throwable) {
                                super.onError(error)
                                error.printStackTrace()
                            }

                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * Binding the screen starts a user fetch, which falls back to local data on failure.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        fetchUserInfo()
    }

    /**
     * Zips five deletes, which emits only after every source has emitted an item. An error from
     * any of them goes to the error callback instead. Unlike clearAllLocalData, it keeps the child
     * info and reports through clearDataDone.
     */
    fun clearLocalData() {
        compositeDisposable.add(
            Observable.zip(
                userInfoRepository.deleteAllAvailLightings().toObservable(),
                userInfoRepository.deleteAllRule().toObservable(),
                userInfoRepository.deleteAllDevices().toObservable(),
                userInfoRepository.deleteAllHome().toObservable(),
                userInfoRepository.deleteAllUser().toObservable(),
            ) { _, _, _, _, _ -> true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it) {
                        // The device id is read before clearPreferences, which would otherwise
                        // lose it. It is then saved back as the mobile install id.
                        val appID = dataManager.getDeviceId().toString()
                        dataManager.clearPreferences()
                        dataManager.saveMobileInstallId(appID)
                        _clearDataDone.value = true
                    }
                }, { _clearDataDone.value = false; busy = false })
        )
    }

    /**
     * Saves the user without waiting for the result, observing on io because no UI is touched. The
     * outcome is only logged.
     */
    private fun saveUserLocal(userResponse: UserResponse) {
        compositeDisposable.add(
            userInfoRepository.saveUser(userResponse)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("Save UserLocal success")
                }, {
                    Timber.d("Save UserLocal failure")
                })
        )
    }


    /**
     * Runs after a successful password change. It deletes the same tables as clearLocalData plus
     * deleteChileInfoLocal and reports completion through logoutDone.
     */
    private fun clearAllLocalData() {

        compositeDisposable.add(
            Observable.zip(
                userInfoRepository.deleteAllAvailLightings().toObservable(),
                userInfoRepository.deleteAllRule().toObservable(),
                userInfoRepository.deleteAllDevices().toObservable(),
                userInfoRepository.deleteAllHome().toObservable(),
                userInfoRepository.deleteAllUser().toObservable(),
                userInfoRepository.deleteChileInfoLocal().toObservable()
            ) { _, _, _, _, _, _ -> true }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    if (it) {
                        val appId = dataManager.getDeviceId().toString()
                        dataManager.clearPreferences()
                        dataManager.saveMobileInstallId(appId)
                        logoutDone.value = true
                    }
                }, {
                    // A failed wipe leaves logoutDone unchanged. It only logs the error and clears
                    // busy.
                    OneHomeLogger.log("clearData failed, error: ${it.message}")
                    busy = false
                })
        )
    }

    /**
     * The Firebase unregistration error is logged and replaced with Unit. Because of that, only a
     * failed local delete can stop this logout. Offline, nothing is deleted and only the
     * no-internet error is set.
     */
    fun startForgotPasswordFlow(isClickForgotPassword: Boolean = false) {
        networkExtensions.observeInternetConnectivity { hasInternet ->
            if (hasInternet) {
                compositeDisposable.add(
                    Observable.zip(
                        // A failed Firebase unregistration must not block the local logout
                        userInfoRepository.unregisterFirebase()
                            .doOnError { throwable ->
                                OneHomeLogger.log("unregisterFirebase failed, logging out locally anyway, error: ${throwable.message}")
                            }
                            .onErrorReturnItem(Unit)
                            .toObservable(),
                        userInfoRepository.deleteAllAvailLightings().toObservable(),
                        userInfoRepository.deleteAllRule().toObservable(),
                        userInfoRepository.deleteAllDevices().toObservable(),
                        userInfoRepository.deleteAllHome().toObservable(),
                        userInfoRepository.deleteAllUser().toObservable(),
                        userInfoRepository.deleteChileInfoLocal().toObservable()
                    ) { _, _, _, _, _, _, _ -> true }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            if (it) {
                                val appId = dataManager.getDeviceId().toString()
                                dataManager.clearPreferences()
                                // Tuya is logged out after preferences are cleared and before the
                                // install id is restored.
                                tuyaManager.logout(OneHomeApplication.getInstance())
                                dataManager.saveMobileInstallId(appId)
                                // With the default false the screen receives true. A
                                // forgot-password click passes true, so the screen receives false
                                // even though the data was wiped.
                                logoutDone.value = !isClickForgotPassword
                            }
                        }, {
                            // On failure the flow only logs. It does not touch busy or logoutDone.
                            OneHomeLogger.log("clearDataAndUnregisterFirebase failed, error: ${it.message}")
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }
}
