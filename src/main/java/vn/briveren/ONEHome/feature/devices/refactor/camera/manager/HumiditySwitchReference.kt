/*
 * Forwards each suspending invocation to the manager's humidity-switch getter and returns its
 * result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

internal class HumiditySwitchReference(private val receiver: AbsCameraManager) {
    suspend operator fun invoke(): Boolean = receiver.getHumiditySwitch()
}
