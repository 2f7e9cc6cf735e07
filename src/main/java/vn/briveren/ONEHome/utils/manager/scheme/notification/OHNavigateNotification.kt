/*
 * Routes a tapped notification to a screen chosen by its numeric type, using the top activity and
 * OHSchemeManager. navigateToNotificationDetail is the entry point. Each branch either calls a
 * scheme-manager open method directly, puts that call behind a PIN check run in the top activity's
 * lifecycle scope, or first runs an async lookup and navigates in its callback. The lookups are
 * the current home's local device list and a firmware policy fetched from the API. Dependencies
 * are read from the application singleton on every access, and steps that need a screen return
 * silently when no suitable top activity exists.
 */
package vn.briveren.ONEHome.utils.manager.scheme.notification

import androidx.lifecycle.lifecycleScope
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.IotDeviceLocal
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProviderImpl
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

class OHNavigateNotification {
    private val tag = OHNavigateNotification::class.java.simpleName

    // Single shared instance for all OHNavigateNotification operations
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OHNavigateNotification() }
    }

    /**
     * These are getters, so each access fetches the dependency again from the application instance
     * rather than holding a reference.
     */
    private val dataManager: DataManager get() = OneHomeApplication.getNonNullInstance().dataManager
    private val apiService: ApplicationServices get() = OneHomeApplication.getNonNullInstance().apiService
    private val appDatabase: AppDatabase get() = OneHomeApplication.getNonNullInstance().appDatabase

    /**
     * This resolves the top activity on every read. It is null when that activity is not a
     * BaseActivity (for example FlutterMainActivity), so checkDeviceExist and checkPolicyExecute
     * then do nothing.
     */
    private val currentBaseActivity: BaseActivity<*, *>?
        get() {
            val currentActivity = OHActivityManager.getInstance().findTopActivity()
            return currentActivity as? BaseActivity<*, *>
        }

    /**
     * The view model comes from a BaseActivity or a FlutterMainActivity. With no top activity, or
     * any other activity type, onVerified never runs. The check is launched in the activity's
     * lifecycleScope, so it is cancelled if that activity is destroyed.
     */
    private fun verifyPinCodeWithType(
        verifyPinCodeType: Constant.PINCode.TypePINCode,
        onVerified: () -> Unit
    ) {
        val activity = OHNavigateManager.instance.getTopActivity() ?: return

        val viewModel: BaseViewModel = when (activity) {
            is BaseActivity<*, *> -> activity.viewModel
            is FlutterMainActivity -> activity.getMainViewModel()
            else -> return
        }
        activity.lifecycleScope.launch {
            viewModel.ohpinCodeManager.verifyPinCodeWithType(verifyPinCodeType, onVerified)
        }
    }
    
    /**
     * Builds the string payload for the remote-unlock handoff, leaving out null or blank values.
     * contents.deviceId takes priority for itemId, and notificationData.deviceId fills it only
     * when absent. For example, if contents.deviceId is " " and deviceId is 42, itemId becomes
     * "42".
     */
    private fun buildNavigateParams(notificationData: NotificationResponse): Map<String, String> {
        val params = mutableMapOf<String, String>()
        val contents = notificationData.contents

        fun putIfNotBlank(key: String, value: String?) {
            value?.takeIf { it.isNotBlank() }?.let { params[key] = it }
        }

        putIfNotBlank("itemId", contents?.deviceId)
        notificationData.deviceId?.let { deviceId ->
            params.putIfAbsent("itemId", deviceId.toString())
        }
        putIfNotBlank("deviceName", contents?.deviceName)
        putIfNotBlank("messageId", contents?.messageId)
        putIfNotBlank("timeout", contents?.timeout)
        // A timestamp of zero or less is left out entirely rather than sent as "0".
        contents?.timeStamp?.takeIf { it > 0L }?.let { params["timeStamp"] = it.toString() }

        return params
    }
    
    /**
     * A null notification, or any unlisted type, matches no numbered branch and falls through to
     * opening the notification list.
     */
    fun navigateToNotificationDetail(notification: NotificationResponse?) {
        Timber.d("$tag, handleNavigateToNotificationDetail with type ${notification?.type}")
        when (notification?.type) {
            // These types open the camera notification only after the PIN is verified. Type 32
            // opens the same screen without a PIN.
            1, 29, 2, 41, 65, 99, 100, 101 -> {
                verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
                    openItemFromOtherScreen(notification)
                }
            }

            32 -> {
                openItemFromOtherScreen(notification)
            }

            0 -> {
                // Type 0 with no policyId does nothing.
                if (notification.contents?.policyId != null) {
                    val policyId = notification.contents!!.policyId!!
                    checkPolicyExecute(policyId)
                }
            }

            // deviceId is passed on as is, even if it is null.
            6, 5, 7, 11 -> {
                val deviceId = notification.deviceId
                OHSchemeManager.instance.openDeviceDetailByType(deviceId, Constant.TypeScreen.Sensor.value)
            }

            8, 9 -> {
                val deviceId = notification.deviceId
                OHSchemeManager.instance.openDeviceDetailByType(deviceId, Constant.TypeScreen.TempHud.value)
            }

            10 -> {
                val deviceId = notification.deviceId
                OHSchemeManager.instance.openDeviceDetailByType(deviceId, Constant.TypeScreen.Power.value)
            }

            // A missing contents does nothing. A blank ruleId is only logged and no screen opens.
            3 -> {
                val contents = notification.contents
                if (contents != null) {
                    val ruleId = contents.ruleId
                    if (ruleId.isNullOrBlank()) {
                        OneHomeLogger.logError("Error: Cannot navigate to Detail Scenario => ruleId is null or empty. ruleId = ${contents.ruleId}")
                    } else {
                        OHSchemeManager.instance.openRuleDevices(contents.ruleId!!.toLong())
                    }
                }
            }

            // The screen is chosen by the device type code. Any other code, or null, does nothing.
            12 -> {
                val deviceCode = notification.contents?.typeCode
                when (deviceCode) {
                    Constant.DeviceCode.ThermometerSensor.value -> {
                        OHSchemeManager.instance.openDeviceDetailByType(notification.deviceId, Constant.TypeScreen.TempHud.value)
                    }
                    Constant.DeviceCode.DoorSensor.value,
                    Constant.DeviceCode.PirSensor.value,
                    Constant.DeviceCode.SmokeSensor.value,
                    -> {
                        OHSchemeManager.instance.openDeviceDetailByType(notification.deviceId, Constant.TypeScreen.Sensor.value)
                    }
                }
            }

            15 -> {
                OHSchemeManager.instance.openOtherNotification(notification.id.toString())
            }

            16, 18 -> {
                OHSchemeManager.instance.openAppStore()
            }

            20 -> {
                OHSchemeManager.instance.openServicePaymentNotification(notification.id.toString())
            }

            // These types navigate only if the device is still in the current home's local list.
            // Otherwise a toast is shown.
            48, 49, 50 -> {
                val deviceId = notification.contents?.deviceId
                checkDeviceExist(deviceId) { isExist ->
                    handleDeviceRemoved(notification, isExist)
                }
            }

            38 -> {
                // The open is deferred by 500 ms through runAfterDelay rather than done
                // immediately.
                runAfterDelay(500) {
                    openNotificationData(notification)
                }
            }

            // The call is still live if its expiry falls within a 2-second grace of now. For
            // example, timeStamp 1,000,000 with timeout "30" gives an expiry of 1,030,000, which
            // is valid while now is at most 1,032,000.
            66 -> {
                val data = notification.contents
                val stateVoiceCall = data?.stateVoiceCall
                val createdAt = data?.timeStamp ?: 0L
                // A missing or non-numeric timeout defaults to 45 seconds. A missing timestamp
                // counts as 0, so the expiry lies far in the past and nothing is scheduled.
                val timeoutSeconds = data?.timeout?.toLongOrNull() ?: 45L

                val callExpirationTime = createdAt + (timeoutSeconds * 1000)
                val isValidTime = callExpirationTime >= System.currentTimeMillis() - 2000

                // Scheduling happens only for a call whose state is exactly "started".
                if (isValidTime && stateVoiceCall == "started") {
                    OHSchemeManager.instance.scheduleDeviceTimeout(data?.deviceId, callExpirationTime)
                }
            }

            67 -> {
                handleRemoteUnlockTap(notification)
            }
            else -> {
                OHSchemeManager.instance.openNotificationList()
            }
        }
    }
    
    /**
     * Public, and also reached from type 67. Any exception from building the map or handing it to
     * OHSchemeManager is caught and only logged.
     */
    fun handleRemoteUnlockTap(notificationData: NotificationResponse?) {
        if (notificationData == null) {
            Timber.d("$tag handleRemoteUnlockNotificationTap: notificationData null")
            return
        }

        try {
            val map = buildNavigateParams(notificationData)
            Timber.d(
                "$tag handleRemoteUnlockNotificationTap: " +
                    "id=${notificationData.id} " +
                    "itemId=${map["itemId"]} " +
                    "messageId=${map["messageId"]} " +
                    "timeStamp=${map["timeStamp"]}"
            )
            OHSchemeManager.instance.handleRemoteUnlockPayload(map)
        } catch (e: Exception) {
            Timber.d("$tag handleRemoteUnlockNotificationTap error: ${e.message}")
        }
    }

    /**
     * When the device exists, the navigation target carries only deviceEui and modelCode from the
     * notification contents. When it does not, a failure toast goes to the top activity, or
     * nothing happens if there is none.
     */
    private fun handleDeviceRemoved(notificationData: NotificationResponse, isExist: Boolean) {
        if (isExist) {
            val response = DeviceResponse(
                deviceEui = notificationData.contents?.deviceEui,
                modelCode = notificationData.contents?.modelCode,
            )
            OHSchemeManager.instance.navigateView(response)
        } else {
            val context = OHNavigateManager.instance.getTopActivity() ?: return
            val message = context.getString(R.string.device_removed_from_home)
            context.showShortToast(message, Constant.ToastStatus.FAILURE)
        }
    }

    private fun openNotificationData(notificationData: NotificationResponse?) {
        // When contents carry data, the video call panel opens. Otherwise a PIN check precedes
        // opening the notification by id.
        val notiData = notificationData?.contents?.data
        // On a null notification or id, toString yields the text "null".
        val notificationId = notificationData?.id.toString()

        notiData?.let {
            OHSchemeManager.instance.openVideoCallPanel(notiData)
        }  ?: OHSchemeManager.instance.verifyPinAndOpenNotification(notificationId)
    }

    private fun openItemFromOtherScreen(notification: NotificationResponse) {
        val idNotification = notification.id.toString()
        // The action value tells the camera notification screen that it was opened from outside
        // the notification list.
        OHSchemeManager.instance.openCameraNotification(idNotification, Constant.ActionClickNotificationItem.ClickFromOtherScreen.value)
    }

    /**
     * With no BaseActivity on top, callback is never called. The query runs on the io scheduler
     * and its result is delivered on the ui scheduler.
     */
    private fun checkDeviceExist(
        deviceId: String?,
        callback: (Boolean) -> Unit
    ) {
        val activity = currentBaseActivity ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                fetchDeviceLocalList(dataManager.getCurrentHomeId())
                    .subscribeOn(SchedulerProviderImpl().io())
                    .observeOn(SchedulerProviderImpl().ui())
                    .subscribe(
                        { listDevice ->
                            val isExist = listDevice.any { it.id.toString() == deviceId }
                            callback(isExist)
                        },
                        { throwable ->
                            Timber.d("Get device local list failed: ${throwable.message}")
                            callback(false)
                        },
                    )
            } catch (e: Exception) {
                Timber.d("checkDeviceExist: An unexpected error occurred: ${e.message}")
                // An exception thrown while setting up the query also reports the device as
                // missing.
                callback(false)
            }
        }
    }

    /**
     * Loading and error states are routed into the top BaseActivity's view model through
     * ObservableWrapper. The firmware screen opens only if the response has non-null data and the
     * activity captured at call time is a NotificationActivity.
     */
    private fun checkPolicyExecute(policyId: Long) {
        val activity = currentBaseActivity ?: return
        val viewModel = activity.viewModel

        fun setLoading(isLoading: Boolean) {
            viewModel.setLoading(isLoading)
        }

        fun setError(errorResponse: ErrorResponse) {
            viewModel.setError(errorResponse)
        }

        activity.lifecycleScope.launch {
            // The Flowable is turned into an Observable so the ObservableWrapper observer can
            // consume it.
            val policyResponse: Observable<DataResponse<FirmwarePolicyResponse>> = fetchPolicyById(policyId)
                .subscribeOn(SchedulerProviderImpl().io())
                .observeOn(SchedulerProviderImpl().ui())
                .toObservable()

            policyResponse.subscribeWith(
                object : ObservableWrapper<DataResponse<FirmwarePolicyResponse>>(::setLoading, ::setError) {
                    override fun onSuccessData(data: DataResponse<FirmwarePolicyResponse>) {
                        if (data.data == null) return
                        if (activity is NotificationActivity) {
                            activity.openFirmwareDetail(policyId)
                        }
                    }
                },
            )
        }
    }

    /**
     * The policy id is sent to the API as a string.
     */
    fun fetchPolicyById(policyId: Long): Flowable<DataResponse<FirmwarePolicyResponse>> = apiService.getCheckPolicyById(policyId.toString())

    /**
     * Reads the devices stored locally for the given home.
     */
    private fun fetchDeviceLocalList(homeId: Long): Single<List<IotDeviceLocal>> = appDatabase.iotDeviceDao().getDeviceLocalList(homeId)
}
