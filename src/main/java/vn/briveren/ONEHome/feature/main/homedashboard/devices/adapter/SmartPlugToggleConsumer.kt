/*
 * Handles a tap on a smart plug's power icon. It sends the opposite of the current state on
 * channel 1, then flips the icon and restyles the holder to match.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding

internal class SmartPlugToggleConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val binding: ItemDeviceSwitchBinding,
    private val holder: HomeDevicesAdapter.SmartPlugViewHolder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            adapter.onControlDeviceClick.invoke(
                device,
                1, if (binding.ivPowerState.isSelected) "Off" else "On"
            )
        }
        // This runs whether or not a callback exists, so the icon still toggles when no command is
        // sent. applyStateOf receives the new state.
        binding.ivPowerState.isSelected = !binding.ivPowerState.isSelected
        HomeDevicesAdapter.SmartPlugViewHolder.applyStateOf(holder, binding.ivPowerState.isSelected)

    }

}
