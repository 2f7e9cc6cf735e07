/*
 * Logs the outcome of a cloud service status query, writing the returned status on success and
 * only the message on failure; no result reaches any caller.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.camera.sdk.bean.CloudStatusBean
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class CloudStatusCallback : IThingResultCallback<CloudStatusBean> {
    override fun onSuccess(result: CloudStatusBean) {
        OneHomeLogger.log("TuyaCamera queryCloudServiceStatus success: ${result.status}")
    }

    override fun onError(errorCode: String, errorMessage: String) {
        OneHomeLogger.log("TuyaCamera queryCloudServiceStatus failed: $errorMessage")
    }
}
