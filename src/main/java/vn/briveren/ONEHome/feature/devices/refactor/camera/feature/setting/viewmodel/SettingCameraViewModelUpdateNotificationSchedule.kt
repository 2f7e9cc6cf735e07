/*
 * Builds an AddScheduleMotionDetectRequest, turns it into JSON with gson and sends it through
 * cameraManager, then refreshes the camera state after a success. Full-time mode resends the
 * schedules and days already held in the motion-detect LiveData and ignores the lists passed in.
 * Its failures show only setting_fail. Otherwise the passed schedules are validated, run through
 * formatScheduleTimes and sent with the given days, and each outcome is posted to
 * getCameraFeatureEvent().
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest

/**
 * Body của [SettingCameraViewModel.updateNotificationSchedule].
 */
internal suspend fun SettingCameraViewModel.runUpdateNotificationSchedule(
    isFullTime: Boolean,
    listSchedule: ArrayList<TimeScheduleItem>,
    listDay: ArrayList<Int>,
) {
    if (isFullTime) {
        // If the LiveData holds no request yet, schedules and dayofweek are sent as null.
        val arrayListSchedule = getMotionDetectRequestLiveData().value?.schedules
        val arrayListDay = getMotionDetectRequestLiveData().value?.dayofweek
        val addScheduleMotionDetectRequest = AddScheduleMotionDetectRequest(
            schedules = arrayListSchedule,
            dayofweek = arrayListDay,
            fulltime = true,
        )
        val addScheduleMotionDetectRequestStr = gson.toJson(addScheduleMotionDetectRequest)
        setLoading(true)
        val isSuccess = cameraManager?.sendJsonRequest(addScheduleMotionDetectRequestStr) == true
        if (!isSuccess) {
            setErrorStringId(R.string.setting_fail)
        } else {
            cameraManager?.checkCameraState()
        }
        setLoading(false)
    } else {
        // Invalid times are checked before overlaps, and there is no auto-trim option here. Either
        // problem stops the update before loading starts.
        if (hasInvalidSchedule(listSchedule)) {
            getCameraFeatureEvent().value = CameraFeatureState(UpdateScheduleState.InvalidTime)
            return
        }
        if (checkDuplicateTime(listSchedule)) {
            getCameraFeatureEvent().value = CameraFeatureState(UpdateScheduleState.TimeOverlap)
            return
        }
        val mergedSchedules = formatScheduleTimes(listSchedule)
        // Copying listDay gives the request its own list instead of the caller's.
        val arrayListDay = ArrayList(listDay)
        val addScheduleMotionDetectRequest = AddScheduleMotionDetectRequest(
            schedules = mergedSchedules,
            dayofweek = arrayListDay,
            fulltime = false,
        )
        val addScheduleMotionDetectRequestStr = gson.toJson(addScheduleMotionDetectRequest)
        setLoading(true)
        val isSuccess = cameraManager?.sendJsonRequest(addScheduleMotionDetectRequestStr) == true
        if (!isSuccess) {
            getCameraFeatureEvent().value = CameraFeatureState(UpdateScheduleState.UpdateFailure)
            // Loading is cleared here because the early return skips the final setLoading(false).
            setLoading(false)
            return
        }
        cameraManager?.checkCameraState()
        getCameraFeatureEvent().value = CameraFeatureState(UpdateScheduleState.UpdateSuccess)
        setLoading(false)
    }
}
