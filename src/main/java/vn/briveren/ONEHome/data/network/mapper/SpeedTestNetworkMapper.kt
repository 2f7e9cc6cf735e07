package vn.briveren.ONEHome.data.network.mapper

import javax.inject.Inject
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Turns the speed-test result held on a mesh device into the row stored in the speed-test table.
 */
class SpeedTestNetworkMapper @Inject constructor() {

    fun mapToEntity(meshData: DeviceResponse) = SpeedTestLocal(
        serialNumber = meshData.serialNumber.orEmpty(),
        upload = meshData.uploadSpeed,
        download = meshData.downloadSpeed,
        lastTimeTest = meshData.lastTimeTest,
        latency = meshData.server?.latency,
        sponsor = meshData.server?.sponsor
    )
}
