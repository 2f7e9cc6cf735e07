/*
 * Holds a record settings manager and, when invoked, suspends on its record storage place getter.
 * The Boolean that getter returns passes through unchanged.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraSettingRecordManager

internal class RecordStoragePlaceReference(private val receiver: CameraSettingRecordManager) {
    suspend operator fun invoke(): Boolean = receiver.getRecordStoragePlace()
}
