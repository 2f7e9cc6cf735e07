/*
 * Links the brightness seek bar to the device being edited in the scene. The label follows the
 * thumb on every change, while the stored value and onSettingChanged only update when the touch
 * ends.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import android.widget.SeekBar
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding

class BrightnessSeekBarListener(
    private val binding: FragmentSettingDeviceOutputBinding,
    private val fragment: SettingOutputDevicesFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // For progress 70, the text is ": 70" followed by the percentage string resource.
        binding.tvValueBrightnessSeekBar.text =
            String.format(": %d%s", progress, fragment.getString(R.string.percentage))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Stored as decimal text, so progress 70 becomes "70".
        fragment.viewModel.editingDevice.brightNessValue = seekBar.progress.toString()
        fragment.onSettingChanged()
    }

}
