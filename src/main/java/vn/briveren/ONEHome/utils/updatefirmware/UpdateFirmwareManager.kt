/*
 * Keeps one UpdateFirmwareBehavior per device id and routes firmware-update events and states
 * between those behaviors and the UI. createBehavior builds a gateway or plain-device behavior,
 * registers it by id (and by uid when present), and subscribes to its state stream, whose states
 * go to handleUpdateState and then to the optional startUpdateFirmwareState listener. An observer
 * registered forever in init turns FirebaseEvent events into upgrade requests, per-device status
 * results or resets. Device-name prompts are shown on the main thread through the top activity,
 * the Flutter bundle or a LiveData event. release must be called to detach the observer and cancel
 * the coroutine scope.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.resource.ResourcesServiceImpl
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.notifyFirmwareUpdateFailed
import vn.briveren.ONEHome.feature.uibundle.notifyFirmwareUpdateSucceeded
import vn.briveren.ONEHome.feature.uibundle.sendUpdateDescription
import vn.briveren.ONEHome.feature.uibundle.setOnFlutterActivityAttach
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.dialog.OHFlutterDialogHandler
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.FireBaseEventState
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.FirebaseEvent
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.rx.camera.AutoUpdateFirmwareManager
import vn.briveren.ONEHome.utils.view.DialogView

class UpdateFirmwareManager(
    private val apiServices: ApplicationServices,
    private val disposables: CompositeDisposable,
    private val schedulerProvider: SchedulerProvider,
    private val appDatabase: AppDatabase,
    private val assistant: UpdateFirmwareAssistant,
    private val autoUpdateManager: AutoUpdateFirmwareManager
) {

    private val resources: ResourcesService = ResourcesServiceImpl(OneHomeApplication.getNonNullInstance())
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; the scope is
     * passed only to gateway behaviors and is cancelled in release.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Keyed by device id; createBehavior overwrites any entry for the same id, and entries are
     * removed only by release.
     */
    private val behaviorsById = HashMap<Long, UpdateFirmwareBehavior>()
    /**
     * Lets result events that carry a uid but no deviceId find the device id; filled only for
     * devices with a non-null uid.
     */
    private val idByUid = HashMap<String, Long>()

    /**
     * Set by the Flutter attach callback; while false, handleUpdateState shows no error toast and
     * sends nothing to the Flutter bundle.
     */
    private var flutterBackToNative: Boolean = false
    /**
     * Optional listener; subscribeBehavior checks isInitialized before calling it, so leaving it
     * unset is allowed.
     */
    lateinit var startUpdateFirmwareState: (UpdateFirmwareState) -> Unit
    private val eventStateObserver: Observer<Any?>

    init {
        // The same flag is also published to firmwarePopUpLiveData so observers of the pop-up
        // stream see it.
        OHAppUIBundleManager.instance.setOnFlutterActivityAttach {
            flutterBackToNative = it
            FirebaseEvent.firmwarePopUpLiveData.value =
                ShowFirmwarePopUp.SetFlagFlutterBackToNative(it)
        }
        // The label makes each early return leave only this lambda, so one bad event does not
        // affect later ones.
        eventStateObserver = Observer<Any?> observeForever@{
            when (it) {
                is FireBaseEventState.EventAutoUpdate<*> -> {
                    // toLongList gives null for a non-list payload and an empty list when no entry
                    // is numeric; both are ignored by the next check.
                    val listId = toLongList(it.data)

                    if (listId.isNullOrEmpty()) return@observeForever
                    Timber.d("List Id upgrade (normalized) -> $listId")

                    // The assistant gets the upgrade request first, then a delayed forced update
                    // is scheduled for the same ids.
                    assistant.requestUpgrade(listId)
                    autoUpdateManager.scheduleForceUpdateDelayed(listId)
                }

                is FireBaseEventState.EventResultUpdate<*> -> {
                    // A result event must carry Pair(status type, field map); any other payload is
                    // dropped.
                    if (it.data !is Pair<*,*>) return@observeForever
                    val pair = it.data as Pair<*, *>
                    val type = pair.first as? Int
                    val data = pair.second as? MutableMap<String, String?>
                    val deviceName = data?.get("deviceName")
                    val uid = data?.get("uid")
                    // Example: uid "abc" registered for device 12 gives 12 here; an unregistered
                    // uid gives null.
                    val uidId = uid?.let { idUid -> idByUid[idUid] }
                    val deviceId = data?.get("deviceId")
                    // Result events may carry only the uid; fall back to the id registered for it
                    val idD = deviceId?.let { id -> id.parseLongValue() } ?: uidId
                    // Defaults to 0 when the field is missing or does not parse.
                    val targetVersion =
                        data?.get("statusUpdateFw")?.parseIntValue() ?: 0
                    // With no id or no registered behavior, every branch below is a no-op.
                    val behavior = idD?.let { id -> behaviorsById[id] }
                    val fail = Constant.FirmwareStatusUpdate.UpdateFail.value
                    val success = Constant.FirmwareStatusUpdate.UpdateSuccess.value
                    val download = Constant.FirmwareStatusUpdate.FailToDownloadFile.value

                    // The status type is matched against the Int values of
                    // Constant.FirmwareStatusUpdate; any other type is ignored.
                    when (type) {
                        fail -> {
                            behavior?.onStatusEvent(
                                StatusUpdateFirmwareEvent(false, deviceId = idD, statusUpdateFw = targetVersion),
                                deviceName
                            )
                        }

                        success -> {
                            behavior?.onStatusEvent(
                                StatusUpdateFirmwareEvent(true, deviceId = idD, statusUpdateFw = targetVersion),
                                deviceName
                            )
                        }

                        // A download failure is reported exactly like an update failure, with
                        // success false.
                        download -> {
                            behavior?.onStatusEvent(
                                StatusUpdateFirmwareEvent(false, deviceId = idD, statusUpdateFw = targetVersion),
                                deviceName
                            )
                        }
                    }
                }

                is FireBaseEventState.EventNewFirmUpdate<*> -> {
                    val listId = toLongList(it.data)
                    // Only ids that already have a behavior are reset; unknown ids are skipped.
                    listId?.forEach { id -> behaviorsById[id]?.reset() }
                }
            }
        }
        // observeForever has no lifecycle owner, so this observer stays attached until release
        // removes it.
        FirebaseEvent.eventStateLiveData.observeForever(eventStateObserver)
    }

    /**
     * Runs at once when called on the main thread; otherwise it is posted to the main looper,
     * since dialogs and toasts need the UI thread.
     */
    fun postDeviceNames(deviceNamesDescription: String) {
        val runnable = Runnable { showDeviceNames(deviceNamesDescription) }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).post(runnable)
        }
    }

    fun postDeviceNames(devices: List<DeviceResponse>) {
        postDeviceNames(joinDeviceNames(devices))
    }

    /**
     * Tries in order: a dialog on a started top activity, the Flutter bundle when a Flutter
     * activity is active, then a LiveData event for later display.
     */
    private fun showDeviceNames(deviceNamesDescription: String) {
        val activity = OHNavigateManager.instance.getTopActivity()
        val isActivityActive = activity != null &&
                !activity.isFinishing &&
                activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

        if (isActivityActive) {
            if (activity is OHFlutterActivity) {
                // A Flutter activity that does not implement the dialog handler gets the text
                // through the bundle manager instead.
                val handler = activity as? OHFlutterDialogHandler
                if (handler != null) {
                    handler.showPrepareUpdateDialog(activity, deviceNamesDescription)
                } else {
                    OHAppUIBundleManager.instance.sendUpdateDescription(deviceNamesDescription)
                }
            } else {
                val title = activity.getString(R.string.notification)
                val message = activity.getString(R.string.device_prepare_update_firmware, deviceNamesDescription)
                val positive = activity.getString(R.string.dialog_agree)
                DialogView.showAutoDismissDialog(activity, title, message, positive) {}
            }
            return
        }

        val flutterActive = OHUIBundleManager.getInstance().isFlutterActivityActive()
        if (flutterActive) {
            OHAppUIBundleManager.instance.sendUpdateDescription(deviceNamesDescription)
        } else {
            // postValue makes this safe from any thread; wrapping in Event lets observers handle
            // the text once.
            FirebaseEvent.stringEventLiveData.postValue(Event(deviceNamesDescription))
        }
    }

    /**
     * Wraps the raw message in an ErrorResponse so ErrorUtils can map it to a localized message.
     */
    private fun showErrorToast(errorMessage: String?) {
        Toast.makeText(
            OneHomeApplication.getNonNullInstance(),
            ErrorUtils.getErrorMessage(ErrorResponse(message = errorMessage), resources),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * A device whose id is null has no behavior, and createBehavior returns early, so beginUpdate
     * is never called for it.
     */
    fun onDeviceUpdate(device: DeviceResponse) {
        val id = device.id?.toLong()
        val existing = id?.let { behaviorsById[it] }
        if (existing != null) {
            existing.beginUpdate(device)
        } else {
            createBehavior(device) { behavior ->
                behavior.beginUpdate(device)
            }
        }
    }

    /**
     * Hands the device's update behavior to [function]: the registered one, refreshed with this
     * device, or a new one when the device has none yet.
     */
    fun checkFirmwareUpdate(device: DeviceResponse, function: (UpdateFirmwareBehavior) -> Unit) {
        // An existing behavior is refreshed with the new device data before being handed on;
        // otherwise createBehavior registers, subscribes and shows a new one first.
        val existing = device.id?.toLong()?.let { behaviorsById[it] }
        if (existing != null) {
            existing.showDevice(device)
            function(existing)
        } else {
            createBehavior(device, function)
        }
    }

    private fun joinDeviceNames(devices: List<DeviceResponse>): String {
        val result = StringBuilder()
        // Example: ["A"] gives "A"; ["A", "B"] gives "A, B"; an empty
        // list gives "".
        if (devices.size == 1) {
            val name = devices[0].name
            result.append(name ?: "")
        } else {
            result.append(devices.joinToString(", ") { it.name ?: "" })
        }
        return result.toString()
    }

    /**
     * Cancels coroutines, stops the event observer and drops behaviors; subscriptions held in the
     * shared disposables are not disposed here.
     */
    fun release() {
        scope.cancel()
        FirebaseEvent.eventStateLiveData.removeObserver(eventStateObserver)
        behaviorsById.clear()
    }

    private fun handleUpdateState(state: UpdateFirmwareState) {
        when (state) {
            is UpdateFirmwareState.StartUpdateFirmware -> {
                // A failed start is surfaced as a toast only while the Flutter screen has handed
                // back to native.
                if (flutterBackToNative && !state.success) {
                    showErrorToast(state.errorMessage)
                }
            }

            is UpdateFirmwareState.UpdateFirmwareSuccess<*> -> {
                if (flutterBackToNative) {
                    val deviceInfo = state.device as? DeviceResponse
                    if (deviceInfo != null) {
                        // Queues a refresh so the Flutter side sees the device's new state.
                        OHAppUIBundleManager.instance.scheduleDeviceRefresh(deviceInfo)
                    }

                    val isCameraDevice = deviceInfo?.isCameraDevice() ?: false
                    if (state.success) {
                        OHAppUIBundleManager.instance.notifyFirmwareUpdateSucceeded(
                            state.deviceUpdateName,
                            isCameraDevice
                        )
                    } else {
                        OHAppUIBundleManager.instance.notifyFirmwareUpdateFailed(
                            state.deviceUpdateName,
                            isCameraDevice
                        )
                    }
                }
                // Runs whether or not flutterBackToNative is set, copying the updated firmware
                // version onto the live camera session for this uid.
                getCameraManager((state.device as DeviceResponse).uid)?.let { manager ->
                    manager.device?.firmwareVersion = (state.device as DeviceResponse).firmwareVersionUpdate
                }
            }

            else -> {}
        }
    }

    /**
     * Empty or null uids return null without querying the camera sessions.
     */
    fun getCameraManager(uid: String?): AbsCameraManager? {
        if (uid.isNullOrEmpty()) return null
        return SessionCameraManager.getCamera(uid)
    }

    /**
     * Example: [3, 4.9, null, "x"] gives [3, 4]; nulls and non-numbers are dropped, and decimals
     * are truncated by toLong.
     */
    private fun toLongList(raw: Any?): ArrayList<Long>? {
        val list = raw as? List<*> ?: return null
        val result = ArrayList<Long>(list.size)
        list.forEach { value ->
            if (value != null) {
                val number = value as? Number
                if (number != null) result.add(number.toLong())
            }
        }
        return result
    }

    /**
     * Work is subscribed on the io scheduler and delivered on the ui scheduler, so
     * handleUpdateState can touch views; errors end the subscription silently.
     */
    private fun subscribeBehavior(behavior: UpdateFirmwareBehavior) {
        disposables.add(
            behavior.stateSubject
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { state ->
                        handleUpdateState(state)
                        if (::startUpdateFirmwareState.isInitialized) {
                            startUpdateFirmwareState(state)
                        }
                    },
                    {}
                )
        )
    }

    /**
     * A device without an id returns at once, and function is never called.
     */
    fun createBehavior(device: DeviceResponse, function: (UpdateFirmwareBehavior) -> Unit) {
        val deviceId = device.id?.toLong() ?: return
        val behavior = if (device.isGateway()) {
            GatewayUpdating(
                disposables,
                apiServices,
                schedulerProvider,
                device,
                appDatabase,
                scope
            )
        } else {
            // The lambda looks up the camera manager each time it is called, so the behavior gets
            // the current session for this uid rather than one fixed at creation.
            DeviceUpdating(
                disposables,
                apiServices,
                schedulerProvider,
                device,
                appDatabase
            ) { getCameraManager(device.uid) }
        }
        // The behavior is registered before subscribing and showing, so events arriving in between
        // can already find it by id or uid.
        behaviorsById[deviceId] = behavior
        device.uid?.let { idByUid[it] = deviceId }
        subscribeBehavior(behavior)
        behavior.showDevice(device)
        function(behavior)
    }
}
