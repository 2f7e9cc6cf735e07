/*
 * Mirrors a camera feature state onto the ONVIF mode switch, which is checked only when state is
 * exactly true, so null or false leave it unchecked.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState

class CameraStateCollector(private val fragment: SettingOnvifFragment) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        fragment.binding.icsOnvifMode.setSwitchChecked(value.state == true)
    }
}
