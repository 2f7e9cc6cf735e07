package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack

/**
 * Used where the SDK operation's result is not needed; success and failure are both ignored.
 */
internal class TuyaCommonCallback : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        // No logging, just empty implementation
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        // No logging, just empty implementation
    }
}
