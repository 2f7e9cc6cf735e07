/*
 * Writes each emitted IP type state into the ONVIF IP config row, whose status text is always made
 * visible.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.OvifIpTypeConfig

internal class IpTypeCollector(
    private val fragment: SettingOnvifFragment
) : FlowCollector<CameraFeatureState<*>> {

    override suspend fun emit(value: CameraFeatureState<*>) {
        fragment.binding.icsOnvifIpConfig.apply {
            setTextStatusVisible(true)
            // An unsupported feature gives blank text; otherwise the state is cast to
            // OvifIpTypeConfig and its title resource is resolved.
            setTextStatus(
                if (value.isNotSupported) ""
                else fragment.getString((value.requireState() as OvifIpTypeConfig).titleRes)
            )
        }
    }
}
