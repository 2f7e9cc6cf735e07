/*
 * Drives a RecyclerView of mesh child devices in which each row lets the user rename the device
 * and open a room picker. Typed names are validated per row and written back into the MeshChild
 * items. The set of invalid row positions decides what onMeshNameChange reports about whether
 * every name is acceptable. A room chosen elsewhere comes back through updateNodeRoom, which
 * stores it on the item and rebinds that row. Both callbacks are lateinit and are invoked only
 * after a guard finds them initialized.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.ItemListMeshDeviceBinding
import vn.briveren.ONEHome.utils.view.CustomEditText

class SettingMeshDeviceAdapter : BaseRecycleAdapter<MeshChild>() {
    /**
     * Receives the row position and that row's item when the room area of a row is tapped.
     */
    lateinit var onClickSelectRoom: (Int, MeshChild) -> Unit
    /**
     * Called with true when no row holds an invalid name, and with false otherwise.
     */
    lateinit var onMeshNameChange: (Boolean) -> Unit
    // Positions whose device name is currently invalid
    private val selectedPositions = HashSet<Int>()

    /**
     * Returns the adapter's own list, so names typed into rows are already stored on these items.
     */
    fun getMeshItems(): List<MeshChild> {
        return itemList
    }

    fun updateNodeRoom(meshPosition: Int, roomSelected: RoomResponse?, context: Context) {
        // An id of -1 is stored as null. A null room gives a null id and the localized other-room
        // name, and so does a name that is empty or equal to "Other". Example: a room with id -1
        // named "Other" ends with nodeRoomId null and nodeRoomName taken from R.string.other_room.
        itemList[meshPosition].nodeRoomId = roomSelected?.id.takeIf { it != -1L }
        itemList[meshPosition].nodeRoomName =
            roomSelected?.name.takeIf { !it.isNullOrEmpty() && roomSelected?.name != "Other" }
                ?: context.resources.getString(R.string.other_room)
        notifyItemChanged(meshPosition)
    }

    inner class MeshMREViewHolder(viewBinding: ItemListMeshDeviceBinding) :
        BaseViewHolder<ItemListMeshDeviceBinding>(viewBinding) {
        /**
         * Position the watcher writes to; the value -1 makes it ignore text changes.
         */
        private var boundPosition = -1
        /**
         * Keeps a reused holder from adding another watcher on every bind.
         */
        private var watcherAdded = false

        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                // Set to -1 before setText so the programmatic text neither runs validation nor
                // overwrites nodeName for the previously bound position.
                boundPosition = -1
                edtNameDevice.setText(item.nodeName ?: item.modelName ?: "")
                boundPosition = position
                ivDevice.setImageResource(R.drawable.img_igate_wifi)
                item.nodeRoomName?.let {
                    tvRoomName.text = it
                }
                // Reads boundPosition when the text changes rather than when the watcher is
                // created, so the single watcher kept by a recycled holder updates whichever item
                // the row now shows.
                val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            val position = boundPosition
                            if (position < 0) return
                            val item = itemList[position]
                            s?.let { text ->
                                when {
                                    text.isBlank() -> {
                                        applyNameValidation(this@apply.edtNameDevice, false, R.string.cannot_be_empty, position)
                                    }
                                    // Example: "  abc  " trims to 3 characters and is valid, while
                                    // blank text such as "   " is caught by the first branch.
                                    text.trim().length > 50 -> {
                                        applyNameValidation(this@apply.edtNameDevice, false, R.string.the_fields_maximum_length_is_50_characters, position)
                                    }
                                    else -> {
                                        applyNameValidation(this@apply.edtNameDevice, true, position = position)
                                    }
                                }
                            }
                            // Stores the trimmed name even when it is invalid, so getMeshItems can
                            // return a blank name while onMeshNameChange has reported false.
                            item.nodeName = s.toString().trim()
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    }
                if (!watcherAdded) {
                    edtNameDevice.addTextWatcher(textWatcher)
                    watcherAdded = true
                }
                edtNameDevice.setMaxLength(50)
                containerRoom.setOnClickListener {
                    if (this@SettingMeshDeviceAdapter::onClickSelectRoom.isInitialized)
                        onClickSelectRoom(position, item)
                }
            }
        }
    
        /**
         * Shows or clears the row's error, adds or removes the position in selectedPositions, and
         * then reports whether that set is empty. Example: with rows 1 and 3 invalid it reports
         * false, and once both are fixed the set is empty and it reports true.
         */
        fun applyNameValidation(edittext: CustomEditText, enableButtonDone: Boolean, errorStringId: Int? = null, position: Int) {
            if (errorStringId != null) {
                edittext.setError(itemView.context.getString(errorStringId))
            } else {
                edittext.clearError()
            }
    
            if (!enableButtonDone) {
                if (!selectedPositions.contains(position)) {
                    selectedPositions.add(position)
                }
            } else {
                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                }
            }
    
            if (this@SettingMeshDeviceAdapter::onMeshNameChange.isInitialized) {
                onMeshNameChange(selectedPositions.size <= 0)
            }
        }
    }

    /**
     * No error row and no loading row are provided for this list.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyViewHolder(binding, parent.context.getString(R.string.gallery_empty_device))
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val itemBinding = ItemListMeshDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshMREViewHolder(itemBinding)
    }
}
