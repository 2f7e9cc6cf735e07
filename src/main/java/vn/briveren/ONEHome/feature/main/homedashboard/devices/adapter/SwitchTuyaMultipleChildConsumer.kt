/*
 * Handles a tap on one channel of a multi-channel switch. It sends that channel's command, then
 * flips the channel's icon and restyles its label through the view holder.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import android.widget.ImageView
import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

internal class SwitchTuyaMultipleChildConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val childId: Int?,
    private val imageView: ImageView,
    private val holder: HomeDevicesAdapter.SwitchTuyaViewHolder,
    private val textView: TextView?
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            // A null childId is sent as channel 0. The state word is the opposite of the icon's
            // current selection, so a selected icon sends "Off".
            adapter.onControlDeviceClick.invoke(
                device,
                childId ?: 0, if (imageView.isSelected) "Off" else "On"
            )
        }
        imageView.isSelected = !imageView.isSelected
        // The flip happens after the command is sent. applyChildStateOf receives this channel's
        // label and the new state.
        HomeDevicesAdapter.SwitchTuyaViewHolder.applyChildStateOf(holder, textView!!, imageView.isSelected)
    }

}
