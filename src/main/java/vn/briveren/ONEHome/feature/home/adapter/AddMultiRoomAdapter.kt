/*
 * Lists room names in one of two checkbox rows, picked by displayType. Single-pick rows mark one
 * tapped position, and multi-pick rows mark the names held in roomList. Each tap updates that
 * state, redraws every row, and reports through onClickOneItemRoom or onClickItemRoom when those
 * are set. The view type codes 0, 1, 4, 111 and 222 must match between getItemViewType and
 * onCreateViewHolder.
 */
package vn.briveren.ONEHome.feature.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.databinding.ItemCheckboxRoomBinding
import vn.briveren.ONEHome.databinding.ItemDefaultBinding

/**
 * The setters and both click handlers redraw the whole list instead of sending partial
 * notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class AddMultiRoomAdapter : BaseRecycleAdapter<String>() {

    /**
     * When true, all single-pick rows show unchecked. selectedPosition is kept, so turning this
     * off brings the earlier check back.
     */
    private var selectMode: Boolean = false
    /**
     * -1 matches no row, so nothing is checked until the first tap.
     */
    private var selectedPosition = -1
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        notifyDataSetChanged()
    }

    private var roomList: MutableList<String> = ArrayList()
    /**
     * Both callbacks may stay unset, because the holders check isInitialized before invoking them.
     */
    lateinit var onClickItemRoom: (List<String>) -> Unit
    lateinit var onClickOneItemRoom: (String) -> Unit

    // 111: item type for single-room selection
    // 222: item type for multi-room selection

    var displayType: Int = 0

    /**
     * Stores the caller's list object itself, not a copy, so later multi-pick taps add to and
     * remove from that same list.
     */
    fun setRoomList(listRoom: MutableList<String>) {
        roomList = listRoom
        notifyDataSetChanged()
    }

    /**
     * Any displayType other than 111, including the default 0, yields 222 and so the multi-pick
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING -> 0
            StateRecycleView.STATE_ERROR -> 1
            StateRecycleView.STATE_EMPTY -> 4
            StateRecycleView.STATE_SUCCESS -> {
                if (displayType == 111) 111 else 222
            }
        }
    }

    /**
     * The set* hooks below return null, so the loading, error and empty states fall through to the
     * default item binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            0 -> setLoadingViewHolder(parent) ?: getDefaultViewHolder(
                ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
            )

            1 -> setErrorViewHolder(parent) ?: getDefaultViewHolder(
                ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
            )

            4 -> setEmptyViewHolder(parent) ?: getDefaultViewHolder(
                ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
            )

            111 -> createRoomViewHolder(parent)
            222 -> createMultiRoomViewHolder(parent)

            else -> getDefaultViewHolder(
                ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
            )
        }
    }

    /**
     * Passing parent with false applies the parent's layout params and leaves attaching the view
     * to RecyclerView.
     */
    private fun createMultiRoomViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MultiRoomViewHolder(
            ItemCheckboxRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    private fun createRoomViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RoomViewHolder(
            ItemCheckboxRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class MultiRoomViewHolder(viewBinding: ItemCheckboxRoomBinding) :
        BaseViewHolder<ItemCheckboxRoomBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val item = itemList[position]

            binding.apply {
                tvRoomName.text = item
                ivCheck.isSelected = roomList.contains(item)

                // A tap toggles membership. With roomList [A], tapping B gives [A, B], and tapping
                // A then gives [B]. The full refresh redraws every check, and the callback
                // receives roomList itself.
                container.setOnClickListener {
                    if (roomList.contains(item)) {
                        roomList.remove(item)
                    } else {
                        roomList.add(item)
                    }
                    // Gọi notifyDataSetChanged() để cập nhật lại UI khi có phần tử mới
                    notifyDataSetChanged()
                    // Cập nhật danh sách phòng đã chọn
                    if (this@AddMultiRoomAdapter::onClickItemRoom.isInitialized) {
                        onClickItemRoom.invoke(roomList)
                    }
                }
            }
        }

    }

    inner class RoomViewHolder(viewBinding: ItemCheckboxRoomBinding) :
        BaseViewHolder<ItemCheckboxRoomBinding>(viewBinding) {

        override fun bindData(position: Int) {
            val item = itemList[position]

            binding.apply {
                tvRoomName.text = item
                if (selectMode) {
                    ivCheck.isSelected = false
                } else {
                    ivCheck.isSelected = selectedPosition == position
                }


                // The position captured at bind becomes the single selection, and the full refresh
                // unchecks the previously selected row. For example, after tapping row 2, only row
                // 2 binds with a check.
                itemView.setOnClickListener {
                    selectedPosition = position
                    if (this@AddMultiRoomAdapter::onClickOneItemRoom.isInitialized) {
                        onClickOneItemRoom.invoke(item)
                    }
                    notifyDataSetChanged()
                }

            }
        }

    }
}
