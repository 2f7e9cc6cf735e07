/*
 * Binds device rows for a picker list in a vertical or a horizontal layout, chosen by
 * itemOrientation when each row holder is created. Each row shows the device's icon, name and
 * room, and copies the device's selected flag onto the row view. A tap flips that flag and then
 * passes the device to onItemChecked. Empty and loading states have their own holders, and
 * submitList switches to the empty state when the list it is left with has no items.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDevicePickerHorizontalBinding
import vn.briveren.ONEHome.databinding.ItemDevicePickerVerticalBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder

@StabilityInferred(parameters = 0)
class DevicesPickerAdapter : BaseRecycleAdapter<DeviceResponse>() {
    /**
     * Read only in setNormalViewHolder, so a change reaches only holders created afterward. Any
     * value other than the vertical key, the default included, yields the horizontal layout.
     */
    var itemOrientation: String = "KEY_ITEM_STYLE_HORIZONTAL"

    /**
     * Receives the device after its selected flag has been flipped, so a handler sees the new
     * state.
     */
    lateinit var onItemChecked: (DeviceResponse) -> Unit

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        if (itemOrientation == "KEY_ITEM_STYLE_VERTICAL") {
            val binding =
                ItemDevicePickerVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceVerticalViewHolder(binding)
        } else {
            val binding =
                ItemDevicePickerHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DeviceHorizontalViewHolder(binding)
        }
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class DeviceHorizontalViewHolder(viewHolder: ItemDevicePickerHorizontalBinding) :
        BaseViewHolder<ItemDevicePickerHorizontalBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val item = itemList[position] as DeviceResponse
            // No image load happens when modelCode is null. Otherwise avatar is loaded, with a
            // placeholder drawable derived from modelCode.
            item.modelCode?.let { code->
                binding.deviceIcon.loadImageWithPlaceholder(
                    item.avatar,
                    getDeviceDrawableRes(code)
                )
            }
            binding.nameText.text = item.name
            val roomName = item.roomName
            // Blank names fall back too: a roomName of null, "" or "  " shows the other_room
            // string.
            binding.roomText.text = if (!roomName.isNullOrBlank()) {
                roomName
            } else {
                itemView.context.getString(R.string.other_room)
            }

            // Selection is restored from the model because a recycled view keeps whatever state
            // the previously bound item left on it.
            itemView.isSelected = item.selected

            // The item and the view are flipped separately, and they agree only because bind
            // copied item.selected into isSelected just above. Example: tapping an unselected item
            // makes both selected, then the callback fires.
            itemView.setOnClickListener {
                item.selected = !item.selected
                (it as View).isSelected = !(it as View).isSelected
                // The callback is optional; skip it when it was never set
                if (this@DevicesPickerAdapter::onItemChecked.isInitialized) {
                    onItemChecked(item)
                }
            }
        }
    }

    inner class DeviceVerticalViewHolder(viewHolder: ItemDevicePickerVerticalBinding) :
        BaseViewHolder<ItemDevicePickerVerticalBinding>(viewHolder) {

        override fun bindData(position: Int) {
            val item = itemList[position] as DeviceResponse
            // Same binding as the horizontal holder; only the inflated layout differs.
            item.modelCode?.let { code->
                binding.deviceIcon.loadImageWithPlaceholder(
                    item.avatar,
                    getDeviceDrawableRes(code)
                )
            }
            binding.nameText.text = item.name
            val roomName = item.roomName
            binding.roomText.text = if (!roomName.isNullOrBlank()) {
                roomName
            } else {
                itemView.context.getString(R.string.other_room)
            }

            itemView.isSelected = item.selected

            itemView.setOnClickListener {
                item.selected = !item.selected
                (it as View).isSelected = !(it as View).isSelected
                // The callback is optional; skip it when it was never set
                if (this@DevicesPickerAdapter::onItemChecked.isInitialized) {
                    onItemChecked(item)
                }
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {

        /**
         * The text is fixed and position is ignored, since this row has no item behind it.
         */
        override fun bindData(position: Int) {
            binding.tvDefault.text =
                itemView.context.getString(R.string.fragment_home_devices_empty)
        }
    }

    @StabilityInferred(parameters = 1)
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    override fun submitList(list: List<DeviceResponse>) {
        super.submitList(list)
        // itemList is checked after super.submitList has applied the list, so an empty submission
        // switches to the empty state through setEmpty.
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }
}
