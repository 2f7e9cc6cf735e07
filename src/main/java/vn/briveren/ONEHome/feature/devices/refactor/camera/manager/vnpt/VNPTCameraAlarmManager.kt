/*
 * Implements the alarm and motion-detection operations of ICameraAlarmManager for one
 * AsyncVNPTCamera. Each suspend setter that contacts the camera builds a value, either JSON from
 * Gson or a mapped integer, and passes it to a camera method. It then awaits the result for the
 * matching command constant and succeeds only when both the send code and the awaited result are
 * 0. Four read methods send a get request, await the response, parse its "motion_detect" JSON
 * field into a MotionDetectModel and publish one field of it into the injected state flows, which
 * are shared with whoever created them. Several overrides return fixed values or do nothing
 * without contacting the camera.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt

import com.google.gson.Gson
import com.soldadex.ipcamera.Constants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.json.JSONObject
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.DetectionSensitivityLevel
import vn.briveren.ONEHome.data.model.MotionDetectAreaModel
import vn.briveren.ONEHome.data.model.MotionDetectModel
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.data.model.HumanDetectRequest
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.ICameraAlarmManager

/**
 * The four flows are written by whole-state replacement: each update ignores the old state and
 * stores a new CameraFeatureState. Readers of a flow therefore see only the value parsed by the
 * last successful read.
 */
