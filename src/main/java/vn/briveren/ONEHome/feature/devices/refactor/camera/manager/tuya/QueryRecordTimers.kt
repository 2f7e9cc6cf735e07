/*
 * Fetches the device's timer list for the EventSiren feature DP as a suspending call, and
 * QueryRecordTimersCallback either resumes with the timers or throws.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.sdk.bean.Timer
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.utils.Constant

internal suspend fun TuyaCameraAlarmManager.queryRecordTimers(): List<Timer> =
    suspendCancellableCoroutine { continuation ->
        timerInstance.getTimerList(
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.EventSiren.feature),
            cameraInstanceId, TimerDeviceTypeEnum.DEVICE,
            QueryRecordTimersCallback(continuation)
        )
    }
