/*
 * Backs a camera settings screen by holding one DeviceResponse and turning each user change into a
 * camera command through SettingCameraRepository. Most command results are written into the
 * device's configs map, and the whole device is then saved to the server through saveDeviceState.
 * The server copy comes back into deviceLiveData, and outcomes reach the screen through LiveData
 * and one-shot Event wrappers. initDevice must run first, because nearly every method reads
 * deviceLiveData.value and many force it with !!. The firmware update chain runs from the policy
 * checks through startFirmwareUpdateIfOnline and checkSdCard to startFirmwareUpdate and
 * startTimer, with formatVersion used for version comparison.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.eventbus.RefreshListDeviceEvent
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.utils.Constant.CameraState
import vn.briveren.ONEHome.utils.Constant.CameraStatusCode
import vn.briveren.ONEHome.utils.Constant.ChangeNotificationEvent
import vn.briveren.ONEHome.utils.Constant.ChangeStorageCameraEvent
import vn.briveren.ONEHome.utils.Constant.EventErrorUpdateOTA
import vn.briveren.ONEHome.utils.Constant.UpdateCameraState
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Work is spread over BaseViewModel members: compositeDisposable holds every subscription,
 * dataManager holds app-wide flags, schedulerProvider supplies threads, and setError,
 * setErrorStringId and setLoading report errors and loading to the screen.
 */
