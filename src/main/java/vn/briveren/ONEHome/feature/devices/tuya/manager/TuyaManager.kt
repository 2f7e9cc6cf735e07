/*
 * Keeps one TuyaControlManager per device key and passes pairing, login, token, search and camera
 * calls on to TuyaBehavior, while calling ThingHomeSdk directly for unbinding devices, opening
 * panels, watching removals and switching language. Login runs loginTuya, which uses either the
 * given user or the user read from the local database, then loginWithUser, which picks a home id,
 * then loginTuyaManagerWithHome, which hands the returned device beans to updateDevices. Opening a
 * panel runs openTuyaUi, getDeviceBean with retries, proceedOpenUITuya, then
 * openUITuyaWithHiddenFeature, which calls goPanel and starts a removal watcher for the device.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.os.ThingOSDevice
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.MicroContext
import com.calverex.smart.dynamic.resource.AppConfigurationSwitchUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.panel.base.activity.ThingRCTSmartPanelActivity
import com.calverex.smart.panelcaller.api.AbsPanelCallerService
import com.calverex.smart.sdk.api.IDeviceListener
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.ProductPanelInfoBean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.mapper.UserNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.UserResponse
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.manager.OHActivityManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaManager @Inject constructor(
    private val tuyaBehavior: TuyaBehavior,
    private val appDatabase: AppDatabase,
    private val userNetworkMapper: UserNetworkMapper,
    private val dataManager: DataManager,
) {
    /**
     * Keyed by device EUI from addDevices or by device id from addDevice. A key holds at most one
     * manager, since both add methods skip keys already present. Each manager's listener is
     * unregistered before its entry leaves the map.
     */
    private val tuyaControlManagers = hashMapOf<String, TuyaControlManager>()
    /**
     * One ThingOSDevice per device id. An entry leaves this map only when setTuyaDeviceListener
     * replaces it for the same id.
     */
    private val deviceRemovalWatchers = hashMapOf<String, ThingOSDevice>()
    /**
     * Holds the local-user database subscription started by loginTuyaByLocalUser.
     */
    private val disposables = CompositeDisposable()

    fun clearManagers() {
        // Each listener is unregistered before the map is emptied, so no dropped manager keeps
        // receiving device callbacks.
        tuyaControlManagers.forEach { (_, manager) ->
            manager.unregisterListener()
        }
        tuyaControlManagers.clear()
    }

    fun resetPairing() {
        tuyaBehavior.resetPairing()
    }

    fun removeManager(deviceEui: String) {
        // An unknown EUI makes both steps do nothing. The listener is unregistered before the
        // entry is dropped.
        tuyaControlManagers[deviceEui]?.unregisterListener()
        tuyaControlManagers.remove(deviceEui)
    }

    fun removeManagers(euiList: List<String>) {
        if (euiList.isNotEmpty()) {
            euiList.forEach {
                removeManager(it)
            }
        }
    }

    /** Unbinds the device from the Tuya home and drops its manager. */
    fun removeDevice(devId: String?) {
        // Null or empty ids return before touching the map or the SDK. The manager is dropped
        // before the unbind request, and the unbind result is only logged.
        if (devId.isNullOrEmpty()) return
        removeManager(devId)
        ThingHomeSdk.newDeviceInstance(devId).removeDevice(object : IResultCallback {
            override fun onSuccess() {
                Timber.d("Remove tuya device success")
            }

            override fun onError(code: String?, error: String?) {
                Timber.d("Remove tuya device failed: message: $error, code: $code")
            }
        })
    }

    fun getActivatorToken(tuyaHomeId: Long, activatorToken: (Boolean) -> Unit) {
        tuyaBehavior.getActivatorToken(tuyaHomeId, activatorToken)
    }

    fun getDeviceDpStates(deviceEui: String?): LinkedHashMap<String, Boolean>? {
        // A null or unknown EUI gives null rather than an empty map.
        return tuyaControlManagers[deviceEui]?.getDpStates()
    }

    fun fetchTuyaDevices(
        homeId: Long,
        onSuccess: (String, Map<String, Any?>) -> Unit,
        onError: (String) -> Unit,
    ) {
        tuyaBehavior.fetchDevices(
            homeId = homeId,
            onSuccess = { deviceId, data ->
                onSuccess(deviceId, data)
            },
            onError = onError
        )
    }

    fun loginWithToken(token: String, onSuccess: (JSONObject) -> Unit, onError: (Error) -> Unit) {
        tuyaBehavior.loginWithToken(token, onSuccess, onError)
    }

    fun currentToken(): String? {
        return tuyaBehavior.currentToken
    }

    /** The Tuya account the SDK is logged in with, or null before a login. */
    val currentUser: User?
        get() = ThingHomeSdk.getUserInstance().getUser()

    fun deviceName(deviceEui: String?): String? {
        return tuyaControlManagers[deviceEui]?.getDeviceName()
    }

    fun observeDeviceRemoval(devId: String, deviceBean: DeviceBean?) {
        // The panel activity is finished only when the removed id equals deviceBean.devId and the
        // current activity is the SDK panel activity. With a null deviceBean, this matches only a
        // removal reported with a null id.
        setTuyaDeviceListener(devId) {
            val currentActivity = OHActivityManager.getInstance().currentActivity
            val fragmentActivity = currentActivity as? FragmentActivity
            if (deviceBean?.devId == it && fragmentActivity is ThingRCTSmartPanelActivity) {
                OHActivityManager.getInstance().finishCurrentActivity()
            }
        }
    }

    fun initTuya(oneHomeApplication: OneHomeApplication) {
        // The activator is set up first. The need-login hook reruns loginTuya with no user, so
        // that login reads the stored local user. The saved language is applied last.
        tuyaBehavior.initActivator(oneHomeApplication)

        ThingHomeSdk.setOnNeedLoginListener {
            OneHomeLogger.log("SetOnNeedLoginListener")
            loginTuya()
        }

        setLanguage()
    }

    fun refreshToken(token: String, onSuccess: () -> Unit, onError: (Error) -> Unit) {
        tuyaBehavior.refreshToken(token, onSuccess, onError)
    }


    fun loginTuya(
        user: UserResponse? = null,
        loginAccount: ((Boolean, List<DeviceBean>?) -> Unit)? = null
    ) {

        // A given UserResponse is mapped and logged in at once. Without one, the user is loaded
        // from the local database instead.
        if (user != null) {
            OneHomeLogger.log("LoginTuya with user is not null")
            return loginWithUser(userNetworkMapper.mapToEntity(user), loginAccount)
        }

        loginTuyaByLocalUser(loginAccount = loginAccount)
    }

    private fun loginTuyaByLocalUser(
        loginAccount: ((Boolean, List<DeviceBean>?) -> Unit)? = null
    ) {
        OneHomeLogger.log("LoginTuyaByLocalUser")
        disposables.add(
            appDatabase.userDao().getUser().subscribeOn(Schedulers.io()).subscribe({
                OneHomeLogger.logInfo("LoginTuyaByLocalUser Start $it")
                if (it != null) {
                    loginWithUser(it, loginAccount)
                }
            }, {
                OneHomeLogger.log("LoginTuyaByLocalUser throw $it")
            })
        )
    }

    fun loginTuyaManagerWithHome(
        user: UserLocal,
        homeIdTuya: Long?,
        loginAccount: ((Boolean, List<DeviceBean>?) -> Unit)? = null
    ) {
        OneHomeLogger.log("loginTuyaManager with homeIdTuya: $homeIdTuya ")

        // The caller's callback runs before updateDevices, so managers get the new beans after it
        // returns. On failure the managers are left as they were.
        tuyaBehavior.loginAccount(user, homeIdTuya) { success, deviceBeans ->
            loginAccount?.invoke(success, deviceBeans)
            if (success)
                updateDevices(deviceBeans)
        }
    }

    fun initTuyaSdk(oneHomeApplication: OneHomeApplication) {
        tuyaBehavior.initSdk(oneHomeApplication)
    }

    fun stopSearchDevices() {
        tuyaBehavior.stopSearch()
    }

    fun openTuyaUi(activity: Activity, devId: String) {
        // The bean may still be null after the retries. proceedOpenUITuya then asks for panel info
        // with null product id and version.
        getDeviceBean(devId,
            onResult = {
                proceedOpenUITuya(activity, devId, it)
            })
    }

    fun loginWithUser(
        user: UserLocal,
        loginAccount: ((Boolean, List<DeviceBean>?) -> Unit)?
    ) {
        // A stored shared home id wins over the user's own home id, and -1 means none is stored.
        // For example, stored 42 logs into home 42, while -1 falls back to user.homeIdTuya, which
        // may itself be null.
        val sharedTuyaHomeId = dataManager.getSharedTuyaHomeId().let {
            if (it == -1L) null else it
        }
        return loginTuyaManagerWithHome(user, sharedTuyaHomeId ?: user.homeIdTuya, loginAccount)
    }

    private fun proceedOpenUITuya(
        activity: Activity,
        devId: String,
        deviceBean: DeviceBean?
    ) {
        val uiInfo =
            if (deviceBean != null && deviceBean.productBean != null) deviceBean.productBean.uiInfo else null

        OneHomeLogger.log("proceedOpenUITuya uiInfo ${Gson().toJson(uiInfo)}")
        // uiInfoType is null when the bean, its product or its uiInfo is missing. Any non-null
        // type skips the panel info fetch and opens the panel at once.
        val uiInfoType = if (deviceBean != null && deviceBean.productBean != null && deviceBean.productBean.uiInfo != null) deviceBean.productBean.uiInfo.type else null

        val mPlugin: IThingDevicePlugin =
            PluginManager.service(IThingDevicePlugin::class.java)
        if (uiInfoType != null) {
            openUITuyaWithHiddenFeature(activity, devId)
        } else {
            // Without a UI type, panel info is fetched by product id and version, then stored
            // under the product id before the panel opens. On error the panel still opens with
            // whatever the SDK already holds.
            mPlugin.thingSmartDeviceInstance.getProductPanelInfoBean(deviceBean?.productId, deviceBean?.productVer, object :
                IThingDataCallback<ProductPanelInfoBean> {
                override fun onSuccess(result: ProductPanelInfoBean) {
                    OneHomeLogger.log("TuyaManager: proceedOpenUITuya onSuccess")
                    mPlugin.thingSmartDeviceInstance.putDeviceProductPanelInfoBean(deviceBean?.getProductId(), result)
                    openUITuyaWithHiddenFeature(activity, devId)
                }
                override fun onError(errorCode: String, errorMessage: String) {
                    OneHomeLogger.log("TuyaManager: proceedOpenUITuya error $errorCode $errorMessage")
                    openUITuyaWithHiddenFeature(activity, devId)
                }
            });
        }
    }

    /**
     * @param activity Current activity
     * @param devId Tuya device id
     */
    fun openUITuyaWithHiddenFeature(activity: Activity, devId: String) {
        // The language is reapplied first, so the panel opens in the app's current language.
        setLanguage()
        val mPlugin: IThingDevicePlugin = PluginManager.service(IThingDevicePlugin::class.java)
        val panelCallerService = MicroContext.getServiceManager().findServiceByInterface<AbsPanelCallerService>(AbsPanelCallerService::class.java.name)
        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        val productPanelInfoBean = mPlugin.thingSmartDeviceInstance.getDeviceProductPanelInfoBeanByVer(deviceBean?.productId, deviceBean?.productVer)
        val hasProductPanelInfoBean = productPanelInfoBean != null
        if (deviceBean?.productBean != null) {
            val panelConfig: MutableMap<String, Any>?
            if (!hasProductPanelInfoBean) {
                panelConfig = deviceBean.panelConfig
                val productPanelInfoBeanTmp = ProductPanelInfoBean()
                productPanelInfoBeanTmp.panelConfig = deviceBean.panelConfig
                productPanelInfoBeanTmp.id = deviceBean.productBean.id
                productPanelInfoBeanTmp.uiInfo = deviceBean.productBean.uiInfo
                val time = deviceBean.productBean?.i18nTime
                if (time != null) productPanelInfoBeanTmp.i18nTime = time
                productPanelInfoBeanTmp.productVer = deviceBean.productBean.productVer
                mPlugin.thingSmartDeviceInstance.putDeviceProductPanelInfoBean(deviceBean.productId, productPanelInfoBeanTmp)
            } else {
                // Otherwise the stored info's panelConfig is read again, and it can be null.
                panelConfig = mPlugin.thingSmartDeviceInstance.getDeviceProductPanelInfoBeanByVer(deviceBean.productId, deviceBean.productVer)?.panelConfig
            }
            // The fun entry is reused when it is a map; otherwise a new empty map is used.
            val funConf = panelConfig?.get("fun")
            val funConfMap: MutableMap<String, Any> =
                if (funConf is MutableMap<*, *>) funConf as MutableMap<String, Any> else mutableMapOf()
            // linkageModule is set to off only when the map is empty or already has that key. A
            // map such as {a=1}, which is not empty and lacks the key, is left unchanged.
            if (funConfMap.isEmpty() || funConfMap.contains("linkageModule")) funConfMap["linkageModule"] = "off"
            // Writing back matters when fun was absent or not a map, because the new map is
            // attached nowhere else. With a null panelConfig there is nothing to write into.
            if (panelConfig != null) {
                panelConfig["fun"] = funConfMap
            }
        }
        OneHomeLogger.log("TuyaManager: openUITuyaWithHiddenFeature")
        // goPanel runs even when deviceBean is null or has no product. The removal watcher for
        // devId is registered after the panel is requested.
        panelCallerService.goPanel(activity, deviceBean)
        observeDeviceRemoval(devId, deviceBean)
    }

    fun saveCamera(camera: DeviceResponse) {
        tuyaBehavior.saveCamera(camera)
    }


    fun renameDevice(
        deviceEui: String?,
        newName: String,
        onErrorRename: (String) -> Unit = { },
        onSuccessRename: () -> Unit,
    ) {
        // Both failures report through onErrorRename and return without calling the SDK. A device
        // can be renamed only if addDevice or addDevices created its manager.
        if (deviceEui.isNullOrEmpty()) {
            onErrorRename("Tuya device ID is empty")
            return
        }

        val tuyaControlManager = tuyaControlManagers[deviceEui]
        if (tuyaControlManager == null) {
            onErrorRename("Tuya device manager is not available")
            return
        }

        tuyaControlManager.renameDevice(newName, onSuccessRename, onErrorRename)
    }

    fun stopPairing() {
        tuyaBehavior.stopPairing()
    }

    fun getDeviceBean(
        devId: String?,
        retryCount: Int = 0,
        maxRetry: Int = 3,
        onResult: (DeviceBean?) -> Unit,
    ) {
        // Retries are posted to the main looper 500 ms apart, while the first read runs on the
        // caller's thread. With the defaults, a bean that never appears is read at retryCount 0,
        // 1, 2 and 3, four reads over about 1.5 s, and then onResult gets null. onResult runs
        // once, either on the first non-null bean or after the last try.
        val handler = Handler(Looper.getMainLooper())

        val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(devId)
        OneHomeLogger.logDebug("retryGetDeviceBean $deviceBean")
        if (deviceBean == null && retryCount < maxRetry) {
            OneHomeLogger.log("retryGetDeviceBean retryCount $retryCount")
            handler.postDelayed({
                getDeviceBean(devId, retryCount + 1, maxRetry, onResult)
            }, 500)
        } else {
            onResult(deviceBean)
        }
    }

    fun activatePairing(
        wifiSSID: String?,
        wifiPassword: String?,
        context: Context?,
        pairMode: String?,
        activateTuyaDevicePairing: (Boolean, DeviceBean?, String?) -> Unit,
    ) {
        tuyaBehavior.activateTuyaDevice(
            wifiSSID,
            wifiPassword,
            context,
            pairMode,
        ) { success, deviceBean, msg ->
            activateTuyaDevicePairing(success, deviceBean, msg)
        }
    }

    /**
     * Each call makes a new device instance and registers a new listener, destroying the one made
     * earlier for the same device. Only removal events reach the caller.
     */
    fun setTuyaDeviceListener(devIdValue: String, onDeviceRemoved: (String?) -> Unit) {
        // Destroying the previous instance before creating a new one leaves only one live listener
        // per device id.
        deviceRemovalWatchers.remove(devIdValue)?.onDestroy()
        val thingOSDevice = ThingOSDevice.newDeviceInstance(devIdValue)
        deviceRemovalWatchers[devIdValue] = thingOSDevice

        val mIDeviceListener: IDeviceListener = object : IDeviceListener {

            override fun onDpUpdate(devId: String?, dpStr: MutableMap<String, Any>?) {
            }

            override fun onRemoved(devId: String?) {
                // Notify the caller that the device was removed
                onDeviceRemoved.invoke(devId)
            }

            override fun onStatusChanged(devId: String?, i: Boolean) {
            }

            override fun onNetworkStatusChanged(devId: String?, i: Boolean) {
            }

            override fun onDevInfoUpdate(devId: String?) {
            }
        }
        thingOSDevice.registerDeviceListener(mIDeviceListener)
    }

    fun setLanguage(lang: String? = null) {
        val language = dataManager.getLanguage()
        // The lang argument overrides the stored language, and an empty stored language falls back
        // to vi. The locale is set in place on the application resources' configuration, then
        // switchLanguage is called with the same context.
        val currentLanguage = if (language.isNullOrEmpty()) "vi" else language
        val context = OneHomeApplication.getNonNullInstance().applicationContext
        val config = context.resources.configuration
        config.setLocale(Locale(lang ?: currentLanguage))
        AppConfigurationSwitchUtil.switchLanguage(context)
    }

    fun addDevices(
        tuyaDevice: List<DeviceResponse>,
        manual: Boolean,
    ) {
        // map is used only for its side effects. Null or empty EUIs are skipped, and so are EUIs
        // already present, so an existing manager is neither replaced nor refreshed. Only manual
        // adds call refreshDevice at once.
        tuyaDevice.map { deviceResponse ->
            val eui = deviceResponse.deviceEui
            if (eui != null && eui.isNotEmpty()) {
                if (!tuyaControlManagers.containsKey(eui)) {
                    tuyaControlManagers[eui] = TuyaControlManager(eui, tuyaBehavior)
                    if (manual == true) {
                        tuyaControlManagers[eui]?.refreshDevice()
                    }
                }
            }
        }
        Timber.d("listTuyaManager.size => ${tuyaControlManagers.size}")
    }

    fun addDevice(devId: String?) {
        // Unlike addDevices, a newly created manager here is always refreshed, and an empty id is
        // not rejected.
        if (devId != null) {
            if (!tuyaControlManagers.containsKey(devId)) {
                tuyaControlManagers[devId] = TuyaControlManager(devId, tuyaBehavior)
                tuyaControlManagers[devId]?.refreshDevice()
            }
        }
    }

    /**
     * Starts device pairing through [TuyaBehavior]
     */
    fun startPairing(
        wifiSsid: String,
        wifiPassword: String,
        pairMode: String,
        homeId: Long,
        token: String?,
        networkSecurityConfig: Any?,
        onStepSuccess: ((OHTuyaPairConnectStep) -> Unit)?,
        onFail: ((String) -> Unit)?,
        onSuccess: (DeviceBean) -> Unit,
        onError: (String) -> Unit,
    ) {
        tuyaBehavior.startPairing(
            wifiSsid,
            wifiPassword,
            pairMode,
            homeId,
            token,
            networkSecurityConfig,
            onStepSuccess,
            onFail,
            onSuccess,
            onError,
        )
    }

    fun updateDevices(listDeviceBean: List<DeviceBean>?) {
        // Only devices that already have a manager are touched, and other beans in the list are
        // ignored. A null list or a null devId does nothing.
        listDeviceBean?.map {
            it.devId?.let { devId ->
                if (tuyaControlManagers.containsKey(devId)) {
                    // The listener is unregistered before it is registered again, so each manager
                    // keeps a single listener. The fresh bean is applied after that.
                    tuyaControlManagers[devId]?.unregisterListener()
                    tuyaControlManagers[devId]?.registerDevListener()
                    tuyaControlManagers[devId]?.updateDevice(it)
                }
            }
        }
    }

    fun disconnect() {
        tuyaBehavior.disconnect()
    }

    /** Signs the Calverex account out (on app logout). */
    fun logout(oneHomeApplication: OneHomeApplication) {
        tuyaBehavior.logoutTuyaAccount(oneHomeApplication)
    }

    fun pairDevice(
        device: JSONObject,
        wifiSsid: String,
        wifiPassword: String,
        homeId: Long,
        callback: (Boolean, DeviceBean?, String?) -> Unit
    ) {
        tuyaBehavior.pairDevice(device, wifiSsid, wifiPassword, homeId, callback)
    }

    fun searchDevices(timeout: Int, callback: (List<JSONObject>) -> Unit) {
        tuyaBehavior.searchDevices(timeout) { list: List<JSONObject> ->
            callback.invoke(list);
        }
    }

    fun release() {
        tuyaBehavior.release()
    }

    fun getDeviceState(deviceEui: String?): Boolean {
        // A null or unknown EUI reads as false, the same as an off state.
        return tuyaControlManagers[deviceEui]?.deviceState ?: false
    }

    fun isDeviceSleeping(deviceEui: String?): Boolean {
        // A device without a manager reads as not sleeping.
        return tuyaControlManagers[deviceEui]?.isDeviceSleeping() ?: false
    }

    fun setDeviceDp(deviceEui: String?, state: Boolean, dpsId: Int) {
        // A null EUI, or a device without a manager, drops the command without any error.
        deviceEui?.let { eui ->
            tuyaControlManagers[eui]?.setDeviceDp(state, dpsId)
        }
    }
}
