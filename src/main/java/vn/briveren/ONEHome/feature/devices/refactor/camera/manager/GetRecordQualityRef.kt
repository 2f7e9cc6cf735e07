/*
 * Exposes the record manager's record-quality call as a suspending object invoked like a function,
 * returning the manager's Boolean unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager

internal class GetRecordQualityRef(private val manager: CameraSettingRecordManager) {
    suspend operator fun invoke(): Boolean = manager.getRecordQuality()
}
