/*
 * Hosts the Flutter UI for the main screen and connects it to the native side: deep links,
 * push-notification extras, view-model events and screen orientation. In onCreate, deep-link
 * listeners and notification-extra stripping run before super.onCreate, and view-model setup and
 * observers run after it. Push data reaches Flutter through launchArgs, which rebuilds a
 * notification map from the current intent each time it is read. onNewIntent replaces the intent
 * and re-dispatches it. MainViewModel LiveData drives logout, IR-remote navigation, error toasts
 * and notification dialogs, and the orientation policy is reapplied on every resume.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Surface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.resource.ResourcesService
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.fluttermodule.OHUIRoute
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.hostapp.OHHostAppPayloadHelper
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.smarthome.OHDeepLinkListener
import vn.briveren.smarthome.OHDeepLinkParser
import vn.briveren.smarthome.OHDeepLinkPayload

@AndroidEntryPoint
class FlutterMainActivity : Hilt_FlutterMainActivity() {
    var logTag = FlutterMainActivity::class.java.simpleName

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var resourcesService: ResourcesService

    /**
     * The activity-scoped MainViewModel is created lazily from this activity's store and factory
     * on first access, so it outlives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val viewModel: MainViewModel get() = viewModelLazy.value

    /**
     * The order matters: the listener and extras stripping must happen before super.onCreate, and
     * view-model setup needs the injected fields available after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        OHDeepLinkParser.addDeepLinkListener(object : OHDeepLinkListener {
            override fun shouldOpen(payload: OHDeepLinkPayload): Boolean {
                Log.e("DevLog","OHDeepLinkParser deepLink ${Gson().toJson(payload)} ${intent.data}")
                return true
            }
        })
        intent?.data?.toString()?.takeIf { it.isNotEmpty() }?.let { path ->
            OHHostAppPayloadHelper.openDeepLink(path)
        }

        // This runs only on a fresh launch; a restored instance keeps whatever intent state it
        // already had.
        if (savedInstanceState == null) {
            val notificationExtras = extractNotificationExtras(intent)
            // When other activities sit below this one in the task, notification extras are
            // removed from the intent. A later launchArgs read then finds no extras-based
            // notification keys; only click_action taken from a non-blank intent action can
            // remain.
            if (!isTaskRoot &&
                notificationExtras.isNotEmpty()
            ) {
                val data = JSONObject()
                notificationExtras.forEach { (key, value) ->
                    runCatching { data.put(key, value) }
                }
                removeNotificationExtras(intent)
                OneHomeLogger.logWithTag(
                    logTag,
                    "onCreate: stripped push extras before Flutter engine (native-on-top tap)"
                )
            }
        }

        super.onCreate(savedInstanceState)

        // Preference migration runs before initializeViewModel, which hands this same dataManager
        // to the view model.
        dataManager.migrateLegacyPreferences()
        initializeViewModel()
        observeViewModel()

        // The deep link is skipped on restore so the same link is not dispatched again after
        // recreation.
        if (savedInstanceState == null && intent.data != null) {
            handleDeepLinkIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        updateOrientation()
        OneHomeLogger.onAppResumed()
    }

    /**
     * setIntent makes later reads of intent, route and launchArgs see the new intent. Notification
     * extras, which may be null, go to the view model before the deep link is dispatched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val extras = intent.extras
        getMainViewModel().saveNotificationData(extras)
        handleDeepLinkIntent(intent = intent)

        // When the new intent carries no URI, the parser still receives an empty string.
        val path = intent.data?.toString() ?: ""
        OHDeepLinkParser.handleDeepLink(path)
    }

    /**
     * Posting through the decor view queues the dispatch on the main thread, so it runs after the
     * current lifecycle callback returns.
     */
    private fun handleDeepLinkIntent(intent: Intent) {
        window.decorView.post {
            OHSchemeManager.instance.dispatchIntent(intent)
        }
    }


    /**
     * Builds a map of only the non-blank string extras. A key written twice keeps the later value,
     * and the notificationId extra is stored under notification_id. Example: title "Hi", body " "
     * and action "OPEN" give {title=Hi, click_action=OPEN}.
     */
    private fun extractNotificationExtras(intent: Intent): Map<String, Any> {
        val data = mutableMapOf<String, Any>()

        fun putIfNotBlank(key: String, value: String?) {
            if (!value.isNullOrBlank()) {
                data[key] = value
            }
        }

        // Android notification payload
        putIfNotBlank("stateVoiceCall", intent.getStringExtra("stateVoiceCall"))
        putIfNotBlank("modelCode", intent.getStringExtra("modelCode"))
        putIfNotBlank("timeout", intent.getStringExtra("timeout"))
        putIfNotBlank("totalIsNew", intent.getStringExtra("totalIsNew"))
        putIfNotBlank("uid", intent.getStringExtra("uid"))
        putIfNotBlank("body", intent.getStringExtra("body"))
        putIfNotBlank("icon", intent.getStringExtra("icon"))
        putIfNotBlank("timeStamp", intent.getStringExtra("timeStamp"))
        putIfNotBlank("sound", intent.getStringExtra("sound"))
        putIfNotBlank("title", intent.getStringExtra("title"))
        putIfNotBlank("click_action", intent.getStringExtra("click_action"))
        putIfNotBlank("deviceName", intent.getStringExtra("deviceName"))
        putIfNotBlank("messageId", intent.getStringExtra("messageId"))
        putIfNotBlank("notificationType", intent.getStringExtra("notificationType"))
        putIfNotBlank("notification_id", intent.getStringExtra("notificationId"))
        putIfNotBlank("itemId", intent.getStringExtra("itemId"))
        putIfNotBlank("modelCode", intent.getStringExtra("modelCode"))
        putIfNotBlank("body", intent.getStringExtra("body"))
        putIfNotBlank("imageUrl", intent.getStringExtra("imageUrl"))
        putIfNotBlank("deepLink", intent.getStringExtra("deepLink"))

        // A non-blank intent action overrides any click_action extra.
        intent.action
            ?.takeIf { it.isNotBlank() }
            ?.let { data["click_action"] = it }

        // Falls back to KET_BODY_DATA_NOTIFICATION only when the data extra is absent.
        putIfNotBlank(
            "data",
            intent.getStringExtra("data") ?: intent.getStringExtra("KET_BODY_DATA_NOTIFICATION")
        )

        return data
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Native fragments stacked over the Flutter view are popped first; the default back
        // handling runs only when none remain.
        if (supportFragmentManager.backStackEntryCount > 0) {
            this.popFragment()
        } else super.onBackPressed()
    }

    /**
     * Errors are logged and toasted only while a non-blank token is stored; otherwise they are
     * dropped silently.
     */
    fun onError(error: Any) {
        val message = error.toString()
        val token = dataManager.getToken()
        if (!token.isNullOrBlank()) {
            OneHomeLogger.log("$logTag error: $message")
            showShortToast(message, Constant.ToastStatus.FAILURE)
        }
    }

    /**
     * Merges the base launch arguments, with keys converted to strings, with a notification map
     * built from the current intent. Example: base {a=1} plus title "Hi" gives {a=1,
     * notification={title=Hi}}. With nothing to pass, it returns null rather than an empty map.
     */
    override val launchArgs: HashMap<*, *>? get() {
        val args = mutableMapOf<Any, Any?>()
        super.launchArgs?.forEach { (key, value) ->
            if (key != null) {
                args[key.toString()] = value as Any
            }
        }

        val notificationExtras = extractNotificationExtras(intent)
        if (notificationExtras.isNotEmpty()) {
            args["notification"] = notificationExtras
            OneHomeLogger.logWithTag(
                logTag,
                "getArgs: cold-start push merged into Flutter args (keys=${notificationExtras.keys})"
            )
        }

        return if (args.isNotEmpty()) HashMap(args) else null
    }

    /**
     * The bundle goes under KEY_BUNDLE, the key that route and initializeViewModel read on the
     * started activity. The result returns through activityResultLauncher.
     */
    override fun openActivityForResult(cla: Class<*>, data: Bundle, vararg flags: Int) {
        val intent = Intent(this, cla)
        intent.putExtra("KEY_BUNDLE", data)
        for (flag in flags) intent.addFlags(flag)
        activityResultLauncher.launch(intent)
    }

    /**
     * Without a route in KEY_BUNDLE, Flutter starts at the splash route.
     */
    override val route: String
        get() = intent.getBundleExtra("KEY_BUNDLE")?.getString("route")
            ?: OHUIRoute.SPLASH.value

    /**
     * Registering as a property initializer happens during construction, which satisfies the rule
     * that launchers be registered before the activity is started.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDataReceiverActivityForResult(result)
        }

    /**
     * Only content that getContentIfNotHandled returns as non-null is handled.
     */
    val eventNotificationObserver = Observer<Event<Pair<Constant.NotificationEvent, Any>>> {
        it.getContentIfNotHandled()?.let { notification ->
            handleEventNotification(notification)
        }
    }

    /**
     * Phones are locked to portrait. Tablets are forced to landscape when shouldForceLandscape
     * says so and otherwise follow all sensor rotations. onResume reapplies this each time.
     */
    fun updateOrientation() {
        requestedOrientation = when {
            !isTablet() -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            shouldForceLandscape() -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    private fun isTablet() = resources.getBoolean(R.bool.isTablet)

    /**
     * Landscape is forced when there is no accelerometer, on leanback or television devices, or
     * when a portrait-configured display is physically wide.
     */
    private fun shouldForceLandscape(): Boolean {
        if (!isTablet()) return false
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager

        // Xoay cảm biến không có thiết bị
        val hasSensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null

        // Android TV / leanback
        val isTv = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) || packageManager.hasSystemFeature(
            PackageManager.FEATURE_TELEVISION
        )

        // Tablet đặt dọc nhưng màn rộng hơn cao (thiết kế màn hình rộng)
        val isWideDisplayInPortrait = isDisplayWiderThanTall()
        return !hasSensor || isTv || isWideDisplayInPortrait
    }

    /**
     * Returns false unless the configuration is portrait. When the rotation is unavailable
     * (display null on API 30+), it falls through to comparing real pixel metrics: 2560x1600 gives
     * true, 1600x2560 gives false.
     */
    private fun isDisplayWiderThanTall(): Boolean {
        val orientation = resources.configuration.orientation
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            return false
        }

        val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.rotation
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.rotation
        }

        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            return true
        }

        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels > metrics.heightPixels
    }

    /**
     * The payload shape is checked with safe casts and returns silently on a mismatch. Firmware
     * events need a Pair of an Int status and a map holding deviceName. Statuses other than
     * success, fail or download failure show nothing.
     */
    private fun handleEventNotification(it: Pair<Constant.NotificationEvent, Any>) {
        when (it.first) {
            Constant.NotificationEvent.NotificationUpgradeFirmware -> {
                val (status, deviceName) = it.second as? Pair<*, *> ?: return
                val statusValue = status as? Int ?: return
                val name = (deviceName as? Map<*, *>)?.get("deviceName") as String?
                OneHomeLogger.log("Upgrade status -> $statusValue, name -> $name")
                when (statusValue) {
                    Constant.FirmwareStatusUpdate.UpdateSuccess.value -> showFirmwareUpdateDialog(
                        true,
                        name
                    )

                    Constant.FirmwareStatusUpdate.UpdateFail.value,
                    Constant.FirmwareStatusUpdate.FailToDownloadFile.value -> showFirmwareUpdateDialog(
                        false,
                        name
                    )
                }
            }

            // Video-call events are ignored while the app is in the background and need a String
            // payload.
            Constant.NotificationEvent.NotificationVideoCallType -> {
                if (!getMainViewModel().isAppInForeground) return
                val data = it.second as? String ?: return
                OHSchemeManager.instance.openVideoCallPanel(data)
            }

            else -> {}
        }
    }

    /**
     * The device name, possibly null, is formatted into the success or failure string.
     */
    private fun showFirmwareUpdateDialog(status: Boolean, name: String?) {
        val message = getString(
            if (status) R.string.firmware_update_success
            else R.string.firmware_update_failed, name
        )
        val title = getString(R.string.notification)
        DialogView.showOneButtonDialog(
            this, title, message, getString(R.string.navigation_drawer_close)
        ) {
            // Nothing
        }
    }

    /**
     * Only result code 1000 with a key_change_camera_password string shows the session-expired
     * alert; every other result is ignored.
     */
    private fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_CODE_CHANGE_CAMERA_PASSWORD) {
            activityResult.data?.getStringExtra("key_change_camera_password")?.let {
                val title = getString(R.string.notification)
                val message = getString(R.string.liveview_session_expired_alert, it)
                DialogView.showOneButtonDialog(this, title, message) {
                    // Nothing
                }
            }
        }
    }

    /**
     * The keyboard is hidden first. The immediate pop updates the fragment list synchronously so
     * setFragmentOnBecomeVisible sees the new top, and a tagged pop also removes that entry. With
     * an empty stack the activity finishes.
     */
    private fun popFragment(tag: String? = null) {
        with(KeyboardExtension) { hideKeyboardInActivity() }
        if (supportFragmentManager.backStackEntryCount > 0) {
            if (tag == null) supportFragmentManager.popBackStackImmediate()
            else supportFragmentManager.popBackStackImmediate(
                tag, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            setFragmentOnBecomeVisible()
        } else finish()
    }

    /**
     * The last BaseFragment in the manager's list is treated as visible; nothing happens when
     * there is none.
     */
    fun setFragmentOnBecomeVisible() {
        supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>().takeIf {
            it.isNotEmpty()
        }?.last()?.onBecomeVisible()
    }

    /**
     * The isInitialized guard keeps a view model that survived recreation from being initialised
     * twice. The Firebase token is fetched only when the launch bundle sets
     * KEY_SEND_TOKEN_FIREBASE_TO_BE.
     */
    private fun initializeViewModel() {
        if (!getMainViewModel().isInitialized()) {
            getMainViewModel().init(schedulerProvider, resourcesService, dataManager)
            getMainViewModel().onDidBindViewModel()
        }
        val bundle = intent.getBundleExtra("KEY_BUNDLE") ?: return
        if (bundle.getBoolean("KEY_SEND_TOKEN_FIREBASE_TO_BE")) {
            getMainViewModel().fetchFirebaseToken()
        }
    }

    fun getMainViewModel() = viewModel

    /**
     * All observers are bound to this activity's lifecycle. IR navigation is a two-step chain: a
     * successful available-remote response with a parseable parentId loads the parent device, and
     * that result opens the remote screen only if the available-remote value is still present.
     */
    private fun observeViewModel() {
        val viewModel = getMainViewModel()
        viewModel.resetLiveData.observe(this) {
            onLogoutEvent(it)
        }
        viewModel.getAvailableRemote().observe(this) { response ->
            if (response != null && response.first) {
                val payload = response.second ?: return@observe
                val parentId = payload.parentId?.parseLongValue() ?: return@observe
                viewModel.loadIrParentDevice(parentId)
            }
        }
        viewModel.getIrParentDevice().observe(this) { deviceResponse ->
            val remoteResponse = viewModel.getAvailableRemote().value ?: run {
                return@observe
            }

            // Navigate next screen
            OHSchemeManager.instance.openIrRemoteScreen(deviceResponse, remoteResponse)
        }
        viewModel.errorState.observe(this) {
            onError(it)
        }

        viewModel.eventNotification.observe(this, eventNotificationObserver)
    }

    /**
     * Only true triggers logout: all notifications are cancelled, then navigation to login follows
     * 300 ms later.
     */
    private fun onLogoutEvent(event: Boolean?) {
        if (event == true) {
            NotificationManagerCompat.from(applicationContext).cancelAll()
            runAfterDelay(300) {
                navigateToLogin()
            }
        }
    }

    /**
     * The combined flags start login in a fresh task and discard this one, so back cannot return
     * here.
     */
    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        finish()
    }

    /**
     * Both notificationId and notification_id are removed, along with several keys that
     * extractNotificationExtras never reads.
     */
    private fun removeNotificationExtras(intent: Intent) {
        intent.apply {
            removeExtra("notificationType")
            removeExtra("notification_id")
            removeExtra("notificationId")
            removeExtra("stateVoiceCall")
            removeExtra("modelCode")
            removeExtra("timeout")
            removeExtra("totalIsNew")
            removeExtra("uid")
            removeExtra("body")
            removeExtra("icon")
            removeExtra("timeStamp")
            removeExtra("sound")
            removeExtra("title")
            removeExtra("click_action")
            removeExtra("deviceName")
            removeExtra("messageId")
            removeExtra("itemId")
            removeExtra("imageUrl")
            removeExtra("deepLink")
            removeExtra("Notification")
            removeExtra("KEY_NOTIFICATION_MODEL_CODE")
            removeExtra("KET_BODY_DATA_NOTIFICATION")
            removeExtra("data")
        }
    }

    companion object {
        private const val RESULT_CODE_CHANGE_CAMERA_PASSWORD = 1000
    }
}
