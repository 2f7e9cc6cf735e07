/*
 * Resets the edited device to fixed lighting defaults when its event fires. Brightness is set to
 * 70 and the warm slider to 4200, the palette is hidden, both values are copied into the device,
 * the colour value is cleared, and the change is reported.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding

class DefaultLightingClickConsumer<T : Any>(
    private val binding: FragmentSettingDeviceOutputBinding,
    private val fragment: SettingOutputDevicesFragment
) : Consumer<T> {

    override fun accept(t: T) {
        binding.seekBarBrightness.progress = 70
        binding.seekBarWarm.progress = 4200
        fragment.onPaletteVisibilityChanged(false)
        // Read back from the bar, so if the bar's max is below 70 the clamped progress is what
        // gets stored.
        fragment.viewModel.editingDevice.brightNessValue = binding.seekBarBrightness.progress.toString()
        // The warm slider is stored with an 800 offset, so 4200 becomes "5000".
        val tempColorValue =
            (binding.seekBarWarm.progress + 800).toString()
        fragment.viewModel.editingDevice.tempColorValue = tempColorValue
        fragment.viewModel.editingDevice.colorValue = ""
        fragment.onSettingChanged()
    }

}
