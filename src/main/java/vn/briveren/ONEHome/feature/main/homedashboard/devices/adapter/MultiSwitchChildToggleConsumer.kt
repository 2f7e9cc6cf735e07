/*
 * Handles a tap on one channel of a multi-switch card. It sends a command for that channel,
 * toggles the channel's view along with its label text and colour, and then records the new on/off
 * value in the child's cached trait list. The command uses the child's channel number, or 0 when
 * that number is null.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.functions.Consumer
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant

internal class MultiSwitchChildToggleConsumer(
    private val adapter: HomeDevicesAdapter,
    private val device: DeviceResponse,
    private val childDevice: DeviceChildResponse,
    private val view: View,
    private val textView: TextView,
    private val holder: HomeDevicesAdapter.MultiSwitchViewHolder
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        if (adapter.onControlDeviceClick != null) {
            adapter.onControlDeviceClick.invoke(
                device,
                childDevice.child?.toInt() ?: 0, if (view.isSelected) "Off" else "On"
            )
        }
        // The view, label and colour change even when no callback is set, so the card flips
        // without any command being sent.
        view.isSelected = !view.isSelected
        textView.text = holder.itemView.context.getText(if (view.isSelected) R.string.on_label else R.string.off_label)
        textView.setTextColor(
            ContextCompat.getColor(holder.itemView.context, if (view.isSelected) R.color.light_blue else R.color.grey_light)
        )

        // Only the first childInfo entry with the on/off trait is set, to "1.0" or "0.0". The
        // return leaves accept as soon as that entry is set. Nothing is written when childInfo is
        // null or has no such trait.
        childDevice.childInfo?.forEach {
            if (it.traitName == Constant.DevicesMqttTrait.TraitOnOff.value) {
                it.value = if (view.isSelected) "1.0" else "0.0"
                return
            }
        }
    }

}
