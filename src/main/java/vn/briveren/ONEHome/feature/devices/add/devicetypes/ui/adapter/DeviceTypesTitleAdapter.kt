/*
 * Shows device-type categories as a row of titles, drawing the selected one dark and the rest
 * grey. Each row reads its item from the base adapter's itemList by position. A tap first passes
 * the item to onItemClick, then moves the selection to that item and redraws every row.
 */
package vn.briveren.ONEHome.feature.devices.add.devicetypes.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.databinding.ItemDeviceTypesTitleBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.trackClick

class DeviceTypesTitleAdapter : BaseRecycleAdapter<DevicesTypeModelResponse>() {

    /**
     * Stays unset until a caller assigns it; taps made before then skip the callback but still
     * change the selection.
     */
    lateinit var onItemClick: (DevicesTypeModelResponse) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val view =
            ItemDeviceTypesTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DeviceTypesTitleViewHolder(view)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class DeviceTypesTitleViewHolder(viewHolder: ItemDeviceTypesTitleBinding) :
        BaseViewHolder<ItemDeviceTypesTitleBinding>(viewHolder) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            if (item.isSelected) {
                binding.tvTitle.setTextColor(itemView.context.getColorCompat(R.color.black_neutral))
            } else{
                binding.tvTitle.setTextColor(itemView.context.getColorCompat(R.color.grey_neutral_text))
            }

            binding.tvTitle.text = item.name
            itemView.trackClick(
                "category_clicked", hashMapOf(
                    "name" to (item.name ?: "")
                )
            ).setOnClickListener {
                // The callback runs before the flags change, so it sees the previous selection.
                if (::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
                // Clearing every flag first keeps at most one item selected: tapping C in [A
                // selected, B, C] leaves only C selected.
                itemList.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                // A full refresh is needed because the previously selected row may be anywhere in
                // the list and must turn grey.
                notifyDataSetChanged()
            }
        }
    }
}
