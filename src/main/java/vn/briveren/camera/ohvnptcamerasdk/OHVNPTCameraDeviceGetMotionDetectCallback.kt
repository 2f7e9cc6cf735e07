/*
 * Copies a motion-detect response into the device's motion cache, then returns to the caller only
 * the part that the requested feature asks for. A null selection, from an unmapped feature or an
 * absent field, is reported as TheAPIRequestFailed instead. Siren schedules are turned from pairs
 * of "H:M" strings into Schedule objects.
 */
package vn.briveren.camera.ohvnptcamerasdk

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHCameraError
import vn.briveren.camera.ohcameracore.OHCameraFeature
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.DetectionSensitivityLevel
import vn.briveren.camera.ohcameracore.model.OHMotionDetectModel
import vn.briveren.camera.ohcameracore.model.OHScheduleModel
import vn.briveren.camera.ohcameracore.model.Schedule

internal class OHVNPTCameraDeviceGetMotionDetectCallback(
    private val device: OHVNPTCameraDevice,
    private val feature: OHCameraFeature,
    private val callback: OHCameraCallback<Any>
) : OHCameraCallback<Any> {
    override fun onSuccess(result: Any) {
        val response = (result as OHMotionDetectModel)
        // Every flag is cached on each response, whatever the feature, so later reads can use
        // values this call did not return.
        device.motionDetectCache.apply {
            motionDetect = response.motionDetect
            smartTracking = response.smartTracking
            humanDetect = response.humanDetect
            sensi = response.sensi
            speaker = response.speaker
        }
        val value = when (feature) {
            OHCameraFeature.MOTION_DETECTION -> response.motionDetect
            OHCameraFeature.MOTION_TRACKING -> response.smartTracking
            OHCameraFeature.AUTO_SIREN -> response.speaker
            OHCameraFeature.HUMAN_DETECTION -> response.humanDetect
            // A missing sensitivity is treated as 0 before DetectionSensitivityLevel.fromValue
            // maps it.
            OHCameraFeature.MOTION_SENSITIVITY -> DetectionSensitivityLevel.fromValue(response.sensi ?: 0)
            OHCameraFeature.SIREN_SCHEDULE -> {
                // Each entry must be a start/end pair. ["08:30","17:00"] becomes 8:30 to 17:00,
                // and entries without exactly two items are dropped. A part that is not a number
                // makes toInt throw a NumberFormatException. A missing schedule list or missing
                // day list becomes an empty list.
                OHScheduleModel(
                    schedules = response.schedules
                        ?.mapNotNull { time ->
                            if (time.size == 2) Schedule(
                                startHour = time[0].substringBefore(":").toInt(),
                                startMinute = time[0].substringAfter(":").toInt(),
                                endHour = time[1].substringBefore(":").toInt(),
                                endMinute = time[1].substringAfter(":").toInt()
                            )
                            else null
                        } ?: listOf(),
                    dayOfWeek = response.dayofweek?.toList() ?: listOf(),
                    isFullTime = response.fulltime
                )
            }
            else -> null
        }
        (value ?: kotlin.run {
            // The feature name goes into the message so a null result can be traced to the field
            // that was requested.
            callback.onError(OHError(
                error = OHCameraError.TheAPIRequestFailed,
                errorMessage = OHCameraError.message(
                    error = OHCameraError.TheAPIRequestFailed,
                    message = "value null feature ${feature.name}"))
            )
            return
        }).apply {
            callback.onSuccess(this)
        }
    }

    override fun onError(error: OHError) {
        callback.onError(error)
    }
}
