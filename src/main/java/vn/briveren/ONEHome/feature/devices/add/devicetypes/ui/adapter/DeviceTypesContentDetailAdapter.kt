/*
 * Fills the grid of device models inside one category section. Each item shows a name, an icon and
 * the joined names of its connection types, and reports a tracked click to onItemClick. An item is
 * dimmed and disabled when it is a child device and the gateway flag is false. The parent adapter
 * pushes that flag in through setItemChildOfGateway, which redraws all items.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.databinding.ItemDeviceTypesContentDetailBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadCroppedImageUrl
import vn.briveren.ONEHome.utils.extension.trackClick

class DeviceTypesContentDetailAdapter : BaseRecycleAdapter<DeviceModelResponse>() {

    lateinit var onItemClick: (DeviceModelResponse) -> Unit
    private var isGatewayExisted = true
    /**
     * A disabled item is drawn at 30% opacity and is neither enabled nor clickable.
     */
    private fun enableItemView(
        itemView: View, isEnable: Boolean
    ) {
        itemView.alpha = if (isEnable) 1f else 0.3f
        itemView.isEnabled = isEnable
        itemView.isClickable = isEnable
    }

    /**
     * Joins the non-empty connection type names with " + ", so names "A", null and "B" give "A +
     * B". The non-null assertion throws if connectionTypes is null, so callers must check it
     * first, as bindData does. If every name is empty, the result is an empty string.
     */
    private fun groupDeviceConnectionTypes(input: DeviceModelResponse): String {
        val connectionTypes = input.connectionTypes!!
        var result = ""
        for (connectionType in connectionTypes) {
            val name = connectionType.name
            if (name.isNullOrEmpty()) continue
            result = if (result.isEmpty()) {
                name
            } else {
                "$result + $name"
            }

        }
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemChildOfGateway(existed: Boolean) {
        isGatewayExisted = existed
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceTypesContentDetailViewHolder(
            ItemDeviceTypesContentDetailBinding.inflate(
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

    inner class DeviceTypesContentDetailViewHolder(viewHolder: ItemDeviceTypesContentDetailBinding) :
        BaseViewHolder<ItemDeviceTypesContentDetailBinding>(
            viewHolder
        ) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.tvDeviceType.text = item.name
            binding.icDeviceType.loadCroppedImageUrl(
                item.avatar, getDeviceDrawableRes(item.code)
            )
            if (!item.connectionTypes.isNullOrEmpty()) {
                binding.tvConnectionType.text = groupDeviceConnectionTypes(item)
                binding.tvConnectionType.visibility = View.VISIBLE
            } else {
                binding.tvConnectionType.hide()
            }
            // The tracked event carries the model code, or an empty string when the code is null.
            itemView.trackClick("category_device_clicked", hashMapOf("model_code" to (item.code ?: "")))
                .setOnClickListener {
                    if (::onItemClick.isInitialized) {
                        onItemClick.invoke(item)
                    }
                }


            // Child devices can only be picked when a gateway exists
            val isEnable = if (item.childDevice == true) {
                isGatewayExisted
            } else {
                true
            }
            // This runs after the click listener is set because Android's setOnClickListener makes
            // the view clickable again. Reversing the order would leave disabled items tappable.
            enableItemView(itemView, isEnable)

        }

    }
}