class VNPTCameraAlarmManager(
    private val schedulerProvider: SchedulerProvider,
    private val camera: AsyncVNPTCamera,
    private val gson : Gson,
    private val featureMotionDetectionSensitivityFlow : MutableStateFlow<CameraFeatureState<DetectionSensitivityLevel?>>,
    private val featureHumanDetectionFlow : MutableStateFlow<CameraFeatureState<Boolean?>>,
    private val featureMotionDetectionAreaFlow : MutableStateFlow<CameraFeatureState<MotionDetectAreaModel?>>,
    private val featureEventSirenFlow : MutableStateFlow<CameraFeatureState<Boolean?>>
) : ICameraAlarmManager {
    override suspend fun setMotionDetectArea(area: MotionDetectAreaModel): Boolean {

        // The Gson serialization and both camera calls run on the IO dispatcher, so the caller's
        // dispatcher is not used for camera work.
        return withContext(Dispatchers.IO) {
            val json = gson.toJson(area);
            val setCode = camera.setZoneMotionDetection(json)
            if (setCode == 0) {
                // The await runs only after a send code of 0. A nonzero send code returns false at
                // once, without waiting for any response.
                val setResult = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_ZONE_MOTION_DETECTION_COMMAND)
                return@withContext setResult == 0
            } else
                return@withContext false
        }
    }

    override suspend fun getMotionDetectArea(): Boolean {
        return withContext(Dispatchers.IO) {
            // Fetching the zone notification settings is a two-step exchange. The get request must
            // return 0 before the response for SDK_ZONE_MD_NOTI_COMMAND is awaited.
            val getCode = camera.getZoneMDNotification()
            if (getCode == 0) {
                val result =
                    camera.awaitCommandGetWithTimeout(Constants.Command.SDK_ZONE_MD_NOTI_COMMAND)
                // The first element is the camera's result code and the third is the raw JSON
                // text, which may be null.
                val code = result.first
                val responseMsg = result.third
                val msg = try {
                    // A null message becomes "", which JSONObject rejects. A missing
                    // "motion_detect" key also throws, and both cases land in the catch below.
                    val jsonObject = JSONObject(responseMsg ?: "")
                    val value = jsonObject.getString("motion_detect")

                    // If Gson yields null for the extracted value, the whole call returns false
                    // through the labelled return. A thrown exception only leaves msg null, and
                    // the method still reports the camera code.
                    gson.fromJson(
                        value,
                        MotionDetectModel::class.java
                    ) ?: return@withContext false
                } catch (t: Throwable) {
                    null
                }
                // The area flow is updated only on a successful parse, so a failed parse keeps the
                // previous area.
                if (msg != null) {
                    featureMotionDetectionAreaFlow.update { oldState ->
                        CameraFeatureState(MotionDetectAreaModel(msg.resolution, msg.region))
                    }
                }
                // The return value reflects only the camera code. A code of 0 with unparseable
                // JSON still returns true.
                return@withContext code == 0
            } else
                return@withContext false
        }
    }

    override suspend fun isMotionDetectEnabled(): Boolean {
        return false
    }

    override suspend fun setDetectionSensitivity(level: DetectionSensitivityLevel): Boolean {

        return false
    }

    override suspend fun setMotionDetectEnabled(isEnable: Boolean): Boolean {
           return false
    }

    override suspend fun setAlarmSchedule(recordSchedule: RecordSchedule): Boolean {
        return withContext(Dispatchers.IO) {
            // Each schedule slot becomes a two-element list of start and end strings. For example,
            // two slots give [[start1, end1], [start2, end2]], keeping the order of
            // recordSchedule.schedules.
            val timeSlots = ArrayList<ArrayList<String>>()
            for (slot in recordSchedule.schedules) {
                timeSlots.add(ArrayList<String>().apply {
                    add(slot.startTimeAsString())
                    add(slot.endTimeAsString())
                })
            }
            // The day-of-week selection and the full-time flag are passed through unchanged beside
            // the slot list.
            val addScheduleMotionDetectRequest = AddScheduleMotionDetectRequest(timeSlots, recordSchedule.dayOfWeek, recordSchedule.isFullTime);

            val json = gson.toJson(addScheduleMotionDetectRequest);



            val setCode = camera.setScheduleMotionDetection(json)
            if (setCode == 0) {
                val setResult = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_SCHEDULE_MOTION_DETECTION_COMMAND)
                return@withContext setResult == 0
            } else
                return@withContext false
        }
    }

    override suspend fun refreshAlarmSettings(): Boolean {
     return true
    }

    override fun getSensitivityLevels(): List<DetectionSensitivityLevel> {
        return emptyList()
    }

    override fun resetAlarmState() {

    }

    override suspend fun setAlarmSensitivity(level: DetectionSensitivityLevel):Boolean {
        return false;
    }

    override suspend fun isHumanDetectEnabled(): Boolean {
        return true
    }

    override suspend fun setPersonSensitivity(level: DetectionSensitivityLevel): Boolean {
        return withContext(Dispatchers.IO) {
            // The camera expects 1, 2 or 3. LOW maps to 1, MEDIUM to 2, and every other level
            // falls to 3, so HIGH is sent as 3.
            val sentCode = when (level) {
                DetectionSensitivityLevel.LOW -> 1
                DetectionSensitivityLevel.MEDIUM -> 2
                else -> 3
            }

            val code = camera.setSensiMotionDetection(sentCode)
            if(code == 0)
            {
                val setResult = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_SENSI_MOTION_DETECTION_COMMAND)
                return@withContext setResult == 0
            }
            return@withContext false
        }
    }

    /**
     * This uses the same zone-notification exchange and parsing as getMotionDetectArea. Here,
     * however, the sensitivity field of the response is published instead of the area.
     */
    override suspend fun checkAlarmSchedule(): Boolean = withContext(Dispatchers.IO) {

        val getCode = camera.getZoneMDNotification()
        if (getCode == 0) {
            val result =
                camera.awaitCommandGetWithTimeout(Constants.Command.SDK_ZONE_MD_NOTI_COMMAND)
            val code = result.first
            val responseMsg = result.third
            val msg = try {
                val jsonObject = JSONObject(responseMsg ?: "")
                val value = jsonObject.getString("motion_detect")

                gson.fromJson(
                    value,
                    MotionDetectModel::class.java
                ) ?: return@withContext false
            } catch (t: Throwable) {
                null
            }
            if (msg != null) {
                val sensi = msg.sensi
                // The camera reports sensitivity as 1 (low), 2 (medium) or 3 (high)
                val sensiSent: DetectionSensitivityLevel? = when(sensi){
                    1 -> DetectionSensitivityLevel.LOW
                    2 -> DetectionSensitivityLevel.MEDIUM
                    3-> DetectionSensitivityLevel.HIGH
                    else -> null
                }
                // An out-of-range sensi value, such as 0 or 4, still publishes a state holding
                // null rather than keeping the old level.
                featureMotionDetectionSensitivityFlow.update { oldState ->
                    CameraFeatureState(sensiSent)
                }
            }
            return@withContext code == 0
        } else
            return@withContext false
    }

    override suspend fun setPetDetectEnabled(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO) {
            // The enable flag is wrapped in HumanDetectRequest, serialized, and sent with the
            // human-detection on/off command.
            val sentMode = HumanDetectRequest(enable)
            val humanDetectJson = gson.toJson(sentMode)
            val setCode = camera.setOnOffHumanDetection(humanDetectJson)
            if (setCode == 0) {
                val setResult = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_ONOFF_HUMAN_DETECT_COMMAND)
               return@withContext setResult == 0
            } else
                return@withContext false
        }
    }

    override suspend fun isPetDetectEnabled(): Boolean {
        return true
    }

    override suspend fun setSoundDetectEnabled(isEnable: Boolean): Boolean {
        return false
    }

    override suspend fun isSoundDetectEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            // Success here means only that the list-notifications request was accepted with code
            // 0. No response is awaited or parsed.
            return@withContext camera.getListMDNotifications() == 0
        }
    }

    override suspend fun isAlarmEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            // This reads the list-notifications response rather than the zone response used by the
            // other read methods.
            val getCode = camera.getListMDNotifications()

            if (getCode == 0) {
                val result =
                    camera.awaitCommandGetWithTimeout(Constants.Command.SDK_LIST_MD_NOTI_COMMAND)
                val code = result.first
                val responseMsg = result.third

                val msg = try {
                    val jsonObject = JSONObject(responseMsg ?: "")
                    val value = jsonObject.getString("motion_detect")

                    // A fresh Gson instance parses this response instead of the injected one.
                    Gson()
                        .fromJson(
                            value,
                            MotionDetectModel::class.java
                        ) ?: return@withContext false
                } catch (t: Throwable) {
                    null
                }
                if (msg != null) {
                    // The speaker field of the parsed model is published as the event-siren state,
                    // even when it is null.
                    val speaker = msg.speaker;
                    featureEventSirenFlow.update { oldState ->
                        CameraFeatureState(
                               speaker
                        )
                    }
                }

                return@withContext code == 0

            } else
                return@withContext false


        }
    }

    override fun releaseAlarmResources() {

    }

    override suspend fun isAlarmPushEnabled():Boolean {
        return withContext(Dispatchers.IO) {

            // The zone-notification response is read here too, but only its humanDetect field is
            // used.
            val getCode = camera.getZoneMDNotification()

            if (getCode == 0) {
                val result =
                    camera.awaitCommandGetWithTimeout(Constants.Command.SDK_ZONE_MD_NOTI_COMMAND)
                val code = result.first
                val responseMsg = result.third
                val msg = try {
                    val jsonObject = JSONObject(responseMsg ?: "")
                    val value = jsonObject.getString("motion_detect")

                    gson.fromJson(
                        value,
                        MotionDetectModel::class.java
                    ) ?: return@withContext false
                } catch (t: Throwable) {
                    null
                }
                if (msg != null) {
                    val sentHumanDetect = msg.humanDetect
                    // Unlike the other readers, this one skips the update when the field is null,
                    // so the previous human-detection state is kept.
                    if (sentHumanDetect != null) {
                        featureHumanDetectionFlow.update { oldState ->
                            CameraFeatureState(sentHumanDetect)
                        }
                    }
                }
                return@withContext code == 0
            } else
                return@withContext false
        }
    }

    override fun setAlarmPushEnabled(isEnable:Boolean) {

    }


    /**
     * The levels are listed from HIGH to LOW.
     */
    override fun getDetectionLevels(): List<DetectionSensitivityLevel> {
        return listOf(
            DetectionSensitivityLevel.HIGH,
            DetectionSensitivityLevel.MEDIUM,
            DetectionSensitivityLevel.LOW
        )
    }

    override fun setAlarmState(state:Int) {
        // This call is fire-and-forget. The camera call runs on the IO scheduler and its code is
        // emitted on the UI scheduler, but subscribe has no consumer, so the method returns before
        // the camera responds and the code is never read.
        Single.create<Int> { emitter ->

                emitter.onSuccess(camera?.setOnOffMotionNotification(state) ?: -1)

        }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe()
    }

    override suspend fun setAlarmSoundEnabled(enable: Boolean): Boolean {
        return withContext(Dispatchers.IO){
            // The speaker flag is sent as 1 for enabled and 0 for disabled.
            val sentSpeaker = if(enable) 1 else 0
            val code = camera.setSpeakerMotionDetection(sentSpeaker)
            if(code == 0)
            {
                // As with the other setters, true requires both the send code and the awaited
                // speaker command result to be 0.
                val setResult = camera.awaitCommandSetWithTimeout(Constants.Command.SDK_SET_SPEAKER_MOTION_DETECTION_COMMAND)
                return@withContext setResult == 0
            }

            return@withContext false
        }
    }
}
