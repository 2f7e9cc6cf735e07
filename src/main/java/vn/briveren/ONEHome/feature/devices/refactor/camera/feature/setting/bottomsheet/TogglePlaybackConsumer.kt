/*
 * RxJava consumer that toggles lullaby playback by reading the play button's current selection and
 * sending the opposite control value to the view model.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.BottomSheetPlayLullabyBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.utils.Constant.TuyaConstant

internal class TogglePlaybackConsumer(
    private val binding: BottomSheetPlayLullabyBinding,
    private val model: LiveViewCameraViewModel,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // The selected flag, set by LullabyStateCollector, stands for playing, so a selected
        // button sends pause and an unselected one sends play; the flag itself is left unchanged
        // here.
        val control = if (binding.cvPlayLullaby.isSelected) {
            TuyaConstant.LullabyControl.Pause.value
        } else {
            TuyaConstant.LullabyControl.Play.value
        }
        model.setLullabyControl(control)
    }
}
