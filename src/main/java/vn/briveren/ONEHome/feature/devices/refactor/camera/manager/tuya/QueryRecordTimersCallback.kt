/*
 * Completes the timer-list query: success resumes with the non-null timers, error resumes with an
 * exception, and both paths log under the getListScheduleNotiMD() label.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.Timer
import com.calverex.smart.sdk.bean.TimerTask
import kotlinx.coroutines.CancellableContinuation
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class QueryRecordTimersCallback(
    private val continuation: CancellableContinuation<List<Timer>>
) : IThingDataCallback<TimerTask> {

    override fun onSuccess(result: TimerTask?) {
        OneHomeLogger.log("getListScheduleNotiMD() onSuccess")
        if (continuation.isActive) {
            // A null result or null timerList gives an empty list, and null entries are dropped,
            // so [t1, null, t2] becomes [t1, t2].
            val list = result?.timerList?.filterNotNull() ?: emptyList()
            continuation.resume(list)
        }
    }

    override fun onError(errorCode: String?, errorMessage: String?) {
        OneHomeLogger.log("getListScheduleNotiMD() called with: errorCode = $errorCode, errorMessage = $errorMessage")
        if (continuation.isActive) {
            // The exception has no message, so the SDK error code and message survive only in the
            // log line above.
            continuation.resumeWithException(Exception())
        }
    }

}
