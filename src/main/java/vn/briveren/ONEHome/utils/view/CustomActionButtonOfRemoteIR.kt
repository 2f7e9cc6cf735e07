/*
 * Compound view showing one IR remote action: a background-styled button, a name label and a
 * nested HAV command view. setUIActionRemote is the only public entry point. It branches on the
 * wrapper's category, rendering either the power state and HAV settings or a single key with its
 * icon.
 */
package vn.briveren.ONEHome.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrControl
import vn.briveren.ONEHome.databinding.LayoutCustomActionButtonOfRemoteBinding
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.createDefaultIrData
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class CustomActionButtonOfRemoteIR @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    private val binding: LayoutCustomActionButtonOfRemoteBinding

    init {

        binding = LayoutCustomActionButtonOfRemoteBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun setUIButtonSignRemote(key: String) {
        // Looks up the key in the remote icon map and falls back to the default remote icon for
        // unknown keys.
        val idResIcon = RemoteConstant.remoteButtonIcons[key] ?:
        R.drawable.ic_remote_control_default
        binding.btnImage.setBackgroundResource(idResIcon)
    }

    private fun setUiActionForHavCommandRemote(havRemoteIrControl: HavRemoteIrControl) {
        // A null power value counts as off.
        val isOn = havRemoteIrControl.power == true
        if (isOn) {
            binding.btnImage.setBackgroundResource(R.drawable.bg_air_condition_btn_power_black)
            binding.btnName.text = context.getString(R.string.on)
            binding.viewHavCommand.show()
            // The nested view is shown and filled only in the on state; in the off state it is
            // hidden and keeps whatever it showed before.
            binding.viewHavCommand.setInfoHavControlCommandAirCondition(havRemoteIrControl)
        } else {
            binding.btnImage.setBackgroundResource(R.drawable.bg_air_condition_btn_power_red)
            binding.btnName.text = context.getString(R.string.off)
            binding.viewHavCommand.hide()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUiActionForSingleCommandRemote(key: String) {
        setUIButtonSignRemote(key)
        // The label is the localized control-button text followed by a space and the raw key, e.g.
        // "VOL_UP" appended unchanged.
        binding.btnName.text = context.getString(R.string.tv_control_button) + " " +key
    }

    fun setUIActionRemote(devicesChildWrapper: DevicesChildWrapper) {
        // Category 3 goes down the HAV path; every other category is treated as a single-command
        // remote.
        when (devicesChildWrapper.categoryId) {
            3L -> {
                // When the wrapper has no HAV command, the control from createDefaultIrData is
                // rendered instead.
                val havRemoteIrControl = devicesChildWrapper.havControlCommand?.control
                    ?: createDefaultIrData().control
                setUiActionForHavCommandRemote(havRemoteIrControl)
            }

            else -> {
                // A missing command or key falls back to "POWER", which then drives both the icon
                // lookup and the label.
                val key =
                    devicesChildWrapper.singleControlCommand?.control?.key ?: "POWER"
                setUiActionForSingleCommandRemote(key)
            }
        }
    }
}
