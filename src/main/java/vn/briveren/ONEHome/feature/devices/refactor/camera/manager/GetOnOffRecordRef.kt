/*
 * Exposes the record manager's on/off-record call as a suspending object invoked like a function,
 * returning the manager's Boolean unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager

internal class GetOnOffRecordRef(private val manager: CameraSettingRecordManager) {
    suspend operator fun invoke(): Boolean = manager.getOnOffRecord()
}
