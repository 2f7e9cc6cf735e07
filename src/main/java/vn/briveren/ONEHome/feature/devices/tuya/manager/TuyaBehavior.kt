/*
 * Declares what the app needs from the device SDK: SDK and activator setup, account login, token
 * refresh and logout, device search and fetch, Wi-Fi pairing, renaming, data-point writes and
 * teardown. Results come back through the lambdas passed to each method, either a success flag
 * with optional data or separate success and error callbacks. TuyaControlManager depends on this
 * interface only for renameDevice and setDeviceDp, handing over its own device instance.
 */
package vn.briveren.ONEHome.feature.devices.tuya.manager

import android.content.Context
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.model.UserLocal
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface TuyaBehavior {
    val currentToken: String?

    fun initSdk(oneHomeApplication: OneHomeApplication)
    fun initActivator(oneHomeApplication: OneHomeApplication)
    fun loginWithToken(
        token: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (Error) -> Unit
    )
    fun getActivatorToken(
        tuyaHomeId: Long,
        activatorToken: (Boolean) -> Unit
    )
    fun stopSearch()
    fun refreshToken(
        token: String,
        onSuccess: () -> Unit,
        onError: (Error) -> Unit
    )
    fun renameDevice(
        newName: String,
        mDevice: IThingDevice?,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    )

    fun activateTuyaDevice(
        wifiSSID: String?,
        wifiPassword: String?,
        context: Context?,
        pairMode: String?,
        activateTuyaDevicePairing: (
            Boolean,
            DeviceBean?,
            String?
        ) -> Unit
    )
    fun loginAccount(
        user: UserLocal,
        homeIdTuya: Long?,
        loginAccount: (Boolean, List<DeviceBean>?) -> Unit
    )

    /**
     * onStepSuccess and onFail are nullable, so a caller may skip step-by-step progress and
     * failure reports, while onSuccess and onError must always be given.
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
        onError: (String) -> Unit
    )
    fun resetPairing()
    fun stopPairing()

    fun pairDevice(
        device: JSONObject,
        wifiSsid: String,
        wifiPassword: String,
        homeId: Long,
        callback: (Boolean, DeviceBean?, String?) -> Unit
    )
    fun saveCamera(camera: DeviceResponse)

    fun searchDevices(timeout: Int, callback: (List<JSONObject>) -> Unit)

    fun fetchDevices(homeId: Long, onSuccess: (String, Map<String, Any?>) -> Unit, onError: (String) -> Unit)

    /**
     * mDevice is nullable, and TuyaControlManager passes its own nullable device instance straight
     * through.
     */
    fun setDeviceDp(state: Boolean, dpsId: Int, mDevice: IThingDevice?)

    fun disconnect()

    fun logoutTuyaAccount(oneHomeApplication: OneHomeApplication)

    fun release()
}
