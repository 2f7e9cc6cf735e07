/*
 * Shows a list that mixes String section titles with RoomResponse rooms and lets the user pick one
 * room, highlighting it and reporting its id and name through onClickItemRoom. getItemViewType
 * turns the adapter's list state into a view type, and in the success state it picks the type from
 * each element's class. onCreateViewHolder then builds the matching holder for that type. The only
 * state shared between rows is selectedPosition: every tap on a room sets it and rebinds all rows,
 * so exactly one room can carry the highlight.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.EmptyLayoutBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemMoveDeviceTitleBinding
import vn.briveren.ONEHome.databinding.ItemRoomBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter
import vn.briveren.ONEHome.utils.extension.loadImageUrl

@SuppressLint("NotifyDataSetChanged")
class MoveDevicesRoomAdapter : BaseRecycleAdapter<Any>() {

    /**
     * Receives the tapped room's id and name. Because it is lateinit, the click listener checks
     * isInitialized first, and leaving it unassigned means a tap only moves the highlight.
     */
    lateinit var onClickItemRoom: (roomId: Long?, roomName: String?) -> Unit
    /**
     * Adapter position of the highlighted room; -1 matches no bound position, so no row is
     * highlighted at first.
     */
    private var selectedPosition: Int = -1

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_EMPTY -> TYPE_EMPTY
            StateRecycleView.STATE_LOADING -> TYPE_LOADING
            StateRecycleView.STATE_ERROR -> TYPE_ERROR
            StateRecycleView.STATE_SUCCESS -> {
                // Chooses the type by element class: a String becomes a title row, a RoomResponse
                // becomes a room row, and anything else falls back to the empty layout. For
                // example, ["Rooms", room] yields TYPE_TITLE and then TYPE_ITEM_MOVE_DEVICE.
                when (itemList[position]) {
                    is String -> TYPE_TITLE
                    is RoomResponse -> TYPE_ITEM_MOVE_DEVICE
                    else -> TYPE_EMPTY
                }
            }
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Reuses the loading holder declared in StateSensorAdapter instead of defining one here.
        return StateSensorAdapter.LoadingViewHolder(
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Returns null because room rows come from the TYPE_ITEM_MOVE_DEVICE branch of
     * onCreateViewHolder.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * Creation is overridden so the two extra types, title and room, get their own holders next to
     * the empty, loading and error hooks.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_EMPTY -> {
                setEmptyViewHolder(parent)
            }

            TYPE_LOADING -> {
                setLoadingViewHolder(parent)
            }

            TYPE_ERROR -> {
                // setErrorViewHolder in this class returns null, so error rows always get the
                // default holder, inflated without a parent.
                setErrorViewHolder(parent) ?: getDefaultViewHolder(
                    ItemDefaultBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            TYPE_TITLE -> {
                TitleMoveDevicesVH(
                    ItemMoveDeviceTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_ITEM_MOVE_DEVICE -> {
                ItemMoveDeviceVH(
                    ItemRoomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> getDefaultViewHolder(ItemDefaultBinding.inflate(LayoutInflater.from(parent.context)))
        }
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ItemMoveDeviceVH(viewBinding: ItemRoomBinding) :
        BaseViewHolder<ItemRoomBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // Skips binding when the element at this position is not a RoomResponse.
            val room = itemList[position] as? RoomResponse ?: return
            // An id of -1 marks the catch-all room, which shows the localized "other room" label
            // instead of its own name.
            binding.tvNameRoom.text = if(room.id != -1L) room.name else itemView.context.resources.getString(R.string.other_room)
            binding.tvNumberDevicesRoom.text =
                itemView.context.resources.getString(
                    R.string.home_activity_text_count_devices,
                    room.numberOfDevice
                )
            binding.ivRoom.loadImageUrl(room.avatar, R.drawable.ic_room_default)
            // Both colors are set explicitly, so a recycled view never keeps the highlight of the
            // row it showed before.
            if (selectedPosition == position) {
                binding.clRoom.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.light_blue_1))
            } else {
                binding.clRoom.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            }
            itemView.setOnClickListener {
                selectedPosition = position
                if (::onClickItemRoom.isInitialized) {
                    onClickItemRoom(room.id, room.name)
                }
                // Rebinds every row, which clears the old highlight and paints the new one. For
                // example, tapping row 3 after row 1 sets selectedPosition to 3, so row 1 turns
                // white and row 3 turns light blue.
                notifyDataSetChanged()
            }
        }

    }

    inner class EmptyViewHolder(emptyViewHolder: EmptyLayoutBinding) :
        BaseViewHolder<EmptyLayoutBinding>(emptyViewHolder) {
        override fun bindData(position: Int) {

        }
    }

    inner class TitleMoveDevicesVH(viewBinding: ItemMoveDeviceTitleBinding) :
        BaseViewHolder<ItemMoveDeviceTitleBinding>(viewBinding) {
        override fun bindData(position: Int) {
            // The safe cast gives null text if the element is not a String.
            binding.tvMoveDeviceTitle.text = itemList[position] as? String
        }

    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they must stay
     * distinct from one another.
     */
    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_ERROR = 1
        private const val TYPE_EMPTY = 4
        private const val TYPE_TITLE = 10
        private const val TYPE_ITEM_MOVE_DEVICE = 11
    }
}
