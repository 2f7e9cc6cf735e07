/*
 * Lists devices in a SortableRecycleAdapter so the user can reorder them, each row showing only
 * the device name and a thumbnail. After a move, onItemMoved renumbers itemIndex across the whole
 * itemList. No loading, error or empty row is supplied.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.SortableRecycleAdapter
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDevicesGatewayBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

@SuppressLint("NotifyDataSetChanged")
class SortListDevicesAdapter : SortableRecycleAdapter<DeviceResponse>() {

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val viewBinding =
            ItemDevicesGatewayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NormalViewHolder(viewBinding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Writes each row's position into its itemIndex, so the rows between the two ends are
     * renumbered too.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Example: if itemList now reads D2, D0, D1, they get itemIndex 0, 1 and 2 in that order,
        // whatever their indexes were before.
        itemList.forEachIndexed { position, item -> item.itemIndex = position }
    }

    inner class NormalViewHolder(viewBinding: ItemDevicesGatewayBinding) :
        BaseViewHolder<ItemDevicesGatewayBinding>(viewBinding) {

        /**
         * No click handler is set on these rows.
         */
        override fun bindData(position: Int) {
            val deviceResponse = itemList[position]
            binding.tvDeviceName.text = deviceResponse.name
            // The placeholder comes from the device's modelCode through getDeviceDrawableRes, so
            // it depends on the device model instead of being one fixed image.
            binding.ivDeviceThumb.loadImageWithPlaceholder(
                deviceResponse.avatar,
                getDeviceDrawableRes(deviceResponse.modelCode)
            )

        }
    }
}
