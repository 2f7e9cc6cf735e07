/*
 * Logs the outcome of a direct disconnect, with the session and request ids and either the
 * returned data or the error code; the result goes nowhere else.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class DisconnectCallback : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        OneHomeLogger.log("onSuccess: disconnectDirect sessionId $sessionId  requestId $requestId  data $data")
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OneHomeLogger.log("onFailure: disconnectDirect sessionId $sessionId  requestId $requestId  errCode $errCode")
    }
}
