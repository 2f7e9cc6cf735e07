/*
 * Posts the result of mergeDuplicateTime to the time-schedule LiveData, then formats it and sends
 * it with the day list as one JSON motion-detect schedule request, ending with an UpdateSuccess or
 * UpdateFailure feature event.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.model.request.AddScheduleMotionDetectRequest

/** Merge duplicate notification time ranges and persist schedule. */
internal suspend fun SettingCameraViewModel.mergeAndSaveDuplicateNotificationSchedule(
    listSchedule: ArrayList<TimeScheduleItem>,
    listDay: ArrayList<Int>,
) {
    val merged = mergeDuplicateTime(listSchedule)
    getTimeScheduleLiveData().postValue(merged)
    val finalSchedule = formatScheduleTimes(merged)
    // A new list, so the request does not share the caller's day list.
    val daysCopy = listDay.toCollection(arrayListOf())
    val request = AddScheduleMotionDetectRequest(finalSchedule, daysCopy, false)
    val req = gson.toJson(request)
    setLoading(true)
    // A missing camera manager counts as a failed send.
    val success = getCameraManager()?.sendJsonRequest(req!!) ?: false
    if (!success) {
        getCameraFeatureEvent().setValue(CameraFeatureState(UpdateScheduleState.UpdateFailure))
        setLoading(false)
        return
    }
    getCameraManager()?.checkCameraState()
    getCameraFeatureEvent().setValue(CameraFeatureState(UpdateScheduleState.UpdateSuccess))
    setLoading(false)
}
