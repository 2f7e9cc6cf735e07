/*
 * Holds a camera settings screen's state in LiveData fields. Repository calls run through RxJava
 * on the io scheduler and report back on ui, and each subscription is added to the shared
 * compositeDisposable. The observer and function-reference classes in this package receive this
 * view model and write results into its public fields or call setError and setLoading.
 * CountDownTimers post failure events when they finish, so whoever handles a reply must cancel the
 * matching timer, as FormatCloudStorageObserver does with cloudFormatTimer. Incoming MQTT messages
 * update the camera's sleep state.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.Pair
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.ItemTimeSchedulerRecord
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingVNPTCameraRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.extension.runAfterDelay

@HiltViewModel
class VNPTCameraSettingsViewModel @Inject constructor(
    private val settingCameraRepository: SettingVNPTCameraRepository,
    private val networkExtensions: NetworkExtensions,
    private val gson: Gson
) : BaseViewModel(), LifecycleObserver{
    /**
     * Each lazy LiveData is created on first access. The observers above assign .value directly,
     * and setValue must run on the main thread.
     */
    val devicePackageLiveData by lazy { MutableLiveData<MyDataPackageResponse>() }
    val deviceLiveData by lazy { MutableLiveData<DeviceResponse>() }
    private val cameraStateLiveData by lazy { SingleLiveEvent<Constant.CameraState>() }
    private val changeStorageEventLiveData by lazy { MutableLiveData<Event<Constant.ChangeStorageCameraEvent>>() }
    val deleteCameraLiveData by lazy { MutableLiveData<Boolean>() }
    val deleteDeviceInPackageLiveData by lazy { MutableLiveData<Boolean>() }
    private val intLiveData by lazy { MutableLiveData<Int>() }
    val updateScheduleEventLiveData by lazy { MutableLiveData<Event<Constant.UpdateScheduleRecordEvent>>() }
    val pairLiveData by lazy { MutableLiveData<Pair<String,Int>>() }
    val formatSdCardEventLiveData by lazy { MutableLiveData<Event<Constant.ChangeStorageCameraEvent>>() }
    val stringLiveData by lazy { MutableLiveData<String>() }
    val booleanSingleEvent by lazy { SingleLiveEvent<Boolean>() }
    /**
     * This line reads pairLiveData when the view model is built, so its lazy instance is created
     * at that point. It emits only when the Pair changes by equals: ("a",1) set twice emits once.
     */
    val distinctPairLiveData: LiveData<Pair<String, Int>> = pairLiveData.distinctUntilChanged()
    var notificationRecords : ArrayList<ItemTimeSchedulerRecord> = arrayListOf()
    var scheduleRecords : ArrayList<ItemTimeSchedulerRecord> = arrayListOf()
    var sensitiveLevel = Constant.SensitiveLevel.Medium.value
    var motionDetectArea = MotionDetectAreaModel()

    val commandLiveData = MutableLiveData<Constants.Command>()
    var motionCount = 1

    /**
     * This stays unassigned until set elsewhere, and reading it before then throws.
     * DetailDeviceObserver reads it whenever hasCountDown is true.
     */
    lateinit var countDownDisposable: Disposable

    /**
     * Lasts 30 s with 1 s ticks that do nothing. When it finishes, it clears loading and posts
     * FormatSdCardError. postValue can be called from any thread.
     */
    private val formatTimer = object : CountDownTimer(30_000,1_000){
        override fun onFinish() {
            setLoading(false)
            formatSdCardEventLiveData.postValue(Event(Constant.ChangeStorageCameraEvent.FormatSdCardError))
        }

        override fun onTick(p0: Long) {

        }
    }

    /**
     * This is public so FormatCloudStorageObserver can cancel it. If it runs its full 30 s first,
     * booleanSingleEvent receives false, the same value a failed format produces.
     */
    val cloudFormatTimer = object : CountDownTimer(30_000,1_000){
        override fun onFinish() {
            booleanSingleEvent.postValue(false)
        }

        override fun onTick(p0: Long) {

        }
    }

    /**
     * After 30 s it clears loading and posts UpdateScheduleRecordFailure to
     * updateScheduleEventLiveData.
     */
    private val scheduleTimer = object : CountDownTimer(30_000,1_000){
        override fun onFinish() {
            setLoading(false)
            updateScheduleEventLiveData.postValue(Event(Constant.UpdateScheduleRecordEvent.UpdateScheduleRecordFailure))
        }

        override fun onTick(p0: Long) {

        }
    }

    /**
     * This timeout is 10 s, shorter than the others. When it finishes, it clears loading and posts
     * RecordTypeError, then sets intLiveData back to currentRecordType so observers receive the
     * stored type again.
     */
    private val recordTypeTimer = object : CountDownTimer(10_000,1_000){
        override fun onFinish() {
            setLoading(false)
            changeStorageEventLiveData.postValue(Event(Constant.ChangeStorageCameraEvent.RecordTypeError))
            intLiveData.value = currentRecordType
            intLiveData.notifyLiveDataChanged()
        }

        override fun onTick(p0: Long) {

        }
    }

    var currentSchedule = ""
    var currentDeviceId = ""
    val loadingLiveData = MutableLiveData<Boolean>()

    var currentRecordType = 0
    val deviceIdList : ArrayList<Int> = arrayListOf()

    /**
     * Defers the repository save by 1000 ms through runAfterDelay. Both data-package observers
     * call this right after they publish the device.
     */
    fun saveDeviceDelayed(device: DeviceResponse){
        runAfterDelay(1000L) { settingCameraRepository.saveDevice(device) }
    }

    /**
     * Deliberately does nothing. Both EmptyFunction classes point here so that a Boolean callback
     * can be supplied with no effect.
     */
    fun emptyFunction(isLoading: Boolean) {}

    /**
     * A successful result is ignored. On failure, ErrorUtils converts the throwable, and setError
     * runs only when that conversion returns a non-null ErrorResponse.
     */
    fun getStorageCapacity(){
        compositeDisposable.add(settingCameraRepository.getStorageCapacity()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({

            },{ throwable ->
                val error = ErrorUtils.toErrorResponse(throwable)
                if (error != null) {
                    setError(error)
                }
            }))
    }

    /**
     * Runs after the device leaves its data package. It requests storage mode 0 and only logs the
     * outcome, so failures never reach the UI.
     */
    fun cameraDeleteDone(){
        compositeDisposable.add(settingCameraRepository.getStorageMode(0)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                Timber.d("Set Camera Storage To SD Card status: $it")
            },{
                Timber.d("Set Camera Storage To SD Card failed: ${it.message}")
            }))
    }

    // Syncs the sleep state pushed over MQTT: "0" means the camera sleeps, "1" that it is awake again.
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        // The base handling runs first, for every topic and message type.
        super.mqttMessageReceived(topic, message)
        // JSONObject.getString throws JSONException when a key is missing. So any non-null message
        // needs "message", "data" and "messageType", even when its type is not the sleep-mode one.
        val status = message?.getString("message")
        val data = message?.getString("data")
        if (message?.getString("messageType") == Constant.CameraSettings.MqttSleepMode.value) {
            // Applies only to the loaded device. If no device is loaded, uid is null and can never
            // equal the non-null data string.
            if (data == deviceLiveData.value?.uid) {
                val onlineState = Constant.CameraState.CameraOnline
                // Maps the current state to "1" when online and "0" otherwise, and acts only when
                // the incoming status differs. With state online and status "1" nothing happens.
                // With state sleep or unset and status "1" the state becomes online. Any status
                // other than "0" counts as online.
                if ((if (cameraStateLiveData.value == onlineState) "1" else "0") != status) {
                    cameraStateLiveData.value = if (status == "0") Constant.CameraState.CameraSleep else onlineState
                    if (status == "1") {
                        // Capacity is refreshed only when the status changes to exactly "1", not
                        // on other non-"0" values.
                        getStorageCapacity()
                    }
                }
            }
        }
    }

    companion object
}
