/*
 * Links the curtain seek bar to the edited device. The percentage label updates on every move, but
 * the openness value is saved and onSettingChanged fires only when the touch ends.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import android.widget.SeekBar
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding

class CurtainSeekBarListener(
    private val binding: FragmentSettingDeviceOutputBinding,
    private val fragment: SettingOutputDevicesFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Unlike the brightness label, there is no leading ": ", so progress 40 shows "40"
        // followed by the percentage string resource.
        binding.tvCurtainOpenPercentage.text =
            String.format("%d%s", progress, fragment.getString(R.string.percentage))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val curtainOpenValue = seekBar.progress.toString()
        fragment.viewModel.editingDevice.curtainOpennessValue = curtainOpenValue
        fragment.onSettingChanged()
    }

}
