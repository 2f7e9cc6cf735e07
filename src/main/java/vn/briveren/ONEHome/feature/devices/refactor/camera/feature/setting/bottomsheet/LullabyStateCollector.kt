/*
 * Shows lullaby playback on the play button by selecting it only when the resolved state equals
 * the play control value.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.utils.Constant.TuyaConstant

internal class LullabyStateCollector(
    private val binding: BottomSheetPlayLullabyBinding,
) : FlowCollector<CameraFeatureState<*>> {
    override suspend fun emit(value: CameraFeatureState<*>) {
        // An unsupported feature is treated as paused, so the button is deselected; otherwise the
        // state must be a String or null, and null also deselects it.
        val currentState = if (value.isNotSupported) {
            TuyaConstant.LullabyControl.Pause.value
        } else {
            value.state as String?
        }
        binding.cvPlayLullaby.isSelected =
            currentState == TuyaConstant.LullabyControl.Play.value
    }
}
