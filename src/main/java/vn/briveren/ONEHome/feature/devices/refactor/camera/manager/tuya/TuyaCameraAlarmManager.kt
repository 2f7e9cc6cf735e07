/*
 * Manages one camera's alarm and detection settings through the device SDK by reading and
 * publishing data points looked up by code, and by keeping timers attached to the siren data
 * point. Most getters read a data point with a timeout, convert it and push it into the state flow
 * or subject handed in through the constructor; they return false when the read gives nothing, so
 * callers watch the flows for values. Setters first check that the device bean lists the data
 * point code, then publish the converted value and return whether the publish succeeded. A siren
 * schedule is written as start and end timer pairs whose names share a prefix, and is read back by
 * grouping timers on that prefix; timer queries run one at a time under a mutex and are retried.
 * The overrides at the end forward interface calls to these methods under other names.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import com.google.gson.Gson
import com.calverex.smart.android.camera.sdk.ThingIPCSdk
import com.calverex.smart.android.camera.sdk.api.IThingIPCDpHelper
import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.IsSupportOffLineBean
import com.calverex.smart.sdk.bean.Timer
import com.calverex.smart.sdk.bean.TimerTask
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.Region
import vn.briveren.ONEHome.data.model.Resolution
import vn.briveren.ONEHome.data.model.TuyaMotionDetectAreaModel
import vn.briveren.ONEHome.data.model.TuyaScheduleModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.DpCode
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Camera Alarm Manager for Tuya Engine
 *
 */
