/*
 * Adapts the SDK timer-list callback to the coroutine started by queryRecordTimers, logging each
 * outcome and resuming that continuation with the timers or with an exception.
 */
package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.Timer
import com.calverex.smart.sdk.bean.TimerTask

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import vn.briveren.camera.ohcameracore.log.OHCamSDKLogger

class RecordTimersCallback(
    private val device: OHTuyaCameraDevice,
    private val continuation: CancellableContinuation<List<Timer>>
) : IThingDataCallback<TimerTask?> {

    override fun onError(errorCode: String?, errorMessage: String?) {
        OHCamSDKLogger.e(device.TAG, "queryRecordTimers() failed errorCode=$errorCode errorMessage=$errorMessage")
        // The isActive check skips resuming once the caller has been cancelled; errorCode and
        // errorMessage reach only the log, not the thrown Exception.
        if (continuation.isActive) {
            continuation.resumeWithException(Exception())
        }
    }

    override fun onSuccess(result: TimerTask?) {
        OHCamSDKLogger.d(device.TAG, "queryRecordTimers() success result=$result")
        if (continuation.isActive) {
            // A null task or null list yields an empty list, and null entries are dropped, e.g.
            // [t1, null] gives [t1].
            val scheduleTimerList = result?.timerList?.filterNotNull() ?: emptyList()
            continuation.resume(scheduleTimerList)
        }
    }

}
