package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack

/**
 * Destroy results are ignored, so a failed destroy never reaches the caller.
 */
class DestroyTuyaCallback : OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String?) {
        // No logging, just empty implementation
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        // No logging, just empty implementation
    }
}
