/*
 * Shows the clients connected to the mesh as list rows, one row per ClientInfo in the base
 * adapter's itemList. Each row gets the host name, a band label, a signal icon and a bottom
 * divider. The icon's state comes from RSSI: at most -85 is weak, at most -65 is slow, anything
 * higher is good, so -70 shows slow. Tapping a row passes that row's ClientInfo to the
 * onClickDeviceDetail callback.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.databinding.ItemGuestDeviceConnectedBinding
import vn.briveren.ONEHome.utils.extension.hide

class IGateWifiListClientConnectedAdapter : BaseRecycleAdapter<ClientInfo>() {
    inner class NormalViewHolder(viewBinding: ItemGuestDeviceConnectedBinding) :
        BaseViewHolder<ItemGuestDeviceConnectedBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val binding = binding as ItemGuestDeviceConnectedBinding
            val adapter = this@IGateWifiListClientConnectedAdapter
            // The adapter position indexes itemList directly, so the list must not change between
            // notify and bind.
            val data = itemList[position]
            binding.tvConnectedDevice.text = data.hostName
            // 0 and 1 are shown as fixed band labels and 2 as the localized ethernet text; any
            // other value also falls back to the 2.4 GHz label.
            binding.tvConnectedDeviceType.text = when (data.interfaceType) {
                0 -> "2.4 GHz"
                1 -> "5 GHz"
                2 -> itemView.context.getString(R.string.ethernet)
                else -> "2.4 GHz"
            }
            // A wireless client without a reported RSSI shows the drawable's default state.
            // Wired clients (type 2) show the online state whatever the RSSI.
            binding.imgConnectedDeviceType.setImageState(
                if (data.interfaceType == 2) intArrayOf(R.attr.state_internet_online)
                else if (data.clientRssi == null) intArrayOf()
                else intArrayOf(
                    if (data.clientRssi!! <= -85) R.attr.wifi_connected_week
                    else if (data.clientRssi!! <= -65) R.attr.wifi_connected_slow
                    else R.attr.wifi_connected_good
                ), true
            )
            // The divider is hidden only on the last row; other rows set it visible explicitly
            // because a recycled holder may still carry the hidden state from an earlier last-row
            // bind.
            if (position == adapter.itemList.size - 1) binding.viewBottom.hide()
            else binding.viewBottom.visibility = View.VISIBLE
            binding.imgConnectedDevice.setImageResource(R.drawable.ic_multiple_devices)
            // The listener is reset on every bind so that it captures the ClientInfo of the row
            // currently shown.
            itemView.setOnClickListener {
                // Clicks are ignored until a listener has been assigned
                if (adapter::onClickDeviceDetail.isInitialized) {
                    adapter.onClickDeviceDetail(data)
                }
            }
        }
    }

    override fun setNormalViewHolder(parent: ViewGroup) = NormalViewHolder(
        ItemGuestDeviceConnectedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * This adapter provides no error, loading or empty row holders.
     */
    override fun setErrorViewHolder(parent: ViewGroup) = null

    override fun setLoadingViewHolder(parent: ViewGroup) = null

    override fun setEmptyViewHolder(parent: ViewGroup) = null

    lateinit var onClickDeviceDetail : (ClientInfo) -> Unit
}
