/*
 * Runs the account screens: login, registration, forgotten-password and reset-password requests,
 * OTP checking and resending, and wiping locally stored data. Each public action checks its input,
 * waits for a connectivity callback from networkExtensions, and then runs a repository call on the
 * io scheduler. Results come back on the ui scheduler into LiveData fields that the screens
 * observe, and every subscription is added to compositeDisposable. A successful login runs in a
 * chain: doLogin stores the tokens, then loadCurrentUser fetches the user, then handleCurrentUser
 * writes preferences and either flags an admin-created account or saves the user, which finally
 * sets loginSuccess. The channel passed to setOtpChannel supplies the otpChannelType sent by
 * register, forgot and resend requests.
 */
package vn.briveren.ONEHome.feature.auth.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.OtpChannelUiModel
import vn.briveren.ONEHome.data.network.model.request.AuthOtpRequest
import vn.briveren.ONEHome.data.network.model.request.ForgetPassRequest
import vn.briveren.ONEHome.data.network.model.request.LoginRequest
import vn.briveren.ONEHome.data.network.model.request.RegisterRequest
import vn.briveren.ONEHome.data.network.model.request.ResetPassRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.LoginResponse
import vn.briveren.ONEHome.data.network.model.response.RegisterResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.isVietnamesePhone
import vn.briveren.ONEHome.utils.manager.OHUpdateAppVersionManager
import vn.briveren.ONEHome.utils.manager.OHValidateManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Hilt injects the three constructor dependencies. schedulerProvider, dataManager, mainRepository,
 * resourcesService, compositeDisposable and the setLoading/setError helpers are members of
 * BaseViewModel, not declared here.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val networkExtensions: NetworkExtensions,
    private val irBlasterManager: IrBlasterManager
) : BaseViewModel() {

    /**
     * Assigned only in handleCurrentUser, so it stays null until a login has fetched the user.
     */
    var currentUser: UserResponse? = null

    /**
     * Set to true only when the fetched user's firstCreate equals the CreateByAdmin status. On
     * that path the user is not saved locally and loginSuccess is not raised.
     */
    private val createdByAdmin by lazy { MutableLiveData<Boolean>() }
    val createdByAdminLiveData: LiveData<Boolean>
        get() = createdByAdmin

    /**
     * Filled only by onError from the attempt count in an account-invalid error.
     */
    private val remainingAttempts = MutableLiveData<Int>()
    val remainingAttemptsLiveData: LiveData<Int>
        get() = remainingAttempts

    /**
     * Starts false and becomes true only in saveUserSuccess, the last step of the login chain.
     */
    private val loginSuccess = MutableLiveData(false)
    val loginSuccessLiveData: LiveData<Boolean>
        get() = loginSuccess

    /**
     * Holds the postOtp response text parsed with toInt, so the server must return numeric text.
     */
    private val otpTime = MutableLiveData<Int>()
    val otpTimeLive: LiveData<Int>
        get() = otpTime

    /**
     * Shared by the register and forgot-password flows; both deliver their response here through
     * handleRegisterSuccess.
     */
    private val registerResult by lazy { MutableLiveData<RegisterResponse>() }

    val registerResultLiveData: LiveData<RegisterResponse>
        get() = registerResult

    /**
     * Becomes true after a successful resend; nothing in this class sets it back to false.
     */
    private val otpResent = MutableLiveData(false)
    val otpResentLive: LiveData<Boolean>
        get() = otpResent

    private val otpChannel by lazy { MutableLiveData<OtpChannelUiModel>() }
    val otpChannelLiveData: LiveData<OtpChannelUiModel>
        get() = otpChannel

    /**
     * Copied from the selected channel only when a register, forgot or resend call succeeds, so it
     * names the channel that was selected at that moment.
     */
    var otpChannelName: String? = null
    /**
     * Defaults to 0 until setOtpChannel is called, and is sent unchanged in OTP-related requests.
     */
    var otpChannelType = 0

    /**
     * The type is stored before the LiveData is updated, so any request built after this call uses
     * the new channel. Setting value requires the main thread.
     */
    fun setOtpChannel(channelUiModel: OtpChannelUiModel) {
        this.otpChannelType = channelUiModel.channel.type
        otpChannel.value = channelUiModel
    }

    /**
     * The update check runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    fun checkUpdateApp(activity: Activity) {
        viewModelScope.launch {
            OHUpdateAppVersionManager
                .checkUpdateApp(activity, mainRepository)
        }
    }

    /**
     * The request is built before the connectivity callback, so it captures the encrypted name and
     * the otpChannelType current at call time; later channel changes do not alter it.
     */
    fun forgotPass(userName: String) {
        val request = ForgetPassRequest(CryptoAES.encryptAes(userName), otpChannelType)
        networkExtensions.observeInternetConnectivity {
            doForgotPass(request, it)
        }
    }

    /**
     * As in forgotPass, the encrypted request and its smsType are fixed before connectivity is
     * known.
     */
    fun register(userName: String, keyLanguage: String) {
        val request = RegisterRequest(
            username = CryptoAES.encryptAes(userName),
            lankey = keyLanguage,
            smsType = otpChannelType
        )
        networkExtensions.observeInternetConnectivity {
            doRegister(request, it)
        }
    }

    /**
     * Unlike forgotPass, the request is built inside doResendOtp, so otpChannelType is read when
     * the connectivity callback fires.
     */
    fun resentOtp(userName: String) {
        networkExtensions.observeInternetConnectivity {
            doResendOtp(userName, it)
        }
    }

    /**
     * Because LiveData replays its last value to new observers, resetting to null stops an old
     * result from being delivered again.
     */
    fun clearRegisterResult() {
        registerResult.value = null
    }

    /**
     * The checks run in order: a mismatch reports a string error and stops. Otherwise confirmPass,
     * now equal to newPass, is validated, and a failing password stops here with no further error
     * set in this method.
     */
    fun resetPass(
        userName: String,
        newPass: String,
        confirmPass: String,
        forgotPasswordToken: String
    ) {
        if (!TextUtils.equals(newPass, confirmPass)) {
            setErrorStringId(R.string.activity_config_account_alert_non_equal)
            return
        }
        if (isValidPassword(confirmPass)) {
            networkExtensions.observeInternetConnectivity {
                doResetPass(userName, newPass, confirmPass, forgotPasswordToken, it)
            }
        }
    }

    /**
     * On a lost connection, only the no-internet error is set.
     */
    private fun doResetPass(
        userName: String,
        newPass: String,
        confirmPass: String,
        forgotPasswordToken: String,
        isConnected: Boolean
    ) {
        if (isConnected) {
            val request = ResetPassRequest(
                userName,
                newPass,
                confirmPass,
                forgotPasswordToken
            )
            compositeDisposable.add(
                authRepository.resetPass(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : SingleObserverWrapper<Unit>(
                            this::setLoading,
                            this::setError
                        ) {
                            // Calls login, which repeats the input checks and runs the full token
                            // and user chain, so a successful reset ends in a logged-in state.
                            override fun onSuccessData(data: Unit) {
                                login(userName.trim(), newPass.trim())
                            }
                        })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Called from handleCurrentUser for accounts not created by an admin; it is also public.
     */
    fun saveUserLocally(userResponse: UserResponse) {
        // The save runs on the io scheduler and its callbacks run on the ui scheduler.
        compositeDisposable.add(
            authRepository.saveUser(userResponse)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { saveUserSuccess(userResponse, it) },
                    { saveUserFailure(userResponse, it) }
                )
        )
    }

    /**
     * The username is decrypted for the analytics event; a null result is sent as an empty string.
     */
    private fun saveUserSuccess(userResponse: UserResponse, rowId: Long?) {
        Timber.d("Save current user to local database success}")
        val username = CryptoAES.decryptAes(userResponse.username)

        val params = hashMapOf("username" to (username ?: ""))
        OHFirebaseAnalytics.sendEvent("auth_login_success", params)

        // postValue is safe from any thread.
        this.loginSuccess.postValue(true)
    }

    /**
     * Sends the failure event, then reports the throwable message, or its toString when the
     * message is null.
     */
    private fun saveUserFailure(userResponse: UserResponse, throwable: Throwable) {
        val username = CryptoAES.decryptAes(userResponse.username)

        val params = hashMapOf("username" to (username ?: ""))
        OHFirebaseAnalytics.sendEvent("auth_login_failed", params)

        Timber.d("Save current user to local database failed: " + throwable.message)
        setErrorString(throwable.message ?: throwable.toString())
    }

    /**
     * The Single is turned into an Observable so it fits ObservableWrapper, which drives
     * setLoading and reports failures through setError.
     */
    private fun doRegister(request: RegisterRequest, isConnected: Boolean) {
        if (isConnected) {
            val observable = authRepository.register(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
            compositeDisposable.add(
                observable.subscribeWith(object : ObservableWrapper<RegisterResponse>(
                        this::setLoading,
                        this::setError
                    ) {
                        override fun onSuccessData(registerResponse: RegisterResponse) {
                            handleRegisterSuccess(registerResponse)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Serves both the register and forgot-password flows. The channel name is copied before
     * registerResult is set, so observers reacting to the result already see it.
     */
    private fun handleRegisterSuccess(registerResponse: RegisterResponse) {
        this.otpChannelName = otpChannel.value?.channel?.name
        registerResult.value = registerResponse
    }

    /**
     * Uses the same success path as registration, so the screen reads the forgot-password response
     * from registerResultLiveData.
     */
    private fun doForgotPass(request: ForgetPassRequest, isConnected: Boolean) {
        if (isConnected) {
            val observable = authRepository.forgetPass(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()

            compositeDisposable.add(
                observable.subscribeWith(object : ObservableWrapper<RegisterResponse>(
                        this::setLoading,
                        this::setError
                    ) {
                        override fun onSuccessData(registerResponse: RegisterResponse) {
                            handleRegisterSuccess(registerResponse)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * The username is placed in the request as received, together with the channel type read at
     * this moment.
     */
    private fun doResendOtp(userName: String, isConnected: Boolean) {
        if (isConnected) {
            val request = ForgetPassRequest(userName, otpChannelType)
            compositeDisposable.add(
                authRepository.resendOtp(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : SingleObserverWrapper<Unit>(
                        this::setLoading,
                        this::setError
                    ) {

                        // The qualified this@AuthViewModel refers to this ViewModel's fields from
                        // inside the anonymous observer.
                        override fun onSuccessData(data: Unit) {
                            this@AuthViewModel.otpChannelName =
                                this@AuthViewModel.otpChannel.value?.channel?.name
                            otpResent.value = true
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Called only from doLogin's success handler, after the tokens have been stored.
     */
    private fun loadCurrentUser() {
        networkExtensions.observeInternetConnectivity {
            requestGetCurrentUser(it)
        }
    }

    /**
     * Any failure goes to handleCurrentUserError rather than a wrapper, so no loading state is
     * changed here.
     */
    private fun requestGetCurrentUser(isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.add(
                authRepository.getCurrentUser()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { handleCurrentUser(it) },
                        { handleCurrentUserError(it) }
                    )
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Each field is written only when it is non-null, so missing fields keep their earlier stored
     * values.
     */
    private fun handleCurrentUser(userResponse: UserResponse) {
        this.currentUser = userResponse
        userResponse.firstCreate?.let {
            dataManager.setFirstCreate(it)
        }
        userResponse.id?.let {
            dataManager.setUserId(it.toLong())
        }
        userResponse.username?.let {
            dataManager.setUserName(it)
        }
        userResponse.currentHomeId?.let {
            // A home id of 0 is skipped. For example, a stored id of 12 with a response of 0
            // leaves 12 in place.
            if (it != 0L) {
                dataManager.setCurrentHomeId(it)
            }
        }

        if (userResponse.firstCreate == Constant.AccountStatus.CreateByAdmin.value) {
            createdByAdmin.value = true
        } else {
            saveUserLocally(userResponse)
        }
    }

    /**
     * If ErrorUtils cannot map the throwable and returns null, nothing is reported.
     */
    private fun handleCurrentUserError(throwable: Throwable) {
        val response = ErrorUtils.toErrorResponse(throwable)
        response?.let { setError(it) }
    }

    /**
     * zip emits only after each of the six deletes has emitted its count, and then combines them
     * into true. If any delete fails, the error goes to logClearDataError and preferences are left
     * untouched. subscribeOn after zip places all six subscriptions on io.
     */
    fun clearLocalData() {
        val users = authRepository.deleteAllUsers().toObservable()
        val homes = authRepository.deleteAllHomes().toObservable()
        val devices = authRepository.deleteAllIotDevices().toObservable()
        val avails = authRepository.deleteAllAvailLightings().toObservable()
        val rules = authRepository.deleteAllRules().toObservable()
        val childs = authRepository.deleteChileInfoLocal().toObservable()

        val observable = Observable.zip(
            users,
            homes,
            devices,
            avails,
            rules,
            childs
        ) { _: Int, _: Int, _: Int, _: Int, _: Int, _: Int -> true }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        val disposable = observable.subscribe(
            { clearLocalDataIfDone(it) },
            { logClearDataError(it) }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Preferences are cleared only after every table delete has finished.
     */
    private fun clearLocalDataIfDone(done: Boolean) {
        if (done) {
            // The language setting survives the preference reset
            val language = dataManager.getLanguage().toString()
            dataManager.clearPreferences()
            dataManager.setLanguage(language)
        }
    }

    private fun logClearDataError(it: Throwable) {
        OneHomeLogger.logError("clearData failed, error: ${it.message}")
    }

    fun clearIrBlaster() {
        irBlasterManager.reset()
    }

    /**
     * Empty fields set an error and stop. Otherwise the request is sent only if the username
     * matches the Vietnamese phone format and validateAccountPassword accepts the password; if
     * either check fails, this method sets no error.
     */
    fun login(userName: String, password: String) {
        if (userName.isEmpty()) {
            setErrorStringId(R.string.error_custom_edt_account_null)
            return
        }
        if (password.isEmpty()) {
            setErrorStringId(R.string.error_custom_edt_password_null)
            return
        }
        if (userName.isVietnamesePhone()) {
            if (OHValidateManager.getInstance().validateAccountPassword(password)) {
                val request = LoginRequest(
                    username = CryptoAES.encryptAes(userName),
                    password = CryptoAES.encryptAes(password),
                    grantType = "password"
                )
                networkExtensions.observeInternetConnectivity {
                    doLogin(request, it)
                }
            }
        }
    }

    /**
     * Failures go to this class's onError rather than setError, so account-invalid responses can
     * update the attempt counter.
     */
    private fun doLogin(request: LoginRequest, isConnected: Boolean) {
        if (isConnected) {
            val wrapObservableW = authRepository.login(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
            val wrapObservable = wrapObservableW.subscribeWith(object :
                ObservableWrapper<DataResponse<LoginResponse>>(
                    this::setLoading,
                    this::onError
                ) {
                // The tokens are stored before loadCurrentUser runs; expireTime is saved only when
                // present.
                override fun onSuccessData(loginResponse: DataResponse<LoginResponse>) {
                    this@AuthViewModel.dataManager.setAccessToken(loginResponse.data.token)
                    this@AuthViewModel.dataManager.setRefreshToken(loginResponse.data.refreshToken)
                    loginResponse.data.expireTime?.let {
                        dataManager.setTokenExpireTime(it)
                    }
                    loadCurrentUser()
                }

                // Calls the wrapper's handling first, then writes the failure to the auth log.
                override fun onError(error: Throwable) {
                    super.onError(error)
                    OneHomeLogger.logAuthError("Login failed: ${error.message}")
                }
            })
            compositeDisposable.add(wrapObservable)
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Loading is always turned off first. Only errors whose key equals ACCOUNT_INVALID, ignoring
     * case, are handled here; all others go to the base setError.
     */
    fun onError(errorResponse: ErrorResponse) {
        setLoading(false)
        if (ACCOUNT_INVALID.equals(errorResponse.errorKey, ignoreCase = true)) {
            if (errorResponse.attempt == null) {
                setErrorString(resourcesService.getString(R.string.error_account_invalid))
                return
            }
            // Remaining attempts are MAX_REMAINING_ATTEMPTS minus the server's attempt count; for
            // example, an attempt of 2 gives 5 − 2 = 3.
            remainingAttempts.value = MAX_REMAINING_ATTEMPTS - errorResponse.attempt
            return
        }
        super.setError(errorResponse)
    }

    /**
     * Both userName and otp go into the request as received.
     */
    fun postOtp(userName: String, otp: String) {
        val request = AuthOtpRequest(userName, otp)
        networkExtensions.observeInternetConnectivity {
            doPostOtp(request, it)
        }
    }

    private fun doPostOtp(request: AuthOtpRequest, isConnected: Boolean) {
        if (isConnected) {
            val disposable = authRepository.postOtp(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<String>(
                        this::setLoading,
                        this::setError
                    ) {
                        override fun onSuccessData(data: String) {
                            otpTime.value = data.toInt()
                        }

                        // After the wrapper's handling, loading is turned off again explicitly.
                        override fun onError(error: Throwable) {
                            super.onError(error)
                            Timber.d("Post otp failed: ${error.message}")
                            setLoading(false)
                        }
                    })
            compositeDisposable.add(disposable)
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Validation and any user feedback are left to OHValidateManager; this method only returns its
     * result.
     */
    fun isValidPassword(content: String): Boolean {
        return OHValidateManager.getInstance().validatePasswordWithToast(content)
    }

    companion object {
        /**
         * Upper bound used in onError to turn the server's attempt count into remaining attempts.
         */
        private const val MAX_REMAINING_ATTEMPTS = 5
        /**
         * Compared with errorResponse.errorKey, ignoring case.
         */
        private const val ACCOUNT_INVALID = "error.accountInvalid"
    }

}
