/*
 * Checks and saves a siren schedule, posting validation results to getUpdateScheduleEvent() and
 * passing the save result to onScheduleUpdated. Invalid times stop at once. Overlaps are trimmed
 * only when autoTrim is set; otherwise the overlap is reported and nothing is saved.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.UpdateScheduleState

/**
 * Body của [SettingCameraViewModel.setSirenSchedule].
 */
internal suspend fun SettingCameraViewModel.runSetSirenSchedule(
    recordSchedule: RecordSchedule,
    autoTrim: Boolean,
    resultCallback: (() -> Unit)?,
) {
    if (recordSchedule.isInvalid()) {
        getUpdateScheduleEvent().value = CameraFeatureState(UpdateScheduleState.InvalidTime)
        return
    }
    val finalSchedule = if (recordSchedule.isDuplicate()) {
        if (autoTrim) {
            recordSchedule.trim()
        } else {
            getUpdateScheduleEvent().value = CameraFeatureState(UpdateScheduleState.TimeOverlap)
            return
        }
    } else {
        recordSchedule
    }
    setLoading(true)
    // A null cameraManager counts as failure. resultCallback runs only on success, before
    // onScheduleUpdated, which gets the result either way.
    val success = cameraManager?.setSirenSchedule(finalSchedule) == true
    if (success) {
        resultCallback?.invoke()
    }
    onScheduleUpdated(success)
    setLoading(false)
}
