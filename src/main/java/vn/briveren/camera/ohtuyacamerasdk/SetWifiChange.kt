/*
 * Moves the device to a new Wi-Fi network through the SDK's Wi-Fi switch manager for deviceId,
 * passing the ssid and password from the model. The outcome reaches the caller only through
 * callback, never as a return value. The anonymous callback reports true or an OHError and then
 * destroys the manager.
 */
package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.api.wifibackup.api.IThingWifiSwitch
import com.calverex.smart.sdk.api.wifibackup.api.bean.SwitchWifiResultBean
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger
import vn.briveren.camera.ohcameracore.model.WifiChangeModel

internal suspend fun OHTuyaCameraDevice.`applyWifiChange`(
    wifiChangeModel: WifiChangeModel,
    callback: OHCameraCallback<Boolean>
) {
    // The manager is obtained on each call and kept in a local, so both callback branches can
    // release it.
    val switchWifiManager: IThingWifiSwitch =
        ThingHomeSdk.getWifiSwitchManager(deviceId)
    switchWifiManager.switchToNewWifi(
        wifiChangeModel.ssid,
        wifiChangeModel.password,
        object : IThingDataCallback<SwitchWifiResultBean> {
            override fun onError(errorCode: String?, errorMessage: String?) {
                OHCamSDKLogger.e(
                    TAG,
                    "setWifiChange() failed errorCode=$errorCode errorMessage=$errorMessage"
                )
                // Only errorMessage is forwarded; errorCode appears just in the log.
                callback.onError(
                    OHError(
                        error = OHCameraError.TheAPIRequestFailed,
                        message = errorMessage
                    )
                )
                // The manager is destroyed only after the caller has been told of the failure.
                switchWifiManager.onDestroy()
            }

            override fun onSuccess(result: SwitchWifiResultBean?) {
                OHCamSDKLogger.d(TAG, "setWifiChange() success result=$result")
                callback.onSuccess(true)
                // The success path likewise notifies the caller first and destroys the manager
                // last.
                switchWifiManager.onDestroy()
            }
        }
    )
}
