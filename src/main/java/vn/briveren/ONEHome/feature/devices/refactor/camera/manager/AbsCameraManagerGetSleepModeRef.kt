/*
 * Wraps an AbsCameraManager so that invoking this object with a nullable DeviceResponse passes it
 * unchanged to getSleepMode and returns that result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal class AbsCameraManagerGetSleepModeRef(
    private val receiver: AbsCameraManager,
) {
    suspend operator fun invoke(response: DeviceResponse?) = with(receiver) { getSleepMode(response) }
}
