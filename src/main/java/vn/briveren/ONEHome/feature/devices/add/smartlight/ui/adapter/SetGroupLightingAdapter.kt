/*
 * Shows groups as a single-choice list for lighting setup, with an empty-state row when there are
 * none. checkedPosition holds the chosen row index, or -1 for none. Each bind marks the row whose
 * position matches it. A tap toggles that choice, reports the device and new position through
 * onClickItemGroup, then rebinds every row so the old mark clears. clearPickGroup resets the
 * choice from outside.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemEmptyGroupBinding
import vn.briveren.ONEHome.databinding.ItemRoomNewDevicesBinding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.setLayoutHeight

class SetGroupLightingAdapter @Inject constructor() : BaseRecycleAdapter<DeviceResponse>() {

    /**
     * Stored as Long to match the callback's type, and compared with Int positions through
     * toInt().
     */
    private var checkedPosition: Long = -1L
    /**
     * Must be assigned before any row is tapped, because reading an unset lateinit property
     * throws.
     */
    lateinit var onClickItemGroup: (response: DeviceResponse, checkPos: Long) -> Unit

    @SuppressLint("NotifyDataSetChanged")
    fun clearPickGroup() {
        checkedPosition = -1L
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemEmptyGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class EmptyViewHolder(binding: ItemEmptyGroupBinding) :
        BaseViewHolder<ItemEmptyGroupBinding>(binding) {

        override fun bindData(position: Int) {
            binding.apply {
                errorContent.text = itemView.context.getString(R.string.empty_group)
                // Fixes the empty-state row at 100 dp so it still takes visible space when the
                // list has no items.
                root.setLayoutHeight(dpToPx(100f))
            }
        }
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PickGroupToLightingViewHolder(
            ItemRoomNewDevicesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PickGroupToLightingViewHolder(binding: ItemRoomNewDevicesBinding) :
        BaseViewHolder<ItemRoomNewDevicesBinding>(binding) {

        @SuppressLint("NotifyDataSetChanged")
        override fun bindData(position: Int) {
            val devices = itemList[position]
            binding.apply {
                tvRoomName.text = devices.name
                ivChecked.isSelected = checkedPosition.toInt() == position
                itemView.setOnClickListener {
                    // Tapping the chosen row again clears the choice. With checkedPosition 2,
                    // tapping row 2 gives -1 and tapping row 3 gives 3.
                    checkedPosition =
                        if (position == checkedPosition.toInt()) -1 else position.toLong()
                    onClickItemGroup.invoke(
                        devices,
                        checkedPosition
                    )
                    // A full rebind is needed because the row that was marked before must also
                    // redraw as unchecked.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * No error or loading row is supplied for this list.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }
}
