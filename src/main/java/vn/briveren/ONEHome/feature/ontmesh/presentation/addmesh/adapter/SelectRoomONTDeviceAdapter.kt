/*
 * Shows a list of rooms as a single-choice picker. submitList sorts the rooms by name and sets the
 * list state, then each NormalViewHolder draws one room and marks every room's selected flag when
 * its row is clicked. getSelectedRoom reads that shared flag back from the same itemList.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemRoomOntBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyRoomBinding
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.sortRoomsByName

@SuppressLint("NotifyDataSetChanged")
class SelectRoomONTDeviceAdapter : BaseRecycleAdapter<RoomResponse>() {
    // region Dependency
    lateinit var onRoomSelected: (Boolean, RoomResponse) -> Unit
    // endregion

    // region Data



    // An id of -1 is cleared to null on the returned room
    fun getSelectedRoom(): RoomResponse? {
        // apply changes the room object held in itemList itself, so after one call the stored
        // room's id stays null for later reads too.
        return (itemList as List<RoomResponse>).find { it.selected }?.apply {
            if (id == -1L) {
                id = null
            }
        }
    }
    // endregion

    // region Inherit
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        EmptyViewHolder(
            LayoutEmptyRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        NormalViewHolder(
            ItemRoomOntBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * An empty list only switches the state to STATE_EMPTY and keeps the current itemList. A
     * non-empty list replaces all items with a name-sorted copy.
     */
    override fun submitList(list: List<RoomResponse>) {
        if (list.isEmpty()) {
            _typeRecycleView = StateRecycleView.STATE_EMPTY
        } else {
            itemList.clear()
            itemList.addAll(list.sortRoomsByName())
            _typeRecycleView = StateRecycleView.STATE_SUCCESS
        }
        notifyDataSetChanged()
    }
    // endregion

    // region ViewHolder
    class EmptyViewHolder(emptyViewHolder: LayoutEmptyRoomBinding) :
        BaseViewHolder<LayoutEmptyRoomBinding>(emptyViewHolder) {
        override fun bindData(position: Int) {}
    }

    inner class NormalViewHolder(viewBinding: ItemRoomOntBinding) :
        BaseViewHolder<ItemRoomOntBinding>(viewBinding) {

        // region Support
        private fun updateSelection(room: RoomResponse) =
            (itemList as List<RoomResponse>).map {
                // map is used only for its side effect of setting the flag on every room. A room
                // is selected when its id equals the clicked room's id, so clicking the room with
                // id 5 selects it and clears all others.
                it.selected = it.id == room.id
            }

        private fun selectRoom(item: RoomResponse) {
            // Clicking a row that is already checked skips the list update and the redraw.
            if (item.selected) return

            updateSelection(item)
            // The whole list is redrawn because the previously checked row, wherever it sits, must
            // also lose its check mark.
            notifyDataSetChanged()
        }

        private fun updateCheckState(isEnable: Boolean) {
            binding.apply {
                if (isEnable) {
                    ivChecked.show()
                    tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.dark_blue))
                } else {
                    ivChecked.hide()
                    tvRoomName.setTextColor(itemView.context.getColorCompat(R.color.neutral_70))
                }
            }
        }
        // endregion

        // region Bind
        override fun bindData(position: Int) {
            val item = itemList[position] as RoomResponse
            binding.apply {
                // The bar is shown on every bind because holders are reused, and a holder that
                // drew the last row still has it hidden.
                viewBar.show()

                // A room named exactly "Other" shows the localized string instead of its stored
                // name.
                tvRoomName.text = if (item.name == "Other") {
                    itemView.context.getString(R.string.other_room)
                } else item.name

                updateCheckState(item.selected)

                if (position == itemCount - 1)
                    viewBar.hide()

                // The listener captures this position's room, so it is set again each time the
                // holder is rebound.
                containerLayout.setOnClickListener { selectRoom(item) }
            }
        }
        // endregion
    }
    // endregion
}
