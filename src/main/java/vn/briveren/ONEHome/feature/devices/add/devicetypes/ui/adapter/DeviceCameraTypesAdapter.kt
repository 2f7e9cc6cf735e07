/*
 * Lists camera models as tappable rows. Each bind reads the model at its position from the base
 * adapter's itemList, fills the thumbnail, the name and a type line, and sets a click listener
 * that passes the model to onItemClick. Only the normal row holder is supplied; the empty, error
 * and loading hooks return null.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceModelResponse
import vn.briveren.ONEHome.databinding.ItemSelectCameraTypesBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

class DeviceCameraTypesAdapter : BaseRecycleAdapter<DeviceModelResponse>() {

    /**
     * The host assigns this. Until it does, taps are ignored because bindData checks isInitialized
     * before invoking it.
     */
    lateinit var onItemClick: (DeviceModelResponse) -> Unit
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return DeviceModelViewHolder(
            ItemSelectCameraTypesBinding.inflate(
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

    inner class DeviceModelViewHolder(viewHolder: ItemSelectCameraTypesBinding) :
        BaseViewHolder<ItemSelectCameraTypesBinding>(
            viewHolder
        ) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            // The second argument is the placeholder, a drawable that getDeviceDrawableRes picks
            // from the model code.
            binding.ivThumb.loadImageWithPlaceholder(
                item.avatar, getDeviceDrawableRes(item.code)
            )
            binding.tvCameraName.text = item.name
            // A null or empty description falls back to the generic ipcamera string resource.
            if (item.description.isNullOrEmpty()) {
                binding.tvCameraType.text = itemView.context.getString(R.string.ipcamera)
            } else {
                binding.tvCameraType.text = item.description
            }

            // The listener is replaced on every bind and captures this position's item, so a
            // recycled row reports the model it currently shows.
            itemView.setOnClickListener {
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
    }
}
