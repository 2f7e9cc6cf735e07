/*
 * Adapts a DeviceInfo callback into an OHCameraInfo callback, passing errors straight through. On
 * success it builds a fresh OHCameraInfo and sets its maximum and fallback resolution from the
 * JSON text in data.third. It then copies fields in from the DeviceInfo and delivers the result.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.model.DeviceInfo

import org.json.JSONException
import org.json.JSONObject

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraInfo
import vn.briveren.camera.ohcameracore.OHCameraVideoQuality
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class GetCameraInfoCallback(
    private val device: OHVNPTCameraDevice,
    private val data: Triple<Int, Int, String?>,
    private val callback: OHCameraCallback<OHCameraInfo>
) : OHCameraCallback<DeviceInfo> {

    override fun onError(error: OHError) {
        callback.onError(error)
    }

    override fun onSuccess(result: DeviceInfo) {
        OHCamSDKLogger.d(device.TAG, "getCameraInfo onSuccess result=$result")

        val cameraInfo = OHCameraInfo()

        // Only the presence of a non-null "max_res" entry matters, not its value. {"max_res":"x"}
        // gives _2K, while {} or null text gives FHD. Malformed JSON is logged and also gives FHD.
        cameraInfo.maxResolution = try {
            if (data.third != null && (JSONObject(data.third).has("max_res")) && (JSONObject(data.third).getString("max_res") != null)) {
                OHCameraVideoQuality._2K
            } else OHCameraVideoQuality.FHD
        } catch (e: JSONException) {
            OHCamSDKLogger.e(device.TAG, "getCameraInfo failed JSONException $e")
            OHCameraVideoQuality.FHD
        }

        // This runs before mappingDeviceInfo, so the fallback to the maximum applies only if
        // resolution is still unset at this point.
        if (cameraInfo.resolution == null) {
            cameraInfo.resolution = cameraInfo.maxResolution
        }

        cameraInfo.mappingDeviceInfo(result)

        callback.onSuccess(cameraInfo)
    }
}
