/*
 * Links the brightness seek bar to the timer screen: the label follows every move, while the view
 * model changes only when the drag ends.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import android.widget.SeekBar

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ActivityAddTimerBinding

class BrightnessSeekBarListener(
    private val binding: ActivityAddTimerBinding,
    private val activity: AddTimerActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // If the binding has no label, the text update is skipped; at progress 40 it reads ": 40"
        // followed by the percentage string.
        binding.tvValueBrighnessSeekBar?.let { textView ->
            textView.text = String.format(": %d%s", progress, activity.getString(R.string.percentage))
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // No-op
    }

    /**
     * Saving is enabled before the value is stored so the button reflects the edit.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.setEnableBtnSave(true)
        activity.viewModel.brightness = seekBar.progress
        activity.viewModel.updateHasChanges()
    }
}
