/*
 * Passes the start-recording outcome to the emitter of the Single built in startRecord: success
 * emits true, and failure emits an error whose message is the numeric error code.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.camera.camerasdk.thingplayer.callback.OperationDelegateCallBack
import io.reactivex.SingleEmitter
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraRecordStartCallback(private val emitter: SingleEmitter<Boolean>) :
    OperationDelegateCallBack {
    override fun onSuccess(sessionId: Int, requestId: Int, data: String) {
        OneHomeLogger.info("TuyaCamera startRecordLocalMp4 onSuccess :" + data)
        emitter.onSuccess(true)
    }

    override fun onFailure(sessionId: Int, requestId: Int, errCode: Int) {
        OneHomeLogger.info("TuyaCamera startRecordLocalMp4 onFailure :" + errCode)
        // A failure never emits false, so subscribers only ever see true or an error.
        emitter.onError(Throwable(errCode.toString()))
    }
}
