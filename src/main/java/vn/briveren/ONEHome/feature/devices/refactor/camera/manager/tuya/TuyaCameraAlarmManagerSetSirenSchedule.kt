/*
 * Applies a siren schedule to a camera. A disabled schedule calls disableRecordTimer and then
 * publishes true to the siren data point. An enabled one calls clearRecordTimer, adds one record
 * timer and one siren timer per schedule entry in parallel, and then publishes whether the
 * schedule contains the current time. The callback-based timer calls are wrapped as suspending
 * calls that resume with true or false.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils

internal suspend fun TuyaCameraAlarmManager.setSirenSchedule(recordSchedule: RecordSchedule): Boolean {
    return coroutineScope {
        if (!recordSchedule.enable) {
            // enable siren when the schedule is disabled
            if (!disableRecordTimer()) return@coroutineScope false

            // Schedule entries are ignored on this path, so the result is just this publish's
            // outcome.
            return@coroutineScope TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.EventSiren.feature),
                true
            )
        }

        if (!clearRecordTimer()) return@coroutineScope false

        // one "1"/"0" flag per day index 0..6
        val dayMask = (0..6).map {
            if (recordSchedule.dayOfWeek.contains(it)) {
                "1"
            } else {
                "0"
            }
        }.joinToString("")

        // Each entry gives two deferreds, so n entries give 2n results; both timers of an entry
        // share its index as taskNo. With no entries, results is empty, the checks below pass, and
        // only the publish decides the result.
        val results = recordSchedule.schedules.flatMapIndexed { idx, it ->
            listOf(
                async {
                    suspendCancellableCoroutine { cont ->
                        val b = TuyaIPCTimerMgrKt(cameraInstanceId)
                        b.dpId = TimerDP.RECORD
                        b.taskNo = idx
                        b.isAppPush = false
                        // Minutes are multiplied by 60, so startMinute 90 becomes 5400.
                        b.beginTime = (it.startMinute * 60)
                        b.endTime = (it.endMinute * 60)
                        b.repeat = dayMask
                        b.isOpen = true
                        b.taskName = ""
                        b.isValid = true
                        b.isReminder = false

                        b.addTimerMgrTask(object : OperationCallBack {
                            override fun onSuccess() {
                                // A failure resumes with false instead of throwing, so one failed
                                // timer does not cancel its siblings in awaitAll; the error code
                                // and message are dropped.
                                cont.resume(true, null)
                            }

                            override fun onFailure(errorCode: String, errorMsg: String) {
                                cont.resume(false, null)
                            }
                        })
                    }
                },
                async {
                    suspendCancellableCoroutine { cont ->
                        val b = TuyaIPCTimerMgrKt(cameraInstanceId)
                        b.dpId = TimerDP.SIREN
                        b.taskNo = idx
                        b.isAppPush = false
                        b.beginTime = (it.startMinute * 60)
                        b.endTime = (it.endMinute * 60)
                        b.repeat = dayMask
                        b.isOpen = true
                        b.taskName = ""
                        b.isValid = true
                        b.isReminder = false

                        b.addTimerMgrTask(object : OperationCallBack {
                            override fun onSuccess() {
                                cont.resume(true, null)
                            }

                            override fun onFailure(errorCode: String, errorMsg: String) {
                                cont.resume(false, null)
                            }
                        })
                    }
                }
            )
        }.awaitAll()

        // Any failed timer triggers disableRecordTimer, whose result is ignored, but the siren
        // state is still published below.
        if (results.any { !it }) {
            disableRecordTimer()
        }

        // The result reflects this publish and the timer tasks. The published value is
        // recordSchedule.contain for the current time.
        val published = TuyaDeviceUtils.publishDpWithTimeout(
            cameraInstanceId,
            ipcDpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.EventSiren.feature),
            recordSchedule.contain(Date())
        )
        // True only when the publish and every timer task succeeded.
        return@coroutineScope published && results.all { it }
    }
}
