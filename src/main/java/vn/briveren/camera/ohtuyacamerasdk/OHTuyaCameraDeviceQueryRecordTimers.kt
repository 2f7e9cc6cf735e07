/*
 * Suspends until the SDK returns the timer list for one device data point, turning the
 * callback-based SDK call into a coroutine whose result RecordTimersCallback supplies.
 */
package vn.briveren.camera.ohtuyacamerasdk

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sdk.bean.Timer

import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun OHTuyaCameraDevice.queryRecordTimers(feature: String): List<Timer> {
    // If getIpcHelper() returns null, a null DP id is passed on to getTimerList.
    return suspendCancellableCoroutine { continuation ->
        ThingHomeSdk.getTimerInstance().getTimerList(
            getIpcHelper()?.getDPIdByCode(feature),
            deviceId,
            TimerDeviceTypeEnum.DEVICE, // DP point is device
            RecordTimersCallback(this, continuation)
        )
    }
}
