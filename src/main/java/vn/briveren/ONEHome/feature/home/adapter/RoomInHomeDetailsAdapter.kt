/*
 * Lists room names for a home's details page, numbering rows from 1, and supplies a fixed "no
 * room" row for the empty state. The normal holder is inner so it can read the adapter's itemList,
 * while the empty holder reads no adapter state and is nested.
 */
package vn.briveren.ONEHome.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemRoomInHomeDetailsBinding
import vn.briveren.ONEHome.utils.extension.dpToPx

class RoomInHomeDetailsAdapter @Inject constructor() : BaseRecycleAdapter<String>() {
    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<ItemDefaultBinding>? {
        return DefaultViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<ItemRoomInHomeDetailsBinding>? {
        return NormalViewHolder(
            ItemRoomInHomeDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * No error or loading holders are supplied.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    class DefaultViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text =
                itemView.context.getString(R.string.home_details_activity_textview_have_no_room)
            // Writes the height into the params the row was inflated with, giving the empty row a
            // fixed height instead of its layout's own.
            binding.layout.layoutParams.height = dpToPx(50f)
        }
    }

    inner class NormalViewHolder(viewBinding: ItemRoomInHomeDetailsBinding) :
        BaseViewHolder<ItemRoomInHomeDetailsBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // One more than the adapter position, so the first room reads 1 and the second 2.
            binding.tvHomeNumber.text = "${adapterPosition + 1}"
            // Items are plain room name strings.
            binding.tvNameRoom.text = itemList[position]
        }
    }

}
