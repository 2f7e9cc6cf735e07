/*
 * Handles a tap on a single light's power icon. It reports the opposite of the icon's current
 * state as a command on channel 1, then flips the icon and has the view holder restyle the card
 * for the new state.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDeviceSwitchBinding

internal class SingleLightingToggleConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val binding: ItemDeviceSwitchBinding,
    private val holder: HomeDevicesAdapter.SingleLightingViewHolder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            adapter.onControlDeviceClick.invoke(
                device,
                1, if (binding.ivPowerState.isSelected) "Off" else "On"
            )
        }
        // The flip and restyle run even without a callback, so the icon changes on every tap.
        // setOnOffOf receives the state after the flip.
        binding.ivPowerState.isSelected = !binding.ivPowerState.isSelected
        HomeDevicesAdapter.SingleLightingViewHolder.setOnOffOf(holder, binding.ivPowerState.isSelected)
    }

}
