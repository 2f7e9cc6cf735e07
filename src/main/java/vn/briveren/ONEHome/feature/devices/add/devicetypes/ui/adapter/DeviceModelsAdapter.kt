/*
 * Shows device models as tappable rows with a thumbnail and a name, reading each model from the
 * base adapter's itemList by position and passing taps to onItemClick. It follows the camera
 * list's pattern without the type line, and supplies no empty, error or loading holders.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.databinding.ItemSelectDeviceBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

class DeviceModelsAdapter : BaseRecycleAdapter<DeviceModelResponse>() {

    /**
     * While this is unassigned, taps do nothing, because the click handler checks isInitialized
     * first.
     */
    lateinit var onItemClick: (DeviceModelResponse) -> Unit
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceModelViewHolder(
            ItemSelectDeviceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class DeviceModelViewHolder(viewHolder: ItemSelectDeviceBinding) :
        BaseViewHolder<ItemSelectDeviceBinding>(
            viewHolder
        ) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The placeholder drawable comes from getDeviceDrawableRes applied to the model code
            // and is passed alongside the avatar.
            binding.ivThumb.loadImageWithPlaceholder(
                item.avatar, getDeviceDrawableRes(item.code)
            )
            binding.tvName.text = item.name

            // The listener is set again on each bind, so the captured item matches the row's
            // current position after recycling.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
