/*
 * Declares storage-mode and storage-capacity operations, both returning an Int in a Single, plus a
 * device save.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.repository

import io.reactivex.Single
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

interface SettingVNPTCameraRepository {
    fun getStorageMode(storageMode: Int): Single<Int>
    fun getStorageCapacity(): Single<Int>
    fun saveDevice(devicesResponse: DeviceResponse)
}
