/*
 * Performs one connect attempt. It opens the connection with a random key, waits for the connect
 * command response, and hands the statuses to handleConnectStatus along with a retry-aware
 * callback. The retryTime counter and retryAction reference are shared across attempts, so every
 * retry sees the same count and action.
 */
package vn.briveren.camera.ohvnptcamerasdk

import com.soldadex.ipcamera.Constants
import java.security.SecureRandom
import kotlin.jvm.internal.Ref
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

internal suspend fun OHVNPTCameraDevice.connectRetryAction(
    callback: OHCameraCallback<Boolean>?,
    retryTime: Ref.IntRef,
    retryAction: Ref.ObjectRef<() -> Unit>
) {
    // The bound is the current Unix time in seconds cast to Int, so the key lies in 0 until that
    // value.
    val randomEncryptKey = SecureRandom().nextInt((System.currentTimeMillis() / 1000).toInt())
    val connectResult = camera.connect(randomEncryptKey, bLanSearch)
    // A non-zero connect return reports the Offline error status, with the raw code as the
    // message, and no retry is attempted.
    if (connectResult != 0) {
        OHCamSDKLogger.e(TAG, "connect() failed")
        callback?.onError(
            OHError(
                ConstantsOHVNPTCamera.OHVNPTCameraStatus.getErrorStatus(
                    ConstantsOHVNPTCamera.OHVNPTCameraStatus.Offline.value
                ),
                connectResult.toString()
            )
        )
        return
    }

    // The first element of the triple is ignored, while the command and connect statuses are kept.
    val (_, commandStatus, connectStatus) = commandCallBack.awaitConnectWithTimeout(Constants.Command.SDK_CONNECT_COMMAND)

    val connectSuccessState = ConnectSuccessState(this, callback)
    handleConnectStatus(
        connectStatus,
        commandStatus,
        ConnectRetryCallback(
            connectSuccessState,
            retryTime,
            this,
            connectStatus,
            retryAction,
            callback
        )
    )
}
