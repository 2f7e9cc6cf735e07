/*
 * Acts as the main screen's view model, holding the state its UI observes and keeping the local
 * database in step with the server. On bind, onDidBindViewModel fetches certificates, primes IR
 * blasters from the local database when offline, loads the current home and reads recent
 * notifications. The current home response then drives the user fetch, the user save, the sharing
 * row and the home save, in that order. Results arrive through RxJava chains and coroutines whose
 * subscriptions go into compositeDisposable, and they reach the UI through LiveData and one
 * StateFlow. EventBus subscribers feed camera status, refresh, drawer and bottom-bar events into
 * the same state, and camera status is merged in a map shared across threads.
 */
package vn.briveren.ONEHome.feature.main.viewmodel

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import java.util.Objects
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.DeviceConfigLocal
import vn.briveren.ONEHome.data.local.model.IotIRLocal
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.local.model.ir.AvailableIRControlLocal
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.model.eventbus.CameraStatus
import vn.briveren.ONEHome.data.model.eventbus.DeleteAllLocalDataBaseEvent
import vn.briveren.ONEHome.data.model.eventbus.DeleteLightingGroup
import vn.briveren.ONEHome.data.model.eventbus.HomeDeviceSelectedListDevicesEvent
import vn.briveren.ONEHome.data.model.eventbus.HomeEvent
import vn.briveren.ONEHome.data.model.eventbus.HomeEventData
import vn.briveren.ONEHome.data.model.eventbus.LongClickItemFromHomeDashboardEvent
import vn.briveren.ONEHome.data.model.eventbus.NotificationNewEvent
import vn.briveren.ONEHome.data.model.eventbus.OpenDrawerEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshSceneEvent
import vn.briveren.ONEHome.data.model.eventbus.ShowHideBottomBarEvent
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.mapper.DeviceNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.request.UpdateUserRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.feature.auth.repository.AuthRepository
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.CameraStatusJobManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.home.repository.HomeRepository
import vn.briveren.ONEHome.feature.main.bottomsheet.BottomSheetConfirmUpdateAccount
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.feature.main.menu.userinfo.repository.UserInfoRepository
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository
import vn.briveren.ONEHome.feature.uibundle.CameraStatusUpdateEvent
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.SyncDeviceToLocalEvent
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.manager.OHNetworkManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.view.DialogView