class TuyaCameraAlarmManager(
    internal val cameraInstanceId: String,
    private val gson: Gson,
    internal val cameraOfflineNotificationSubject: BehaviorSubject<CameraFeatureState<Boolean?>>,
    private val listMDNotificationSubject: PublishSubject<CameraFeatureState<RecordSchedule?>>,
    private val featureMotionDetectionSensitivityFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel?>>,
    private val featureMotionSensorSensitivityFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel?>>,
    private val featureMotionDetectionAreaFlow: MutableStateFlow<CameraFeatureState<MotionDetectAreaModel?>>,
    private val featureHumanDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean?>>,
    private val featureAbnormalSoundDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean?>>,
    private val featureChildCryDetectionFlow: MutableStateFlow<CameraFeatureState<Boolean?>>,
    private val featureSoundSensitivityDetectionLevelFlow: MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel?>>,
    private val featureEventSirenFlow: MutableStateFlow<CameraFeatureState<Boolean?>>,
) : ICameraAlarmManager {

    /**
     * Fetched once when the manager is built; hasFeature checks data point codes against this same
     * object for the manager's whole life.
     */
    private val deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(cameraInstanceId)
    /**
     * Used for the offline reminder calls; disableRecordTimer calls onDestroy on this same object
     * if its coroutine is cancelled.
     */
    private val deviceInstance = ThingHomeSdk.newDeviceInstance(cameraInstanceId)
    /**
     * Only disableRecordTimer uses this field; the other timer calls fetch the timer instance from
     * ThingHomeSdk again each time they run.
     */
    internal val timerInstance = ThingHomeSdk.getTimerInstance()
    /**
     * Turns data point codes into the ids passed to publishDpWithTimeout, and supplies the siren
     * id used as the timer category for every timer call.
     */
    internal val ipcDpHelper: IThingIPCDpHelper = ThingIPCSdk.createIPCDpHelper(cameraInstanceId)
    /**
     * Only queryRecordTimers takes this lock, so overlapping getEventSiren and
     * getListScheduleNotiMD calls query the timer list one after another, retry waits included.
     */
    private val mutex = Mutex()

    /**
     * Every setter starts with this check and returns false without contacting the device when the
     * code is missing. Getters skip it and rely on the read coming back null.
     */
    private fun hasFeature(code: String) = deviceBean.hasDpCode(code)

    /**
     * The elvis sits inside the constructor argument, so a null read returns false before the flow
     * is assigned and the old flow value stays. True means the flow now holds the read value.
     */
    override suspend fun getChildCryDetection(): Boolean = withContext(Dispatchers.IO) {
        featureChildCryDetectionFlow.value = CameraFeatureState(
            TuyaDeviceUtils
                .getDpCodeAsyncWithTimeout<Boolean>(cameraInstanceId, DpCode.CryDetection.feature)
                ?: return@withContext false
        )
        true
    }

    /**
     * Works in two steps: it asks whether offline reminders are supported, then
     * fetchOfflineReminderStatus reads the setting. The result comes only through
     * cameraOfflineNotificationSubject. A null support result emits nothing, and an error emits a
     * state holding null.
     */
    override fun getCameraOfflineNotification() {
        deviceInstance.getOfflineReminderSupportStatus(cameraInstanceId,
            object : IThingResultCallback<IsSupportOffLineBean> {
                override fun onSuccess(result: IsSupportOffLineBean?) {
                    if (result != null) {
                        fetchOfflineReminderStatus(result.isOfflineReminder)
                    }
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    OneHomeLogger.error("getCameraOfflineNotification(): errorCode = $errorCode, error = $errorMessage")
                    cameraOfflineNotificationSubject.onNext(CameraFeatureState(null))
                }
            })
    }

    /**
     * When the device reports no support nothing is emitted, so observers keep their last value.
     * Otherwise the switch state is emitted, which can itself be null, and an error emits null.
     */
    private fun fetchOfflineReminderStatus(isSupportFunc: Boolean) {
        if (isSupportFunc) {
            deviceInstance.getOfflineReminderStatus(cameraInstanceId,
                object : IThingResultCallback<Boolean> {
                    override fun onSuccess(isOpen: Boolean?) {
                        cameraOfflineNotificationSubject.onNext(CameraFeatureState(isOpen))
                    }

                    override fun onError(errorCode: String?, errorMessage: String?) {
                        OneHomeLogger.error("getCameraOfflineStatus(): errorCode = $errorCode, error = $errorMessage")
                        cameraOfflineNotificationSubject.onNext(CameraFeatureState(null))
                    }

                })
        }
    }

    /**
     * The reported siren state is the data point value OR-ed with any siren timer whose status is
     * 1. A false point with one open timer gives true. A null point read returns false before
     * timers are queried. A timer query that fails on every try yields an empty list, so then only
     * the point value counts.
     */
    override suspend fun getEventSiren(): Boolean =
        withContext(Dispatchers.IO) {
            val isEnable = TuyaDeviceUtils
                .getDpCodeAsyncWithTimeout<Boolean>(cameraInstanceId, DpCode.EventSiren.feature)
                ?: return@withContext false

            val timers = queryRecordTimers()
            val hasEnableTimer = timers.any { it.status == 1 }

            featureEventSirenFlow.value = CameraFeatureState(isEnable || hasEnableTimer)

            return@withContext true
        }

    override suspend fun setEventSiren(enable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // The siren data point takes the Boolean unchanged. The result is whatever
            // publishDpWithTimeout returns.
            if (!hasFeature(DpCode.EventSiren.feature)) {
                return@withContext false
            }

            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature),
                enable
            )
        }

    /**
     * Gets the list of supported detection sensitivity levels for Tuya cameras.
     * @return A list containing HIGH, MEDIUM and LOW detection sensitivity levels.
     */
    override fun getDetectionLevels(): List<DetectionSensitivityLevel> =
        listOf(DetectionSensitivityLevel.HIGH, DetectionSensitivityLevel.MEDIUM, DetectionSensitivityLevel.LOW)

    /**
     * Gets the list of supported detection sensitivity levels for Tuya cameras.
     * @return A list containing HIGH and LOW detection sensitivity levels.
     */
    override fun getSensitivityLevels(): List<DetectionSensitivityLevel> =
        listOf(DetectionSensitivityLevel.HIGH, DetectionSensitivityLevel.LOW)

    override suspend fun setSoundSensitivityDetection(level: DetectionSensitivityLevel): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.SoundSensitivity.feature)) {
                return@withContext false
            }

            // The enum is converted by setDetectionSensitivity before publishing.
            // getSoundSensitivityDetection reads the value back through getDetectionSensitivity.
            val newLevel = DetectionSensitivityLevel.setDetectionSensitivity(level)

            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.SoundSensitivity.feature),
                newLevel
            )
        }

    /**
     * Sets the detection sensitivity level of the motion sensor for Tuya cameras.
     * @param level The desired sensitivity level.
     * @return Boolean indicating success or failure of the operation.
     */
    override suspend fun setSensitivitySensor(level: DetectionSensitivityLevel): Boolean =
        withContext(Dispatchers.IO) {
            // Sensor sensitivity lives on the PirSwitch data point. It is converted with the
            // doorbell mapping, and getSensitivitySensor reads it back with
            // getDoorbellDetectSensitivity.
            if (!hasFeature(DpCode.PirSwitch.feature)) {
                return@withContext false
            }

            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.PirSwitch.feature),
                DetectionSensitivityLevel.setDoorbellDetectSensitivity(level)
            )
        }

    override suspend fun getSensitivityMotionDetection(): Boolean =
        withContext(Dispatchers.IO) {
            // The point is read as a String and mapped with getMDSensitivity.
            // setSensitivityMotionDetection writes it through setMDSensitivity.
            val motionDetectSensitivity = TuyaDeviceUtils
                .getDpCodeAsyncWithTimeout<String>(cameraInstanceId, DpCode.MotionSensitivity.feature)
                ?: return@withContext false

            featureMotionDetectionSensitivityFlow.value =
                CameraFeatureState(DetectionSensitivityLevel.getMDSensitivity(motionDetectSensitivity))

            return@withContext true
        }

    override suspend fun setSirenSchedule(recordSchedule: RecordSchedule): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.EventSiren.feature)) {
                return@withContext false
            }

            // A disabled schedule only removes the category's timers through disableRecordTimer;
            // no new timers are added.
            if (!recordSchedule.enable) {
                return@withContext disableRecordTimer()
            }

            // Existing timers are deleted before new ones are added. Otherwise old pairs would
            // join the groups that getListScheduleNotiMD builds. If the delete reports failure,
            // nothing is added.
            if (!clearRecordTimer()) {
                return@withContext false
            }

            // One character per weekday, '1' where the schedule applies
            val loops = (0 until 7).joinToString("") { day -> if (day in recordSchedule.dayOfWeek) "1" else "0" }

            // Each schedule is stored as a start/end timer pair sharing the same remark prefix
            recordSchedule.schedules.all { schedule ->
                val timerNanoTime = System.nanoTime()
                // Example: dayOfWeek {1, 3} gives loops "0101000" for every timer. One nanoTime
                // value gives both timers of a pair the same alias prefix, such as "123_start" and
                // "123_end". The end timer is added only if the start succeeded. all stops at the
                // first false and leaves the pairs already added. An empty schedules list returns
                // true with no timers. A failing addRecordTimer throws rather than returning
                // false.
                addRecordTimer(true, schedule.startHour, schedule.startMinute, loops, "${timerNanoTime}_start") &&
                    addRecordTimer(false, schedule.endHour, schedule.endMinute, loops, "${timerNanoTime}_end")
            }
        }

    override suspend fun getHumanDetect(): Boolean =
        withContext(Dispatchers.IO) {
            // Reads the human detection flag. A null read returns false and leaves
            // featureHumanDetectionFlow unchanged.
            val isEnable = TuyaDeviceUtils
                .getDpCodeAsyncWithTimeout<Boolean>(cameraInstanceId, DpCode.HumanDetection.feature)
                ?: return@withContext false

            featureHumanDetectionFlow.value = CameraFeatureState(isEnable)
            return@withContext true
        }

    override fun setAlarmPushEnabled(isEnable: Boolean) {}

    override fun releaseAlarmResources() {}

    override fun updateAlarmState(state: Int) {}

    override suspend fun getSoundSensitivityDetection(): Boolean = withContext(Dispatchers.IO) {
        // The sensitivity comes as a String and is mapped by getDetectionSensitivity. A null read
        // returns false and leaves the flow unchanged.
        val result = TuyaDeviceUtils
            .getDpCodeAsyncWithTimeout<String>(cameraInstanceId, DpCode.SoundSensitivity.feature)
            ?: return@withContext false

        featureSoundSensitivityDetectionLevelFlow.value = CameraFeatureState(
            DetectionSensitivityLevel.getDetectionSensitivity(result)
        )
        return@withContext true
    }

    override suspend fun getAbnormalSoundDetection(): Boolean =
        withContext(Dispatchers.IO) {
            // Abnormal sound detection uses the SoundDetection point. A null read returns false
            // before the flow is touched.
            val isEnable =
                TuyaDeviceUtils
                    .getDpCodeAsyncWithTimeout<Boolean>(cameraInstanceId, DpCode.SoundDetection.feature)
                    ?: return@withContext false
            featureAbnormalSoundDetectionFlow.value = CameraFeatureState(isEnable)
            return@withContext true
        }

    override suspend fun setOnOffHumanDetect(enable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.HumanDetection.feature)) {
                return@withContext false
            }

            // Publishes the Boolean to the human detection point only after hasFeature confirmed
            // the code exists.
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.HumanDetection.feature),
                enable
            )
        }

    override suspend fun setSensitivityMotionDetection(level: DetectionSensitivityLevel): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.MotionSensitivity.feature)) {
                return@withContext false
            }

            // The enum is converted with setMDSensitivity, the same mapping
            // getSensitivityMotionDetection reverses with getMDSensitivity.
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.MotionSensitivity.feature),
                DetectionSensitivityLevel.setMDSensitivity(level)
            )
        }

    override suspend fun setChildCryDetection(isEnable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.CryDetection.feature)) {
                return@withContext false
            }

            // Cry detection is a plain Boolean point, and the publish result is returned as is.
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.CryDetection.feature),
                isEnable
            )
        }

    override suspend fun setAbnormalSoundDetection(isEnable: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            if (!hasFeature(DpCode.SoundDetection.feature)) {
                return@withContext false
            }

            // Writes the SoundDetection point that getAbnormalSoundDetection reads.
            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.SoundDetection.feature),
                isEnable
            )
        }


    override suspend fun getMDZone(): Boolean =
        withContext(Dispatchers.IO) {
            // The area switch is read first. A null switch read returns false, and an off switch
            // publishes an empty MotionDetectAreaModel without reading the area string.
            val onOff =
                TuyaDeviceUtils.getDpCodeAsyncWithTimeout<Boolean>(
                    cameraInstanceId,
                    DpCode.DetectionAreaSwitch.feature
                ) ?: return@withContext false

            if (!onOff) {
                featureMotionDetectionAreaFlow.value = CameraFeatureState(MotionDetectAreaModel())
                return@withContext true
            }

            // This read may be null; no elvis is applied here, so the value goes straight to Gson.
            val result =
                TuyaDeviceUtils
                    .getDpCodeAsyncWithTimeout<String>(cameraInstanceId, DpCode.DetectionArea.feature)

            // A null or JSON-null area makes fromJson return null. The elvis then returns false
            // from the whole call, because runCatching is inline. A parse exception gives null
            // from getOrNull instead and falls through to the empty model below.
            val areaModel = runCatching {
                gson.fromJson(result, TuyaMotionDetectAreaModel::class.java)
                    ?: return@withContext false
            }.getOrNull()

            // The device reports the area in percent, converted here to a 1280x720 frame
            areaModel?.let { model ->
                featureMotionDetectionAreaFlow.value = CameraFeatureState(
                    MotionDetectAreaModel(
                        Resolution(1280, 720),
                        Region(
                            model.region0.x * 1280 / 100,
                            model.region0.y * 720 / 100,
                            model.region0.xlen * 1280 / 100,
                            model.region0.ylen * 720 / 100,
                        )
                    )
                )
            } ?: run {
                // Reached only when parsing threw. A malformed area string therefore publishes an
                // empty area and still returns true.
                featureMotionDetectionAreaFlow.value = CameraFeatureState(MotionDetectAreaModel())
            }

            // Worked conversion from the let block: region0 values 25, 50, 50 and 25 percent
            // become 320, 360, 640 and 180 in the 1280x720 frame.
            return@withContext true
        }

    override suspend fun getSensitivitySensor(): Boolean =
        withContext(Dispatchers.IO) {
            // Unlike the other getters, this one has no early return. The flow is set only for a
            // non-null read, and the return value reports whether that happened.
            val detectSensitivity = TuyaDeviceUtils
                .getDpCodeAsyncWithTimeout<String>(cameraInstanceId, DpCode.PirSwitch.feature)

            detectSensitivity?.let {
                val currentLevel = DetectionSensitivityLevel.getDoorbellDetectSensitivity(it)
                featureMotionSensorSensitivityFlow.value = CameraFeatureState(currentLevel)
            }
            return@withContext detectSensitivity != null
        }

    override suspend fun setMDZone(area: MotionDetectAreaModel): Boolean =
        withContext(Dispatchers.IO) {
            // A missing coordinate or resolution value means the detection area is turned off
            fun isOff(model: MotionDetectAreaModel): Boolean = listOf(
                model.region?.x,
                model.region?.y,
                model.region?.height,
                model.region?.width,
                model.resolution?.height,
                model.resolution?.width
            ).any { it == null }

            // Both the switch and the area data points must exist, even when only the switch will
            // be written.
            if (!hasFeature(DpCode.DetectionAreaSwitch.feature) || !hasFeature(DpCode.DetectionArea.feature)) {
                return@withContext false
            }

            // If any of the six values is missing, only the switch is turned off; the stored area
            // string is not changed.
            if (isOff(area)) {
                return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                    cameraInstanceId,
                    ipcDpHelper.getDPIdByCode(DpCode.DetectionAreaSwitch.feature),
                    false
                )
            }

            // isOff has just ruled out a null in any of these six values, so the non-null
            // assertions hold here.
            val x = area.region!!.x!!
            val y = area.region!!.y!!
            val width = area.region!!.width!!
            val height = area.region!!.height!!
            val resWidth = area.resolution!!.width!!
            val resHeight = area.resolution!!.height!!

            // Pixels become percent of the given resolution, truncated by toInt. For example, x
            // 320 in width 1280 gives 25, and a width of 100 gives 7.8125, stored as 7.
            val model = TuyaMotionDetectAreaModel(
                1,
                TuyaMotionDetectAreaModel.Region(
                    (x / resWidth.toFloat() * 100).toInt(),
                    (y / resHeight.toFloat() * 100).toInt(),
                    (width / resWidth.toFloat() * 100).toInt(),
                    (height / resHeight.toFloat() * 100).toInt(),
                ),
            )

            // The switch is turned on before the area is sent. If that publish fails, the area is
            // not sent. If the later area publish fails, the switch stays on.
            val setResult = TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.DetectionAreaSwitch.feature),
                true
            )

            if (!setResult) {
                return@withContext false
            }

            return@withContext TuyaDeviceUtils.publishDpWithTimeout(
                cameraInstanceId,
                ipcDpHelper.getDPIdByCode(DpCode.DetectionArea.feature),
                gson.toJson(model)
            )
        }

    override suspend fun getListScheduleNotiMD(): Boolean =
        withContext(Dispatchers.IO) {
            val timers = queryRecordTimers()

            // No timers means no schedule, so an empty RecordSchedule is emitted and the call
            // still counts as successful.
            if (timers.isEmpty()) {
                listMDNotificationSubject.onNext(CameraFeatureState(RecordSchedule()))
                return@withContext true
            }

            // Timers are grouped by the remark prefix; each group must hold a start and an end timer
            val groups = timers.groupBy { it.remark?.substringBefore("_") }

            // Any group without exactly two timers blanks the whole result. A single leftover
            // start timer hides every other pair, and timers without a remark share one null
            // group.
            if (groups.any { it.value.size != 2 }) {
                listMDNotificationSubject.onNext(CameraFeatureState(RecordSchedule()))
                return@withContext true
            }

            // Days come from the first timer only; setSirenSchedule writes one loops string for
            // all timers. For example, "0101000" becomes days [1, 3].
            val days = timers.first().loops.mapIndexedNotNull { index, day -> if (day == '1') index else null }

            // Each group needs one timer ending in _start and one ending in _end. A time such as
            // "8:30" splits into hour 8 and minute 30. Any part that will not parse drops only
            // that pair.
            val schedules = groups.map { it.value }.mapNotNull { group ->
                val start = group.firstOrNull { it.remark.endsWith("_start") } ?: return@mapNotNull null
                val end = group.firstOrNull { it.remark.endsWith("_end") } ?: return@mapNotNull null

                RecordSchedule.Schedule(
                    start.time.substringBefore(":").toIntOrNull() ?: return@mapNotNull null,
                    start.time.substringAfter(":").toIntOrNull() ?: return@mapNotNull null,
                    end.time.substringBefore(":").toIntOrNull() ?: return@mapNotNull null,
                    end.time.substringAfter(":").toIntOrNull() ?: return@mapNotNull null,
                )
            }

            // The schedule counts as enabled when any timer has status 1, whatever the state of
            // the others.
            listMDNotificationSubject.onNext(
                CameraFeatureState(RecordSchedule(timers.any { it.status == 1 }, schedules, days))
            )
            return@withContext true
        }

    /**
     * Builds a timer on the siren data point whose action comes from TuyaScheduleModel with an
     * unpadded time: hour 8 and minute 5 give "8:5". The timer is created open and without app
     * push. Success resumes true. An error cancels the continuation, so the caller gets an
     * exception instead of false.
     */
    internal suspend fun addRecordTimer(
        actionEnable: Boolean,
        atHour: Int,
        atMinute: Int,
        loops: String,
        aliasName: String
    ): Boolean = suspendCancellableCoroutine { cont ->
        val startTimerBuilder = ThingTimerBuilder.Builder()
            .taskName(ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature))
            .devId(cameraInstanceId)
            .deviceType(TimerDeviceTypeEnum.DEVICE)
            .actions(
                TuyaScheduleModel(
                    ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature),
                    actionEnable,
                    "$atHour:$atMinute"
                ).toString()
            )
            .loops(loops)
            .aliasName(aliasName)
            .status(ThingTimerBuilder.STATUS_OPEN)
            .appPush(false)
            .build()

        ThingHomeSdk.getTimerInstance().addTimer(startTimerBuilder, object : IResultCallback {
            override fun onSuccess() = cont.resume(true)

            override fun onError(errorCode: String?, errorMessage: String?) {
                // Cancelling here ends the caller's wait with an exception. Inside
                // setSirenSchedule nothing catches it, so it leaves the withContext block.
                cont.cancel(
                    Throwable(
                        "addRecordTime>> errorCode: " +
                                errorCode +
                                ", errorMessage:" +
                                errorMessage
                    )
                )
            }
        })
    }


    /**
     * The whole query runs under the mutex, with up to two attempts 3 seconds apart. An SDK error
     * cancels the continuation, and retry catches the exception that follows. Two failures return
     * an empty list after about 6 seconds of waiting. A null TimerTask yields an empty list at
     * once, with no retry.
     */
    private suspend fun queryRecordTimers(): List<Timer> = mutex.withLock {
        retry(2, emptyList(), 3.seconds) {
            suspendCancellableCoroutine { continuation ->
                ThingHomeSdk.getTimerInstance()
                    .getTimerList(
                        ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature),
                        cameraInstanceId,
                        TimerDeviceTypeEnum.DEVICE,
                        object : IThingDataCallback<TimerTask> {
                            override fun onSuccess(result: TimerTask?) {
                                continuation.resume(result?.timerList ?: emptyList())
                            }

                            override fun onError(errorCode: String?, errorMessage: String?) {
                                continuation.cancel(
                                    Throwable(
                                        "queryRecordTime>> errorCode: " +
                                            errorCode +
                                            ", errorMessage:" +
                                            errorMessage
                                    )
                                )
                            }
                        })
            }
        }
    }

    internal suspend fun disableRecordTimer(): Boolean {
        // Sends a DELETE update for the whole siren timer category through the timerInstance
        // field. An error is logged and resumes false.
        return suspendCancellableCoroutine { cont ->
            val callback = disableRecordTimerCallback(cont)
            timerInstance.updateCategoryTimerStatus(
                ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature),
                cameraInstanceId,
                TimerDeviceTypeEnum.DEVICE,
                TimerUpdateEnum.DELETE,
                callback
            )
            // Cancelling this wait calls onDestroy on deviceInstance, the same object
            // getCameraOfflineNotification uses.
            cont.invokeOnCancellation { deviceInstance.onDestroy() }
        }
    }

    internal suspend fun clearRecordTimer(): Boolean {
        // Sends the same category DELETE as disableRecordTimer through a newly fetched timer
        // instance. It has no cancellation handler, and its callback logs errors and resumes
        // false.
        return suspendCancellableCoroutine { cont ->
            val callback = clearRecordTimerCallback(cont)
            ThingHomeSdk.getTimerInstance().updateCategoryTimerStatus(
                ipcDpHelper.getDPIdByCode(DpCode.EventSiren.feature),
                cameraInstanceId,
                TimerDeviceTypeEnum.DEVICE,
                TimerUpdateEnum.DELETE,
                callback
            )
        }
    }

    private fun disableRecordTimerCallback(cont: CancellableContinuation<Boolean>) =
        object : IResultCallback {
            // Both results resume the continuation normally, so a failure shows up as false rather
            // than as an exception.
            override fun onSuccess() = cont.resume(true)

            override fun onError(errorCode: String?, errorMsg: String?) {
                OneHomeLogger.error("disableTimer>> errorCode: $errorCode, errorMessage: $errorMsg")
                cont.resume(false)
            }
        }

    private fun clearRecordTimerCallback(cont: CancellableContinuation<Boolean>) =
        object : IResultCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                // Resuming false lets setSirenSchedule stop before adding timers when the clear
                // failed.
                OneHomeLogger.error("Clear recording timer failed: errorCode = $errorCode, error = $errorMsg")
                cont.resume(false)
            }

            override fun onSuccess() = cont.resume(true)

        }

    // The interface's other names for the calls above, as the setting screen uses them
    override suspend fun setPersonSensitivity(level: DetectionSensitivityLevel) = setSensitivityMotionDetection(level)
    /**
     * Each override here only forwards, so the return value and the flow or subject it fills come
     * from the method it calls.
     */
    override suspend fun checkAlarmSchedule() = getSensitivityMotionDetection()
    override suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel) = setSensitivitySensor(level)
    override suspend fun setDetectionSensitivity(level: DetectionSensitivityLevel) = setSoundSensitivityDetection(level)
    override suspend fun isPetDetectEnabled() = getSoundSensitivityDetection()
    override suspend fun setMotionDetectEnabled(isEnable: Boolean) = setAbnormalSoundDetection(isEnable)
    override suspend fun isHumanDetectEnabled() = getAbnormalSoundDetection()
    override suspend fun setSoundDetectEnabled(isEnable: Boolean) = setChildCryDetection(isEnable)
    override suspend fun refreshAlarmSettings() = getChildCryDetection()
    override suspend fun setPetDetectEnabled(enable: Boolean) = setOnOffHumanDetect(enable)
    override suspend fun isAlarmPushEnabled() = getHumanDetect()
    override suspend fun setAlarmSoundEnabled(enable: Boolean) = setEventSiren(enable)
    override suspend fun isAlarmEnabled() = getEventSiren()
    override suspend fun setMotionDetectArea(area: MotionDetectAreaModel) = setMDZone(area)
    override suspend fun isMotionDetectEnabled() = getMDZone()
    /**
     * isMotionDetectEnabled and getMotionDetectArea both run getMDZone, so either one refreshes
     * the switch and the area together.
     */
    override suspend fun getMotionDetectArea() = getMDZone()
    override suspend fun setAlarmSchedule(recordSchedule: RecordSchedule) = setSirenSchedule(recordSchedule)
    override suspend fun isSoundDetectEnabled() = getListScheduleNotiMD()
    /**
     * Returns at once; the offline reminder result arrives later on
     * cameraOfflineNotificationSubject.
     */
    override fun resetAlarmState() = getCameraOfflineNotification()
    override fun setAlarmState(state: Int) = updateAlarmState(state)

    /**
     * Runs [block] up to [times] times, waiting [delay] after each failure,
     * and returns [defaultValue] when every attempt failed.
     */
    private suspend fun <T : Any?> retry(
        times: Int,
        defaultValue: T,
        delay: Duration,
        block: suspend () -> T,
    ): T {
        // The return inside the inline runCatching leaves retry with the first successful result.
        // Every failure is followed by a wait, including the last one. With times 2 and 3 seconds,
        // two failures wait 6 seconds in total before defaultValue is returned.
        repeat(times) {
            kotlin.runCatching { return block() }
            delay(delay)
        }
        return defaultValue
    }
}
