/*
 * Shows a list of DeviceResponse items as pickable gateway rows, each with a thumbnail and a name,
 * and passes the tapped row's item to a callback set by the caller. The base adapter asks this
 * class for view holders, but only the normal row type gets one here. Each DeviceModelViewHolder
 * reads its item from itemList by position when bound. The caller must set onItemClick before taps
 * have any effect.
 */
package vn.briveren.ONEHome.feature.devices.add.gatewayspicker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemSelectDeviceBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

class GatewaysPickerAdapter : BaseRecycleAdapter<DeviceResponse>() {
  /**
   * The caller must set this; until it does, taps are silently ignored instead of throwing,
   * because notifyItemClick checks isInitialized first.
   */
  lateinit var onItemClick: (DeviceResponse) -> Unit

  override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
    return DeviceModelViewHolder(
      ItemSelectDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  /**
   * Like the loading and empty overrides below, this returns null, so the adapter itself provides
   * a holder only for the normal row.
   */
  override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
    return null
  }

  override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
    return null
  }

  override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
    return null
  }

  inner class DeviceModelViewHolder(viewHolder: ItemSelectDeviceBinding)  : BaseViewHolder<ItemSelectDeviceBinding>(viewHolder) {

    fun notifyItemClick(adapter: GatewaysPickerAdapter, response: DeviceResponse, v: View) {
      // Clicks are ignored until a listener has been assigned
      if (adapter::onItemClick.isInitialized) {
        adapter.onItemClick.invoke(response)
      }
    }

    override fun bindData(position: Int) {
      val item = itemList[position]
      binding.run {
        // Every row uses the gateway drawable as its placeholder, whatever model the item has; the
        // avatar loads over it.
        ivThumb.loadImageWithPlaceholder(item.avatar, getDeviceDrawableRes(Constant.DeviceModel.Gateway.value))
        tvName.text = item.name
        // The listener captures this item, so when a recycled holder is rebound, the click reports
        // the newly bound item.
        itemView.setOnClickListener { v -> notifyItemClick(this@GatewaysPickerAdapter, item, v) }
      }
    }
  }
}
