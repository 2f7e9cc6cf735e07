/*
 * Handles a tap on a single switch. It commands the switch's first child channel with the opposite
 * of the icon's current state, then flips the icon and restyles the holder.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding

internal class SingleSwitchToggleConsumer(
    private val device: DeviceResponse,
    private val adapter: HomeDevicesAdapter,
    private val binding: ItemDeviceSwitchBinding,
    private val holder: HomeDevicesAdapter.SingleSwitchViewHolder,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val deviceChild = device.deviceChild
        // A device whose child list is null or empty ignores the tap completely: no command is
        // sent and the icon does not flip. Otherwise the channel is the first child's number, or 0
        // when that number is null.
        if (deviceChild != null && deviceChild.isNotEmpty()) {
            if (adapter.onControlDeviceClick != null) {
                adapter.onControlDeviceClick.invoke(
                    device,
                    deviceChild[0].child?.toInt() ?: 0, if (binding.ivPowerState.isSelected) "Off" else "On"
                )
            }
            binding.ivPowerState.isSelected = !binding.ivPowerState.isSelected
            HomeDevicesAdapter.SingleSwitchViewHolder.applyStateOf(holder, binding.ivPowerState.isSelected)
        }
    }
}
