/*
 * Shows rooms that a camera can be assigned to, marking the chosen room with a check icon. The
 * chosen id is kept here, and setting it resubmits a copy of the current list so the rows are
 * bound against the new id. Binding is split in two: bindItemPartial sets the underline, check
 * icon and click listener, and bindItemFull sets the room name. A room whose id is null or -1 is
 * the "other room" entry. It gets a fixed label and counts as selected when no room id is chosen.
 * Clicks are only reported to the listener; the selection changes only through setSelectedRoomId.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemSelectRoomBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.makeInvisible
import vn.briveren.ONEHome.utils.extension.setOnSlowSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

class SettingCameraRoomAdapter: BaseListAdapter<RoomResponse, ItemSelectRoomBinding>() {

    private var selectedRoomId: Long? = null
    private var onItemClickListener: ((RoomResponse) -> Unit)? = null

    /**
     * A null id selects the "other room" entry.
     */
    fun setSelectedRoomId(roomId: Long?) {
        selectedRoomId = roomId
        submitList(getCurrentList().toList())
    }

    fun setOnItemClickListener(listener: (RoomResponse) -> Unit) {
        onItemClickListener = listener
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val viewUnderline = binding.underLine
        // The last row hides its underline, and every other row shows it.
        if (position == itemCount - 1){
            viewUnderline.hide()
        }else{
            viewUnderline.show()
        }

        val ivSelected = binding.ivState
        if (isRoomSelected(item, selectedRoomId)) {
            ivSelected.show()
        } else {
            ivSelected.makeInvisible()
        }
        // This only reports the tapped room; the check icon moves only when the owner calls
        // setSelectedRoomId.
        binding.root.setOnSlowSafeClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        // A named room with a null name shows empty text.
        holder.binding.tvRoom.text = if (item.isOtherRoom()) {
            holder.binding.root.context.getText(R.string.other_room)
        } else {
            item.name.orEmpty()
        }
    }

    /**
     * A selectedId of null or -1 marks the "other room" row. A selectedId of 5 marks any room
     * whose id is 5.
     */
    private fun isRoomSelected(room: RoomResponse, selectedId: Long?): Boolean {
        return if (room.isOtherRoom()) {
            selectedId == null || selectedId == -1L
        } else {
            room.id == selectedId
        }
    }

    companion object {
        // A room without an id or with id -1 stands for the "other room" entry
        private fun RoomResponse.isOtherRoom(): Boolean {
            return id == null || id == -1L
        }
    }

    override fun createBinding(context: Context): ItemSelectRoomBinding {
        return ItemSelectRoomBinding.inflate(LayoutInflater.from(context))
    }
}
