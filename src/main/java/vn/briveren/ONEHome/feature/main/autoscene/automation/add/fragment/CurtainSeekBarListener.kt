/*
 * Reacts to the curtain-openness slider. Progress changes refresh the percentage label and enable
 * the toolbar action. The stored openness on the current device is written only when the user lets
 * go.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.widget.SeekBar
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding

class CurtainSeekBarListener (
    private val binding: FragmentSettingDeviceOutputBinding,
    private val manager: SettingOutputDeviceAutoManager,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // There is no colon prefix here, unlike the brightness label: progress 75 shows "75"
        // followed by the percentage string.
        binding.tvCurtainOpenPercentage.text = java.lang.String.format("%d%s", progress, manager.getString(R.string.percentage))
        manager.setToolbarActionEnabled(true)

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        manager.viewModel.currentDevice.curtainOpennessValue = seekBar.progress.toString()
    }
}
