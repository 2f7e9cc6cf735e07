/*
 * Turns navigation requests, many built from scheme data, into screen changes on whatever activity
 * OHActivityManager reports as top. Plain screens are started with an Intent, going through a
 * BaseActivity's launchSomeActivity launcher when the top activity is one; fragment screens go
 * through addFragment. Device routes share one path: use the passed DeviceResponse or fetch it by
 * id in the top activity's lifecycleScope, stop if tryShowOfflineWarningAndBlock says so, then
 * hand off to OHSchemeManager or a camera screen, with PIN or camera-password checks in between.
 * Shared-link payloads are URI-decoded, AES-decrypted and parsed with Gson before use. One lazily
 * built instance lives in the companion object.
 */
package vn.briveren.ONEHome.utils.manager.scheme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.datamanager.DataManagerImpl
import vn.briveren.ONEHome.di.component.sharepref.AppPreferenceImpl
import vn.briveren.ONEHome.feature.auth.ui.LoginActivity
import vn.briveren.ONEHome.feature.devices.add.category.OHUICategoryActivity
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui.CameraFragmentNavigate
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel.NotificationStartFrom
import vn.briveren.ONEHome.feature.home.ui.AddNewHomeActivity
import vn.briveren.ONEHome.feature.home.ui.HomeActivity
import vn.briveren.ONEHome.feature.main.homesearch.ui.HomeSearchActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity.AddMemberFamilyShareActivity
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.fragment.DetailMemberSharingFragment
import vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp.AboutAppActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity
import vn.briveren.ONEHome.feature.main.menu.setting.ui.smartotp.SmartOtpActivity
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.DeleteAccountFragment
import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity
import vn.briveren.ONEHome.feature.main.notification.detail.ui.firmware.DetailNotificationFirmwareActivity
import vn.briveren.ONEHome.feature.main.notification.ui.NotificationActivity
import vn.briveren.ONEHome.feature.main.ui.FlutterMainActivity
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.fluttermodule.OHMainTab
import vn.briveren.ONEHome.fluttermodule.OHUIBundleManager
import vn.briveren.ONEHome.fluttermodule.activity.OHUIVoiceCallActivity
import vn.briveren.ONEHome.fluttermodule.library.OHFlutterActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showServiceLockedDialog
import vn.briveren.ONEHome.utils.extension.showDialogEnterPasswordCamera
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.manager.OHDeviceOfflineWarningHelper
import vn.briveren.ONEHome.utils.manager.deeplink.OHSchemeData
import vn.briveren.ONEHome.utils.manager.scheme.notification.OHNavigateNotification
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.R
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Holds no mutable state besides the constant tag, so every call looks up the top activity afresh;
 * the result of a call depends on which activity is in front at that moment.
 */
class OHNavigateManager {
    /**
     * Prefix for Timber warnings; navigateToCameraChecked also reads it through the manager it is
     * passed.
     */
    internal val TAG = "OHNavigateManager"

    // MARK: - Private helpers

    fun getApiServices(): ApplicationServices = OneHomeApplication.getNonNullInstance().apiService

    /**
     * Uses the BaseActivity's resourcesService formatting when the activity is a BaseActivity and
     * that service returns a value; any other host, or a null result, falls back to the plain
     * Android string resource.
     */
    internal fun getLocalizedString(activity: FragmentActivity, stringRes: Int): String {
        return (activity as? BaseActivity<*, *>)?.resourcesService?.getFormattedString(stringRes)
            ?: activity.getString(stringRes)
    }

    /**
     * Supplies the view model that runs PIN checks. A BaseActivity gives its own,
     * FlutterMainActivity gives its main view model, and any other activity gives null. On null,
     * verifyPinThen falls back to PinCodeManagerHolder and verifyPinThenOpenFlutterPage does
     * nothing.
     */
    fun getActivityViewModel(activity: FragmentActivity): BaseViewModel? {
        if (activity is BaseActivity<*, *>) return activity.viewModel
        if (activity is FlutterMainActivity) return activity.getMainViewModel()
        return null
    }

    /**
     * Null when nothing is on top or the top activity is not a BaseActivity; callers then use
     * plain startActivity instead of the launcher.
     */
    internal fun getBaseActivityOrNull(): BaseActivity<*, *>? {
        return getTopActivity() as? BaseActivity<*, *>
    }

    /**
     * Uses the showToast that resolves for BaseActivity when the cast succeeds, otherwise the
     * FragmentActivity extension, so every host type can show the message.
     */
    internal fun showToastMessage(activity: FragmentActivity, message: String) {
        val baseActivity = activity as? BaseActivity<*, *>
        if (baseActivity != null) {
            baseActivity.showToast(message)
        } else {
            activity.showToast(message)
        }
    }

    // MARK: - Pull-from-server helpers

