/*
 * Shows a pickable list of DeviceResponse lights in a RecyclerView, building on
 * BaseRecycleAdapter's itemList and its loading, empty and normal row types. Each normal row shows
 * the device's own selected flag and flips it on tap, so selection lives on the data objects
 * rather than in the adapter. Taps report the changed device through the optional onItemChecked
 * callback. setAllSelected rewrites every flag at once and then redraws all rows.
 */
package vn.briveren.ONEHome.feature.devices.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemListLightBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

@SuppressLint("NotifyDataSetChanged")
class LightsPickerAdapter : BaseRecycleAdapter<DeviceResponse>() {

    /**
     * The caller sets this when taps should be reported; if it is left unset, taps still toggle
     * selection but notify nobody.
     */
    lateinit var onItemChecked: (DeviceResponse) -> Unit

    override fun submitList(list: List<DeviceResponse>) {
        super.submitList(list)
        // This check runs after the base class has stored the list, so an empty submission ends in
        // setEmpty and the no-lights row.
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * This list supplies no error row.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null;
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemListLightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) : BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            // The empty row only shows the no-lights prompt and ignores position.
            binding.tvDefault.text = itemView.context.getString(R.string.no_lights_prompt)
        }
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding): BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder){
        override fun bindData(position: Int) {
        }
    }

    inner class NormalViewHolder(viewHolder: ItemListLightBinding) : BaseViewHolder<ItemListLightBinding>(viewHolder) {
        override fun bindData(position: Int) {
            // Entries in itemList are cast to DeviceResponse, the adapter's element type.
            val device = itemList[position] as DeviceResponse
            binding.apply {
                tvLightName.text = device.name
                // A null room name falls back to the other-room label.
                tvRoomName.text = device.roomName ?: itemView.resources.getString(R.string.other_room)
                // The image is loaded only when a model code exists, because that code picks the
                // placeholder drawable; with no model code the image view is not touched.
                device.modelCode?.let {
                    ivLightImage.loadImageWithPlaceholder(
                        device.avatar,
                        getDeviceDrawableRes(it)
                    )
                }
                // Both the check icon and the row take the stored flag, so a recycled view shows
                // the right state when it is bound again.
                ivCheck.isSelected = device.selected
                itemView.isSelected = device.selected
                itemView.setOnClickListener {
                    // The device flag flips before the callback runs, so onItemChecked sees the
                    // new value; for example, an unselected light arrives with selected set to
                    // true.
                    device.selected = !device.selected
                    itemView.isSelected = !itemView.isSelected
                    // The callback is optional; skip it when no listener has been set
                    if (this@LightsPickerAdapter::onItemChecked.isInitialized) {
                        onItemChecked.invoke(device)
                    }
                }
            }
        }
    }

    fun setAllSelected(isSelectAll: Boolean) {
        for (device in itemList) {
            (device as DeviceResponse).selected = isSelectAll
        }
        // Every row's flag may have changed, so all rows are redrawn and bind again from the new
        // flags.
        notifyDataSetChanged()
    }

}
