package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Pushes the reported quality into the manager's state subject. manager must be assigned before the SDK
 * calls back, or the lateinit access throws. Non-numeric data makes toInt throw.
 */
internal class TuyaCameraRecordVideoQualityCallback : OperationDelegateCallBack {

    lateinit var manager: TuyaCameraRecordManager

    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
        OneHomeLogger.info("TuyaCamera getVideoRecordQuality onSuccess :" + data)
        manager.getStateSubject().onNext(data.toInt())
    }

    /**
     * A failure is only logged, so stateSubject receives nothing.
     */
    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OneHomeLogger.warning("TuyaCamera getVideoRecordQuality onFailure :" + errCode)
    }

}