    suspend fun getDetailDeviceById(deviceId: Long?): Result<DeviceResponse> = try {
        // Any exception from the request becomes Result.failure, so callers decide with getOrNull
        // or isFailure and nothing is thrown. A null id reaches the service as the text "null",
        // because Kotlin's toString on a nullable Long gives that.
        Result.success(getApiServices().getDetailDeviceById(deviceId.toString()))
    } catch (e: Exception) {
        Result.failure(e)
    }

    private suspend fun getDetailNotification(notificationId: String): Result<NotificationResponse> = try {
        // Same wrapping as the device lookup; navigateToNotificationDetail is the only caller and
        // uses getOrNull.
        Result.success(getApiServices().getDetailNotification(notificationId))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** Returns true when navigation has to stop because there is no connection or the device is offline. */
    internal suspend fun tryShowOfflineWarningAndBlock(
        activity: FragmentActivity,
        deviceResponse: DeviceResponse,
    ): Boolean {
        // With no connection at all, the toast is shown and navigation stops whatever the device
        // model is; the model-specific checks below run only when this passes.
        if (!activity.hasInternetConnection()) {
            showNoInternetToast(activity, this)
            return true
        }

        // The branch is chosen by model code: IR devices are judged by their own blaster state,
        // REMOTE devices by their parent, and every other model by OHDeviceOfflineWarningHelper.
        return when {
            deviceResponse.modelCode == Constant.DeviceModel.IR.value -> {
                // A missing configs map or missing "mac_wifi" key gives null, which is passed on
                // unchanged to the online check.
                val macWifi = deviceResponse.configs?.get("mac_wifi")
                when {
                    // An IR blaster reported online lets navigation go on at once, with no further
                    // connectivity work.
                    OneHomeApplication.getNonNullInstance().irBlasterManager.isDeviceOnline(macWifi) -> false

                    // If the blaster is not reported online, connectivity is checked again on the
                    // IO dispatcher, and having internet is enough to continue. Example: blaster
                    // offline, phone online, so this branch yields false and the device screen
                    // opens.
                    withContext(Dispatchers.IO) { activity.hasInternetConnection() } -> false

                    else -> {
                        showNoInternetToast(activity, this)
                        true
                    }
                }
            }

            // Remote devices have no online state of their own here; the blaster named by parentId
            // decides, with the same internet fallback as the IR branch.
            deviceResponse.modelCode == Constant.DeviceModel.REMOTE.value -> {
                when {
                    OneHomeApplication.getNonNullInstance().irBlasterManager.isParentOnline(deviceResponse.parentId) -> false

                    withContext(Dispatchers.IO) { activity.hasInternetConnection() } -> false

                    else -> {
                        showNoInternetToast(activity, this)
                        true
                    }
                }
            }

            else -> {
                // Connectivity is measured on the IO dispatcher, then the helper decides from the
                // device and that flag whether a warning is due.
                val hasInternet = withContext(Dispatchers.IO) { activity.hasInternetConnection() }
                if (!OHDeviceOfflineWarningHelper.shouldShowOffline(deviceResponse, hasInternet)) {
                    false
                } else {
                    // The warning's callback opens the gateway connection guide on the same
                    // activity; this method returns true as soon as the warning is shown, so the
                    // device screen never opens from this call.
                    OHDeviceOfflineWarningHelper.showOfflineWarning(activity, deviceResponse) {
                        addFragment(activity, GatewayConnectionGuildFragment.newInstance())
                    }
                    true
                }
            }
        }
    }

    /**
     * At each call in this class the manager argument is this instance; it is used only to
     * localize the message.
     */
    private fun showNoInternetToast(activity: FragmentActivity, manager: OHNavigateManager) {
        activity.showToast(
            manager.getLocalizedString(activity, R.string.error_have_no_internet),
            Constant.ToastStatus.FAILURE
        )
    }

    /**
     * Returns null when nothing is on top or the top activity is not a FragmentActivity. Every
     * navigate method that needs a host starts here and returns quietly on null.
     */
    fun getTopActivity(): FragmentActivity? {
        val act = OHActivityManager.getInstance().findTopActivity()
        return when (act) {
            is BaseActivity<*, *> -> act
            is OHFlutterActivity -> act
            is FragmentActivity -> act
            else -> null
        }
    }

    /**
     * Adds the fragment over the container instead of replacing it, so the screen below stays
     * alive. The default tag is the fragment's simple class name and serves as both the fragment
     * tag and the back stack name.
     */
    fun addFragment(
        activity: FragmentActivity?,
        fragment: BaseFragment<*, *>,
        containerId: Int = android.R.id.content,
        addToBackStack: Boolean = true,
        tag: String? = fragment.javaClass.simpleName,
    ) {
        // Skips finishing or destroyed hosts, where a fragment transaction could throw or be
        // dropped; a null activity is ignored the same way.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Set before the transaction so the flag is in place when the fragment builds its view.
        fragment.underStatusBar = true
        // allowStateLoss lets the commit run after the host has saved its state, for example when
        // a link is handled while the app is in the background; the transaction may then be lost
        // if the activity is recreated.
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            // The four animations are, in order, enter, exit, pop enter and pop exit, so Back
            // slides the fragment out to the right.
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            add(containerId, fragment, tag)
            // With a back stack entry, Back removes this fragment; without one it stays until
            // removed by other code.
            if (addToBackStack) addToBackStack(tag)
        }
    }

