/*
 * Binds a list of RoomResponse rooms, showing an add-room prompt when the list is empty and
 * supporting a long-press selection mode. Outside selection mode, a tap forwards the room's fields
 * to RoomCallback.onRoomClicked. A long press sets isSelecting, records the position, rebinds all
 * rows so they show check icons, and calls onSelectionStarted. While selecting, taps only move the
 * single selectedPosition. Both the callback and onClickAddRoom are optional and are checked
 * before use.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemRoomBinding
import vn.briveren.ONEHome.databinding.LayoutEmptyRoomBinding
import vn.briveren.ONEHome.databinding.LayoutLoadingLottieBinding
import vn.briveren.ONEHome.utils.extension.loadImageUrl
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback

@SuppressLint("NotifyDataSetChanged")
class RoomAdapter : BaseRecycleAdapter<RoomResponse>() {
    /**
     * May be null; clicks and long presses then go unreported, though the selection state still
     * changes.
     */
    private var roomCallback: RoomCallback? = null
    lateinit var onClickAddRoom: () -> Unit
    /**
     * Position of the checked room; -1 means no row is checked.
     */
    private var selectedPosition: Int = -1
    /**
     * Writing this from outside does not rebind rows, so the check icons follow it only at the
     * next bind.
     */
    var isSelecting: Boolean = false

    /**
     * Derives the stable id from the room id's hash and returns 0 when the id is null. For
     * example, id 5L gives 5.
     */
    override fun getItemId(position: Int): Long {
        val item = itemList[position]
        return item.id?.hashCode()?.toLong() ?: 0
    }

    fun setCallback(callback: RoomCallback) {
        roomCallback = callback
    }

    interface RoomCallback {
        fun onSelectionStarted()
        /**
         * roomId arrives as -1 when the room's id is null.
         */
        fun onRoomClicked(
            roomId: Long?,
            roomName: String?,
            avatar: String?,
            updatedTime: Long?,
            devices: List<DeviceResponse>?
        )
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            LayoutEmptyRoomBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return NormalViewHolder(
            ItemRoomBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class NormalViewHolder(viewBinding: ItemRoomBinding) :
        BaseViewHolder<ItemRoomBinding>(viewBinding) {
        override fun bindData(position: Int) {
            val data = itemList[position]
            // The label is written into the model itself, so the RoomResponse in itemList keeps
            // the localized name after binding.
            if (data.id == -1L) {
                data.name = itemView.context.resources.getString(R.string.other_room)
                binding.tvNameRoom.text = data.name
            } else {
                binding.tvNameRoom.text = data.name
            }
            binding.tvNumberDevicesRoom.text =
                itemView.context.resources.getString(
                    R.string.home_activity_text_count_devices,
                    data.numberOfDevice
                )
            binding.ivRoom.loadImageUrl(data.avatar, R.drawable.ic_room_default)

            // Both helpers use the adapter position that was current when this row was bound.
            bindRoomClick(data, binding, position)
            bindCheckedState(binding, position)
        }
    }

    class LoadingViewHolder(binding: LayoutLoadingLottieBinding) :
        BaseViewHolder<LayoutLoadingLottieBinding>(binding) {
        override fun bindData(position: Int) {
        }

    }

    inner class EmptyViewHolder(emptyViewHolder: LayoutEmptyRoomBinding) :
        BaseViewHolder<LayoutEmptyRoomBinding>(emptyViewHolder) {
        override fun bindData(position: Int) {
            // Debounce emits only after 300 ms with no further tap, so a burst of taps calls
            // onClickAddRoom once. observeOn brings the emission back to the main thread, because
            // debounce emits on RxJava's computation scheduler.
            binding.btnAddRoom.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (::onClickAddRoom.isInitialized) {
                        onClickAddRoom()
                    }
                }
        }

    }

    // A long press enters selection mode; while selecting, a click selects the room instead of opening it.
    private fun bindRoomClick(
        data: RoomResponse?,
        binding: ItemRoomBinding,
        position: Int
    ) {
        binding.clRoom.attachDefaultFeedback(
            onLongPress = {
                if (!isSelecting) {
                    isSelecting = true
                    selectedPosition = position
                    // A full rebind is needed because every row, not just the pressed one, must
                    // start showing its check icon.
                    notifyDataSetChanged()
                    roomCallback?.onSelectionStarted()
                }
            }).setOnClickListener {
            if (!isSelecting) {
                if (data != null) {
                    roomCallback?.onRoomClicked(
                        data.id ?: -1L,
                        data.name,
                        data.avatar,
                        data.updated,
                        data.devices
                    )
                }
            } else {
                // Selection is single: tapping another row replaces the previous selection, and
                // the rebind updates both icons.
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }


    private fun bindCheckedState(
        binding: ItemRoomBinding,
        position: Int
    ) {
        // Check icons appear only in selection mode. For example, with isSelecting true and
        // selectedPosition 2, row 2 shows ic_checked and every other row shows ic_unchecked.
        if (isSelecting) {
            binding.imgChecked.visibility = View.VISIBLE
            if (selectedPosition == position) {
                binding.imgChecked.setImageResource(R.drawable.ic_checked)
            } else {
                binding.imgChecked.setImageResource(R.drawable.ic_unchecked)
            }
        } else {
            binding.imgChecked.visibility = View.GONE
        }
    }
}