@HiltViewModel
class MainViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val networkExtensions: NetworkExtensions,
    private val commonMultiProcess: CommonMultiProcess,
    private val roomRepository: RoomRepository,
    private val userInfoRepository: UserInfoRepository,
    private val notificationRepository: NotificationRepository,
    private val homeDevicesRepository: HomeDevicesRepository,
    private val irBlasterManager: IrBlasterManager,
    private val availableIRControlMapper: AvailableIRControlMapper,
    private val deviceNetworkMapper: DeviceNetworkMapper,
    internal val authRepository: AuthRepository,
    private val addRemoteDeviceRepository: AddRemoteDeviceRepository
) : BaseViewModel() {

    /**
     * Last known camera status per camera uid, merged field by field by cacheCameraStatus; every
     * read and write is done inside synchronized on this map because the ASYNC EventBus handlers
     * can run on several threads at once.
     */
    private val cameraStatusMap = HashMap<String, CameraStatusUpdateEvent>()

    var userLocalLiveData = MutableLiveData<UserLocal>()

    /**
     * Receives dashboard long-click events from onHomeDashboardEvent, which runs on the main
     * thread and can therefore set the value directly.
     */
    val longClickItemLiveData: MutableLiveData<LongClickItemFromHomeDashboardEvent> by lazy { MutableLiveData() }

    /**
     * Set by setSelectedAllDevices together with the selectedDevices list, so observers and direct
     * readers see the same selection.
     */
    val selectedListDevicesLiveData: MutableLiveData<HomeDeviceSelectedListDevicesEvent> by lazy { MutableLiveData() }

    /** True when the current home has no camera, so the drawer hides the cloud data package entry. */
    val isHideCloudMenu: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Set to true only after clearLocalDatabaseAndPrefs has wiped the database and preferences,
     * telling the screen that the session is gone.
     */
    var resetLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true by onRefreshHomeEvent, and posted the scene's isCreateScene flag (true when
     * absent) by onRefreshSceneEvent.
     */
    var refreshLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true only by onRefreshSceneEvent, for events that carry isRefreshAuto == true.
     */
    var refreshAutoLiveData = MutableLiveData<Boolean>()

    val homeNameLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val deleteLightResultLiveData: MutableLiveData<Event<Constant.DeleteLightResult>> by lazy { MutableLiveData() }

    /**
     * Carries the payload of each HomeEvent posted through onAddGatewayEvent.
     */
    var homeEventLiveData = MutableLiveData<HomeEventData>()

    /**
     * The same list instance is kept for the life of the view model; setSelectedAllDevices clears
     * it and refills it instead of replacing it.
     */
    var selectedDevices: MutableList<DeviceResponse> = ArrayList()

    /**
     * Unread notification count, posted from background threads by onNotificationTotalNew and
     * getTotalNewNotification.
     */
    var notificationCountLiveData = MutableLiveData<Int>()

    /**
     * Written only by onShowHideBottomBar, which hides the bar only for an explicit isShow ==
     * false.
     */
    val bottomBarState: MutableLiveData<Constant.BottomBarState> by lazy { MutableLiveData() }

    /**
     * Null means no switch-account answer has arrived yet; confirmSwitchAccount sets it to true
     * only for a status of 0 and to false for every other outcome.
     */
    private val confirmSwitchAccountState: MutableStateFlow<Boolean?> by lazy { MutableStateFlow(null) }

    /** A string resource id for the main screen to show as a toast. */
    val messageToast = MutableLiveData<Int>()

    // The launch notification, copied by getNotificationData from the stored fields that
    // OHSchemeManager.clearPendingScheme empties.
    var action = ""
    var objectId = ""
    var notificationId = ""
    var modelCode = ""
    var dataVideoCall = ""
    var notificationType = ""

    /** The device id a launch bundle names under "key_device_id". */
    var deviceEui: String? = null

    /**
     * Set to true once the server user has loaded in getCurrentUserFromServer; nothing shown here
     * resets it.
     */
    private var isUserLoaded = false

    var currentIndex = 0

    /**
     * Guards checkPopupAcceptTerms so that a second call does not stack another terms dialog while
     * one is open; both dialog callbacks reset it.
     */
    private var isAcceptTermsPopupShowing = false

    /**
     * The server user as last loaded by getCurrentUserFromServer or resetTimeChangePassword;
     * checkPopupAcceptTerms and checkSwitchAccount treat a missing value as nothing to check.
     */
    private val userResponseLiveData: MutableLiveData<UserResponse> by lazy { MutableLiveData() }

    /**
     * Written by setDrawerState, which onOpenDrawer calls with Open.
     */
    val drawerStateLiveData: MutableLiveData<Constant.DrawerState> by lazy { MutableLiveData() }

    /**
     * Receives each home id that saveHomeLocal has written; a PublishSubject does not replay, so
     * only subscribers attached before an emission receive it.
     */
    val homeIdSubject: PublishSubject<Long> by lazy { PublishSubject.create<Long>() }

    /**
     * Holds the flat list built by groupDataIntoHashMap: one date header followed by that day's
     * notifications, then the next header.
     */
    val notificationListLiveData: MutableLiveData<ArrayList<BaseModelNotification>> by lazy { MutableLiveData() }

    /**
     * The first value is true when the remote came from the server in getDetailID and false when
     * setAvailableRemote built it from local tables; a null value signals that the server call
     * failed.
     */
    private val availableRemotePairLiveData: MutableLiveData<Pair<Boolean, AvailableRemoteResponse?>?> by lazy { MutableLiveData() }

    /**
     * The IR gateway that owns the selected remote, set by loadIrParentDevice or by the local
     * lookup in setAvailableRemote.
     */
    private val irParentDeviceLiveData: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }

    /**
     * Looks up the home name by id on the io scheduler and posts it, so it can be called from any
     * thread; failures are dropped and the previous name stays.
     */
    fun getHomeName(home: HomeResponse? = null) {
        val homeId = home?.id
        // An id of -1 or more is used as given, while a missing or more negative id falls back to
        // the stored current home; for example, home.id = 12 queries 12, and home.id = -5 queries
        // dataManager.getCurrentHomeId().
        val currentId = if (homeId != null && homeId >= -1L) homeId else dataManager.getCurrentHomeId()
        compositeDisposable.add(
            mainRepository.getHomeNameById(currentId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    homeNameLiveData.postValue(it)
                }, {})
        )
    }

    /**
     * Resolves the IR remote with the given id, from the local tables when the parent blaster is
     * reachable locally or there is no internet, and from the server otherwise; the result lands
     * in availableRemotePairLiveData.
     */
    override fun getDetailID(id: Long, page: Int?, size: Int?, device: DeviceResponse?) {
        // Remotes under a local IR parent are read from the local database.
        if (irBlasterManager.isParentOnline(device?.parentId)) {
            getDeviceIrControlLocal(id)
            return
        }

        // The connectivity result decides the source: with a connection the server is queried;
        // without one the same local lookup as above runs.
        networkExtensions.observeInternetConnectivity { isConnected: Boolean ->
            if (isConnected) {
                // The server query filters on this device id, asks for the requested page and size
                // in ascending order, and only the first match is used.
                compositeDisposable.add(homeDevicesRepository.getListAvailableRemotes(
                    "deviceId==$id",
                    page,
                    size,
                    "asc"
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { list: List<AvailableRemoteResponse>? ->
                            if (list != null) {
                                // An empty list still publishes Pair(true, null), so observers can
                                // tell "no remote on the server" apart from a failed call, which
                                // publishes null.
                                availableRemotePairLiveData.value = Pair(true, list.getOrNull(0))
                            }
                        }
                    ) { throwable: Throwable ->
                        val error = ErrorUtils.toErrorResponse(throwable)
                        if (error != null) {
                            setError(error)
                        }
                        // The error is reported first through setError, then null is published so
                        // observers stop waiting.
                        availableRemotePairLiveData.value = null
                    })
            } else {
                getDeviceIrControlLocal(id)
            }
        }
    }

    /**
     * Exposes the grouped notification list as read-only LiveData while the mutable holder stays
     * writable here.
     */
    fun getListNotificationData(): LiveData<ArrayList<BaseModelNotification>> {
        return notificationListLiveData
    }

    fun setDrawerState(state: Constant.DrawerState) {
        drawerStateLiveData.value = state
    }

    // Intentionally left empty.
    private fun onLoading(loading: Boolean) {}

    /**
     * Sends a partial user update for the current user id; the callback receives true after the
     * server accepts it and false on any error, and the error also reaches setError through
     * ObservableWrapper.
     */
    private fun updateUserPartial(
        updateUserRequest: UpdateUserRequest,
        callback: (Boolean) -> Unit
    ) {
        val currentUserId = dataManager.getUserId()
        compositeDisposable.add(
            userInfoRepository.updateUserPartial(
                currentUserId,
                updateUserRequest
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object :
                    ObservableWrapper<UserResponse>(this@MainViewModel::onLoading, this@MainViewModel::setError) {
                    override fun onSuccessData(userResponse: UserResponse) {
                        Timber.d("Update UserResponse: => $userResponse")
                        // Marks the cached user as having accepted the terms in place, without
                        // setting a new LiveData value, so observers are not notified but later
                        // checks read the updated object.
                        userResponseLiveData.value?.acceptTerms = 1
                        // The callback runs before the local save, so the caller resumes without
                        // waiting for the database write.
                        callback(true)
                        saveUserLocal(userResponse)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        callback(false)
                        Timber.d("Update UserResponse Failure")
                        error.printStackTrace()
                    }
                })
        )
    }

    /**
     * Asks Firebase Messaging for the current registration token; only a successful, non-null
     * token is stored, and failures are ignored.
     */
    fun fetchFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { tokenKey: String? ->
            if (null != tokenKey) {
                Timber.d("Change Token")
                saveFcmToken(tokenKey)
            }
        }
    }

    /**
     * Stores the token and raises the needs-update flag in dataManager so the stored token is
     * marked for updating.
     */
    fun saveFcmToken(token: String) {
        dataManager.setFcmToken(token)
        dataManager.setNeedUpdateFcmToken(true)
    }

    /**
     * Resolves the certificate environment once, then fetches certificate data on the IO
     * dispatcher only when the device is online; offline, it reports the no-internet message
     * instead.
     */
    fun getCertificateData() {
        val envRequest: String = Constant.CertificateEnvironment.resolveEnvironment("prod")
        networkExtensions.observeInternetConnectivity { isConnected: Boolean ->
            if (isConnected) {
                viewModelScope.launch(Dispatchers.IO) {
                    fetchCertificateData(envRequest)
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * When offline, loads the locally stored IR blasters into irBlasterManager so they can be
     * reached without the server; when online it does nothing.
     */
    fun warmUpIrWhenOffline() {
        networkExtensions.observeInternetConnectivity { isConnected: Boolean ->
            if (!isConnected) {
                warmUpIrUdpFromLocal()
            }
        }
    }

    /**
     * Reads the current home's IR rows, maps each through deviceNetworkMapper and keeps only rows
     * whose model code is the IR model before handing them to irBlasterManager; errors are only
     * logged.
     */
    fun warmUpIrUdpFromLocal() {
        compositeDisposable.add(
            homeDevicesRepository.getListIRLocal(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .toObservable()
                .subscribe(
                    { listIR: List<IotIRLocal> ->
                        val listIRResponse = listIR.map { deviceNetworkMapper.mapFromEntity(it.toIotDevice()) }
                            .filter { it.modelCode == Constant.DeviceModel.IR.value }.toMutableList()
                        irBlasterManager.onDevicesLoaded(listIRResponse)
                    }
                ) { Timber.d("warmUpIrUdpFromLocal error: ${it.message}") }
        )
    }

    fun getCurrentUser(): LiveData<UserResponse> {
        return userResponseLiveData
    }

    /**
     * The tokens are cleared synchronously, before the asynchronous database wipe starts, so the
     * old session's credentials are already empty while the wipe runs.
     */
    fun clearSessionData() {
        dataManager.setAccessToken(null)
        dataManager.setRefreshToken(null)
        dataManager.setTokenExpireTime(Long.MIN_VALUE)
        clearLocalDatabaseAndPrefs()
    }

    /**
     * Deletes the local user, home, room, device, sharing, notification and child-info tables in
     * parallel; zip emits once, only after all seven deletes have succeeded, and if any of them
     * fails the error branch logs it and the preferences stay untouched.
     */
    fun clearLocalDatabaseAndPrefs() {
        compositeDisposable.add(
            Observable.zip(
                mainRepository.deleteAllUsers().toObservable(),
                mainRepository.deleteAllHomes().toObservable(), mainRepository.deleteAllRoomLocal().toObservable(),
                mainRepository.deleteAllIotDevices().toObservable(), mainRepository.deleteAllSharingLocal().toObservable(),
                mainRepository.deleteAllNotificationLocal().toObservable(),
                mainRepository.deleteChileInfoLocal().toObservable(),
                { _: Int?,
                  _: Int?,
                  _: Int?,
                  _: Int?,
                  _: Int?,
                  _: Int?,
                  _: Int? ->
                    true
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (it) {
                            // The saved account is read before clearPreferences and written back
                            // afterwards, so it is the only preference value carried over from the
                            // old session.
                            val savedAccount = dataManager.getSavedAccount().toString()
                            dataManager.clearPreferences()
                            // Camera sessions are disconnected and the smart-home account is
                            // logged out only after the database wipe succeeds.
                            SessionCameraManager.disconnectAllCameras()
                            tuyaManagerBase.logout(OneHomeApplication.getInstance())
                            dataManager.setSavedAccount(savedAccount)
                            // Published last, after the saved account has been restored, so
                            // observers react to a fully reset state.
                            resetLiveData.value = true
                        }
                    }
                ) {
                    OneHomeLogger.logError("clearLocalDatabaseAndPrefs failed, error: ${it.message}")
                }
        )
    }

    /**
     * Loads the logged-in user after the current home is known; the home is passed through so that
     * the user save can be followed by the sharing row for that home.
     */
    private fun getCurrentUserFromServer(home: HomeResponse) {
        compositeDisposable.add(
            mainRepository.getCurrentUser().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).toObservable()
                .subscribeWith(object :
                    ObservableWrapper<UserResponse>(this@MainViewModel::onLoading, this@MainViewModel::setError) {
                    // On success: log in through tuyaManagerBase, tag analytics with the user id,
                    // publish the user, save it with its sharing row, store the PIN and adopt the
                    // server's current home.
                    override fun onSuccessData(user: UserResponse) {
                        Timber.d("get UserResponse: => $user")
                        OneHomeLogger.log("LoginTuya from MainViewModel")
                        loginTuya(user)
                        OHFirebaseAnalytics.setUserId(user.id.toString())
                        isUserLoaded = true
                        userResponseLiveData.value = user
                        saveUserToLocal(user, home)
                        savePinCode(user)
                        // A current home id of 0 is ignored, so the locally stored home is kept;
                        // for example, currentHomeId = 0 leaves dataManager unchanged, and 42
                        // replaces it.
                        user.currentHomeId?.let { currentHomeId ->
                            if (currentHomeId != 0L) {
                                dataManager.setCurrentHomeId(user.currentHomeId!!)
                            }
                        }
                        OneHomeLogger.setUser(user)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        Timber.d("get UserResponse failure:")
                    }
                })
        )
    }

    /**
     * Passes the user, which may be null, straight to tuyaManagerBase.loginTuya; no login state is
     * kept here.
     */
    fun loginTuya(userResponse: UserResponse?) {
        tuyaManagerBase.loginTuya(userResponse)
    }

    /**
     * Persists the user after updateUserPartial; unlike saveUserToLocal, it neither touches the
     * stored home id nor writes a sharing row.
     */
    private fun saveUserLocal(userResponse: UserResponse) {
        compositeDisposable.add(
            mainRepository.saveUser(userResponse)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({ Timber.d("Save UserLocal success") }) {
                    Timber.d(
                        "Save UserLocal failure"
                    )
                }
        )
    }

    /**
     * Stores the user's homeIdTuya when present, then saves the user and, only if that save
     * succeeds, writes the sharing row for the given home.
     */
    private fun saveUserToLocal(userResponse: UserResponse, home: HomeResponse) {
        userResponse.homeIdTuya?.let {
            dataManager.setTuyaHomeId(it.toLong())
        }
        compositeDisposable.add(
            mainRepository.saveUser(userResponse).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io()).subscribe(
                    {
                        Timber.d("Save User To local success")
                        saveSharingLocal(home)
                    })
            { Timber.d("Save User To local failure") }
        )
    }

    /**
     * Decrypts the user's PIN with the phone number and stores the result; without both a PIN and
     * a phone, or when decryption returns null, the stored PIN is left as it was.
     */
    private fun savePinCode(user: UserResponse) {
        val pinCode = user.pinCode
        var decryptedPin: String? = null
        if (pinCode != null) {
            val phone = user.phone
            if (phone != null) {
                decryptedPin = CryptoAES.decryptWithPhone(pinCode, phone)
            }
        }
        if (decryptedPin != null) {
            dataManager.setEncodedPinCode(decryptedPin)
        }
    }

    /**
     * Writes or updates one sharing row for this home and the current user; the ids are narrowed
     * from Long with toInt, so very large ids would wrap.
     */
    fun saveSharingLocal(home: HomeResponse) {
        val homeId = home.id.toInt()
        val userId = dataManager.getUserId().toInt()
        // The share type is kept only for homes the user does not own: ownId 3, userId 7,
        // shareType 2 gives 2, while ownId 7, userId 7, or a null shareType, gives -1.
        val shareType =
            if (home.ownId != userId && home.shareType != null) home.shareType!!.toInt() else -1
        val local = SharingLocal(homeId, userId, shareType)
        compositeDisposable.add(
            mainRepository.insertOrUpdateSharingTable(local)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    Timber.d("Save SharingLocal success")
                }, {
                    Timber.d("Save SharingLocal failure")
                })
        )
    }

    /**
     * Asks the server to confirm the account switch for a home and reports the outcome through
     * confirmSwitchAccountState, which collectors read through getConfirmSwitchAccountState.
     */
    fun confirmSwitchAccount(homeId: Long) {
        viewModelScope.launch {
            runCatching {
                // If requireInternet yields null, no call is made and the null response is handled
                // like a failure: the state becomes false and the undefined-error message is
                // shown.
                OHNetworkManager.requireInternet(mainRepository)?.confirmSwitchAccount(homeId)
            }.onSuccess { response ->
                if (response?.status?.parseIntValue() == 0) {
                    confirmSwitchAccountState.update {
                        true
                    }
                } else {
                    confirmSwitchAccountState.update {
                        false
                    }
                    setErrorStringId(R.string.error_undefined)
                }
            }.onFailure { e ->
                confirmSwitchAccountState.update {
                    false
                }
                setErrorStringId(R.string.error_undefined)
                OneHomeLogger.log("Confirm switch account failed: ${e.message}")
            }
        }
    }

    /**
     * Fetches the 20 newest notifications on the IO dispatcher, excluding type 19, sorted by
     * created time descending, and hands them to groupDataIntoHashMap; failures go to setError.
     */
    private fun getLogsNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                notificationRepository.getNotifications(
                    NotificationRequest("type!=19", 0, 20, "created,desc")
                )
            }.onSuccess {
                groupDataIntoHashMap(it)
            }.onFailure {
                ErrorUtils.toErrorResponse(it)?.let { error -> setError(error) }
            }
        }
    }

    /**
     * Turns a flat notification list into day sections on the io scheduler and publishes the
     * result on the UI thread; for example, n1 and n2 on 03/05/2024 followed by n3 on 02/05/2024
     * give [header 03/05/2024, n1, n2, header 02/05/2024, n3].
     */
    private fun groupDataIntoHashMap(notifications: ArrayList<NotificationResponse>) {
        val responseSingle = Single.create { emitter: SingleEmitter<ArrayList<Any?>> ->
            val datesForChecking = ArrayList<Any>()
            val notificationMap = LinkedHashMap<String, MutableSet<NotificationResponse>>()
            for (notification in notifications) {
                // Notifications without a timestamp are skipped, so they never appear in the
                // grouped list.
                val timeStamp =
                    notification.contents?.timeStamp?.toLong() ?: continue
                val dateDMY = TimeUtil.formatTimestamp(timeStamp, "dd/MM/yyyy")
                // The LinkedHashMap keeps days in arrival order, which with the created,desc
                // request is newest first, and the LinkedHashSet drops notifications that are
                // equal to one already in that day.
                if (notificationMap.containsKey(dateDMY)) {
                    notificationMap[dateDMY]?.add(notification)
                } else {
                    val setNotificationResponse = LinkedHashSet<NotificationResponse>()
                    setNotificationResponse.add(notification)
                    notificationMap[dateDMY] = setNotificationResponse
                }
            }
            // The list mixes DateTimeObject headers and NotificationResponse items, which is why
            // it is typed as Any? while it is being built.
            val list: ArrayList<Any?> = ArrayList()
            for (key in notificationMap.keys) {
                val dateTimeObject = DateTimeObject(key)
                // A header is added only if its date is not already in datesForChecking, so each
                // date gets at most one header.
                if (datesForChecking.isNotEmpty()) {
                    if (!datesForChecking.contains(dateTimeObject.date)) {
                        list.add(dateTimeObject)
                        datesForChecking.add(dateTimeObject.date)
                    }
                } else {
                    list.add(dateTimeObject)
                    datesForChecking.add(dateTimeObject.date)
                }
                list.addAll(Objects.requireNonNull<MutableSet<NotificationResponse>>(notificationMap[key]))
                // Emptying the set after copying does not affect the list, because addAll has
                // already copied the references.
                notificationMap[key]!!.clear()
            }
            emitter.onSuccess(list)
        }
        // The unchecked cast below assumes that both element kinds are BaseModelNotification;
        // because of erasure, no element is checked here. Errors in this chain are dropped.
        compositeDisposable.add(
            responseSingle.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    @Suppress("UNCHECKED_CAST")
                    notificationListLiveData.value = list as ArrayList<BaseModelNotification>
                }) { }
        )
    }

    /**
     * Unregisters from Firebase on the server and, only when that succeeds, wipes the local data;
     * if requireInternet yields null or the call fails, nothing local changes.
     */
    fun requestLogout() {
        OHNetworkManager.requireInternet(mainRepository)?.unregisterFirebase()?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.io())?.subscribe(
                { clearLocalDatabaseAndPrefs() },
                {}
            )?.let {
                compositeDisposable.add(
                    it
                )
            }
    }

    /**
     * Fetches the current home and, when it differs from the stored one, normalises room order
     * before saving; success then schedules the user fetch and the local home save, while an error
     * falls back to showing the stored home's name.
     */
    fun callApiGetCurrentHome() {
        OHNetworkManager.requireInternet(mainRepository)?.getCurrentHome()
            ?.subscribeOn(schedulerProvider.io())
            ?.observeOn(schedulerProvider.ui())?.toObservable()?.subscribeWith(object :
                ObservableWrapper<HomeResponse>(this@MainViewModel::onLoading, this@MainViewModel::setError) {
                override fun onSuccessData(home: HomeResponse) {
                    // Room indices are touched only when the server's home differs from the
                    // locally stored current home.
                    if (home.id != dataManager.getCurrentHomeId()) {
                        home.rooms?.let { roomList ->
                            // Rooms are re-indexed only while every room still has index 0.
                            if (roomList.all { it.itemIndex == 0 }) {
                                // The sort only decides the order in which indices are handed out;
                                // the RoomResponse objects are shared with roomList, so
                                // updateSortListRoom receives the original list carrying the new
                                // indices. For example, ids 5, 9 and 7 become 9→0, 7→1, 5→2.
                                val tempList =
                                    roomList.sortedByDescending { r: RoomResponse -> r.id }
                                var index = 0
                                tempList.forEach { r: RoomResponse ->
                                    r.itemIndex = index++
                                }
                                viewModelScope.launch {
                                    roomRepository.updateSortListRoom(roomList)
                                }
                            } else {
                                // An unsaved room, meaning one with id -1 or null, is given an
                                // index equal to the room count; with four rooms it gets 4, one
                                // past the highest index 0–3.
                                val unsavedRoom = roomList.firstOrNull {
                                    it.id == -1L || it.id == null
                                }
                                unsavedRoom?.itemIndex = roomList.size
                            }
                        }
                    }
                    // The camera flag is only ever set to true here; a home with no cameras leaves
                    // an earlier true in place.
                    if (home.numberOfCamera > 0) {
                        dataManager.setCameraInHome(true)
                    }
                    // The value is set directly because the callback is observed on the UI
                    // scheduler.
                    isHideCloudMenu.value = home.numberOfCamera <= 0

                    home.homeIdTuya?.let {
                        dataManager.setTuyaHomeId(it.toLong())
                    }
                    // The user fetch waits 250 ms, while saveHomeLocal starts immediately.
                    runAfterDelay(250L) {
                        getCurrentUserFromServer(home)
                    }
                    saveHomeLocal(home)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    // With no home from the server, getHomeName() falls back to the stored current
                    // home id, so the title still shows the last known name.
                    getHomeName()
                }
            })?.let {
                compositeDisposable.add(it)
            }
    }

    /**
     * Replaces the home row by deleting it and then saving the new one; the save is chained inside
     * the delete so that it always runs after the delete has finished.
     */
    private fun saveHomeLocal(home: HomeResponse) {
        compositeDisposable.add(
            mainRepository.deleteHomeLocal(home.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe { _: Int? ->
                    compositeDisposable.add(
                        mainRepository.saveHome(home)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.io())
                            .subscribe({
                                // Once the home is saved, its rooms are written through
                                // commonMultiProcess, the sharing flag is set when the owner is
                                // not the current user, the id is pushed to homeIdSubject, the
                                // name is refreshed and the sharing row is written.
                                home.rooms?.let { rooms ->
                                    commonMultiProcess.saveRooms(rooms)
                                }
                                dataManager.setSharing(home.ownId != dataManager.getUserId().toInt())
                                homeIdSubject.onNext(home.id)
                                getHomeName(home)
                                saveSharingLocal(home)
                            }, {
                                Timber.d("Save HomeLocal failure")
                            })
                    )
                }
        )
    }

    /**
     * Suspends until the terms check is settled: true when no user is loaded or the terms are
     * already accepted; otherwise a dialog is shown, and accepting resumes with the result of the
     * server update while declining resumes with false.
     */
    suspend fun checkPopupAcceptTerms(activity: FragmentActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            val value = userResponseLiveData.value
            // A user that has not loaded yet is let through rather than blocking the caller.
            if (value == null) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            } else if (value.hasAcceptedTerm()) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            } else if (!isAcceptTermsPopupShowing) {
                // The flag is set before the dialog opens and cleared in both callbacks, so only
                // one dialog exists at a time.
                isAcceptTermsPopupShowing = true
                // On accept, the continuation resumes only after updateUserPartial reports back;
                // the isActive checks keep a cancelled caller from being resumed.
                DialogView.showAcceptTermsDialog(activity, {
                    updateUserPartial(buildAcceptTermsRequest()) { isSuccess ->
                        isAcceptTermsPopupShowing = false
                        if (continuation.isActive) {
                            continuation.resume(isSuccess)
                        }
                    }
                }, {
                    isAcceptTermsPopupShowing = false
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                })
            }
        }

    /**
     * Suspends until the switch-account check is settled; it resolves true in every path except
     * while the confirm sheet is open, where it waits for the sheet's callback.
     */
    suspend fun checkSwitchAccount(activity: FragmentActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            val value = userResponseLiveData.value
            if (value == null) {
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            } else if (value.isNeedSwitchAccount && !dataManager.isFirstShowPopupSwitchAccount()) {
                // Reached only when the user needs a switch and the popup has never been shown;
                // without device names there is nothing to list, so the check passes at once.
                val deviceNames = value.deviceNames
                if (deviceNames == null) {
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                } else {
                    // Loads up to 100 homes from the current page to decide whether the user owns
                    // any home that the sheet could offer.
                    val disposable = homeRepository.getHomeList(currentPageNumber, 100)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribe({ list: ArrayList<HomeResponse> ->
                            val ownHomes = filterOwnHomes(list)
                            // If a sheet with the same tag is already visible, no second one is
                            // opened.
                            if (ownHomes.isNotEmpty()) {
                                val fragment = activity.supportFragmentManager
                                    .findFragmentByTag(BottomSheetConfirmUpdateAccount::class.java.simpleName)
                                if (fragment != null && fragment is BottomSheetDialogFragment && fragment.isVisible) {
                                    return@subscribe
                                }
                                // The device names are joined with a comma and space, so ["Lamp",
                                // "Fan"] shows as "Lamp, Fan"; the caller resumes when the sheet
                                // invokes its callback.
                                BottomSheetConfirmUpdateAccount.newInstance(
                                    ownHomes,
                                    deviceNames.joinToString(", ")
                                ) {
                                    if (continuation.isActive) {
                                        continuation.resume(true)
                                    }
                                }.show(
                                    activity.supportFragmentManager,
                                    BottomSheetConfirmUpdateAccount::class.java.simpleName
                                )
                                // Recording that the popup has been shown means later calls skip
                                // straight to true.
                                dataManager.setFirstShowPopupSwitchAccount(true)
                                return@subscribe
                            }
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        }, { throwable: Throwable ->
                            ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                            // A failed home list reports the error but still resumes with true, so
                            // a network problem never blocks the caller.
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        })
                    compositeDisposable.add(disposable)
                }
            } else if (continuation.isActive) {
                continuation.resume(true)
            }
        }

    /**
     * A single home is returned as it is, even if it is shared; otherwise the shared homes are
     * dropped, so three homes with one shared give two.
     */
    private fun filterOwnHomes(listHome: ArrayList<HomeResponse>): ArrayList<HomeResponse> {
        if (listHome.size == 1) {
            return listHome
        }
        return listHome.filterTo(ArrayList()) { !it.sharing }
    }

    /**
     * Builds a partial update that carries only the user id, as a string, and acceptTerms = 1.
     */
    private fun buildAcceptTermsRequest(): UpdateUserRequest {
        return UpdateUserRequest(dataManager.getUserId().toString(), acceptTerms = 1)
    }

    /**
     * Runs on an EventBus background thread, hence postValue; an event without a total leaves the
     * badge unchanged, and the Long total is narrowed with toInt.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onNotificationTotalNew(totalNotification: NotificationNewEvent) {
        totalNotification.totalNumber?.let {
            notificationCountLiveData.postValue(it.toInt())
        }
    }

    /**
     * After a successful database wipe, removes every notification this app has posted, then
     * clears the pending deep-link scheme 300 ms later.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onDeleteAllLocalDataBaseEvent(it: DeleteAllLocalDataBaseEvent) {
        if (it.isSuccess) {
            val notificationManagerCompat =
                NotificationManagerCompat.from(OneHomeApplication.getInstance().applicationContext)
            notificationManagerCompat.cancelAll()
            runAfterDelay(300L) {
                OHSchemeManager.instance.clearPendingScheme()
            }
        }
    }

    /**
     * Runs off the main thread, so the payload is posted rather than set.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onAddGatewayEvent(it: HomeEvent) {
        homeEventLiveData.postValue(it.event)
    }

    /**
     * Stores the launch notification from one of two bundle layouts: either click_action equals
     * the notification-activity action, or a non-blank notification_id is present; a bundle that
     * matches neither stores nothing and keeps older values.
     */
    fun saveNotificationData(bundle: Bundle?) {
        if (bundle != null) {
            if (("action.start.notification.activity" == bundle.getString("click_action"))) {
                dataManager.setNotificationAction(bundle.getString("click_action"))
                dataManager.setNotificationType(bundle.getString("notificationType"))
                dataManager.setNotificationId(bundle.getString("notificationId"))
                dataManager.setNotificationItemId(bundle.getString("itemId"))
                dataManager.setNotificationModelCode(bundle.getString("modelCode"))
                dataManager.setNotificationData(bundle.getString("data"))
            } else {
                // For the second layout the action is written as the fixed action string and the
                // other fields are read from different keys, so getNotificationData reads both
                // layouts the same way.
                val idData = bundle.getString("notification_id")
                if (!idData.isNullOrBlank()) {
                    dataManager.setNotificationAction("action.start.notification.activity")
                    dataManager.setNotificationType(
                        bundle.getString(
                            "notificationType"
                        )
                    )
                    dataManager.setNotificationId(
                        bundle.getString(
                            "notification_id"
                        )
                    )
                    dataManager.setNotificationItemId(
                        bundle.getString(
                            "Notification"
                        )
                    )
                    dataManager.setNotificationModelCode(
                        bundle.getString(
                            "KEY_NOTIFICATION_MODEL_CODE"
                        )
                    )
                    dataManager.setNotificationData(
                        bundle.getString(
                            "KET_BODY_DATA_NOTIFICATION"
                        )
                    )
                }
            }
        }
    }

    /**
     * Copies the stored notification fields into the public properties; it must run after
     * saveNotificationData, and before anything clears the pending scheme, to see the launch
     * notification.
     */
    fun getNotificationData() {
        action = dataManager.getNotificationAction()
        objectId = dataManager.getNotificationItemId()
        notificationId = dataManager.getNotificationIdValue()
        modelCode = dataManager.getNotificationModelCode()
        dataVideoCall = dataManager.getNotificationData()
        notificationType = dataManager.getNotificationType()
    }

    /** The launch notification has been routed: the next launch runs without the splash delay. */
    fun setNotOpenSplashActivity() {
        dataManager.ignoreSplash = false
    }

    /** The count of unread notifications (the server counts up to 101) feeds the tab badge. */
    fun getTotalNewNotification() {
        // No observeOn is applied, so postValue publishes the size of the returned list from the
        // io thread.
        compositeDisposable.add(
            applicationServices.getTotalNewNotification()
                .subscribeOn(schedulerProvider.io())
                .subscribe({ notificationCountLiveData.postValue(it.size) }) { Timber.d("Get total new notification failed: ${it.message}") }
        )
    }

    /** Loads the stored user into userLocalLiveData for the drawer header. */
    fun getLocalUserInfo() {
        compositeDisposable.add(
            userInfoRepository.getUser()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ userLocalLiveData.value = it }) { Timber.d("Get local user failed: ${it.message}") }
        )
    }

    /**
     * Uses the same pipeline as warmUpIrUdpFromLocal, with the row count logged first; it is the
     * reload that saveDevices triggers after device rows have been written.
     */
    fun queryIRLocal() {
        compositeDisposable.add(
            homeDevicesRepository.getListIRLocal(
                dataManager.getCurrentHomeId()
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .toObservable()
                .subscribe(
                    { listIR: List<IotIRLocal> ->
                        Timber.d("FIX queryIRLocal: ${listIR.size}")
                        val listIRResponse = listIR.map { deviceNetworkMapper.mapFromEntity(it.toIotDevice()) }
                            .filter { it.modelCode == Constant.DeviceModel.IR.value }.toMutableList()
                        irBlasterManager.onDevicesLoaded(listIRResponse)
                    },
                    {
                        Timber.d("FIX queryIRLocal: ${it.message}")
                    }
                )
        )
    }

    /**
     * Subscribes to the device with this id and sets irParentDeviceLiveData on the UI thread for
     * each device it emits; errors go to setError.
     */
    fun loadIrParentDevice(irID: Long) {
        compositeDisposable.add(homeDevicesRepository.getDeviceFlowableById(irID)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui()).subscribe(
                { device: DeviceResponse ->
                    irParentDeviceLiveData.value = device
                }) { throwable: Throwable ->
                val error = ErrorUtils.toErrorResponse(throwable)
                if (error != null) {
                    setError(error)
                }
            })
    }

    /**
     * Merges an event into the cached status: a null uid or a null isOnline in the event keeps the
     * cached field, so a cached uid "a" with online = true, updated by ("a", null), stays online.
     */
    fun cacheCameraStatus(event: CameraStatusUpdateEvent) {
        synchronized(cameraStatusMap) {
            val uid = event.uid
            // Only non-blank uids are ever stored, so the lookup under "" for a null uid always
            // misses, and such an event is never cached.
            val value = cameraStatusMap[uid ?: ""]
            val newEvent =
                CameraStatusUpdateEvent(uid ?: value?.uid, event.isOnline ?: value?.isOnline)
            val updateUid = newEvent.uid
            if (!updateUid.isNullOrBlank()) {
                cameraStatusMap[updateUid] = newEvent
            }
        }
    }

    /**
     * The server returns the updated user, which replaces userResponseLiveData; the coroutine runs
     * on viewModelScope's main dispatcher, so setting the value directly is allowed.
     */
    fun resetTimeChangePassword() {
        viewModelScope.launch {
            runCatching {
                mainRepository.resetTimeChangePassword()
            }.onSuccess {
                userResponseLiveData.value = it
                OneHomeLogger.log("Reset time change password successfully")
            }.onFailure {
                OneHomeLogger.log("Reset time change password failed")
            }
        }
    }

    /**
     * Runs on the main thread and opens the drawer through drawerStateLiveData.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onOpenDrawer(openDrawer: OpenDrawerEvent) {
        setDrawerState(Constant.DrawerState.Open)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onShowHideBottomBar(event: ShowHideBottomBarEvent) {
        // Only an explicit false hides the bar; true or null shows it.
        bottomBarState.value = if (event.isShow == false) Constant.BottomBarState.Hide else Constant.BottomBarState.Show
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onHomeDashboardEvent(longClick: LongClickItemFromHomeDashboardEvent) {
        longClickItemLiveData.value = longClick
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getIrParentDevice(): MutableLiveData<DeviceResponse> {
        return irParentDeviceLiveData
    }

    /**
     * Refreshes the current home, also refreshes the device list unless the event asks for the
     * home only, and signals refreshLiveData.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onRefreshHomeEvent(it: RefreshHomeEvent) {
        callApiGetCurrentHome()
        if (!it.refreshHomeOnly) {
            refreshListDevice()
        }
        refreshLiveData.postValue(true)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onRefreshSceneEvent(it: RefreshSceneEvent) {
        // Auto-refresh scene events go to their own LiveData; all other scene events reuse
        // refreshLiveData with isCreateScene, or true when that is null.
        if (it.isRefreshAuto == true) {
            refreshAutoLiveData.postValue(true)
        } else {
            refreshLiveData.postValue(it.isCreateScene ?: true)
        }
    }

    /**
     * The home id subscription is attached before callApiGetCurrentHome, because homeIdSubject
     * does not replay, and an id emitted before subscription would never reach
     * OHAppUIBundleManager.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        getCertificateData()
        if (dataManager.isNewSession()) {
            dataManager.setNewSession(false)
        }
        // distinctUntilChanged forwards a home id only when it differs from the previous one, so
        // repeated saves of the same home do not update the UI bundle again.
        compositeDisposable.add(
            homeIdSubject.distinctUntilChanged().subscribe { homeId: Long ->
                OHAppUIBundleManager.getInstance().updateCurrentHome(homeId)
            }
        )
        // The order matters only in that all three loads start after the subscription above; they
        // run independently of each other.
        warmUpIrWhenOffline()
        callApiGetCurrentHome()
        getLogsNotification()
    }

    /**
     * Exposes the switch-account result as a read-only StateFlow whose initial value is null.
     */
    fun getConfirmSwitchAccountState(): StateFlow<Boolean?> {
        return confirmSwitchAccountState.asStateFlow()
    }

    /**
     * Returns the same holder that clearLocalDatabaseAndPrefs writes after a successful wipe.
     */
    fun getResetState(): MutableLiveData<Boolean> = resetLiveData

    fun getAvailableRemote(): LiveData<Pair<Boolean, AvailableRemoteResponse?>?> {
        return availableRemotePairLiveData
    }

    /**
     * Fetches this user's active remotes, the first 50, newest first, and mirrors them into the
     * local tables; a failure is only logged and leaves the local tables unchanged.
     */
    private fun getAllAvailableRemote() {
        val request = AvailableRemoteRequest(userId = dataManager.getUserId(), active = 1)
        compositeDisposable.add(
            addRemoteDeviceRepository.getAvailableRemotes(
                Constant.Query.userQuery(request), 0, 50, "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { list: List<AvailableRemoteResponse> ->
                        Timber.d("Success get all available remote $list")
                        saveLocalAllAvailableRemote(list)
                    },
                    { Timber.d("Failed to get all available remote") }
                )
        )
    }

    /**
     * After the bulk update succeeds, the two further writes start in parallel and neither waits
     * for the other.
     */
    private fun saveLocalAllAvailableRemote(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.updateAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        saveLocalKeyRoomIrControl(availableRemoteResponses)
                        saveLocalHavIrControl(availableRemoteResponses)
                    },
                    { Timber.d("saveLocalAllAvailableRemote fail: ${it.message}") }
                )
        )
    }

    /**
     * Inserts the same remote list through insertAvailableRemotes; the result is only logged.
     */
    private fun saveLocalHavIrControl(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.insertAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { Timber.d("Save HavIrControl list success") },
                    { Timber.d("Save HavIrControl local list failure") })
        )
    }

    /**
     * Writes the same remote list through replaceAvailableRemotes; the result is only logged.
     */
    private fun saveLocalKeyRoomIrControl(availableRemoteResponses: List<AvailableRemoteResponse>) {
        compositeDisposable.add(
            homeDevicesRepository.replaceAvailableRemotes(availableRemoteResponses)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { Timber.d("Save KeyRoomIrControl list success") },
                    { Timber.d("Save KeyRoomIrControl local list failure") })
        )
    }

    /**
     * Publishes a locally built remote with the flag false; a null parent keeps the previously
     * published parent device.
     */
    private fun setAvailableRemote(
        availableRemoteResponse: AvailableRemoteResponse?,
        irParent: DeviceResponse?
    ) {
        availableRemotePairLiveData.value = Pair(false, availableRemoteResponse)
        if (irParent != null) {
            irParentDeviceLiveData.value = irParent
        }
    }

    /**
     * Runs on the main thread: publishes the event, then replaces the contents of selectedDevices
     * with the event's list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setSelectedAllDevices(it: HomeDeviceSelectedListDevicesEvent) {
        selectedListDevicesLiveData.value = it
        if (selectedDevices.isNotEmpty()) selectedDevices.clear()
        selectedDevices.addAll(it.list)
    }

    /**
     * Replaces the current home's device rows: the delete runs first, and the insert starts only
     * after it succeeds, so an empty list leaves the home with no stored devices.
     */
    fun saveLocalDevices(
        devices: List<DeviceResponse>
    ) {
        compositeDisposable.add(
            homeDevicesRepository.deleteDevicesByHomeId(dataManager.getCurrentHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { saveDevicesLocal(devices) },
                    { Timber.d("Delete all device in IOT_DEVICE_TABLE failed: ${it.message}") }
                )
        )
    }

    /**
     * Broadcasts a device-list refresh on the default EventBus; any registered subscriber, this
     * one included, may receive it.
     */
    fun refreshListDevice() {
        EventBus.getDefault().post(RefreshListDeviceEvent())
    }

    /**
     * Merges the event into the cache, then forwards the merged status to the UI bundle; a blank
     * uid is never cached, so the raw event is forwarded instead.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onCameraStatusUpdate(event: CameraStatusUpdateEvent) {
        try {
            cacheCameraStatus(event)
            var updatedCameraStatus = synchronized(cameraStatusMap) { cameraStatusMap[event.uid ?: ""] }
            if (updatedCameraStatus == null) {
                updatedCameraStatus = event
            }
            OHAppUIBundleManager.getInstance().updateCameraStatus(updatedCameraStatus)
        } catch (e: Exception) {
            OneHomeLogger.log("Error handling CameraStatusUpdateEvent: $e")
        }
    }

    /**
     * Persists the devices carried by the event through the same replace flow as saveLocalDevices.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onSyncDeviceToLocalEvent(event: SyncDeviceToLocalEvent) {
        saveLocalDevices(event.devices)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so both counts are null only when the bundle
     * itself is null; otherwise a Success result is posted, even for 0 successes and 0 failures.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onDeleteLightingGroup(event: DeleteLightingGroup) {
        val successCount =
            event.dataBundle?.getInt("KEY_SUCCESS_COUNT")
        val failCount =
            event.dataBundle?.getInt("KEY_FAIL_COUNT")
        if (successCount != null && failCount != null) {
            val deleteLightResult = Constant.DeleteLightResult.Success(
                successCount,
                failCount
            )
            deleteLightResultLiveData.postValue(
                Event(deleteLightResult)
            )
        }
    }

    /**
     * Derives a camera's online state from its job manager: no manager counts as Offline, and only
     * ConnectSuccessful counts as online; the status is then merged and forwarded like
     * onCameraStatusUpdate.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.ASYNC)
    fun onCameraStatus(event: CameraStatus) {
        try {
            val cameraUid = event.uid
            // The comparison against false passes exactly when the uid is not blank, so blank uids
            // are ignored.
            if (cameraUid.isNotBlank() != false) {
                val status: Int = CameraStatusJobManager.findJobManagerByUid(cameraUid)
                    ?.getCameraStatus() ?: Constant.VNPTCameraStatusCode.Offline.value
                val isOnline = status == Constant.VNPTCameraStatusCode.ConnectSuccessful.value
                val updatedCameraStatus = CameraStatusUpdateEvent(cameraUid, isOnline)
                cacheCameraStatus(updatedCameraStatus)
                val newEvent =
                    synchronized(cameraStatusMap) { cameraStatusMap[cameraUid] } ?: updatedCameraStatus
                OHAppUIBundleManager.getInstance().updateCameraStatus(newEvent)
            }
        } catch (e: Exception) {
            OneHomeLogger.log("Error handling CameraStatus: $e")
        }
    }

    /**
     * Stores the device rows and then their configs and IR subset; an empty list writes nothing,
     * and the remote and IR reloads are skipped as well.
     */
    private fun saveDevicesLocal(devices: List<DeviceResponse>) {
        if (devices.isNotEmpty()) {
            // The IR subset is picked out before insertion so it can go into its own table once
            // the main insert succeeds.
            val listDeviceIR =
                devices.filter { it.modelCode == Constant.DeviceModel.IR.value }
            compositeDisposable.add(
                homeDevicesRepository.insertDeviceResponses(devices)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        { saveDevices(devices, listDeviceIR) },
                        { saveDevicesError(it) }
                    )
            )
        }
    }

    /**
     * Runs after the main device rows are inserted; the config insert, the IR insert and the two
     * reloads are all started here without waiting for one another.
     */
    private fun saveDevices(
        devices: List<DeviceResponse>,
        listDeviceIR: List<DeviceResponse>
    ) {
        compositeDisposable.add(
            homeDevicesRepository.insertDeviceConfigs(devices)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        Timber.d("insertOrUpdateDeviceConfigTable success: ${it.size}")
                    },
                    {
                        Timber.d("insertOrUpdateDeviceConfigTable error: ${it.message}")
                    }
                )
        )
        if (listDeviceIR.isNotEmpty()) {
            compositeDisposable.add(
                homeDevicesRepository.insertDevices(listDeviceIR)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe(
                        { Timber.d("saveLocalDevices saveIRList ok: ${it.size}") },
                        { Timber.d("saveLocalDevices saveIRList error: ${it.message}") }
                    )
            )
        }
        // The remote fetch and the IR reload are subscribed immediately, not chained to the
        // inserts above, so queryIRLocal may read the IR table before insertDevices has finished.
        getAllAvailableRemote()
        queryIRLocal()
    }

    /**
     * Insert failures are only logged, and the follow-up config, IR and remote writes are skipped.
     */
    private fun saveDevicesError(it: Throwable) {
        Timber.d("saveDevicesError: ${it.message}")
    }

    /**
     * Builds a remote from local tables in three steps: the remote with its keys, then its IR
     * gateway and gateway configs, then, for category id 3, its stored current setting; the result
     * is handed to onDeviceIrControlLoaded on the UI thread.
     */
    private fun getDeviceIrControlLocal(id: Long) {
        // zip pairs one remote with one key list; a missing key list becomes empty through
        // defaultIfEmpty, while a missing remote makes the zip emit nothing.
        compositeDisposable.add(
            Observable.zip(
                homeDevicesRepository.getAvailableIRControl(id).toObservable(),
                homeDevicesRepository.getListKeyRoomIrControlLocalById(id).toObservable()
                    .defaultIfEmpty(emptyList()),
                BiFunction<AvailableIRControlLocal, List<KeyRoomIrControlLocal>, AvailableRemoteResponse> { availableLocal,
                                                                                                            keysRoomLocal ->
                    val response = availableIRControlMapper.mapFromEntity(availableLocal)
                    // Each local key row is copied into a KeyRoom with the same id, key, name and
                    // code, and the copies replace the mapped response's keys.
                    val newKeysRoomResponses = ArrayList<KeyRoom>()
                    for (local in keysRoomLocal) {
                        newKeysRoomResponses.add(KeyRoom(local.id, local.key, local.name, local.code))
                    }
                    response.keys = newKeysRoomResponses
                    response
                })
                .flatMap { availableRemote: AvailableRemoteResponse ->
                    Observable.zip(
                        homeDevicesRepository.getIrGatewayByParentId(availableRemote.parentId).toObservable(),
                        homeDevicesRepository.getListDeviceConfigByParentUid(availableRemote.parentUid).toObservable(),
                        Observable.create<AvailableRemoteResponse> {
                            it.onNext(availableRemote)
                        },
                        Function3<IotIRLocal, List<DeviceConfigLocal>, AvailableRemoteResponse, Pair<DeviceResponse, AvailableRemoteResponse>> { irParent,
                                                                                                                                                  deviceConfig,
                                                                                                                                                  available ->
                            val response = deviceNetworkMapper.mapIrLocal(irParent)
                            // Starts from an empty config map and copies only entries with a
                            // non-null value, so null-valued configs are absent rather than stored
                            // as null.
                            response.configs = HashMap()
                            for (local in deviceConfig) {
                                if (local.value != null) {
                                    response.configs!!.put(local.key, local.value!!)
                                }
                            }
                            // At this step the device comes first and the remote second; the final
                            // Pair built below reverses this order.
                            Pair(response, available)
                        })
                }
                .subscribeOn(schedulerProvider.io())
                .flatMap<Serializable> { pair: Pair<DeviceResponse, AvailableRemoteResponse> ->
                    val categoryId = pair.second.categoryId
                    // subscribeOn placed after the first flatMap still moves the whole upstream
                    // chain onto the io scheduler.
                    if (categoryId != null && categoryId.toInt() == 3) {
                        // For category id 3 the stored current setting is zipped in, producing
                        // Triple(setting, remote, device); a missing setting makes this branch
                        // emit nothing.
                        Observable.zip(
                            homeDevicesRepository.getHavIrControl(id)
                                .toObservable(),
                            Observable.create<AvailableRemoteResponse> { emitter -> emitter.onNext(pair.second) },
                            BiFunction<HavIrControlLocal, AvailableRemoteResponse, Triple<HavIrControlLocal, AvailableRemoteResponse, DeviceResponse>> { hav,
                                                                                                                                                        available ->
                                Triple(
                                    hav,
                                    available,
                                    pair.first
                                )
                            })
                    } else {
                        // Any other category emits Pair(remote, device); Pair and Triple are both
                        // Serializable, which lets the two branches share one stream type.
                        Observable.create<Serializable> { emitter -> emitter.onNext(Pair(pair.second, pair.first)) }
                    }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({ serializable: Serializable ->
                    onDeviceIrControlLoaded(serializable)
                }, {
                    Timber.d("Get Device Ir Control Failure!")
                })
        )
    }

    /**
     * Unpacks whichever shape getDeviceIrControlLocal emitted and publishes it through
     * setAvailableRemote, which marks it as locally sourced.
     */
    private fun onDeviceIrControlLoaded(it: Serializable) {
        if (it is Triple<*, *, *>) {
            val model = it.second as? AvailableRemoteResponse
            if (model != null) {
                // The stored setting is mapped onto the remote's currentSetting before publishing,
                // so observers receive the remote together with its current setting.
                model.currentSetting = availableIRControlMapper.havMapFromEntity(
                    it.first as? HavIrControlLocal
                )
            }
            val third = it.third as? DeviceResponse
            setAvailableRemote(
                it.second as? AvailableRemoteResponse,
                third
            )
        } else if (it is Pair<*, *>) {
            // A Pair carries the remote first and the gateway device second, the reverse of the
            // pair built before the category split.
            setAvailableRemote(
                it.first as? AvailableRemoteResponse,
                it.second as? DeviceResponse
            )
        }
        Timber.d("Get Device Ir Control Successfully! $it")
    }

    companion object
}
