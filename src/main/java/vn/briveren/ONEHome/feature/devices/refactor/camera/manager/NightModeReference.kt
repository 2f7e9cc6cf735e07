/*
 * Each invocation suspends on the bound manager's night-mode getter and returns its Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class NightModeReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getNightMode()
}
