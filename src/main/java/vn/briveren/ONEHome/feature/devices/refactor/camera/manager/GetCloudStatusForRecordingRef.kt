/*
 * Exposes the record manager's cloud-status-for-recording check as a suspending object that
 * callers can invoke like a function, returning its Boolean unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager

internal class GetCloudStatusForRecordingRef(private val manager: CameraSettingRecordManager) {
    suspend operator fun invoke(): Boolean = manager.getCloudStatusForRecording()
}
