/*
 * Switches the device timer to the custom-time option when its event fires. It clears the preset
 * radio group, checks the custom button, enables the plus, minus and number controls, and shows
 * the adjust panel at full opacity. It then records type 3 with the default delay and reports the
 * change.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding
import vn.briveren.ONEHome.utils.extension.setClickableAndFocusable

class TimerModeClickConsumer<T : Any>(
    private val binding: FragmentSettingDeviceOutputBinding,
    private val fragment: SettingOutputDevicesFragment
) : Consumer<T> {

    override fun accept(t: T) {
        binding.radioGroupTimeRun.clearCheck()
        binding.radioButtonTimeRunOptions.isChecked = true
        binding.ivPlus.setClickableAndFocusable(true)
        binding.ivMinus.setClickableAndFocusable(true)
        // edtNumber is nullable in the binding, so layouts without that view skip this step.
        binding.edtNumber?.isFocusableInTouchMode = true
        binding.clAdjustTime.alpha = 1.0f
        fragment.viewModel.editingDevice.timeOnType = 3
        // defaultDelay is taken as minutes and stored as millisecond text, so 5 becomes "300000".
        fragment.viewModel.editingDevice.timeOn =
            TimeUnit.MINUTES.toMillis(fragment.viewModel.defaultDelay.toLong()).toString()
        fragment.onSettingChanged()
    }

}
