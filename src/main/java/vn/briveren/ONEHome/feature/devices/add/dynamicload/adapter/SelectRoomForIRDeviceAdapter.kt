/*
 * Shows a single-choice room list for placing an IR device. A row click goes through selectRoom,
 * which notifies onItemClick, marks only rooms with the clicked id as selected and redraws every
 * row. getSelectedRoom later reads that choice back. The selected flag on each RoomResponse in
 * itemList is the shared state, and submitList replaces the list wholesale.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemRoomIrBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyRoomBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setFontResource
import vn.briveren.ONEHome.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class SelectRoomForIRDeviceAdapter :
    BaseRecycleAdapter<RoomResponse>() {

    /**
     * Returns the first selected room, or null when none is selected. A selected room with id -1
     * has its id set to null on the stored object itself, so later calls also see null.
     */
    fun getSelectedRoom(): RoomResponse? {
        return itemList.find { it.selected }?.apply {
            val id = this.id
            if (id == -1L) {
                this.id = null
            }
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * The loading state reuses the empty-room layout.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            LayoutEmptyRoomBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemRoomIrBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }


    lateinit var onItemClick: ((roomResponse: RoomResponse) -> Unit)

    class EmptyViewHolder(emptyViewHolder: LayoutEmptyRoomBinding) :
        BaseViewHolder<LayoutEmptyRoomBinding>(emptyViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    inner class NormalViewHolder(viewBinding: ItemRoomIrBinding) :
        BaseViewHolder<ItemRoomIrBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val room = itemList[position]
            with(binding) {
                // Shown first because a recycled row may have had the bar hidden; only the last
                // row, at position itemCount - 1, keeps it hidden.
                viewBar.show()
                // This is an exact, case-sensitive match, so only "Other" is swapped for the
                // localized label.
                val roomOther = if (room.name.equals("Other"))
                    itemView.context.getString(R.string.other_room) else room.name
                tvRoomName.text = roomOther
                applySelectedState(room.selected)
                if (position == itemCount - 1) {
                    viewBar.hide()
                }
                layout.setOnClickListener {
                    selectRoom(room)
                }
            }

        }

        fun selectRoom(room: RoomResponse) {
            // Clicking the already selected room does nothing, so the callback fires only on a
            // change, and it runs before the flags update.
            if (room.selected) return
            if (::onItemClick.isInitialized) onItemClick(room)
            updateSelection(room)
            notifyDataSetChanged()
        }

        /**
         * Used only for its side effect: each room whose id equals the clicked id becomes selected
         * and every other room is cleared. Rooms with equal ids, including two null ids, are
         * therefore selected together.
         */
        fun updateSelection(room: RoomResponse) =
            itemList.map { it.selected = it.id == room.id }

        /**
         * Both branches set the check icon, colour and font, so a recycled row never keeps the
         * previous row's styling.
         */
        fun applySelectedState(isEnable: Boolean) {
            if (isEnable) {
                with(binding) {
                    ivChecked.show()
                    tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.dark_blue))
                    tvRoomName.setFontResource(R.font.opensans_semi_bold)
                }
            } else {
                with(binding) {
                    ivChecked.hide()
                    tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.neutral_70))
                    tvRoomName.setFontResource(R.font.opensans_regular)
                }
            }
        }
    }

    override fun submitList(list: List<RoomResponse>) {
        // An empty list clears itemList and switches the state to empty.
        if (list.isEmpty()) {
            itemList.clear()
            _typeRecycleView = StateRecycleView.STATE_EMPTY
        } else {
            // itemList holds the caller's RoomResponse objects themselves, so selection flags set
            // here also change those objects.
            itemList.clear()
            itemList.addAll(list)
            _typeRecycleView = StateRecycleView.STATE_SUCCESS
        }
        notifyDataSetChanged()
    }

}
