/*
 * Checks a recording schedule, then saves it through the camera's record manager and reports each
 * outcome on updateScheduleChannel. Invalid times stop at once. Overlaps are trimmed only when
 * autoTrim is set; otherwise the overlap is reported and nothing is saved.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import vn.briveren.ONEHome.data.model.RecordSchedule
import vn.briveren.ONEHome.data.model.UpdateScheduleState

/**
 * Body của [SettingCameraViewModel.setRecordSchedule].
 */
internal suspend fun SettingCameraViewModel.runSetRecordSchedule(
    recordSchedule: RecordSchedule,
    autoTrim: Boolean,
) {
    if (recordSchedule.isInvalid()) {
        updateScheduleChannel.send(UpdateScheduleState.InvalidTime)
        return
    }
    val finalSchedule = if (recordSchedule.isDuplicate()) {
        if (autoTrim) {
            recordSchedule.trim()
        } else {
            updateScheduleChannel.send(UpdateScheduleState.TimeOverlap)
            return
        }
    } else {
        recordSchedule
    }
    setLoading(true)
    // A missing cameraManager or settingRecordManager counts as failure. On success the recording
    // tab is reloaded before UpdateSuccess is sent.
    val success =
        cameraManager?.settingRecordManager?.setRecordSchedule(finalSchedule, cameraManager?.device) == true
    if (success) {
        loadSettingTabRecording()
        updateScheduleChannel.trySend(UpdateScheduleState.UpdateSuccess)
    } else {
        updateScheduleChannel.trySend(UpdateScheduleState.UpdateFailure)
    }
    setLoading(false)
}
