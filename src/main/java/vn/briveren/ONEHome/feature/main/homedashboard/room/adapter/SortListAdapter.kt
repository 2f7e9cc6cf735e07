/*
 * Lists rooms in a SortableRecycleAdapter so the user can reorder them, each row showing its name,
 * device count and picture. After a move, onItemMoved numbers every item by its current place in
 * itemList, so itemIndex follows the order on screen. No loading, error or empty row is supplied.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.SortableRecycleAdapter
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemRoomBinding
import vn.briveren.ONEHome.utils.extension.loadImageUrl

@SuppressLint("NotifyDataSetChanged")
class SortListAdapter : SortableRecycleAdapter<RoomResponse>() {

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val viewBinding =
            ItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        // Example: if itemList now reads C, A, B, then C gets itemIndex 0, A gets 1 and B gets 2.
        itemList.forEachIndexed { position, item -> item.itemIndex = position }
    }

    /**
     * Rows here bind name, device count and picture only, with no click handler and no highlight.
     */
    inner class NormalViewHolder(viewBinding: ItemRoomBinding) :
        BaseViewHolder<ItemRoomBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val roomResponse = itemList[position]
            // For id -1 the localized label is written into the item's own name, so code that
            // reads itemList afterwards sees that label instead of the original name.
            if (roomResponse.id != null && roomResponse.id == -1L) {

                roomResponse.name =  itemView.context.resources.getString(R.string.other_room)
                binding.tvNameRoom.text = roomResponse.name
            } else {
                binding.tvNameRoom.text = roomResponse.name
            }

            binding.tvNumberDevicesRoom.text = itemView.context.resources.getString(
                R.string.home_activity_text_count_devices,
                roomResponse.numberOfDevice
            )

            binding.ivRoom.loadImageUrl(roomResponse.avatar, R.drawable.ic_room_default)
        }
    }

}
