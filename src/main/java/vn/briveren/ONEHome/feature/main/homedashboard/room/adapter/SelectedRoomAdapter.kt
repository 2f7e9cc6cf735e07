/*
 * Shows rooms as a list in which one row can be marked as selected, built on BaseRecycleAdapter's
 * itemList and view holder types. Normal rows read itemList at their position, and an empty list
 * gets an empty-room layout instead. Tapping a row stores its position in selectedPosition,
 * reports the room's id and name through onClickItemRoom, then redraws every row so only the
 * stored position keeps the highlight colour.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemRoomBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyRoomBinding
import vn.briveren.ONEHome.utils.extension.loadImageUrl

@SuppressLint("NotifyDataSetChanged")
class SelectedRoomAdapter : BaseRecycleAdapter<RoomResponse>() {

    /**
     * -1 matches no row, so nothing is highlighted until the first tap.
     */
    private var selectedPosition = -1
    /**
     * Set by the owner to receive taps; if it is never assigned, taps still move the highlight but
     * report nothing.
     */
    lateinit var onClickItemRoom: (roomId: Long?, roomName: String?) -> Unit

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

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            LayoutEmptyRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding)
    }

    inner class NormalViewHolder(viewBinding: ItemRoomBinding) :
        BaseViewHolder<ItemRoomBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val roomResponse = itemList[position]
            // An id of -1 marks the catch-all room, which is shown with the localized label
            // instead of its own name.
            if (roomResponse.id != null && roomResponse.id == -1L) {
                binding.tvNameRoom.text =
                    itemView.context.resources.getString(R.string.other_room)
            } else {
                binding.tvNameRoom.text = roomResponse.name
            }

            binding.tvNumberDevicesRoom.text = itemView.context.resources.getString(
                R.string.home_activity_text_count_devices,
                roomResponse.numberOfDevice
            )

            // Every bind sets one of the two colours, so a recycled row never keeps the highlight
            // from an earlier position.
            if (selectedPosition == position) {
                binding.clRoom.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.light_blue_1)
                )
            } else {
                binding.clRoom.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.white)
                )
            }

            binding.ivRoom.loadImageUrl(roomResponse.avatar, R.drawable.ic_room_default)

            // The listener keeps the position from this bind, and notifyDataSetChanged rebinds all
            // rows, which clears the old highlight and paints the new one.
            itemView.setOnClickListener {
                selectedPosition = position
                if (::onClickItemRoom.isInitialized) {
                    onClickItemRoom.invoke(roomResponse.id, roomResponse.name)
                }
                notifyDataSetChanged()
            }
        }
    }

    class EmptyViewHolder(emptyViewHolder: LayoutEmptyRoomBinding) :
        BaseViewHolder<LayoutEmptyRoomBinding>(emptyViewHolder) {
        /**
         * The empty layout shows fixed content, so there is nothing to bind.
         */
        override fun bindData(position: Int) {

        }
    }
}