@HiltViewModel
class CameraSettingsViewModel @Inject constructor(
    private val repository: SettingCameraRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Milliseconds counted by the timer in startTimer, raised by 1000 on each tick and compared
     * with the 3 or 7 minute limit. It keeps growing even while the shown counter is held still.
     */
    private var elapsedMillis = 0L
    /**
     * The subscription of the running timer, kept so that startTimer can take it out of
     * compositeDisposable before it starts a new one.
     */
    private var timerDisposable: Disposable? = null
    private var isUpdatingFirmware = false
    private var hasSdcardUsage = false
    var isPendingRetryFirmwareStatus = false
    var checkSdCardFirmware: Boolean? = null
    var afterSaveInfoFirmware = false
    /**
     * The active value of the last policy loaded. Only 1 allows an update. It starts at 0, so
     * checkFirmwareUpdateAvailable returns false until a policy with a non-zero value has been
     * loaded.
     */
    private var activeFirmwarePolicy = 0

    /**
     * The current device. Setting methods change this object in place (configs map, flags, name),
     * then save it, and the saved server response replaces it.
     */
    private val deviceLiveData: MutableLiveData<DeviceResponse> by lazy {
        MutableLiveData<DeviceResponse>()
    }

    /**
     * One-shot camera state. getCurrentCameraState and startFirmwareUpdateFlow also read its last
     * value directly.
     */
    private val cameraStateEvent: SingleLiveEvent<CameraState> by lazy {
        SingleLiveEvent<CameraState>()
    }

    private val updateStateLiveData: MutableLiveData<UpdateCameraState> by lazy {
        MutableLiveData<UpdateCameraState>()
    }

    /**
     * First is whether watermark_mode is on; second is the watermark_text config, which may be
     * null.
     */
    private val watermarkStateLiveData: MutableLiveData<Pair<Boolean, String?>> by lazy {
        MutableLiveData()
    }

    private val firmwareVersionLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    private val firmwarePolicyLiveData: MutableLiveData<FirmwarePolicyResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Starts at 0 so that the timer's plus(1000L) always has a value to add to.
     */
    private val elapsedTimeLiveData: MutableLiveData<Long> by lazy {
        MutableLiveData(0L)
    }

    /**
     * True while an update runs. The timer only advances the shown counter while this is true, and
     * loadFirmwarePolicy resets it to null.
     */
    private val updatingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private val watermarkTextLiveData: MutableLiveData<Pair<String, Boolean>> by lazy {
        MutableLiveData()
    }

    /**
     * Holds (device has a service package, online storage on, SD recording resolution), filled by
     * loadStorageUsage.
     */
    private val storageStateLiveData: MutableLiveData<Triple<Boolean, Boolean, Int>> by lazy {
        MutableLiveData()
    }

    private val recordModeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    private val storageEventLiveData: MutableLiveData<Event<ChangeStorageCameraEvent>> by lazy {
        MutableLiveData()
    }

    private val deleteSuccessLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Holds (alarm_volume, alarm_to_phone, motion_detection), each true only when that config is
     * exactly "on".
     */
    private val notificationStateLiveData: MutableLiveData<Triple<Boolean, Boolean, Boolean>> by lazy {
        MutableLiveData()
    }

    private val notificationEventLiveData: MutableLiveData<Event<ChangeNotificationEvent>> by lazy {
        MutableLiveData()
    }

    private val volumeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    private val dataPackageLiveData: MutableLiveData<MyDataPackageResponse> by lazy {
        MutableLiveData()
    }

    private val passwordViewLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    private val updateResultLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Starts with Event(false). Event(true) is posted when the device has no policyId or its
     * policy response has no data.
     */
    private val otaEventLiveData: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData(Event(false))
    }

    /**
     * Read-only view of watermarkTextLiveData returned by observeWatermarkText. It holds the SD
     * card usage text and whether a card total is known, as built in loadStorageUsage.
     */
    private val watermarkTextPair: LiveData<Pair<String, Boolean>> = watermarkTextLiveData

    private val otaErrorEventLiveData: MutableLiveData<Event<EventErrorUpdateOTA>> by lazy {
        MutableLiveData()
    }

    /**
     * Set to true by startFirmwareUpdate once the server accepts the update.
     */
    var backToMainActivityWhenUpdateOTA: Boolean? = false

    private val loadingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Set to true after every successful response in checkFirmwarePolicy, whatever the policy
     * says, so observers know the check has finished.
     */
    private val firmwareCheckLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun observeVolume(): LiveData<Int> = volumeLiveData

    fun observeDataPackage(): LiveData<MyDataPackageResponse> = dataPackageLiveData

    fun observeUpdateResult(): LiveData<Boolean> = updateResultLiveData

    fun observePasswordView(): LiveData<String> = passwordViewLiveData

    fun observeFirmwareVersion(): LiveData<String> = firmwareVersionLiveData

    fun observeFirmwarePolicy(): LiveData<FirmwarePolicyResponse> = firmwarePolicyLiveData

    fun observeElapsedTime(): LiveData<Long> = elapsedTimeLiveData

    fun observeUpdateState(): LiveData<UpdateCameraState> = updateStateLiveData

    fun observeRecordMode(): LiveData<Int> = recordModeLiveData

    fun observeStorageEvent(): LiveData<Event<ChangeStorageCameraEvent>> = storageEventLiveData

    fun observeDeleteSuccess(): LiveData<Boolean> = deleteSuccessLiveData

    fun observeUpdating(): LiveData<Boolean> = updatingLiveData

    fun observeNotificationState(): LiveData<Triple<Boolean, Boolean, Boolean>> = notificationStateLiveData

    fun observeNotificationEvent(): LiveData<Event<ChangeNotificationEvent>> = notificationEventLiveData

    /**
     * Returns null until the first camera state has been delivered on the UI thread.
     */
    fun getCurrentCameraState(): CameraState? = cameraStateEvent.value

    fun observeStorageState(): LiveData<Triple<Boolean, Boolean, Int>> = storageStateLiveData

    fun observeOtaErrors(): LiveData<Event<EventErrorUpdateOTA>> = otaErrorEventLiveData

    fun observeFirmwareCheck(): LiveData<Boolean> = firmwareCheckLiveData

    fun observeLoading(): LiveData<Boolean> = loadingLiveData

    fun observeCameraState(): LiveData<CameraState> = cameraStateEvent

    /**
     * Unlike the other getters, this one returns the mutable holder, so callers can set the value
     * as well as observe it.
     */
    fun observeOtaEvent(): MutableLiveData<Event<Boolean>> = otaEventLiveData

    fun observeWatermarkState(): LiveData<Pair<Boolean, String?>> = watermarkStateLiveData

    fun observeDevice(): LiveData<DeviceResponse> = deviceLiveData

    fun observeWatermarkText(): LiveData<Pair<String, Boolean>> = watermarkTextPair

    /**
     * Order matters: the device is stored first, because every call after it reads
     * deviceLiveData.value. updateWatermarkState forces configs with !!, so the device passed in
     * must carry a non-null configs map.
     */
    fun initDevice(deviceResponse: DeviceResponse) {
        deviceLiveData.value = deviceResponse
        subscribeCameraState()
        subscribeFirmwareVersion()
        getDataPackageAndDetailCamera()
        refreshRecordMode()
        updateWatermarkState()
        loadPasswordView()
        subscribeSdCardInfo()
    }

    /**
     * record_mode is parsed as an Int; for example "2" gives 2. A missing key publishes null, and
     * text that is not a number throws NumberFormatException.
     */
    fun refreshRecordMode() {
        deviceLiveData.value?.let {
            val mode = it.configs?.get("record_mode")?.toInt()
            recordModeLiveData.value = mode
        }
    }

    /**
     * Only the exact string "on" counts as enabled. The text is sent either way so the screen can
     * prefill it. Throws if no device or no configs is held.
     */
    fun updateWatermarkState() {
        val configs = deviceLiveData.value?.configs!!
        if (configs["watermark_mode"] == "on") {
            watermarkStateLiveData.value = Pair(true, configs["watermark_text"])
            return
        }
        watermarkStateLiveData.value = Pair(false, configs["watermark_text"])
    }

    fun startFirmwareUpdateIfOnline() {
        // Only a connected camera (the status the camera manager reads as connected) is updated. Any
        // other value reports CannotConnectToCamera.
        if (getCameraOnlineStatus() == CameraStatusCode.ConnectSuccessful.value) {
            // The update goes on only if checkSdCard finds a storage capacity above zero.
            checkSdCard()
            return
        }
        otaErrorEventLiveData.value = Event(EventErrorUpdateOTA.CannotConnectToCamera)
    }

    /**
     * A direct, synchronous read from the repository, compared against CameraStatusCode values by
     * the caller.
     */
    fun getCameraOnlineStatus(): Int {
        return repository.getCameraStatus()
    }

    fun setUpdatingFirmwareStatus(state: Boolean) {
        updatingLiveData.value = state
        // The held device's isUpdateFirmware flag is cleared whatever state is passed.
        deviceLiveData.value?.isUpdateFirmware = false
        // The flag is set to the state passed in, even though the device's own flag was cleared
        // just above.
        isUpdatingFirmware = state
    }

    /**
     * postValue lets this be called from any thread. If it is called twice before the main thread
     * runs, only the last value is delivered.
     */
    fun setUpdateResult(isSuccess: Boolean) {
        updateResultLiveData.postValue(isSuccess)
    }

    /**
     * Does nothing while dataManager reports sharing, so changes made through this method are
     * never sent in that case.
     */
    fun saveDevice(deviceResponse: DeviceResponse) {
        if (dataManager.isSharing()) return
        val roomId = deviceResponse.roomId
        // A roomId of -1 is sent as null; any other value, including null, is sent unchanged. The
        // change is made on the passed object, so a held device also loses its -1.
        if (roomId != null && roomId == -1L) deviceResponse.roomId = null
        compositeDisposable.add(
            repository.updateDevice(deviceResponse, deviceResponse.id!!)
                .timeout(10L, TimeUnit.SECONDS)
                // One save at a time: each sends the whole device, so a later save must not land before an earlier one.
                .subscribeOn(Schedulers.single())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The server copy replaces the held device, so observers see the saved values.
                    deviceLiveData.value = it
                }, {
                    // An error reaches setError only when ErrorUtils.toErrorResponse returns a
                    // non-null response; otherwise nothing is shown. A save taking longer than 10
                    // seconds ends here through timeout.
                    ErrorUtils.toErrorResponse(it)
                        ?.let { errorResponse -> setError(errorResponse) }
                })
        )
    }

    /**
     * Publishes the stored passwordView (the encrypted form written by changePassword) and marks
     * the camera password as changed in dataManager on every call.
     */
    fun loadPasswordView() {
        passwordViewLiveData.value = deviceLiveData.value?.passwordView
        dataManager.setCameraPasswordChanged(true)
    }

    /**
     * Each version string from repository.cameraUrl is published. It is written into the device
     * only when it is non-empty and differs from firmwareVersionUpdate. For example, version
     * "1.2.3" against firmwareVersionUpdate "1.2.4" sets firmwareVersion and saves the device with
     * the Name state, while equal strings are only published.
     */
    fun subscribeFirmwareVersion() {
        compositeDisposable.addAll(
            repository.cameraUrl
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { version ->
                    firmwareVersionLiveData.value = version
                    Timber.d("Current Firmware devices ${deviceLiveData.value?.firmwareVersionUpdate}")
                    if (!version.isNullOrEmpty() && version != deviceLiveData.value?.firmwareVersionUpdate) {
                        deviceLiveData.value?.firmwareVersion = version
                        deviceLiveData.value?.let { saveDeviceState(it, UpdateCameraState.Name) }
                    }
                }
        )
    }

    /**
     * The updating flags are set before the state check, so they stay set even when the camera is
     * not online and no request is made.
     */
    fun startFirmwareUpdateFlow() {
        isUpdatingFirmware = true
        updatingLiveData.value = true

        val state = cameraStateEvent.value
        if (state != null && state == CameraState.CameraOnline) {
            val policy = firmwarePolicyLiveData.value
            val device = deviceLiveData.value
            if (policy != null) {
                // The upgrade URL is passed on only when a policy has been loaded, and that
                // policy's fwVersioning.url must be non-null.
                repository.setUpgradeUrl(policy.fwVersioning?.url!!)
            }

            compositeDisposable.add(
                repository.startFirmwareUpdate(device?.id!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        response.data.isUpdateFirmware = true
                        deviceLiveData.value = response.data

                        // Starts the 3-minute timer. The 180000 ms passed to
                        // scheduleFirmwareUpdate is the same 3 minutes.
                        startTimer(false)
                        firmwarePolicyLiveData.value?.let { loadedPolicy ->
                            repository.scheduleFirmwareUpdate(
                                deviceLiveData.value!!,
                                loadedPolicy,
                                180000L
                            )
                        }
                    }, { throwable ->
                        ErrorUtils.toErrorResponse(throwable)?.let { setError(it) }
                    })
            )
        }
    }

    /**
     * Refetches the device by id and replaces the held copy. Needs a held device with a non-null
     * id.
     */
    fun loadDeviceDetails() {
        compositeDisposable.add(
            repository.getDeviceDetails(deviceLiveData.value!!.id!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    deviceLiveData.value = it
                }, {
                    ErrorUtils.toErrorResponse(it)
                        ?.let { errorResponse -> setError(errorResponse) }
                })
        )
    }

    /**
     * With no policy, checkFirmwarePolicyUpdate compares against an empty policy version, and both
     * start methods skip setting the upgrade URL.
     */
    fun clearFirmwarePolicy() {
        firmwarePolicyLiveData.value = null
    }

    /**
     * Clears updatingLiveData first. A device without a policyId reports Event(true) at once,
     * without any request. Otherwise the policy is fetched by device id; a response without data
     * also reports Event(true), and one with data must carry a non-null active value.
     */
    fun loadFirmwarePolicy() {
        deviceLiveData.value?.let { response ->
            updatingLiveData.value = null

            if (response.policyId == null) {
                otaEventLiveData.value = Event(true)
                return
            }

            compositeDisposable.add(repository.getPolicyByDevice(response.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ policyResponse ->
                    if (policyResponse.data != null) {
                        activeFirmwarePolicy = policyResponse.data!!.active!!
                        firmwarePolicyLiveData.value = policyResponse.data
                    } else {
                        otaEventLiveData.value = Event(true)
                    }
                }, { throwable ->
                    if (ErrorUtils.toErrorResponse(throwable) != null) {
                        setError(ErrorUtils.toErrorResponse(throwable)!!)
                    }
                }))
        }
    }

    /**
     * Runs only when the device has a policyId, which is converted with toInt for the lookup. With
     * data and startUpdate, an active value of 1 continues into startFirmwareUpdateIfOnline and
     * any other value reports FirmwareExecute. With no data, active is reset to 0 and
     * FirmwareExecute is reported only when startUpdate is set.
     */
    fun checkFirmwarePolicy(startUpdate: Boolean) {
        deviceLiveData.value?.policyId?.let { policyId ->
            repository.getPolicyById(policyId.toInt())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { policyResponse ->
                    if (policyResponse.data != null) {
                        activeFirmwarePolicy = policyResponse.data!!.active!!
                        if (startUpdate) {
                            if (activeFirmwarePolicy == 1) {
                                // Start Update OTA Camera
                                startFirmwareUpdateIfOnline()
                            } else {
                                otaErrorEventLiveData.value = Event(EventErrorUpdateOTA.FirmwareExecute)
                            }
                        }
                    } else {
                        activeFirmwarePolicy = 0
                        if (startUpdate) {
                            otaErrorEventLiveData.value = Event(EventErrorUpdateOTA.FirmwareExecute)
                        }
                    }
                    firmwareCheckLiveData.value = true
                }
        }
    }

    /**
     * Returns null when no version has arrived or no device is held, and false when the device has
     * no firmwareVersionUpdate. Example: device "1.0.2", update "1.0.3", policy "1.0.3" and active
     * 1 give padded strings that all differ from the device's, so the result is true. A device
     * already on the update or policy version gives false.
     */
    fun checkFirmwarePolicyUpdate(): Boolean? {
        val deviceVersion = firmwareVersionLiveData.value
        val device = deviceLiveData.value
        if (!deviceVersion.isNullOrEmpty() && device != null) {
            val formattedDeviceVersion = formatVersion(deviceVersion)
            val firmwareVersionUpdate = device.firmwareVersionUpdate ?: return false
            val formattedFirmwareVersionUpdate = formatVersion(firmwareVersionUpdate)
            val policy = firmwarePolicyLiveData.value
            val formatFirmwarePolicy = if (policy != null) {
                // A loaded policy must carry fwVersioning.firmwareVersion. With no policy the
                // empty string is used, which never equals a padded non-empty version.
                formatVersion(policy.fwVersioning?.firmwareVersion!!)
            } else {
                ""
            }
            val compareVersion = formattedDeviceVersion.compareTo(formattedFirmwareVersionUpdate)

            if (formattedDeviceVersion == formattedFirmwareVersionUpdate) {
                return false
            }
            if (formattedDeviceVersion == formatFirmwarePolicy) return false

            if (compareVersion <= 0 && compareVersion >= 0) return false

            // True only when the device version differs from the policy version and the policy is
            // active (1).
            return formattedDeviceVersion != formatFirmwarePolicy && activeFirmwarePolicy == 1
        }
        return null
    }

    /**
     * Passed straight to the repository; the held device is not changed here (setAutoUpgrade
     * changes the device field).
     */
    fun setAutoUpdateEnabled(enable: Boolean) {
        repository.setAutoUpdateEnabled(enable)
    }

    /**
     * Returns null when no device is held, otherwise whether statusUpdateFw is present.
     */
    fun hasFirmwareStatusUpdate(): Boolean? {
        return deviceLiveData.value?.let { std ->
            std.statusUpdateFw != null
        }
    }

    /**
     * Same save path as saveDevice, but it is not skipped while sharing, and the result is tagged
     * with state. doOnSuccess and doOnError run after the switch to the UI thread and before the
     * subscribe callbacks. An error therefore reaches both the notification event and setError.
     */
    fun saveDeviceState(deviceResponse: DeviceResponse, state: UpdateCameraState) {
        val roomId = deviceResponse.roomId
        if (roomId != null && roomId == -1L) deviceResponse.roomId = null

        compositeDisposable.add(
            repository.updateDevice(deviceResponse, deviceResponse.id!!)
                .timeout(10L, TimeUnit.SECONDS)
                // One save at a time: each sends the whole device, so a later save must not land before an earlier one.
                .subscribeOn(Schedulers.single())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    if (state == UpdateCameraState.NotificationMobile) {
                        notificationEventLiveData.value = Event(ChangeNotificationEvent.AlarmInPhone)
                    }
                }
                .doOnError {
                    if (state == UpdateCameraState.NotificationMobile) {
                        notificationEventLiveData.value = Event(ChangeNotificationEvent.ErrorAlarmInPhone)
                    }
                    if (state == UpdateCameraState.UpdateVolume) {
                        notificationEventLiveData.value = Event(ChangeNotificationEvent.ErrorVolume)
                    }
                }
                .subscribe({
                    deviceLiveData.value = it
                    // The state is published after the saved device is stored, so an observer
                    // reacting to it reads the new device.
                    updateStateLiveData.value = state
                }, {
                    ErrorUtils.toErrorResponse(it)
                        ?.let { errorResponse -> setError(errorResponse) }
                })
        )
    }

    /**
     * Online is handled twice. Before the switch to the UI thread, any streaming is stopped. After
     * it, sleep_mode is set to "1" and the device saved, while Sleep sets "0". sleep_mode is
     * written only when the key already exists, and through saveDevice, so nothing is saved while
     * sharing. Each Online or Sleep emission triggers its own save.
     */
    private fun subscribeCameraState() {
        val disposable = repository.cameraState
            .doOnNext {
                if (it == CameraState.CameraOnline) {
                    repository.stopStreaming()
                }
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                cameraStateEvent.value = it
                when (it) {
                    CameraState.CameraOnline -> {
                        deviceLiveData.value?.let { device ->
                            val configs = device.configs
                            if (configs != null && configs["sleep_mode"] != null) {
                                configs["sleep_mode"] = "1"
                                device.isChangeSleepMode = true
                                saveDevice(device)
                            }
                        }
                    }

                    CameraState.CameraSleep -> {
                        deviceLiveData.value?.let { device ->
                            val configs = device.configs
                            if (configs != null && configs["sleep_mode"] != null) {
                                configs["sleep_mode"] = "0"
                                device.isChangeSleepMode = true
                                saveDevice(device)
                            }
                        }
                    }

                    else -> Unit
                }
            }, {
                Timber.d("Error -> $it")
            })
        compositeDisposable.remove(disposable)
        compositeDisposable.add(disposable)
    }

    /**
     * On success the delete is logged to analytics, a RefreshListDeviceEvent is posted so device
     * lists reload, and deleteSuccessLiveData becomes true. The wrapper receives setLoading and
     * setError for loading and failure.
     */
    fun deleteCamera() {
        deviceLiveData.value?.let {
            compositeDisposable.add(
                repository.deleteDevice(it.id!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : SingleObserverWrapper<Unit>(::setLoading, ::setError) {
                        override fun onSuccessData(data: Unit) {
                            logDeviceEvent("device_setting_delete_success", deviceLiveData.value)
                            publishRefreshEvent()
                            deleteSuccessLiveData.value = true
                        }
                    })
            )
        }
    }

    /**
     * With a null device the id is logged as the text "null" (device?.id.toString()), and the
     * model code as an empty string.
     */
    private fun logDeviceEvent(event: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            event,
            LogEvents.DeviceDetail(device?.id.toString(), device?.modelCode ?: "")
        )
    }

    fun startTimer(isUpdateOTA: Boolean) {
        // Both the shown counter and elapsedMillis are reset, and any earlier timer is stopped.
        elapsedTimeLiveData.value = 0L
        elapsedMillis = 0L
        // Taking the old timer out stops two timers from both raising elapsedMillis.
        timerDisposable?.let { compositeDisposable.remove(it) }

        // Ticks once a second and keeps ticking after the limit. Only the shown counter stops; the
        // subscription ends only when it is removed or the composite is cleared.
        compositeDisposable.add(
            Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map {
                    elapsedMillis += 1000L
                }
                .subscribe({
                    // 7 minutes for an OTA update, 3 minutes otherwise
                    if (updatingLiveData.value == true && elapsedMillis < if (isUpdateOTA) 420000 else 180000) {
                        elapsedTimeLiveData.value = elapsedTimeLiveData.value?.plus(1000L)
                        Timber.d("Current time -> $elapsedMillis")
                    }
                }, {
                    Timber.d("Current time -> $elapsedMillis")
                }).also { timerDisposable = it }
        )
    }

    /**
     * Posts on EventBus's default bus, so any registered subscriber of RefreshListDeviceEvent
     * receives it.
     */
    fun publishRefreshEvent() {
        EventBus.getDefault().post(RefreshListDeviceEvent())
    }

    /**
     * The camera's reply decides the config: AlarmInCameraOn sets alarm_volume "on" and
     * AlarmInCameraOff sets "off". Any other reply leaves configs alone but still saves the
     * device. The save is only started in doOnSuccess, so the notification event can reach the
     * screen before the save finishes.
     */
    fun setAlarmNotificationCamera(isEnable: Boolean) {
        compositeDisposable.add(
            repository.setEmailNotification(isEnable)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { res ->
                    val device = deviceLiveData.value
                    if (device != null) {
                        val configs = device.configs
                        if (res == ChangeNotificationEvent.AlarmInCameraOn) configs?.put("alarm_volume", "on")
                        if (res == ChangeNotificationEvent.AlarmInCameraOff) configs?.put("alarm_volume", "off")
                        device.configs = configs
                        saveDeviceState(device, UpdateCameraState.Notification)
                    }
                }
                .subscribeWith(object : SingleObserverWrapper<ChangeNotificationEvent>(::setLoading, ::setError) {
                    override fun onSuccessData(data: ChangeNotificationEvent) {
                        notificationEventLiveData.value = Event(data)
                    }
                })
        )
    }

    /**
     * Same shape as setAlarmNotificationCamera, but it uses the push notification command and the
     * motion_detection key.
     */
    fun setAlarmMotionDetection(isEnable: Boolean) {
        compositeDisposable.add(
            repository.setPushNotification(isEnable)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { res ->
                    val device = deviceLiveData.value
                    if (device != null) {
                        val configs = device.configs
                        if (res == ChangeNotificationEvent.MotionDetectionOn) configs?.put("motion_detection", "on")
                        if (res == ChangeNotificationEvent.MotionDetectionOff) configs?.put("motion_detection", "off")
                        device.configs = configs
                        saveDeviceState(device, UpdateCameraState.Notification)
                    }
                }
                .subscribeWith(object : SingleObserverWrapper<ChangeNotificationEvent>(::setLoading, ::setError) {
                    override fun onSuccessData(data: ChangeNotificationEvent) {
                        notificationEventLiveData.value = Event(data)
                    }
                })
        )
    }

    /**
     * An SdCard reply stores storage "off" and a Cloud reply stores "on", which loadStorageUsage
     * reads as online storage. Any other reply is published without a save.
     */
    fun setStoragePositionCamera(isEnable: Boolean) {
        val storageDispose = repository.setRecordEnabled(isEnable)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { res ->
                val device = deviceLiveData.value
                if (device != null) {
                    when (res) {
                        ChangeStorageCameraEvent.SdCard -> {
                            val configs = device.configs
                            configs?.put("storage", "off")
                            device.configs = configs
                            saveDeviceState(device, UpdateCameraState.Storage)
                        }

                        ChangeStorageCameraEvent.Cloud -> {
                            val configs = device.configs
                            configs?.put("storage", "on")
                            device.configs = configs
                            saveDeviceState(device, UpdateCameraState.Storage)
                        }

                        else -> Unit
                    }
                }
            }
            .subscribeWith(object : SingleObserverWrapper<ChangeStorageCameraEvent>(::setLoading, ::setError) {
                override fun onSuccessData(data: ChangeStorageCameraEvent) {
                    storageEventLiveData.value = Event(data)
                }
            })
        compositeDisposable.remove(storageDispose)
        compositeDisposable.add(storageDispose)
    }

    /**
     * Changes only the device's autoUpdateFw field, 1 or 0, and saves it; no camera command is
     * sent.
     */
    fun setAutoUpgrade(isEnable: Boolean) {
        val device = deviceLiveData.value
        if (device != null) {
            device.autoUpdateFw = if (isEnable) 1 else 0
            saveDeviceState(device, UpdateCameraState.AutoUpgrade)
        }
    }

    /**
     * Set when this screen itself changed the password view, so the password-change event that
     * follows is consumed instead of reopening the device.
     */
    private var pendingRefresh = false

    fun isPendingRefresh(): Boolean = pendingRefresh

    fun setPendingRefresh(pending: Boolean) {
        pendingRefresh = pending
    }

    /**
     * Set once the user has answered the firmware failure dialog.
     */
    private var dataLoaded = false

    fun isDataLoaded(): Boolean = dataLoaded

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    /**
     * Returns null without a device and true only when autoUpdateFw is exactly 1.
     */
    fun isAutoUpdateEnabled(): Boolean? {
        return deviceLiveData.value?.let { it.autoUpdateFw != null && it.autoUpdateFw == 1 }
    }

    /**
     * Only the alarm_to_phone config is changed; no camera command is sent. The result comes back
     * through saveDeviceState's NotificationMobile branch as AlarmInPhone or ErrorAlarmInPhone.
     */
    fun setAlarmToPhone(isEnable: Boolean) {
        val device = deviceLiveData.value
        if (device != null) {
            setLoading(true)
            val configs = device.configs
            if (isEnable) {
                configs?.put("alarm_to_phone", "on")
            } else {
                configs?.put("alarm_to_phone", "off")
            }
            device.configs = configs
            saveDeviceState(device, UpdateCameraState.NotificationMobile)
        }
    }

    /**
     * Missing keys, or a null configs map, count as false.
     */
    fun loadNotificationState() {
        val device = deviceLiveData.value
        if (device != null) {
            val configs = device.configs
            val alarmVolume = configs?.get("alarm_volume")
            val alarmToPhone = configs?.get("alarm_to_phone")
            val motionDetection = configs?.get("motion_detection")
            notificationStateLiveData.value = Triple(
                alarmVolume == "on",
                alarmToPhone == "on",
                motionDetection == "on"
            )
        }
    }

    /**
     * The camera's reply is the volume it applied, stored as text under "volumes" and saved with
     * UpdateVolume, whose failure posts ErrorVolume. VolumeNotification is posted only when that
     * volume is non-zero.
     */
    fun setVolumeCamera(value: Int) {
        compositeDisposable.add(
            repository.setVolume(value)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { volume ->
                    val device = deviceLiveData.value
                    if (device != null) {
                        val configs = device.configs
                        configs?.put("volumes", volume.toString())
                        device.configs = configs
                        saveDeviceState(device, UpdateCameraState.UpdateVolume)
                    }
                }
                .subscribeWith(object : SingleObserverWrapper<Int>(::setLoading, ::setError) {
                    override fun onSuccessData(data: Int) {
                        if (data != 0) {
                            notificationEventLiveData.value = Event(ChangeNotificationEvent.VolumeNotification)
                        }
                    }
                })
        )
    }

    /**
     * Sends the record duration to the camera only. The result is just logged, and configs are not
     * changed.
     */
    fun setRecordType(recordType: Int) {
        compositeDisposable.add(
            repository.setRecordDuration(recordType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("Change Quality storage success")
                }, {
                    Timber.d("Change Quality storage Failure")
                })
        )
    }

    /**
     * The stored volume is clamped to 0..100; for example "130" gives 100 and "-5" gives 0. A
     * missing key publishes nothing, and a non-numeric value throws.
     */
    fun loadVolume() {
        val config = deviceLiveData.value?.configs
        config?.get("volumes")?.let { vol ->
            vol.toInt().also {
                when {
                    it < 0 -> volumeLiveData.value = 0
                    it > 100 -> volumeLiveData.value = 100
                    else -> volumeLiveData.value = it
                }
            }
        }
    }

    /**
     * A device with a servicePaymentId loads its package and its details together with
     * Flowable.zip, which pairs their first emissions and fails if either fails. Without one, only
     * the details are loaded. Either way the fresh device replaces the held copy and is handed to
     * the repository.
     */
    fun getDataPackageAndDetailCamera() {
        deviceLiveData.value?.let {
            val myPackage = if (it.servicePaymentId != null) {
                repository.getPackageInfo(it.servicePaymentId!!)
            } else null
            val deviceDetail = repository.getDeviceDetails(deviceLiveData.value!!.id!!)
            if (myPackage != null) {
                compositeDisposable.add(
                    Flowable.zip(myPackage, deviceDetail) { dataPackage: DataResponse<MyDataPackageResponse>, devices: DeviceResponse ->
                        Pair(dataPackage.data, devices)
                    }
                        .toObservable()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : ObservableWrapper<Pair<MyDataPackageResponse, DeviceResponse>>(::setLoading, ::setError) {
                            override fun onSuccessData(data: Pair<MyDataPackageResponse, DeviceResponse>) {
                                // The package half is published. The device half is also handed
                                // to the repository as the current device.
                                dataPackageLiveData.value = data.first
                                deviceLiveData.value = data.second
                                repository.saveDevice(data.second)
                            }
                        })
                )
                // Stops here so the details-only request below is not also made.
                return
            }
            compositeDisposable.add(
                deviceDetail.toObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : ObservableWrapper<DeviceResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: DeviceResponse) {
                            deviceLiveData.value = data
                            repository.saveDevice(data)
                        }
                    })
            )
        }
    }

    /**
     * doOnSuccess sits before observeOn, so the config write and the call to saveDeviceState
     * happen on the io scheduler, not the UI thread. An SdCardSD reply stores sdcard_resolution
     * "1" and SdCardFHD stores "3"; other replies are only published. Loading is turned on here
     * and off in both outcomes.
     */
    fun changeRecordMode(value: Int) {
        setLoading(true)
        Timber.d("Change quality record mode $value")
        compositeDisposable.add(
            repository.setRecordQuality(value)
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { res ->
                    val device = deviceLiveData.value
                    if (device != null) {
                        if (res == ChangeStorageCameraEvent.SdCardSD) {
                            val configs = device.configs
                            configs?.put("sdcard_resolution", "1")
                            device.configs = configs
                            saveDeviceState(device, UpdateCameraState.Storage)
                        }
                        if (res == ChangeStorageCameraEvent.SdCardFHD) {
                            val configs = device.configs
                            configs?.put("sdcard_resolution", "3")
                            device.configs = configs
                            saveDeviceState(device, UpdateCameraState.Storage)
                        }
                    }
                }
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setLoading(false)
                    storageEventLiveData.value = Event(it)
                }, {
                    setLoading(false)
                    Timber.d("Error -> Change Storage")
                    ErrorUtils.toErrorResponse(it)?.let { errorResponse -> setError(errorResponse) }
                })
        )
    }

    /**
     * A capacity above zero starts the update; zero or a negative value reports SdCardUnavailable.
     */
    fun checkSdCard() {
        compositeDisposable.addAll(
            repository.getStorageCapacity()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { res ->
                    Timber.d("SdcardInfo: $res")
                    if (res > 0) {
                        startFirmwareUpdate()
                    } else {
                        otaErrorEventLiveData.value = Event(EventErrorUpdateOTA.SdCardUnavailable)
                    }
                }
        )
    }

    /**
     * Marks the update as running, passes the policy's URL when a policy is loaded, and turns off
     * the auto-update notification before starting.
     */
    fun startFirmwareUpdate() {
        isUpdatingFirmware = true
        updatingLiveData.value = true
        val policy = firmwarePolicyLiveData.value
        val device = deviceLiveData.value
        if (policy != null) {
            repository.setUpgradeUrl(policy.fwVersioning?.url!!)
        }
        repository.setAutoUpdateNotify(false)
        compositeDisposable.add(
            repository.startFirmwareUpdate(device?.id!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .flatMap { response ->
                    response.data.isUpdateFirmware = true
                    deviceLiveData.value = response.data
                    backToMainActivityWhenUpdateOTA = true
                    // Starts the 7-minute timer. The 420000 ms passed to scheduleAutoUpdate is the
                    // same 7 minutes. With no policy, false is emitted instead.
                    startTimer(true)
                    firmwarePolicyLiveData.value?.let { loadedPolicy ->
                        repository.scheduleAutoUpdate(
                            response.data,
                            loadedPolicy,
                            420000L
                        ).toFlowable()
                    } ?: Flowable.just(false)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe({
                    // Loading is turned off only for a false result or an error; a true result
                    // leaves it as it is.
                    if (!it) loadingLiveData.postValue(false)
                }, {
                    loadingLiveData.postValue(false)
                    ErrorUtils.toErrorResponse(it)?.let { errorResponse -> setError(errorResponse) }
                })
        )
    }

    /**
     * Returns null when no version or device is held, and false when there is no update version or
     * the versions match. Otherwise it needs a policyId and a non-zero active value, and any
     * difference, older or newer, returns true only when active is 1. Padding makes "1.0.9" ("   1
     * 0   9") sort below "1.0.10" ("   1   0  10").
     */
    fun checkFirmwareUpdateAvailable(): Boolean? {
        val latestVersion = firmwareVersionLiveData.value
        val device = deviceLiveData.value
        if (!latestVersion.isNullOrEmpty() && device != null) {
            val currentVersion = formatVersion(latestVersion)
            val versionFromServer = device.firmwareVersionUpdate ?: return false
            val formattedVersionFromServer = formatVersion(versionFromServer)
            val comparisonResult = currentVersion.compareTo(formattedVersionFromServer)
            return when {
                currentVersion == formattedVersionFromServer -> false
                (device.policyId != null) && (activeFirmwarePolicy != 0) -> {
                    (comparisonResult > 0 || comparisonResult < 0) && activeFirmwarePolicy == 1
                }

                else -> false
            }
        }
        return null
    }

    /**
     * The reply is held for 2 seconds before it is handled. After a FormatSdCard reply,
     * sdcard_free is set to sdcard_total, since the card is now empty, and any stored record_mode
     * is sent to the camera again. The device is saved with Storage for any reply.
     */
    fun formatSdCard() {
        setLoading(true)
        compositeDisposable.add(
            repository.formatSdCard()
                .subscribeOn(schedulerProvider.io())
                .delay(2L, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { res ->
                    val device = deviceLiveData.value
                    if (device != null) {
                        if (res == ChangeStorageCameraEvent.FormatSdCard) {
                            val configs = device.configs
                            val recordMode = configs?.get("record_mode")
                            val sdcardTotal = configs?.get("sdcard_total")
                            configs?.put("sdcard_free", sdcardTotal.toString())
                            deviceLiveData.value?.configs = configs
                            if (recordMode != null) {
                                repository.setRecordMode(recordMode.toInt())
                            }
                        }
                        saveDeviceState(device, UpdateCameraState.Storage)
                    }
                }
                .subscribeWith(object : SingleObserverWrapper<ChangeStorageCameraEvent>(::setLoading, ::setError) {
                    override fun onSuccessData(data: ChangeStorageCameraEvent) {
                        storageEventLiveData.value = Event(data)
                    }
                })
        )
    }

    /**
     * The storage flag is read once, before the request. A RecordType reply stores record_mode and
     * clears schedule_time. After success, cloud storage ("on") switches recording on only for
     * record type 1; otherwise the type is sent as a record duration.
     */
    fun setCameraRecordType(recordType: Int) {
        val isStorage = deviceLiveData.value?.configs?.get("storage") == "on"
        compositeDisposable.add(
            repository.setRecordType(isStorage, recordType)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { res ->
                    val device = deviceLiveData.value
                    if (device != null && res == ChangeStorageCameraEvent.RecordType) {
                        val configs = device.configs
                        configs?.put("record_mode", recordType.toString())
                        configs?.put("schedule_time", "")
                        device.configs = configs
                        saveDeviceState(device, UpdateCameraState.RecordMode)
                    }
                }
                .subscribeWith(object : SingleObserverWrapper<ChangeStorageCameraEvent>(::setLoading, ::setError) {
                    override fun onSuccessData(data: ChangeStorageCameraEvent) {
                        storageEventLiveData.value = Event(data)
                        if (isStorage) {
                            setStorageStatus(recordType == 1)
                        } else {
                            setRecordType(recordType)
                        }
                    }
                })
        )
    }

    /**
     * Sends record-enabled to the camera only. The outcome is logged, and configs are not changed.
     */
    fun setStorageStatus(enable: Boolean) {
        compositeDisposable.add(
            repository.setRecordEnabled(enable)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("Change cloud storage success")
                }, {
                    Timber.d("Change cloud storage Failure")
                })
        )
    }

    // Left-pads every part of the version so that versions can be compared as strings
    fun formatVersion(version: String, sep: String = ".", maxWidth: Int = 4): String {
        // The separator is matched literally, not as a regex. Each part is left-padded with spaces
        // to maxWidth, and longer parts are kept whole, not cut. For example "1.2.10" gives "   1
        // 2  10", and an empty version gives one padded empty part.
        val parts = Pattern.compile(sep, Pattern.LITERAL).split(version)
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(String.format("%" + maxWidth + "s", part))
        }
        return builder.toString()
    }

    /**
     * The name is written into the held device before the request, so it stays there even if the
     * save fails. The 500 ms delay counts within the 10-second timeout. On success the name is
     * also stored locally under the device id.
     */
    fun setNameCamera(nameDevices: String) {
        val device = deviceLiveData.value
        if (device != null) {
            device.name = nameDevices
            compositeDisposable.add(
                repository.updateDevice(device, device.id!!)
                    .delay(500L, TimeUnit.MILLISECONDS)
                    .timeout(10L, TimeUnit.SECONDS)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : SingleObserverWrapper<DeviceResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: DeviceResponse) {
                            dataManager.saveCameraName(device.id!!, nameDevices)
                            deviceLiveData.value = data
                            logDeviceEvent("device_setting_rename_success", data)
                        }
                    })
            )
        }
    }

    /**
     * Uses postValue, so the held device is replaced on a later main-thread pass, not at once.
     */
    fun getDetailDevice() {
        deviceLiveData.value?.id?.let { id ->
            compositeDisposable.add(
                repository.getDeviceDetails(id)
                    .toObservable()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : ObservableWrapper<DeviceResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: DeviceResponse) {
                            deviceLiveData.postValue(data)
                        }
                    })
            )
        }
    }

    /**
     * Each SD card report stores sdcard_total and sdcard_free as text and saves the device with
     * the Name state. loadStorageUsage later divides these values by 1024 to show GB.
     */
    fun subscribeSdCardInfo() {
        compositeDisposable.addAll(
            repository.sdCardInfo
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe { cam ->
                    val device = deviceLiveData.value
                    val conf = device?.configs
                    conf?.put("sdcard_total", cam.sdcardTotal.toString())
                    conf?.put("sdcard_free", cam.sdcardFree.toString())
                    device?.configs = conf
                    if (device != null) {
                        saveDeviceState(device, UpdateCameraState.Name)
                    }
                }
        )
    }

    /**
     * Builds two values in order: first the usage text and whether a card total is known, then the
     * storage state Triple. Example: sdcard_total "30720" and sdcard_free "10240" give used 20480,
     * shown as "20 GB / 30 GB" with true. A missing or zero total gives "" with false.
     */
    fun loadStorageUsage() {
        deviceLiveData.value?.let {
            val config = it.configs
            val obText = Single.create<Pair<String, Boolean>> { emitter ->
                val sdcardTotal: Int
                val sdcardFree: Int

                if (config?.get("sdcard_free") != null && config["sdcard_total"] != null) {
                    sdcardFree = config["sdcard_free"]?.toInt()!!
                    sdcardTotal = config["sdcard_total"]?.toInt()!!
                } else {
                    sdcardTotal = 0
                    sdcardFree = 0
                }

                val df = DecimalFormat("#.##")
                var sdCardCapacity = ""
                if (sdcardTotal != 0) {
                    val sdCardUsed = sdcardTotal - sdcardFree
                    sdCardCapacity =
                        "${df.format(sdCardUsed / 1024.0)} GB / ${df.format(sdcardTotal / 1024.0)} GB"
                    hasSdcardUsage = true
                }
                emitter.onSuccess(Pair(sdCardCapacity, sdcardTotal != 0))
            }
            val obSdcard = Single.create<Triple<Boolean, Boolean, Int>> { emitter ->
                var capacity = false
                var onlineStorage = false
                var recordResolution = 1
                // Package-related flags are only set for a device with a servicePaymentId. Online
                // storage then counts as on when storage is "on" or not set. Resolution defaults
                // to 1 when sdcard_resolution is missing.
                if (it.servicePaymentId != null) {
                    capacity = true
                    if (config?.get("storage") == "on" || config?.get("storage") == null) onlineStorage = true
                }
                if (config?.get("sdcard_resolution") != null) {
                    recordResolution = config["sdcard_resolution"]?.toInt()!!
                }
                emitter.onSuccess(Triple(capacity, onlineStorage, recordResolution))
            }

            // concat emits the Pair and then the Triple, and each is routed to its LiveData by its
            // type.
            compositeDisposable.add(
                Single.concat<Serializable>(obText, obSdcard)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ result ->
                        when (result) {
                            is Pair<*, *> -> watermarkTextLiveData.value = result as Pair<String, Boolean>
                            is Triple<*, *, *> -> storageStateLiveData.value = result as Triple<Boolean, Boolean, Int>
                        }
                    }, {
                        Timber.d("Error Get Data Storage")
                    })
            )
        }
    }

    fun clearRepositoryCache() {
        // Delegates to repository.refreshCamera.
        repository.refreshCamera()
    }

    /**
     * watermark_text is written only when enabling with non-null text, so disabling keeps the old
     * text. updateWatermarkState then publishes the local change at once, without waiting for the
     * save to finish.
     */
    fun setWatermark(isEnable: Boolean, waterMark: String?) {
        val device = deviceLiveData.value
        val configs = device?.configs

        configs?.put("watermark_mode", if (isEnable) "on" else "off")
        if (waterMark != null && isEnable) {
            configs?.put("watermark_text", waterMark)
        }
        if (device != null) {
            device.configs = configs
            saveDeviceState(
                device,
                if (isEnable) UpdateCameraState.WaterMark else UpdateCameraState.WaterMarkOff
            )
        }
        updateWatermarkState()
    }

    /**
     * True when the device has a non-empty passwordView; false when none is set or no device is
     * held.
     */
    fun checkPasswordView(): Boolean = !deviceLiveData.value?.passwordView.isNullOrEmpty()

    /**
     * Checks run in order, so empty input is reported before length, and length before mismatch.
     * The length must be 8 to 32 characters, inclusive: "abc12345" passes, while 7 or 33
     * characters fail. With no device held, valid input is neither saved nor reported.
     */
    fun changePassword(password: String?, confirmPassword: String?) {
        val device = deviceLiveData.value

        when {
            password.isNullOrEmpty() || confirmPassword.isNullOrEmpty() -> {
                setErrorStringId(R.string.error_password_camera_empty)
            }

            password.length < 8 || password.length > 32 -> {
                setErrorStringId(R.string.error_password_invalid_password_view_length)
            }

            password != confirmPassword -> {
                setErrorStringId(R.string.error_password_invalid_password_view_not_match)
            }

            else -> {
                // Only the encrypted form is stored on the device. isChangePass marks it for the
                // save.
                val encrypted = CryptoAES.encryptAes(password)
                if (device != null) {
                    device.passwordView = encrypted
                    device.isChangePass = true
                    saveDeviceState(device, UpdateCameraState.PasswordView)
                }
            }
        }
    }

    fun removePasswordView() {
        val devices = deviceLiveData.value
        // isChangePass is set so the cleared password is saved as a change.
        devices?.passwordView = null
        if (devices != null) {
            devices.isChangePass = true
            // Saved with RemovePasswordView so observers can tell a removal from a change.
            saveDeviceState(devices, UpdateCameraState.RemovePasswordView)
        }
    }

    fun showLoading(isLoading: Boolean) {}

    companion object
}
