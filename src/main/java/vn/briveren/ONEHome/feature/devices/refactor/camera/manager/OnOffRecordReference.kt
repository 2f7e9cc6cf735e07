/*
 * Wraps the record settings manager's on/off-record getter as a suspending call object. Invoking
 * it returns that getter's Boolean unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager

internal class OnOffRecordReference(private val receiver: CameraSettingRecordManager) {
    suspend operator fun invoke(): Boolean = receiver.getOnOffRecord()
}
