/*
 * Handles a tap on a lighting group's power icon. It sends the opposite of the icon's current
 * state on channel 1, then flips the icon and sets the On/Off label and its colour to match.
 * Finally it passes the state to the view holder as 1 or 0.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding

internal class GroupLightingToggleConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val binding: ItemDeviceSwitchBinding,
    private val holder: HomeDevicesAdapter.GroupLightingViewHolder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            // The command is read before the flip a few lines below. For example, a selected icon
            // sends "Off" and then becomes unselected.
            adapter.onControlDeviceClick.invoke(
                device,
                1, if (binding.ivPowerState.isSelected) "Off" else "On"
            )
            binding.ivPowerState.isSelected = !binding.ivPowerState.isSelected
            binding.tvState.text = holder.itemView.context.getText(if (binding.ivPowerState.isSelected) R.string.on_label else R.string.off_label)
            binding.tvState.setTextColor(
                ContextCompat.getColor(holder.itemView.context, if (binding.ivPowerState.isSelected) R.color.light_blue else R.color.grey_light))
        }
        // This call sits outside the callback check, so it runs on every tap. Without a callback
        // the icon is not flipped, and the holder receives the current state: 1 for selected, 0
        // otherwise.
        HomeDevicesAdapter.GroupLightingViewHolder.applyStateOf(holder, if (binding.ivPowerState.isSelected) 1 else 0)

    }

}