    // MARK: - Navigate To Login
    fun navigateToLogin() {
        // Login replaces only the top activity: it is finished after the start, so Back cannot
        // return to it, while any activities below it stay in the task.
        val currentActivity = getTopActivity() ?: return
        val intent = Intent(currentActivity, LoginActivity::class.java)
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    // MARK: - Navigate To Home
    fun navigateToHome() {
        val currentActivity = getTopActivity() ?: return
        val baseActivity = currentActivity as? BaseActivity<*, *>

        val intent = Intent(currentActivity, HomeActivity::class.java)
        // A BaseActivity host launches through its launchSomeActivity launcher, any other host
        // uses startActivity; the other simple screen openers below make the same choice, and none
        // of them finishes the caller.
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    fun navigateToUserInfo() {
        // Opens the user info screen over the top activity.
        val currentActivity = getTopActivity() ?: return
        val baseActivity = currentActivity as? BaseActivity<*, *>

        val intent = Intent(currentActivity, UserInfoActivity::class.java)
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    fun navigateToAboutApp() {
        // Opens the about screen over the top activity.
        val currentActivity = getTopActivity() ?: return
        val baseActivity = currentActivity as? BaseActivity<*, *>

        val intent = Intent(currentActivity, AboutAppActivity::class.java)
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    fun navigateToHelpAndFeedback() {
        // Opens the help and feedback screen over the top activity.
        val currentActivity = getTopActivity() ?: return
        val baseActivity = currentActivity as? BaseActivity<*, *>

        val intent = Intent(currentActivity, HelpAndFeedbackActivity::class.java)
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    fun navigateToSmartOtp() {
        // Opens the smart OTP screen over the top activity.
        val currentActivity = getTopActivity() ?: return
        val baseActivity = currentActivity as? BaseActivity<*, *>

        val intent = Intent(currentActivity, SmartOtpActivity::class.java)
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    fun navigateToChangePass(deeplinkData: OHSchemeData?) {
        // No early return here: with no top activity, addFragment drops the request.
        val currentActivity = getTopActivity()

        // The warning variant of the fragment is built with newInstance(true) only when the scheme
        // data carries a known warning type.
        val isWarning = isPasswordChangeWarning(deeplinkData)
        val fragment = if (isWarning) {
            ChangePassFragment.newInstance(true)
        } else {
            ChangePassFragment()
        }
        addFragment(currentActivity, fragment)
    }

    /**
     * True only when the data has an int "warningPasswordType" equal to the type of some
     * PasswordChangeWarningType entry. Null data, a missing key, or a value that matches no entry
     * all give false, and the plain fragment is used.
     */
    fun isPasswordChangeWarning(data: OHSchemeData?): Boolean {
        return data?.getInt("warningPasswordType")?.let {
            Constant.PasswordChangeWarningType.values().any { type -> type.type == it }
        } ?: false
    }

    fun navigateToDeleteAccount() {
        // Adds the delete-account fragment on top of the current host, with back stack and slide
        // animations.
        val currentActivity = getTopActivity() ?: return
        addFragment(currentActivity, DeleteAccountFragment())
    }

    // MARK: - Device with PIN Protection
    internal fun navigateToDeviceWithPin(
        deviceResponse: DeviceResponse, navExtras: Map<String, Any>?, skipPINVerification: Boolean?,
    ) {
        // Order of checks: a device that has a view password or a locked service enters the first
        // block. Inside it, a locked service wins and only the locked dialog is shown. Otherwise
        // the camera password is asked for, after the app PIN unless skipped. Devices without a
        // view password go straight to the scheme manager, still behind the PIN unless skipped.
        val activity = getTopActivity() ?: return

        if (!deviceResponse.passwordView.isNullOrEmpty() || Constant.DeviceServiceActiveStatus.isLocked(
                deviceResponse.serviceActiveStatus
            )
        ) {
            if (Constant.DeviceServiceActiveStatus.isLocked(deviceResponse.serviceActiveStatus)) {
                // The locked dialog exists only for BaseActivity and OHFlutterActivity hosts;
                // other hosts just log a warning, and navigation stops either way.
                when (activity) {
                    is BaseActivity<*, *> -> showServiceLockedDialog(activity, deviceResponse.name)
                    is OHFlutterActivity -> showServiceLockedDialog(activity, deviceResponse.name)
                    else -> Timber.w("${TAG} handleNavigateToCamera: Activity type not supported for showDialogContactHotline")
                }
                // A locked service never reaches the PIN or password prompts.
                return
            }
            // Only an explicit true skips the app PIN; null and false both ask for it before the
            // camera password.
            if (skipPINVerification == true) {
                navigateToCameraChecked(activity, deviceResponse, this, navExtras)
            } else {
                verifyPinThen(activity) { navigateToCameraChecked(activity, deviceResponse, this, navExtras) }
            }
            return
        }

        if (skipPINVerification == true) {
            openDeviceScheme(deviceResponse, activity, navExtras)
        } else {
            verifyPinThen(activity) { openDeviceScheme(deviceResponse, activity, navExtras) }
        }
    }

    // Asks for the camera password before opening the device
    private fun navigateToCameraChecked(
        activity: FragmentActivity, deviceResponse: DeviceResponse, manager: OHNavigateManager,
        navExtras: Map<String, Any>?,
    ) {
        // The device opens only from the password dialog's callback. Hosts other than the two
        // supported types log a warning and nothing opens.
        when (activity) {
            is BaseActivity<*, *> -> activity.showDialogEnterPasswordCamera(deviceResponse) {
                openDeviceScheme(deviceResponse, activity, navExtras)
            }

            is OHFlutterActivity -> activity.showDialogEnterPasswordCamera(deviceResponse) {
                openDeviceScheme(deviceResponse, activity, navExtras)
            }

            else -> Timber.w("${manager.TAG} handleNavigateToCamera: Activity type not supported for showDialogEnterPasswordCamera")
        }
    }

    private fun openDeviceScheme(device: DeviceResponse, activity: FragmentActivity, navExtras: Map<String, Any>?) {
        // Passes an empty map when no extras were given, so handleDeviceScheme always gets a
        // non-null map.
        OHSchemeManager.instance.handleDeviceScheme(device, activity, navExtras ?: emptyMap())
    }

    private fun startCameraDetailActivity(
        activity: FragmentActivity,
        baseActivity: BaseActivity<*, *>?,
        deviceResponse: DeviceResponse?,
        timeStamp: Long?,
        notificationFrom: String,
    ) {
        // The bundle holds the device, the PlayBack page id as the start page, the timestamp only
        // when one is given, and the playback source string; it travels to CameraDetailActivity
        // under "KEY_BUNDLE".
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", deviceResponse)
            putInt("KEY_CAMERA_HOME_PAGE", CameraFragmentNavigate.PlayBack.fragmentId)
            timeStamp?.let { putLong(Constant.KeyBundle.TimeStamp.key, it) }
            putString(Constant.KeyBundle.NotificationFrom.key, notificationFrom)
        }
        val navigateTo = Intent(activity, CameraDetailActivity::class.java)
        navigateTo.putExtra("KEY_BUNDLE", bundle)
        // The launcher is used when a BaseActivity was found, otherwise a plain start from the
        // given activity.
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(navigateTo)
        } else {
            activity.startActivity(navigateTo)
        }
    }

    /**
     * Opens DetailCameraActivity rather than CameraDetailActivity, carrying only the device and no
     * start page; navigateToKHJCamera leads here.
     */
    internal fun navigateToDetailCamera(device: DeviceResponse) {
        val currentActivity = getTopActivity() ?: return
        val baseActivity = getBaseActivityOrNull()
        val bundle = Bundle().apply {
            putParcelable("KEY_SEND_CAMERA", device)
        }
        val intent = Intent(currentActivity, DetailCameraActivity::class.java)
        intent.putExtra("KEY_BUNDLE", bundle)
        if (baseActivity != null) {
            baseActivity.launchSomeActivity.launch(intent)
        } else {
            currentActivity.startActivity(intent)
        }
    }

    // MARK: - Main Activity
    fun navigateToMainActivity(bundle: Bundle? = null, refreshDevices: Boolean = true) {
        val currentActivity = getTopActivity() ?: return
        // The caller's bundle is reused and changed in place, so KEY_REFRESH_DEVICES also appears
        // in the bundle the caller still holds.
        val activityData = bundle ?: Bundle()
        activityData.putBoolean("KEY_REFRESH_DEVICES", refreshDevices)

        val intent = Intent(currentActivity, FlutterMainActivity::class.java).apply {
            putExtra("KEY_BUNDLE", activityData)
            // NEW_TASK together with CLEAR_TASK clears the whole task, so the main activity
            // becomes the only screen; finishing the caller as well makes sure it is gone even if
            // the flags do not take effect.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }

    fun navigateToSearchActivity(bundle: Bundle? = null, refreshDevices: Boolean = true) {
        val currentActivity = getTopActivity() ?: return
        // Starts the search screen on top of the current activity without finishing it.
        val intent = Intent(currentActivity, HomeSearchActivity::class.java)
        currentActivity.startActivity(intent)
    }

    fun navigateToMainTab(tab: OHMainTab) {
        // The tab request is sent first, so if the main Flutter activity is already in front
        // nothing more is needed. From any other screen the main activity is started without a
        // device refresh. Example: called from the settings screen, the task is cleared and the
        // main screen opens showing the requested tab.
        OHUIBundleManager.getInstance().sendOpenMainTab(tab)
        val currentActivity = getTopActivity()
        if (currentActivity == null || currentActivity is FlutterMainActivity) return
        navigateToMainActivity(refreshDevices = false)
    }

    // MARK: - Homes
    fun navigateToAddNewHome(deeplinkData: OHSchemeData) {
        val currentActivity = getTopActivity() ?: return
        // Starts AddNewHomeActivity with no extras, over the current activity.
        currentActivity.startActivity(Intent(currentActivity, AddNewHomeActivity::class.java))
    }

    // MARK: - Add Device
    fun navigateToAddDevice() {
        // Hands the add-device flow to OHUIBundleManager with the category activity class; no top
        // activity lookup happens here.
        OHUIBundleManager.getInstance().openAddDeviceWithChildTypes(OHUICategoryActivity::class.java, false)
    }

    // MARK: - Share Devices
    fun navigateToShareDevices(deeplinkData: OHSchemeData) {
        // A link without a payload is ignored.
        val encryptedString = deeplinkData.data ?: return
        // The payload may be percent-encoded; if decoding throws, the raw string goes to
        // decryption instead.
        val decodedString = try {
            Uri.decode(encryptedString)
        } catch (e: Exception) {
            encryptedString
        }

        try {
            // Decryption and both parses sit in one try, so any failure is only logged at debug
            // level and no screen opens.
            val decryptedJson = CryptoAES.decryptAes(decodedString)
            Timber.d("$TAG navigateToShareDevices decrypted $decryptedJson")
            val gson = Gson()

            // The decrypted JSON is read first as a generic map because the device list sits under
            // the "devices" key.
            val mapType = object : TypeToken<Map<String, Any>>() {}.type
            val rootMap: Map<String, Any> = gson.fromJson(decryptedJson, mapType)

            Timber.d("$TAG navigateToShareDevices rootMap $rootMap")

            // That subtree is written back to JSON and parsed again with a TypeToken, which gives
            // Gson the element type so each entry becomes a DeviceResponse.
            val devicesJson = gson.toJson(rootMap["devices"])
            Timber.d("$TAG navigateToShareDevices devicesJson $devicesJson")

            val listType = object : TypeToken<List<DeviceResponse>>() {}.type
            val listDevices: List<DeviceResponse> = gson.fromJson(devicesJson, listType)

            val firstDevice = listDevices.firstOrNull()
            Timber.d("Check devices: ${firstDevice?.name}")

            // With a host present, every parsed device is passed under "KEY_SEND_DEVICE"; an empty
            // list still opens the sharing screen.
            val currentActivity = getTopActivity()
            currentActivity?.let {
                val intent = Intent(it, AddMemberFamilyShareActivity::class.java).apply {
                    putParcelableArrayListExtra(
                        "KEY_SEND_DEVICE", ArrayList(listDevices)
                    )
                }
                it.startActivity(intent)
            }

        } catch (e: Exception) {
            Timber.d(e, "L\u1ed7i x\u1eed l\u00fd Deeplink Share")
        }
    }

    // MARK: - Members
    fun navigateToAddMember(deeplinkData: OHSchemeData) {
        // Needs a host before anything is decoded; otherwise the link is dropped.
        val currentActivity = getTopActivity() ?: return

        // runCatching turns any failure in decoding or decrypting into a null name, and parse
        // errors are caught inside as well, so the screen still opens with whatever is known.
        val homeName: String? = runCatching {
            val decryptedHome = CryptoAES.decryptAes(Uri.decode(deeplinkData.data))
            val homeResponse = try {
                Gson().fromJson(decryptedHome?.trim(), HomeResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            homeResponse?.name
        }.getOrNull()
        // The home id comes from the scheme data itself, not from the encrypted payload.
        val homeId: Long? = deeplinkData.homeId
        OneHomeLogger.logInfo("navigateToAddMember: deeplink homeId=$homeId, homeName=$homeName, params=${deeplinkData.parameters.keys}")
        val intent = Intent(currentActivity, AddMemberFamilyShareActivity::class.java).apply {
            // Each extra is added only when present, so the receiving screen sees a missing key
            // rather than a null value.
            homeId?.let { putExtra("KEY_HOME_ID", it) }
            homeName?.let { putExtra("KEY_HOME_NAME", it) }
        }
        currentActivity.startActivity(intent)
    }

    fun navigateToMemberDetail(data: OHSchemeData) {
        val currentActivity = getTopActivity() ?: return
        // If decoding throws, the raw payload is used for decryption instead.
        val encryptedString = try {
            Uri.decode(data.data)
        } catch (e: Exception) {
            data.data
        }
        try {
            val decryptedJson = CryptoAES.decryptAes(encryptedString)
            val member = try {
                Gson().fromJson(decryptedJson?.trim(), MemberSharedResponse::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A payload that does not parse as a member shows nothing and gives no message.
            if (member != null) {
                val id = member.id
                // The scheme's home id wins; otherwise the member's home id is used only when it
                // is positive. Example: scheme id null and member home id 0 gives null; member
                // home id 12 gives 12.
                val homeId = data.homeId ?: member.homeId?.toLong()?.takeIf { it > 0L }
                OneHomeLogger.logInfo("navigateToMemberDetail: deeplink homeId=${data.homeId}, member homeId=${member.homeId}, used homeId=$homeId, memberId=$id")
                // Opens the member detail fragment over the host with the chosen ids.
                addFragment(currentActivity, DetailMemberSharingFragment.newInstance(id, homeId))
            }
        } catch (e: Exception) {
            Timber.d(e, "L\u1ed7i x\u1eed l\u00fd Deeplink Share")
        }
    }

    // MARK: - Gateway
    fun navigateToGateway(
        id: Long? = null, device: DeviceResponse? = null, navExtras: Map<String, Any> = emptyMap(),
    ) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        // Work runs in the top activity's lifecycleScope, so a fetch still in flight is cancelled
        // if that activity is destroyed.
        currentActivity.lifecycleScope.launch {
            // A passed device is used as it is; otherwise it is fetched by id, and a failed fetch
            // ends the coroutine with no message. The device routes below use the same fetch.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            // The offline check runs even for a device passed in by the caller.
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, navExtras)
        }
    }

    // MARK: - Camera
    fun navigateToCamera(
        id: Long? = null, uid: Long? = null, skipPINVerification: Boolean? = null,
        navExtras: Map<String, Any>? = null, deviceResponse: DeviceResponse? = null,
    ) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // The id is preferred and the uid is used only when the id is null.
            val detail = deviceResponse ?: getDetailDeviceById(id ?: uid).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            // Camera devices then go through the lock, PIN and camera-password steps instead of
            // opening directly.
            navigateToDeviceWithPin(detail, navExtras, skipPINVerification)
        }
    }

    // MARK: - IR Remote
    fun navigateToIRRemote(idIRRemote: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        // Unlike the other device routes, an id is required up front, taken from the argument or
        // the passed device; without one the method returns before launching.
        val id = idIRRemote ?: device?.id ?: run {
            return
        }
        currentActivity.lifecycleScope.launch {
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - KHJ Camera
    fun navigateToKHJCamera(id: Long? = null, uid: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            val detail = device ?: getDetailDeviceById(id ?: uid).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            // This route opens DetailCameraActivity after the offline check, with no PIN or
            // password step.
            navigateToDetailCamera(detail)
        }
    }

    // MARK: - IR Blaster
    fun navigateToIRBlaster(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            // Same fetch, offline check and scheme hand-off as the gateway route, without extras.
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Scene Switch
    fun navigateToSceneSwitch(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            // Same fetch, offline check and scheme hand-off as the gateway route, without extras.
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Smart Lock
    fun navigateToSmartLock(
        id: Long? = null, device: DeviceResponse? = null,
        remoteUnlock: NotificationResponse? = null,
    ) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            // The lock is opened through the scheme manager like other devices; no notification
            // data is passed along.
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Camera Playback
    fun navigateToCameraPlayback(
        id: Long? = null, uid: Long? = null, cloud: Int? = null, timeStamp: Long? = null,
        homePage: Int? = null, deviceResponse: DeviceResponse? = null,
    ) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // The id is preferred over the uid for the fetch, as in the camera route.
            val detail = deviceResponse ?: getDetailDeviceById(id ?: uid).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            navigateToCameraPlaybackChecked(cloud, timeStamp, detail)
        }
    }

    internal fun navigateToCameraPlaybackChecked(
        cloud: Int?,
        timeStamp: Long?,
        devicePlayback: DeviceResponse?,
    ) {
        // Reads the top activity itself instead of taking one, so the dialog lands on whatever is
        // in front when this runs.
        val activity = getTopActivity() ?: return
        val baseActivity = getBaseActivityOrNull()
        // A fresh preferences wrapper and data manager are built per call; they back the lock
        // timer below and the password dialog.
        val prefs = AppPreferenceImpl(activity)
        val dataManager = DataManagerImpl(prefs)

        // Only cloud == 0 selects the cloud source; any other value, including null, selects the
        // SD card. Example: cloud = 1 gives SD.
        val notificationFrom =
            if (cloud == 0) NotificationStartFrom.Cloud.place else NotificationStartFrom.SD.place
        val idDevicePlayback = devicePlayback?.id
        val uidPlayback = devicePlayback?.uid?.toLongOrNull()

        // Only a null passwordView skips the dialog; an empty string still goes through the lock
        // check and the password prompt.
        if (devicePlayback?.passwordView == null) {
            startCameraDetailActivity(activity, baseActivity, devicePlayback, timeStamp, notificationFrom)
            return
        }

        // The lock timer is keyed by the device id, or by the uid parsed as a number when the id
        // is null; with neither, nothing opens.
        val deviceId = idDevicePlayback ?: uidPlayback ?: return
        val lastHitTime = dataManager.getUnlockDurationCountdown(deviceId)
        // Example: a lock stored 2 minutes ago gives a diff of 120000 ms, under 300000, so the
        // locked toast shows and nothing opens; after 6 minutes the dialog appears. A stored 0
        // means no lock was recorded.
        val diff = System.currentTimeMillis() - lastHitTime

        // The device stays locked for five minutes after too many wrong passwords
        if (lastHitTime != 0L && diff < TimeUnit.MINUTES.toMillis(5)) {
            activity.showToast(
                getLocalizedString(activity, R.string.device_force_locked)
            )
            return
        }

        // The dialog gets the same data manager as the lock check above; its errors show as toasts
        // and its success callback opens the camera detail screen with the same playback
        // arguments.
        DialogView.showCameraPasswordDialog(
            activity,
            deviceResponse = devicePlayback,
            dataManager = dataManager,
            showToastError = { message ->
                showToastMessage(activity, message)
            },
            openCamera = {
                startCameraDetailActivity(activity, baseActivity, devicePlayback, timeStamp, notificationFrom)
            },
            openLoginPw = { }
        )
    }

    // MARK: - Temperature & Humidity Sensor
    fun navigateToTempHumiSensor(id: Long? = null, deviceResponse: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = deviceResponse ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Detail Curtain
    fun navigateToDetailCurtain(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Detail Light
    fun navigateToDetailLight(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Update Firmware
    fun navigateToUpdateFirmware(deviceId: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // The firmware screen is reached through the scheme manager with the device, after the
            // usual offline check.
            val detail = device ?: getDetailDeviceById(deviceId).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Device Pass-through
    fun navigateToDevice(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // General route for any device: the scheme manager picks the screen from the device
            // itself.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Device Setting Pass-through
    fun navigateToDeviceSetting(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // Settings go through the same scheme hand-off as the device route, with no extras
            // marking a settings page.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - ONT MESH
    fun navigateToDetailONTMESH(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Smart Plug
    fun navigateToSmartPlug(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Zigbee Repeater
    fun navigateToZigbeeRepeater(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Tuya Panel
    fun navigateToTuyaPanel(deviceEui: String? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        // An EUI is required, taken from the passed device first and then from the argument;
        // without one the method returns before launching.
        val mac: String = device?.deviceEui ?: deviceEui ?: return
        currentActivity.lifecycleScope.launch {
            // There is no fetch on this route: only a device passed in is opened, and the
            // coroutine ends when it is null.
            val detail = device ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Smart Switch
    fun navigateToSmartSwitch(id: Long? = null, device: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = device ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Detail Sensor
    fun navigateToDetailSensor(id: Long? = null, deviceResponse: DeviceResponse? = null) {
        val currentActivity = getTopActivity() ?: return
        getBaseActivityOrNull()
        currentActivity.lifecycleScope.launch {
            // Same fetch, offline check and scheme hand-off as the gateway route.
            val detail = deviceResponse ?: getDetailDeviceById(id).getOrNull() ?: return@launch
            if (tryShowOfflineWarningAndBlock(currentActivity, detail)) return@launch
            openDeviceScheme(detail, currentActivity, null)
        }
    }

    // MARK: - Scenes
    fun openAppUiBundleScenes() {
        // Scene, room, history, device and default pages are opened by OHAppUIBundleManager
        // without a top activity lookup.
        OHAppUIBundleManager.getInstance().openScenes()
    }

    // MARK: - Rooms
    fun openAppUiBundleRooms() {
        OHAppUIBundleManager.getInstance().openRooms()
    }

    fun navigateToRoom(data: OHSchemeData) {
        // The room payload is decoded with the same fallback to the raw string.
        val decodeRoom = try {
            Uri.decode(data.data)
        } catch (e: Exception) {
            data.data
        }
        val decryptedRoomJson = CryptoAES.decryptAes(decodeRoom)
        // A payload that fails to parse gives null, and openRoom is still called, with a null id
        // and a null room.
        val roomID = try {
            Gson().fromJson(decryptedRoomJson?.trim(), RoomResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        OHAppUIBundleManager.getInstance().openRoom(roomID?.id, roomID)
    }

    // MARK: - History
    fun openAppUiBundleHistory() {
        OHAppUIBundleManager.getInstance().openHistory()
    }

    // MARK: - Devices
    fun openAppUiBundleDevices() {
        OHAppUIBundleManager.getInstance().openDevices()
    }

    // MARK: - Default
    fun openAppUiBundleDefault() {
        OHAppUIBundleManager.getInstance().openDefaultPage()
    }

    // MARK: - Notification Detail
    fun navigateToNotificationDetail(
        id: String,
        notification: NotificationResponse? = null,
        showError: Boolean = false,
    ) {
        val activity = getTopActivity() ?: return
        activity.lifecycleScope.launch {
            // The server copy is preferred; the passed notification is used only when the fetch
            // fails or returns nothing.
            val fetched = getDetailNotification(id).getOrNull()
            val merged = fetched ?: notification
            if (merged != null) {
                merged.contents?.let {
                    // When the chosen copy has contents but no data, the data is borrowed from the
                    // passed notification. Example: the server copy has contents with null data
                    // and the passed one has data, so the merged copy carries the passed data.
                    if (it.data == null) {
                        it.data = notification?.contents?.data
                    }
                }
                OHNavigateNotification.instance.navigateToNotificationDetail(merged)
            } else {
                // The error toast appears only when asked for and neither copy is available;
                // otherwise the failure is silent.
                if (showError) {
                    showToastMessage(
                        activity,
                        getLocalizedString(activity, R.string.error_has_occurred),
                    )
                }
            }
        }
    }

    // MARK: - Notification Screens
    fun navigateToNotification() {
        val activity = getTopActivity() ?: return
        val intent = Intent(activity, NotificationActivity::class.java)
        // Same launcher-or-startActivity choice as the other simple screens.
        if (activity is BaseActivity<*, *>) {
            activity.launchSomeActivity.launch(intent)
        } else {
            activity.startActivity(intent)
        }
    }

    fun navigateToFirmwareNotification(policyId: Long) {
        val activity = getTopActivity() ?: return
        val bundle = Bundle().apply {
            // The policy id travels in a bundle under "KEY_BUNDLE"; this screen is always started
            // with startActivity, even from a BaseActivity.
            putLong("policy_id", policyId)
        }
        activity.startActivity(
            Intent(activity, DetailNotificationFirmwareActivity::class.java).apply {
                putExtra("KEY_BUNDLE", bundle)
            },
        )
    }

    // MARK: - App Settings Screens
    fun openAppUiBundleSettings() {
        OHAppUIBundleManager.getInstance().openSettings()
    }

    // MARK: - Voice Call
    fun navigateToCameraVoice(deviceId: Long?, timeoutAt: Long?) {
        val activity = getTopActivity()
        // Does nothing when the voice call screen is already on top, so a second call screen is
        // not stacked on the first.
        if (activity == null || activity is OHUIVoiceCallActivity) return

        activity.lifecycleScope.launch {
            val deviceResult = getDetailDeviceById(deviceId)
            // A failed device fetch shows a generic error toast; a successful one opens the voice
            // page with the device and the timeout value.
            if (deviceResult.isFailure) {
                showToastMessage(
                    activity,
                    getLocalizedString(activity, R.string.error_has_occurred),
                )
                return@launch
            }
            val deviceResponse = deviceResult.getOrNull() ?: return@launch
            OHAppUIBundleManager.getInstance().openCameraVoice(deviceResponse, timeoutAt)
        }
    }

    // MARK: - Feedback
    fun navigateToFeedback(device: DeviceResponse? = null) {
        // Opens feedback through OHAppUIBundleManager, with or without a device.
        OHAppUIBundleManager.getInstance().openFeedback(device)
    }

    // MARK: - Verify Pin Then Open Flutter Page
    fun verifyPinThenOpenFlutterPage() {
        val activity = getTopActivity() ?: return
        // Without a view model from the top activity, nothing happens; there is no holder fallback
        // here, unlike verifyPinThen.
        val vm = getActivityViewModel(activity) ?: return
        // The Flutter page opens only from the PIN callback, on the activity that was on top when
        // the check began.
        vm.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
            OHAppUIBundleManager.getInstance().openFlutterPage(activity)
        }
    }

    // MARK: - Actual Open Pin View
    fun verifyPinThen(activity: FragmentActivity, action: () -> Unit) {
        // Three outcomes: the activity's view model runs the check, else the holder's PIN manager
        // does, else a warning is logged and the action never runs.
        val vm = getActivityViewModel(activity)
        if (vm != null) {
            vm.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) {
                action()
            }
            return
        }
        // Fallback for hosts without a view model, such as a plain FragmentActivity.
        val pinManager = PinCodeManagerHolder.pinManager
        if (pinManager == null) {
            Timber.w("$TAG verifyPinThen: no viewModel and no PinCodeManagerHolder instance")
            return
        }
        // MainScope runs on the main dispatcher and no lifecycle cancels it, so the check goes on
        // even if the activity is destroyed meanwhile.
        MainScope().launch {
            pinManager.verifyPinCodeWithType(Constant.PINCode.TypePINCode.VERIFY_PIN_CODE_THEN_OPEN_ACTIVITY) { action() }
        }
    }

    companion object {
        /**
         * Built on first access; SYNCHRONIZED makes concurrent first reads from several threads
         * share one instance.
         */
        val instance: OHNavigateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OHNavigateManager()
        }
    }
}
