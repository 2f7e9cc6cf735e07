/*
 * Lists the rooms a newly added device can be placed in and lets the user tick one. Rooms arrive
 * through submitList and are sorted. Each tap records checkedPosition, reports the room through
 * onClickItemRoom and redraws the whole list, so only the tapped row stays ticked. clearChecked
 * goes back to each room's own selected flag.
 */
package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemEmptyRoomBinding
import vn.briveren.ONEHome.databinding.ItemRoomNewDevicesBinding
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.sortRooms

@SuppressLint("NotifyDataSetChanged")
class RoomForNewDevicesAdapter : BaseRecycleAdapter<Any?>() {
    lateinit var onClickItemRoom: ((RoomResponse) -> Unit)

    /**
     * -1 means nothing has been tapped since the last clear, so each row shows its own selected
     * flag instead.
     */
    private var checkedPosition = -1

    fun clearChecked() {
        checkedPosition = -1
        notifyDataSetChanged()
    }

    override fun submitList(list: List<Any?>) {
        // An empty list only switches to the empty state and leaves itemList as it is. Otherwise
        // the rooms replace the old items and are put in order by sortRooms.
        if (list.isEmpty()) {
            _typeRecycleView = StateRecycleView.STATE_EMPTY
        } else {
            itemList.clear()
            itemList.addAll((list as List<RoomResponse>).sortRooms())
            _typeRecycleView = StateRecycleView.STATE_SUCCESS
        }
        notifyDataSetChanged()
    }


    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = ItemEmptyRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyRoomViewHolder(view)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val view = ItemRoomNewDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomViewHolder(view)
    }

    inner class RoomViewHolder(itemRoomNewDevicesBinding: ItemRoomNewDevicesBinding) :
        BaseViewHolder<ItemRoomNewDevicesBinding>(itemRoomNewDevicesBinding) {
        override fun bindData(position: Int) {
            val itemRoom = itemList[position] as RoomResponse

            // A room with id -1 shows the other_room string in place of its name.
            binding.tvRoomName.text = if (itemRoom.id == -1L) itemView.context.getString(R.string.other_room) else itemRoom.name

            if(checkedPosition == -1) {
                binding.ivChecked.isSelected = itemRoom.selected
            }else {
                binding.ivChecked.isSelected = checkedPosition == position
            }

            // The listener keeps the position from this bind. The full redraw below rebinds every
            // row, so each tick is checked again against the new checkedPosition. If
            // onClickItemRoom was never set, only the callback is skipped.
            itemView.setOnClickListener {
                checkedPosition = position
                if (this@RoomForNewDevicesAdapter::onClickItemRoom.isInitialized) {
                    onClickItemRoom.invoke(itemRoom)
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class EmptyRoomViewHolder(itemEmptyRoomBinding: ItemEmptyRoomBinding) :
        BaseViewHolder<ItemEmptyRoomBinding>(itemEmptyRoomBinding) {
        override fun bindData(position: Int) {
            // The empty row is given a fixed height of 150 dp, converted to pixels.
            binding.layout.setLayoutHeight(dpToPx(150.toFloat()))
        }
    }

}
