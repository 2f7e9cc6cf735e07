/*
 * Manages a camera's recording settings through device data points and the SDK timer service, and
 * publishes what it reads into the state flows of the base manager. Getters read a data point or
 * the timer list, convert it and push a CameraFeatureState into the matching flow, then return
 * whether the read succeeded. Setters publish a data point or rewrite timers and return whether
 * that worked. A recording schedule is stored as one pair of timers per time window: one sets the
 * record switch data point on at the start and one sets it off at the end. The pair is tagged
 * "<index>_start" and "<index>_end", and every timer shares a seven-character day mask. Timer list
 * queries are serialised by a mutex and retried.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.Timer
import com.calverex.smart.sdk.bean.TimerTask
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordMode
import vn.briveren.ONEHome.data.model.RecordQuality
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.StoragePlace
import vn.briveren.ONEHome.data.model.TuyaScheduleModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraSettingRecordManager(val parentManager: TuyaCameraManager) : CameraSettingRecordManager() {

    /**
     * Lets only one timer list fetch, with its retries, run at a time in queryRecordTimers.
     */
    private val mutex = Mutex()
    private val dpHelper = parentManager.getOrCreateDpHelper()
    /**
     * Resolved once at construction and used as the timer category, task name and action target.
     * When it is null, setOnOffRecord returns false.
     */
    private val recordDpId = dpHelper.getDPIdByCode(DpCode.RecordSwitch.feature)


    /**
     * Support is reported unconditionally, with no device query.
     */
    override suspend fun checkRecordSupported(): Boolean {
        return true
    }

    override suspend fun checkRecordEnabled(): Boolean {
        return true
    }

    /**
     * True only when the stored mode is CONTINUOUS or EVENT_TRIGGERED, so this reflects whether a
     * recognised mode has been read or set.
     */
    override fun observeEnabled(): Flow<Boolean> {
        return getRecordModeFlow().map { state ->
            state.state == RecordMode.CONTINUOUS || state.state == RecordMode.EVENT_TRIGGERED
        }
    }

    /**
     * Reads the mode as a string: "1" maps to EVENT_TRIGGERED and "2" to CONTINUOUS. Any other
     * value leaves the flow unchanged but still counts as success, because the result only checks
     * that a value was read.
     */
    override suspend fun getRecordMode(): Boolean = withContext(Dispatchers.IO) {
        val res = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<String>(getDeviceId(), DpCode.RecordMode.feature)
        val mode = when (res) {
            "1" -> RecordMode.EVENT_TRIGGERED

            "2" -> RecordMode.CONTINUOUS
            else -> null
        }
        mode?.let { m -> getRecordModeFlow().update { CameraFeatureState(m) } }
        res != null
    }

    override suspend fun setOnOffRecord(
        enable: Boolean,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // Turning recording off closes the schedule timers first, so no timer switches it back
            // on later. If closing fails, the switch is not touched.
            if (!enable) {
                if (!disableRecordTimer()) return@withContext false
            }
            if (recordDpId == null) return@withContext false
            TuyaDeviceUtils.publishDpWithTimeout(getDeviceId(), recordDpId, enable)
        }
    }

    override suspend fun setRecordMode(
        mode: RecordMode,
        cameraDevice: DeviceResponse?
    ): Boolean {
        // Inverse of the mapping in getRecordMode. The when is exhaustive over RecordMode, so
        // adding an enum value needs a mapping here.
        return TuyaDeviceUtils.publishDpWithTimeout(
            getDeviceId(), dpHelper.getDPIdByCode(DpCode.RecordMode.feature), when (mode) {
                RecordMode.CONTINUOUS -> "2"
                RecordMode.EVENT_TRIGGERED -> "1"
            }
        )
    }

    override suspend fun setRecordQuality(quality: RecordQuality): Boolean {
        return false
    }

    override suspend fun setRecordSchedule(
        recordSchedule: RecordSchedule,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean = withContext(Dispatchers.IO) {
        // A disabled schedule closes the existing timers and then sets the record switch on, which
        // leaves recording on without a schedule.
        if (!recordSchedule.enable) {
            if (!disableRecordTimer()) return@withContext false
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(getDeviceId(), recordDpId, true)
        }
        // Old timers are deleted before new ones are added, so windows from an earlier schedule do
        // not linger.
        if (!clearRecordTimer()) return@withContext false
        // One character per day index 0 to 6. For example, dayOfWeek {1, 3} gives "0101000". The
        // same mask goes on every timer and is read back in getRecordSchedule.
        val loops = (0..6).map {
            if (recordSchedule.dayOfWeek.contains(it)) "1" else "0"
        }.joinToString("")
        var success = false
        // Each window waits for its start timer before adding its end timer, and the loop stops at
        // the first failure. With no windows, success stays false.
        for ((i, schedule) in recordSchedule.schedules.withIndex()) {
            val onSchedule = async {
                addRecordTimer(true, schedule.startHour, schedule.startMinute, loops, "${i}_start")
            }
            if (!onSchedule.await()) break

            val offSchedule = async {
                addRecordTimer(false, schedule.endHour, schedule.endMinute, loops, "${i}_end")
            }
            success = onSchedule.await() && offSchedule.await()
            if (!success) break
        }
        // Timers already added for the failed schedule are closed rather than deleted.
        if (!success) disableRecordTimer()
        // The switch is set to whether the current time already falls inside the schedule, because
        // timers only fire at their next start or end. A failed timer makes the result false.
        return@withContext TuyaDeviceUtils.publishDpWithTimeout(
            getDeviceId(),
            recordDpId,
            recordSchedule.contain(Date())
        ) && (success || recordSchedule.schedules.isEmpty())
    }

    /**
     * Nothing is fetched; success is reported immediately.
     */
    override suspend fun syncRecordSchedule(): Boolean {
        return true
    }

    override suspend fun setRecordStoragePlace(
        place: StoragePlace,
        cameraDeviceResponse: DeviceResponse?
    ): Boolean {
        return false
    }

    /**
     * Nothing is refreshed here; success is reported immediately.
     */
    override suspend fun refreshSettings(): Boolean {
        return true
    }

    // This engine offers no record quality or storage place setting, like the setters above.
    override suspend fun getRecordQuality(): Boolean = false

    override suspend fun getRecordStoragePlace(): Boolean = false

    /**
     * SD readiness comes from the SD status data point; see getRecordSettingSupportStatus.
     */
    override suspend fun getSDCardStatusForRecording(): Boolean = getRecordSettingSupportStatus()

    override suspend fun getCloudStatusForRecording(): Boolean {
        // Pushes the parent's cloud storage support into the enabled flow and reports success
        // without any device call.
        getEnabledFlow().update { parentManager.isSupportCloudStorage() }
        return true
    }


    override suspend fun getOnOffRecord(): Boolean = withContext(Dispatchers.IO) {
        // A failed switch read returns false and leaves the flow unchanged.
        val recordEnabled =
            TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(getDeviceId(), DpCode.RecordSwitch.feature)
                ?: return@withContext false
        // Recording counts as on when the switch is set or any record timer has status 1. If the
        // timer query fails after its retries, the list is empty and only the switch decides.
        val hasEnableSchedules = queryRecordTimers().any { it.status == 1 }
        getFeatureStateFlow().update { CameraFeatureState(recordEnabled || hasEnableSchedules) }
        OneHomeLogger.log("getOnOffRecord switch::$recordEnabled --- hasEnableSchedules::$hasEnableSchedules")
        true
    }

    override suspend fun getRecordSchedule(): Boolean = withContext(Dispatchers.IO) {
        val timerList = queryRecordTimers()
        // No timers means no schedule, so an empty RecordSchedule is published and the read still
        // succeeds.
        if (timerList.isEmpty()) {
            getRecordScheduleFlow().update { CameraFeatureState(RecordSchedule()) }
            return@withContext true
        }
        // Timers are paired by the index prefix of their remark ("<index>_start" / "<index>_end")
        val groupMap = timerList.groupBy {
            // A remark "0_start" is keyed as "0". A timer without a remark is keyed under null.
            it.remark?.substringBefore("_")
        }

        // If any group is not exactly two timers, the whole set is treated as unreadable and an
        // empty schedule is published instead of a partial one.
        if (groupMap.isNotEmpty() && groupMap.values.any { it.size != 2 }) {
            getRecordScheduleFlow().update { CameraFeatureState(RecordSchedule()) }
            return@withContext true
        }
        // Days are taken from the first timer only, since setRecordSchedule writes one mask to all
        // of them. "0101000" gives [1, 3].
        val loops = timerList.first().loops.withIndex().mapNotNull { (i, c) -> if (c == '1') i else null }
        val schedules = groupMap.values.mapNotNull {
            // Start and end are told apart by remark suffix, so a group holding two starts is
            // dropped.
            val start = it.firstOrNull { timer -> timer.remark?.endsWith("_start") == true }
            val end = it.firstOrNull { timer -> timer.remark?.endsWith("_end") == true }
            if (start == null || end == null) return@mapNotNull null
            // Times are split at the first colon, so "8:5" gives hour 8 and minute 5. A window
            // with any non-numeric part is dropped rather than failing the read.
            val startHour = start.time.substringBefore(":").toIntOrNull()
            val startMinute = start.time.substringAfter(":").toIntOrNull()
            val endHour = end.time.substringBefore(":").toIntOrNull()
            val endMinute = end.time.substringAfter(":").toIntOrNull()
            if (startHour == null || startMinute == null || endHour == null || endMinute == null) return@mapNotNull null
            RecordSchedule.Schedule(startHour, startMinute, endHour, endMinute)
        }
        // Enabled when any timer has status 1, the same test getOnOffRecord uses.
        val enable = timerList.any { it.status == 1 }

        val result = RecordSchedule(enable, schedules, loops)
        getRecordScheduleFlow().update { CameraFeatureState(result) }
        return@withContext true
    }

    suspend fun getRecordSettingSupportStatus(): Boolean = withContext(Dispatchers.IO) {
        // Status codes 1, 3 and 4 set the first value of the pair flow to true, and any other code
        // sets it to false. The second value is always false. A failed read returns false and
        // leaves the flow unchanged.
        val res = TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Int>(getDeviceId(), DpCode.SdStatus.feature)
        res?.let {
            getPairStateFlow().update { listOf(1, 3, 4).contains(res) to false }
        } ?: return@withContext false
        true
    }

    private suspend fun addRecordTimer(
        actionEnable: Boolean,
        atHour: Int,
        atMinute: Int,
        loops: String,
        aliasName: String
    ): Boolean {
        // Creates an open timer whose action sets the record switch to actionEnable at
        // "hour:minute", with no zero padding. Success resumes true and an error resumes false, so
        // nothing is thrown. The isActive check skips the resume once the coroutine is cancelled
        // or already resumed.
        return suspendCancellableCoroutine { continuation ->
            val timerParams = ThingTimerBuilder.Builder()
                .taskName(recordDpId)
                .devId(getDeviceId())
                .deviceType(TimerDeviceTypeEnum.DEVICE)
                .actions(TuyaScheduleModel(recordDpId, actionEnable, "${atHour}:${atMinute}").toString())
                .loops(loops)
                .aliasName(aliasName)
                .status(ThingTimerBuilder.STATUS_OPEN)
                .appPush(false)
                .build()
            ThingHomeSdk.getTimerInstance().addTimer(timerParams, object : IResultCallback {
                override fun onError(p0: String?, p1: String?) {
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun onSuccess() {
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                }

            })
        }
    }

    private suspend fun clearRecordTimer(): Boolean {
        // Deletes all timers in the record category for this device, the same category
        // addRecordTimer creates them under. Outcome is reported as a boolean.
        return suspendCancellableCoroutine { continuation ->
            ThingHomeSdk.getTimerInstance().updateCategoryTimerStatus(
                recordDpId,
                getDeviceId(),
                TimerDeviceTypeEnum.DEVICE,
                TimerUpdateEnum.DELETE,
                object : IResultCallback {
                    override fun onError(p0: String?, p1: String?) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }

                    override fun onSuccess() {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                })
        }

    }

    private suspend fun disableRecordTimer(): Boolean {
        // Uses CLOSE where clearRecordTimer uses DELETE. An SDK error resumes false instead of
        // throwing.
        return suspendCancellableCoroutine { continuation ->
            ThingHomeSdk.getTimerInstance().updateCategoryTimerStatus(
                recordDpId,
                getDeviceId(),
                TimerDeviceTypeEnum.DEVICE,
                TimerUpdateEnum.CLOSE,
                object : IResultCallback {
                    override fun onError(p0: String?, p1: String?) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }

                    override fun onSuccess() {
                        if (continuation.isActive) {
                            continuation.resume(true)
                        }
                    }

                })
        }

    }

    private fun getDeviceId() = parentManager.devId

    private suspend fun queryRecordTimers(): List<Timer> {
        mutex.withLock {
            // An SDK error is turned into an exception so retry catches it. After three failed
            // attempts an empty list is returned, which callers cannot tell apart from having no
            // timers.
            return retry(3, emptyList(), 1.seconds) {
                suspendCancellableCoroutine { continuation ->
                    ThingHomeSdk.getTimerInstance().getTimerList(
                        recordDpId,
                        getDeviceId(),
                        TimerDeviceTypeEnum.DEVICE,
                        object : IThingDataCallback<TimerTask?> {
                            override fun onSuccess(p0: TimerTask?) {
                                if (continuation.isActive) {
                                    // A null task or null entries are dropped, so a success
                                    // without data yields an empty list.
                                    continuation.resume(p0?.timerList?.filterNotNull() ?: emptyList())
                                }
                            }

                            override fun onError(errorCode: String?, errorMessage: String?) {
                                if (continuation.isActive) {
                                    continuation.resumeWithException(Exception())
                                }
                            }

                        })
                }
            }

        }
    }

    /**
     * Returns the first result of block that does not throw, trying up to times attempts. Each
     * failure waits delayTime, including the last, so three attempts one second apart take about
     * three seconds before defaultValue is returned. A times value of zero or less returns
     * defaultValue at once.
     */
    suspend fun <T> retry(
        times: Int,
        defaultValue: T,
        delayTime: Duration,
        block: suspend () -> T
    ): T {
        repeat(times) {
            try {
                return block()
            } catch (_: Throwable) {
                delay(delayTime)
            }
        }
        return defaultValue
    }
}
