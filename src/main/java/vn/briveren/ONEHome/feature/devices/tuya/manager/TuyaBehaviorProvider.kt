/*
 * Wraps the home SDK for the app's device layer: it starts the SDK, logs the account in and joins
 * a home, pairs devices, sends datapoint commands and renames devices. Pairing starts in
 * startPairing, which saves the caller's callbacks and marks a run as active. It either uses the
 * given token or calls fetchDevices to get a security config and token first.
 * startPairingWithToken then builds an activator through activateTuyaDevice, whose listener
 * reports back. The isPairingFinished flag lets only the first outcome count, whether success,
 * failure or disconnect; each outcome clears the callbacks and calls resetPairing. pairToken,
 * securityConfig and tuyaHomeId are shared between the flows: later calls read what earlier calls
 * stored.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.content.Context
import android.util.Log
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.calverex.smart.android.user.api.IBooleanCallback
import com.calverex.smart.android.user.api.IGetQRDeviceInfoCallBack
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import com.calverex.smart.android.user.bean.QRDeviceInfoBean
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.api.service.RedirectService
import com.calverex.smart.call.module.api.util.callModuleScope
import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.builder.ActivatorBuilder
import com.calverex.smart.home.sdk.builder.ThingGwActivatorBuilder
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.mmkv.MMKV
import com.calverex.smart.optimus.sdk.ThingOptimusSdk
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingActivator
import com.calverex.smart.sdk.api.IThingActivatorGetToken
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.api.IThingSmartActivatorListener
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.enums.ActivatorModelEnum
import com.calverex.smart.sdk.enums.ThingDevicePublishModeEnum
import com.calverex.smart.theme.ThingThemeInitializer
import com.calverex.smart.utils.FrescoManager
import com.calverex.smart.wrapper.api.ThingWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.tuya.BizBundleFamilyServiceImpl
import vn.briveren.ONEHome.feature.main.notification.manager.OHTuyaMessageManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaBehaviorProvider @Inject constructor() : TuyaBehavior {
    /**
     * Only stops the auto scan; a running activator and its callbacks are left to disconnect or
     * resetPairing.
     */
    override fun release() {
        OHAutoScanManager.stopScan()
    }

    // Pairing state
    private var pairToken: String? = null
    /**
     * Set only in joinHomeTuya, so refreshToken fails until a login has joined a home.
     */
    private var tuyaHomeId: Long? = null
    /**
     * Assigned anew by each activateTuyaDevice call; resetPairing checks isInitialized because
     * nothing is assigned before the first pairing.
     */
    private lateinit var tuyaActivator: IThingActivator
    /**
     * Raw config string passed to the AP/EZ builder; it comes from getDeviceSecurityConfigs, or
     * from a caller config accepted by toSecurityConfigString, and stays null until one arrives.
     */
    private var securityConfig: String? = null
    /**
     * These three callbacks are saved by startPairing and cleared when a run ends, so a late SDK
     * event finds nothing to call.
     */
    private var onStepCallback: ((OHTuyaPairConnectStep) -> Unit)? = null
    private var onFailCallback: ((String) -> Unit)? = null
    private var onErrorCallback: ((String) -> Unit)? = null
    /**
     * Starts true, so finishPairingWithError and the activator result handler do nothing before
     * startPairing sets it to false.
     */
    private var isPairingFinished: Boolean = true

    private fun clearPairingCallbacks() {
        onStepCallback = null
        onFailCallback = null
        onErrorCallback = null
    }

    /**
     * The caller's onFail runs first, then onError. onErrorCallback is copied out before the
     * callbacks are cleared so it can still run after resetPairing has stopped the activator.
     */
    private fun finishPairingWithError(message: String) {
        if (isPairingFinished) return
        isPairingFinished = true
        onFailCallback?.invoke(message)
        val err = onErrorCallback
        clearPairingCallbacks()
        resetPairing()
        err?.invoke(message)
    }

    /**
     * Success and error forward to the given callback and then stop the activator; step strings
     * are mapped to OHTuyaPairConnectStep for onStepCallback.
     */
    private fun createActivatorListener(
        activateTuyaDevicePairing: (Boolean, DeviceBean?, String?) -> Unit
    ): IThingSmartActivatorListener {
        return object : IThingSmartActivatorListener {
            override fun onActiveSuccess(devResp: DeviceBean?) {
                OneHomeLogger.logInfo("Activate Tuya success")
                XLog.d(devResp)
                // The activator is copied before the callback runs, so stop() reaches the
                // activator that raised the event even if the callback builds a new one.
                val activator = tuyaActivator
                activateTuyaDevicePairing(true, devResp, null)
                activator.stop()
            }

            override fun onError(errorCode: String?, errorMsg: String?) {
                OneHomeLogger.logDebug("Activate Tuya failed: $errorCode $errorMsg")
                val activator = tuyaActivator
                activateTuyaDevicePairing(false, null, errorMsg)
                activator.stop()
            }

            override fun onStep(step: String?, data: Any?) {
                OneHomeLogger.logInfo("$step --> $data")
                // Steps are lowercased first, so "FOUND" and "found" both give PHONE_CONNECT; a
                // null or unknown step is only logged.
                when (step?.lowercase()) {
                    "1", "found", "dev_find", "device_find" -> {
                        onStepCallback?.invoke(OHTuyaPairConnectStep.PHONE_CONNECT)
                    }

                    "2", "registered", "device_bind", "register", "device_bind_success", "registed",
                    "dev_bind_success" -> {
                        onStepCallback?.invoke(OHTuyaPairConnectStep.PASS_INFO)
                    }
                }
            }
        }
    }

    /**
     * Asynchronous and not awaited by its callers: an activator built before the reply uses the
     * previous securityConfig. On error it only logs and keeps the old value.
     */
    private fun fetchDeviceSecurityConfigs() {
        ThingHomeSdk.getActivatorInstance().getDeviceSecurityConfigs(object :
            IThingDataCallback<String> {
            override fun onSuccess(rstData: String?) {
                Timber.e("Tuya getDeviceSecurityConfigs success $rstData")
                securityConfig = rstData
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                Timber.e("Tuya getDeviceSecurityConfigs error $errorCode $errorMessage")
            }
        })
    }

    /**
     * Keeps only the top-level keys, so "{\"a\":1}" gives {a=1} and nested objects stay JSONObject
     * values; null, blank or unparsable input, including a JSON array, gives an empty map.
     */
    private fun parseJsonToMap(raw: String?): Map<String, Any> {
        if (raw.isNullOrBlank()) return emptyMap()
        return try {
            val json = JSONObject(raw)
            json.keys().asSequence().associateWith { key -> json.get(key) }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    /**
     * On success pairToken is stored and the config is passed through unchanged; a null or empty
     * token is sent to onError instead.
     */
    private fun getPairTokenWithConfig(
        homeId: Long,
        networkSecurityConfig: Map<String, Any?>,
        onSuccess: (String, Map<String, Any?>) -> Unit,
        onError: (String) -> Unit
    ) {
        ThingHomeSdk.getActivatorInstance()
            .getActivatorToken(homeId, object : IThingActivatorGetToken {
                override fun onSuccess(resultData: String?) {
                    if (resultData.isNullOrEmpty()) {
                        onError.invoke("Pairing token is empty")
                        return
                    }
                    pairToken = resultData
                    Timber.d("Get token Tuya success: $resultData")
                    onSuccess.invoke(resultData, networkSecurityConfig)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    Timber.d("Get token Tuya failed: $errorCode $errorMsg")
                    onError.invoke(errorMsg ?: "Failed to get pairing token")
                }
            })
    }

    /**
     * Returns at once when no user is logged in. removeUser runs right after logout is started,
     * not in its callback, so the local user is removed whatever the logout result.
     */
    override fun logoutTuyaAccount(oneHomeApplication: OneHomeApplication) {
        if (!ThingHomeSdk.getUserInstance().isLogin()) {
            return
        }
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {
                Timber.d("Logout Tuya success")
            }

            override fun onError(code: String?, error: String?) {
                Timber.d("Logout Tuya error $code")
            }
        })
        ThingHomeSdk.getUserInstance().removeUser()
    }

    /**
     * The error callback is taken only while a run is active, so calling this when idle resets
     * state without reporting "Pairing stopped".
     */
    override fun disconnect() {
        val errorCallback = if (!isPairingFinished) onErrorCallback else null
        isPairingFinished = true
        clearPairingCallbacks()
        resetPairing()
        errorCallback?.invoke("Pairing stopped")
    }

    /**
     * The work runs in callModuleScope, so this returns before the SDK is ready. Fresco is set up
     * only if not already done. The home SDK, MMKV, the wrapper, theme and optimus follow, then
     * the family service is registered. The redirect service is looked up last, after the wrapper
     * is set up.
     */
    override fun initSdk(oneHomeApplication: OneHomeApplication) {
        callModuleScope.launch {
            if (!FrescoManager.hasInitialized()) {
                FrescoManager.initFresco(oneHomeApplication)
            }
            ThingHomeSdk.init(oneHomeApplication)
            ThingHomeSdk.setDebugMode(false)
            MMKV.initialize(oneHomeApplication)
            // Both listeners only log unknown routes and services; nothing is thrown.
            ThingWrapper.init(
                oneHomeApplication,
                ThingWrapper.IUnFoundRouteListener { context, postcard ->
                    Log.e("router not implement", postcard.target + postcard.params)
                },
                ThingWrapper.IUnFoundServiceListener {
                    if (it != null) Log.e("service not implement", it)
                })

            ThingThemeInitializer.init(oneHomeApplication)

            ThingOptimusSdk.init(oneHomeApplication)

            ThingWrapper.registerService(
                AbsBizBundleFamilyService::class.java,
                BizBundleFamilyServiceImpl()
            )
            val redirectService = MicroContext.getServiceManager()
                .findServiceByInterface(RedirectService::class.java.getName()) as RedirectService
            // Every URL request is passed on unchanged.
            redirectService.registerUrlInterceptor { uriRequest, callback ->
                callback.onContinue(uriRequest)
            }
        }
    }

    /**
     * Does nothing when no activator was ever built; pairToken and the callbacks are not touched
     * here.
     */
    override fun resetPairing() {
        if (::tuyaActivator.isInitialized) {
            tuyaActivator.apply {
                stop()
                onDestroy()
            }
        }
    }

    /**
     * Latest token from any token request or from startPairingWithToken; null after stopPairing.
     */
    override val currentToken: String?
        get() = pairToken

    /**
     * Prepares pairing: the device security configs are fetched ahead, so the activators built
     * later get a current config.
     */
    override fun initActivator(oneHomeApplication: OneHomeApplication) {
        fetchDeviceSecurityConfigs()
    }

    /**
     * On success the caller gets a JSON object with the single key deviceName, taken from
     * applicationName, or "Device" when the bean or name is null.
     */
    override fun loginWithToken(
        token: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (Error) -> Unit
    ) {
        ThingHomeSdk.getUserInstance()
            .getQRDeviceAppInfo("84", token, object : IGetQRDeviceInfoCallBack {
                override fun onSuccess(qrDeviceInfoBean: QRDeviceInfoBean?) {
                    val json = JSONObject()
                        .put("deviceName", qrDeviceInfoBean?.applicationName ?: "Device")
                    onSuccess(json)
                }

                override fun onError(code: String?, error: String?) {
                    onError(Error(error ?: "getQRLoginInfo failed"))
                }
            })
    }

    /**
     * Clears only the token; the activator and callbacks stay, and pairDevice fails with "Token
     * not available" until a new token is fetched.
     */
    override fun stopPairing() {
        pairToken = null
    }

    /**
     * The config fetch is started but not awaited before the token request. The parameter shadows
     * the field, so tuyaHomeId is not changed. The callback gets true once pairToken holds the new
     * token.
     */
    override fun getActivatorToken(
        tuyaHomeId: Long,
        activatorToken: (Boolean) -> Unit
    ) {
        fetchDeviceSecurityConfigs()
        ThingHomeSdk.getActivatorInstance()
            .getActivatorToken(tuyaHomeId, object : IThingActivatorGetToken {
                override fun onSuccess(token: String) {
                    Timber.d("Get token Tuya success: $token")
                    pairToken = token
                    activatorToken.invoke(true)
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    Timber.d("Get token Tuya failed: $errorCode $errorMsg")
                    activatorToken.invoke(false)
                }
            })
    }

    /**
     * With a non-empty token, pairing starts at once with the caller's config. Otherwise
     * fetchDevices gets a config and token first, and the caller's config still wins over the
     * fetched one when both exist.
     */
    override fun startPairing(
        wifiSsid: String,
        wifiPassword: String,
        pairMode: String,
        homeId: Long,
        token: String?,
        networkSecurityConfig: Any?,
        onStepSuccess: ((OHTuyaPairConnectStep) -> Unit)?,
        onFail: ((String) -> Unit)?,
        onSuccess: (DeviceBean) -> Unit,
        onError: (String) -> Unit
    ) {
        onStepCallback = onStepSuccess
        onFailCallback = onFail
        onErrorCallback = onError
        // Must be cleared before either branch; otherwise finishPairingWithError and the result
        // handler would ignore this run.
        isPairingFinished = false
        if (!token.isNullOrEmpty()) {
            startPairingWithToken(
                wifiSsid = wifiSsid,
                wifiPassword = wifiPassword,
                pairMode = pairMode,
                pairToken = token,
                networkSecurityConfig = networkSecurityConfig,
                onSuccess = onSuccess,
                onError = onError
            )
            return
        }
        // If disconnect runs while the fetch is pending, the flag is back to true and the fetched
        // token is dropped without starting an activator.
        fetchDevices(
            homeId = homeId,
            onSuccess = { fetchedToken, fetchedConfig ->
                if (isPairingFinished) return@fetchDevices
                startPairingWithToken(
                    wifiSsid = wifiSsid,
                    wifiPassword = wifiPassword,
                    pairMode = pairMode,
                    pairToken = fetchedToken,
                    networkSecurityConfig = networkSecurityConfig ?: fetchedConfig,
                    onSuccess = onSuccess,
                    onError = onError
                )
            },
            onError = { error -> finishPairingWithError(error) }
        )
    }

    /**
     * Sends one boolean datapoint as a JSON map keyed by the id string, e.g. state=true and
     * dpsId=1 give {"1":true}. A null device sends nothing, and the result is only logged.
     */
    override fun setDeviceDp(
        state: Boolean,
        dpsId: Int,
        mDevice: IThingDevice?
    ) {
        val dpsMap = HashMap<String, Boolean>()
        dpsMap[dpsId.toString()] = state
        val dpsMapString = Gson().toJson(dpsMap)
        dpsMapString?.let { dps ->
            Timber.d("dpsMap: $dps")
            mDevice?.publishDps(
                dps, ThingDevicePublishModeEnum.ThingDevicePublishModeAuto,
                object : IResultCallback {
                    override fun onSuccess() {
                        Timber.d("Turn on off Tuya success")
                    }

                    override fun onError(code: String?, error: String?) {
                        Timber.d("Turn on off Tuya failed $code $error")
                    }
                }
            )
        }
    }

    /**
     * Returns without calling loginAccount when name, password or home id is missing. A session
     * with the same uid skips the login and joins the home directly. Otherwise it logs in with the
     * decrypted password and notifies ThingWrapper before joining; a failed login reports (false,
     * null).
     */
    override fun loginAccount(
        user: UserLocal,
        homeTuyaId: Long?,
        loginAccount: (Boolean, List<DeviceBean>?) -> Unit
    ) {
        val userName = user.userNameTuya
        val password = user.passwordTuya
        OneHomeLogger.logVerbose("Login Tuya: $userName")
        if (userName == null || password == null || homeTuyaId == null) {
            OneHomeLogger.logDebug("Info login Tuya is null")
            return
        }

        val currentUser = ThingHomeSdk.getUserInstance().getUser()
        val uid = currentUser?.getUid()
        if (ThingHomeSdk.getUserInstance().isLogin && uid == user.uidTuya) {
            OneHomeLogger.logDebug("User already login")
            joinHomeTuya(homeTuyaId, loginAccount)
        } else {
            ThingHomeSdk.getUserInstance()
                .loginWithPhonePassword("84", userName, CryptoAES.decryptAes(password), object : ILoginCallback {
                    override fun onSuccess(user: User?) {
                        OneHomeLogger.logDebug("Login Tuya success: $user")
                        ThingWrapper.onLogin()

                        joinHomeTuya(homeTuyaId, loginAccount)
                    }

                    override fun onError(code: String?, error: String?) {
                        OneHomeLogger.logDebug("Login Tuya failed: $code error $error")
                        loginAccount(false, null)
                    }
                })
        }
    }

    /**
     * Needs a token from an earlier token request or pairing and fails at once without one. The
     * scanned device JSON is paired by OHAutoScanManager, whose results map onto (success, device,
     * message).
     */
    override fun pairDevice(
        device: JSONObject,
        wifiSsid: String,
        wifiPassword: String,
        homeId: Long,
        callback: (Boolean, DeviceBean?, String?) -> Unit
    ) {
        val token = this.currentToken
        if (token.isNullOrEmpty()) {
            callback(false, null, "Token not available")
            return
        }

        OHAutoScanManager.pairDevice(
            deviceJson = device,
            homeId = homeId,
            wifiSsid = wifiSsid,
            wifiPwd = wifiPassword,
            token = token,
            success = { callback(true, it, null) },
            fail = { callback(false, null, it) }
        )
    }

    /**
     * Only reads the local home cache for the camera's home and logs the device count; nothing is
     * stored and a null home id does nothing.
     */
    override fun saveCamera(camera: DeviceResponse) {
        val homeIdTuya = camera.homeIdTuya
        if (homeIdTuya != null) {
            val shareHomeBean = ThingHomeSdk.newHomeInstance(homeIdTuya)
            shareHomeBean.getHomeLocalCache(object : IThingHomeResultCallback {
                override fun onSuccess(bean: HomeBean?) {
                    OneHomeLogger.logInfo("Tuya: getHomeLocalCache ok homeId=${bean?.homeId} devices=${bean?.deviceList?.size ?: 0}")
                }

                override fun onError(code: String?, msg: String?) {
                    OneHomeLogger.logWarning("Tuya: getHomeLocalCache failed code=$code msg=$msg")
                }
            })
        }
    }

    /**
     * Authorizes the QR token against the home stored by joinHomeTuya; with no joined home, it
     * fails with "tuyaHomeId is null" and makes no request.
     */
    override fun refreshToken(
        token: String,
        onSuccess: () -> Unit,
        onError: (Error) -> Unit
    ) {
        val tuyaId = tuyaHomeId
        if (tuyaId == null) {
            onError(Error("tuyaHomeId is null"))
            return
        }

        ThingHomeSdk.getUserInstance()
            .QRcodeAuth("84", tuyaId, token, object : IBooleanCallback {
                override fun onSuccess() {
                    onSuccess()
                }

                override fun onError(code: String?, error: String?) {
                    onError(Error(error ?: "loginQR failed"))
                }
            })
    }

    /**
     * Builds a new activator from the current pairToken and, for AP/EZ, securityConfig, with
     * timeout 150L, then starts it. It does not stop the old one; startPairingWithToken calls
     * resetPairing first.
     */
    override fun activateTuyaDevice(
        wifiSSID: String?,
        wifiPassword: String?,
        context: Context?,
        pairMode: String?,
        activateTuyaDevicePairing: (Boolean, DeviceBean?, String?) -> Unit
    ) {
        val listener = createActivatorListener(activateTuyaDevicePairing)

        // "ap" gives a single THING_AP activator, "ez" and "qr" a multi THING_EZ activator, and
        // any other value, null included, a gateway activator that gets no Wi-Fi credentials.
        tuyaActivator = when (pairMode) {
            "ap", "ez", "qr" -> {
                val builder = ActivatorBuilder()
                    .setContext(context)
                    .setSsid(wifiSSID)
                    .setPassword(wifiPassword)
                    .setSecurityConfig(securityConfig)
                    .setTimeOut(150L)
                    .setToken(pairToken)
                    .setActivatorModel(if (pairMode == "ap") ActivatorModelEnum.THING_AP else ActivatorModelEnum.THING_EZ)
                    .setListener(listener)

                if (pairMode == "ap") {
                    ThingHomeSdk.getActivatorInstance().newActivator(builder)
                } else {
                    ThingHomeSdk.getActivatorInstance().newMultiActivator(builder)
                }
            }

            else -> {
                // Gateway pairing
                val builder = ThingGwActivatorBuilder()
                    .setContext(context)
                    .setToken(pairToken)
                    .setTimeOut(150L)
                    .setListener(listener)
                ThingHomeSdk.getActivatorInstance().newGwActivator(builder)
            }
        }

        tuyaActivator.start()
    }

    /**
     * The callback gets the list of found devices as JSON from OHAutoScanManager.
     */
    override fun searchDevices(
        timeout: Int,
        callback: (List<JSONObject>) -> Unit
    ) {
        OHAutoScanManager.startScan(timeout) { callback(it) }
    }

    override fun stopSearch() {
        OHAutoScanManager.stopScan()
    }

    /**
     * The stored securityConfig is replaced only when the given config converts to a non-empty
     * string. Any earlier activator is stopped before the new one starts. PHONE_CONNECT is
     * reported once up front, and the listener may report it again.
     */
    private fun startPairingWithToken(
        wifiSsid: String,
        wifiPassword: String,
        pairMode: String,
        pairToken: String,
        networkSecurityConfig: Any?,
        onSuccess: (DeviceBean) -> Unit,
        onError: (String) -> Unit
    ) {
        this.pairToken = pairToken
        toSecurityConfigString(networkSecurityConfig)?.let { securityConfig = it }

        resetPairing()
        onStepCallback?.invoke(OHTuyaPairConnectStep.PHONE_CONNECT)

        // Matching is on exact entry names; an unmatched value falls back to "ap", and a matched
        // name is passed on as is to the mode switch in activateTuyaDevice.
        val mode = Constant.PairMode.entries.firstOrNull { it.name == pairMode }
        val modeName = mode?.name ?: "ap"
        OneHomeLogger.logInfo("Tuya pair start mode=$modeName ssid=${wifiSsid}")
        activateTuyaDevice(
            wifiSSID = wifiSsid,
            wifiPassword = wifiPassword,
            context = OneHomeApplication.getNonNullInstance(),
            pairMode = modeName
        ) { success, deviceBean, msg ->
            if (isPairingFinished) return@activateTuyaDevice
            isPairingFinished = true
            if (success && deviceBean != null) {
                clearPairingCallbacks()
                resetPairing()
                onSuccess(deviceBean)
            } else {
                val finalMsg = msg ?: "Pair Device Failed"
                // onFail fires before the callbacks are cleared; onSuccess and onError are
                // parameters, so they still run after clearing.
                onFailCallback?.invoke(finalMsg)
                clearPairingCallbacks()
                resetPairing()
                onError(finalMsg)
            }
        }
    }

    /**
     * A null config, a blank string, a JSON object that prints as "{}" or an empty map all give
     * null, so the stored config is kept. A map is written as JSON, e.g. mapOf("k" to 1) gives
     * {"k":1}; other types use toString.
     */
    private fun toSecurityConfigString(config: Any?): String? {
        return when (config) {
            null -> null
            is String -> config.takeIf { it.isNotBlank() }
            is JSONObject -> config.toString().takeIf { it.isNotBlank() && it != "{}" }
            is Map<*, *> -> {
                if (config.isEmpty()) null else JSONObject(config).toString()
            }

            else -> config.toString().takeIf { it.isNotBlank() }
        }
    }

    /**
     * Fetches the security config, stores the raw string, then requests a pair token for the home.
     * A home id of -1 fails at once. A failed config fetch does not stop the flow: the token is
     * still requested with an empty config map.
     */
    override fun fetchDevices(
        homeId: Long,
        onSuccess: (String, Map<String, Any?>) -> Unit,
        onError: (String) -> Unit
    ) {
        if (homeId == -1L) {
            onError("Home not selected")
            return
        }

        ThingHomeSdk.getActivatorInstance().getDeviceSecurityConfigs(
            object : IThingDataCallback<String> {

                override fun onSuccess(result: String?) {
                    Timber.e("Tuya getDeviceSecurityConfigs success $result")
                    securityConfig = result
                    val networkSecurityConfig = parseJsonToMap(result)
                    getPairTokenWithConfig(
                        homeId = homeId,
                        networkSecurityConfig = networkSecurityConfig,
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    Timber.e("Tuya getDeviceSecurityConfigs error $errorCode $errorMessage")
                    getPairTokenWithConfig(
                        homeId = homeId,
                        networkSecurityConfig = emptyMap(),
                        onSuccess = onSuccess,
                        onError = onError
                    )
                }
            }
        )
    }

    /**
     * The home id is stored before the detail request, whatever its result. A null id does nothing
     * and never calls loginAccount.
     */
    private fun joinHomeTuya(
        homeTuyaId: Long?,
        loginAccount: (Boolean, List<DeviceBean>?) -> Unit
    ) {

        homeTuyaId?.let {
            tuyaHomeId = it
            val shareHomeBean = ThingHomeSdk.newHomeInstance(it)
            shareHomeBean.getHomeDetail(object : IThingHomeResultCallback {
                // On success the family service is switched to this home and the message data is
                // cleared before the device list is reported.
                override fun onSuccess(bean: HomeBean) {
                    val service = MicroServiceManager.getInstance()
                        .findServiceByInterface<AbsBizBundleFamilyService>(
                            AbsBizBundleFamilyService::class.java.getName()
                        )
                    service.shiftCurrentFamily(bean.homeId, bean.name)
                    OHTuyaMessageManager.getInstance().clearData()
                    OneHomeLogger.logVerbose("Join home Tuya success: ${bean.homeId} ${bean.name}")
                    val deviceList = bean.deviceList
                    loginAccount(true, deviceList)
                }

                override fun onError(code: String, errorMsg: String) {
                    OneHomeLogger.logDebug("Join home Tuya failed: $code error $errorMsg")
                    // If the detail request fails, the local cache is used and still reported as
                    // success, but the current family is not switched. If the cache also fails,
                    // loginAccount is called with false.
                    shareHomeBean.getHomeLocalCache(object : IThingHomeResultCallback {
                        override fun onSuccess(home: HomeBean?) {
                            OneHomeLogger.logVerbose("getHomeLocalCache Success ${home?.getHomeId()}")
                            OHTuyaMessageManager.getInstance().clearData()
                            loginAccount(true, home?.getDeviceList())
                        }

                        override fun onError(
                            errorCode: String?,
                            errorMessage: String?
                        ) {
                            OneHomeLogger.logDebug("getHomeLocalCache Error $errorMessage")
                            loginAccount(false, null)
                        }
                    })
                }
            })
        }
    }

    /**
     * A null device fails at once. On error the SDK message is passed on, or the code when the
     * message is null, or an empty string when both are null.
     */
    override fun renameDevice(
        newName: String,
        mDevice: IThingDevice?,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        if (mDevice == null) {
            onError("Tuya device is not available")
            return
        }

        mDevice.renameDevice(newName, object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                Timber.d("Rename tuya device failed: message: $error, code: $code")
                onError(error ?: code.orEmpty())
            }

            override fun onSuccess() {
                Timber.d("Rename tuya device success")
                onSuccess()
            }
        })
    }
}
