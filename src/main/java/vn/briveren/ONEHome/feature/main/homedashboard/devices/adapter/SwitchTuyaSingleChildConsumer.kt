/*
 * Handles a tap on a single-channel switch card. It sends a command for the given channel, then
 * flips the power icon and restyles the card's state label through the view holder.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding

internal class SwitchTuyaSingleChildConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val childId: Int?,
    private val binding: ItemDeviceSwitchBinding,
    private val holder: HomeDevicesAdapter.SwitchTuyaViewHolder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            // A null childId is sent as channel 0. The command is read before the flip, so an
            // unselected icon sends "On".
            adapter.onControlDeviceClick.invoke(
                device,
                childId ?: 0, if (binding.ivPowerState.isSelected) "Off" else "On"
            )
        }
        binding.ivPowerState.isSelected = !binding.ivPowerState.isSelected
        // This runs even when no callback is set, so the icon and label still change. The label
        // passed in is the card's own state text.
        HomeDevicesAdapter.SwitchTuyaViewHolder.applyChildStateOf(holder, binding.tvState, binding.ivPowerState.isSelected)

    }

}
