package vn.briveren.ONEHome.core.base

import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.ChangePasswordCameraEvent
import vn.briveren.ONEHome.data.model.eventbus.ReceivedMqttDataEvent
import vn.briveren.ONEHome.data.model.eventbus.RestoreBackupTimeoutEvent
import vn.briveren.ONEHome.data.model.eventbus.TuyaDeviceListenerEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.mqttservice.MqttMessageProvider
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.tuya.manager.TuyaManager
import vn.briveren.ONEHome.feature.main.menu.setting.pincode.OHPINCodeManager
import vn.briveren.ONEHome.feature.main.repository.MainRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.FirebaseEvent
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.StateLoadingFailEvent
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.extension.InternetEvent

/**
 * Base of the app's view models. The screen that binds it (BaseActivity, BaseFragment, ...) calls
 * [init] once with the shared services; from then on the view model receives MQTT messages
 * ([mqttMessageReceived]) and Tuya device events ([handleTuyaDeviceListenerEvent]) over EventBus
 * until it is cleared. Loading, errors and messages go to the screen through the LiveData below.
 * The six @Inject fields are set by each view model's factory after construction
 * (BaseViewModel_MembersInjector), so they are not usable in constructors.
 */
abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var validateInternet: NetworkExtensions

    @Inject
    lateinit var applicationServices: ApplicationServices

    @Inject
    lateinit var mqttMessageProvider: MqttMessageProvider

    @Inject
    lateinit var mainRepository: MainRepository

    @Inject
    lateinit var ohpinCodeManager: OHPINCodeManager

    @Inject
    lateinit var tuyaManagerBase: TuyaManager

    lateinit var schedulerProvider: SchedulerProvider

    lateinit var resourcesService: ResourcesService

    lateinit var dataManager: DataManager

    val compositeDisposable = CompositeDisposable()

    /**
     * true shows the screen's loading dialog, false hides it.
     */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * A message the screen shows as an error toast (BaseActivity.onError).
     */
    val errorState = MutableLiveData<Any>()

    /**
     * The error itself (an ErrorResponse from [setError]), for screens that react to its key.
     * Screens reset it to null once handled.
     */
    val errorKey = MutableLiveData<Any?>()

    /**
     * A string resource id and the toast style it is shown with.
     */
    val errorMessage = MutableLiveData<Pair<Int?, Constant.ToastStatus?>>()

    /**
     * Turns false when the server rejects the session (HTTP 401); the screen then asks the user
     * to sign in again and sets it back to true.
     */
    val authorizationState = MutableLiveData(true)

    /**
     * Outcome of a gateway restore (the RestoreGateway MQTT reply) or of a backup/restore wait
     * that timed out, shown by whichever screen is in front.
     */
    val restoreGatewayState = MutableLiveData<Event<Constant.BackupAndRestoreState>>()

    /**
     * The process-wide push and firmware streams, shared by every view model.
     */
    val eventNotification: MutableLiveData<Event<Pair<Constant.NotificationEvent, Any>>>
        get() = FirebaseEvent.notificationEventLiveData

    val nameListDevicesAutoUpgrade: LiveData<Event<String>>
        get() = FirebaseEvent.stringEventLiveData

    val leavingHomeNotification: LiveData<String>
        get() = FirebaseEvent.stringLiveData

    val updateFwPopup
        get() = FirebaseEvent.firmwarePopUpLiveData

    val stateLoadingFailEvent
        get() = StateLoadingFailEvent.getLoadingFailLiveData()

    /**
     * True while the process lifecycle is at least STARTED, the window in which the app
     * (OneHomeApplication.isAppInForeground) counts itself in the foreground.
     */
    val isAppInForeground: Boolean
        get() = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Page to request next in paged lists; [refreshItemList] resets it, [loadMoreItems] advances it.
     */
    var currentPageNumber = 0

    private var timeoutMqttJob: Job? = null
    private var timeoutLoadingJob: Job? = null
    private val singleJobs = ConcurrentHashMap<CoroutineJobKey, Job>()

    fun init(
        schedulerProvider: SchedulerProvider,
        resourcesService: ResourcesService,
        dataManager: DataManager
    ) {
        this.schedulerProvider = schedulerProvider
        this.resourcesService = resourcesService
        this.dataManager = dataManager
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun isInitialized(): Boolean =
        this::schedulerProvider.isInitialized && this::resourcesService.isInitialized &&
                this::dataManager.isInitialized

    /**
     * Runs once, right after the first [init].
     */
    open fun onDidBindViewModel() {
    }

    /**
     * Called when the screen's view goes away and its subscriptions were cleared: a request that
     * was still running can no longer end the loading state, so it is ended here.
     */
    fun notifyObserve() {
        setValue(loadingState, false)
    }

    fun setLoading(isLoading: Boolean) {
        setValue(loadingState, isLoading)
    }

    /**
     * A rejected session (status 401) turns [authorizationState] false instead of showing the
     * message; any other error shows its localized message. Both keep the error in [errorKey].
     */
    open fun setError(errorResponse: ErrorResponse) {
        setValue(errorKey, errorResponse)
        if (errorResponse.status == 401) {
            setValue(authorizationState, false)
        } else {
            setValue(errorState, ErrorUtils.getErrorMessage(errorResponse, resourcesService))
        }
    }

    fun setErrorString(message: String) {
        setValue(errorState, message)
    }

    fun setErrorStringId(@StringRes errorStringId: Int) {
        setValue(errorMessage, Pair(errorStringId, Constant.ToastStatus.FAILURE))
    }

    /**
     * Waits for the MQTT reply to a command the server accepted. If [cancelTimeoutMqtt] is not
     * called within [timeout] ms, loading ends and [onTimeout] runs, or, without it, the
     * [errorStringId] message is shown. A new wait replaces the previous one.
     */
    fun startTimeoutMqtt(
        timeout: Long = TimeUnit.SECONDS.toMillis(15),
        @StringRes errorStringId: Int = R.string.error_undefined,
        onTimeout: (() -> Unit)? = null
    ) {
        timeoutMqttJob?.cancel()
        timeoutMqttJob = viewModelScope.launch {
            delay(timeout)
            timeoutMqttJob = null
            setLoading(false)
            if (onTimeout != null) onTimeout() else setErrorStringId(errorStringId)
        }
    }

    /**
     * The awaited reply arrived (or the wait is abandoned): stops the wait and ends loading.
     */
    fun cancelTimeoutMqtt() {
        timeoutMqttJob?.cancel()
        timeoutMqttJob = null
        setLoading(false)
    }

    /**
     * Shows or hides loading. While shown, if it is still on after [timeout] ms, it is hidden and
     * the [errorStringId] message is shown.
     */
    fun timeoutShowLoading(
        timeout: Long = TimeUnit.SECONDS.toMillis(15),
        @StringRes errorStringId: Int = R.string.error_undefined,
        isShowLoading: Boolean
    ) {
        timeoutLoadingJob?.cancel()
        timeoutLoadingJob = null
        setLoading(isShowLoading)
        if (!isShowLoading) return
        timeoutLoadingJob = viewModelScope.launch {
            delay(timeout)
            timeoutLoadingJob = null
            if (loadingState.value == true) {
                setLoading(false)
                setErrorStringId(errorStringId)
            }
        }
    }

    /**
     * Starts [block] as the only job for [key]: with REPLACE a running job of the same key is
     * cancelled first; with IGNORE the running job is returned and nothing new starts.
     */
    fun CoroutineScope.launchSingle(
        key: CoroutineJobKey,
        policy: ExistingPolicy = ExistingPolicy.REPLACE,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        val running = singleJobs[key]
        if (running != null && running.isActive) {
            if (policy == ExistingPolicy.IGNORE) return running
            running.cancel()
        }
        val job = launch(block = block)
        singleJobs[key] = job
        job.invokeOnCompletion { singleJobs.remove(key, job) }
        return job
    }

    /** Asks for the PIN (when it is on) and then runs [doAfterVerify]. */
    fun verifyPinCodeWithType(type: Constant.PINCode.TypePINCode, doAfterVerify: (() -> Unit)?) {
        viewModelScope.launch {
            ohpinCodeManager.verifyPinCodeWithType(type, doAfterVerify)
        }
    }

    fun cancelJob(key: CoroutineJobKey) {
        singleJobs.remove(key)?.cancel()
    }

    /**
     * Signs the user out on this device without asking the server (the session is already
     * rejected): drops the tokens and clears the signed-in user's local data.
     */
    fun forceLogout() {
        dataManager.setAccessToken(null)
        dataManager.setRefreshToken(null)
        compositeDisposable.add(
            Single.merge(
                listOf(
                    mainRepository.deleteAllUsers(),
                    mainRepository.deleteAllHomes(),
                    mainRepository.deleteAllIotDevices(),
                    mainRepository.deleteAllRules(),
                    mainRepository.deleteChileInfoLocal()
                )
            )
                .ignoreElements()
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { OneHomeLogger.log("forceLogout: local data cleared") },
                    { OneHomeLogger.logError("forceLogout: clearing local data failed", it.message) }
                )
        )
    }

    open fun refreshItemList() {
        currentPageNumber = 0
    }

    open fun loadMoreItems() {
        currentPageNumber++
    }

    /**
     * Loads the detail (IR remotes) of device [id]; view models of screens that open remotes
     * supply it.
     */
    open fun getDetailID(id: Long, page: Int?, size: Int?, device: DeviceResponse?) {
    }

    /**
     * Every MQTT message reaches every bound view model. The base reports the outcome of a gateway
     * restore, which ends any wait started for it.
     */
    open fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        if (message?.optString("messageType") != Constant.MessageType.RestoreGateway.type) return
        cancelTimeoutMqtt()
        val iotName = message.optString("data").ifEmpty { null }
        val state = if (message.optInt("status", -1) == 0) {
            Constant.BackupAndRestoreState.BackupOrRestoreSuccess(false, iotName)
        } else {
            Constant.BackupAndRestoreState.BackupOrRestoreFailed(message.optString("message"), iotName)
        }
        restoreGatewayState.value = Event(state)
    }

    /**
     * A Tuya device changed ([command] is a Constant.TuyaConstant.TuyaCommand value).
     */
    open fun handleTuyaDeviceListenerEvent(command: String, devId: String, statusUpgradeFirmware: Int?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedMqttDataEvent(event: ReceivedMqttDataEvent) {
        mqttMessageReceived(event.topic, event.mqttMessage)
    }

    // A camera's password or pairing changed (posted by the camera settings), with the changed device.
    val cameraPasswordChanged = MutableLiveData<DeviceResponse>()

    // A device's cloud service status changed: its uid and the DeviceServiceActiveStatus value.
    val serviceActiveChanged = MutableLiveData<Pair<String, Int>>()

    // Internet reachability (true = online), as the application's own watch publishes it.
    open val changeNetworkNotification: MutableLiveData<Boolean> get() = InternetEvent.connectivityLiveData

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePasswordCameraEvent(event: ChangePasswordCameraEvent) {
        event.device?.let { cameraPasswordChanged.value = it }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTuyaDeviceListenerEvent(event: TuyaDeviceListenerEvent) {
        handleTuyaDeviceListenerEvent(event.command, event.devId, event.statusUpgradeFirmware)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreBackupTimeoutEvent(event: RestoreBackupTimeoutEvent) {
        restoreGatewayState.value = Event(
            Constant.BackupAndRestoreState.BackupOrRestoreTimeout(null, event.isBackup, event.mqttIotNameDevice)
        )
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        timeoutMqttJob = null
        timeoutLoadingJob = null
        singleJobs.clear()
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * LiveData may only be set on the main thread; from elsewhere the value is posted.
     */
    private fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.value = value else liveData.postValue(value)
    }
}
