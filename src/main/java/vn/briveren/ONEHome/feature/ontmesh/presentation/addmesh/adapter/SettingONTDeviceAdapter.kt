/*
 * Shows a settings list of mesh devices: one gateway item (MeshData) and node items (MeshChild),
 * each row with an editable name and a room picker. Binding copies the item's name and room into
 * the row. A text watcher then checks each edit, writes the trimmed name back into the item and
 * calls updateMeshNameState. That call shows or clears the field error and tells onMeshNameChange
 * whether no row is blank. Room taps go through a debounced onClickSelectRoom with the row
 * position and room id, and updateItemRoom writes a chosen room into the item at a position and
 * rebinds that row.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemListOntDeviceBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.view.CustomEditText

class SettingONTDeviceAdapter : BaseRecycleAdapter<BaseModelMeshONTType>() {

    /**
     * Receives the row position and the item's room id, which is null when no room is set or the
     * stored id was -1; it is invoked only if it has been assigned.
     */
    lateinit var onClickSelectRoom: (Int, Long?) -> Unit
    /**
     * Receives true when no item in the list is flagged blank, and false as soon as any one is.
     */
    lateinit var onMeshNameChange: (Boolean) -> Unit
    /**
     * While true, updateMeshNameState validates fields but no longer calls onMeshNameChange.
     */
    var enableButtonDone = false
    /**
     * Reflects only the latest validation: each updateMeshNameState call sets it to the negation
     * of isEnable, whatever the other rows hold.
     */
    var isButtonDoneDisabled = false

    override fun getItemCount(): Int = itemList.size

    /**
     * Outside the success state the type depends only on the list state. In success, modelType 0
     * gives MESH_CAP (100) and any other value gives MESH_RME (200).
     */
    override fun getItemViewType(position: Int): Int {
        return when (_typeRecycleView) {
            StateRecycleView.STATE_LOADING ->  0
            StateRecycleView.STATE_EMPTY ->  4
            StateRecycleView.STATE_ERROR ->  1
            StateRecycleView.STATE_SUCCESS ->  if (this.itemList[position].modelType==0) MESH_CAP else MESH_RME
        }
    }



    /**
     * Returns no holder; the two mesh types and the fallback row are built in onCreateViewHolder
     * instead.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * A null roomResponse clears both the room name and the room id. An out-of-range position
     * changes no item, but notifyItemChanged still runs.
     */
    fun updateItemRoom(roomResponse: RoomResponse?, position: Int) {
        itemList.getOrNull(position)?.let { baseModel ->
            when (baseModel) {
                is MeshData -> {
                    baseModel.capRoomName = roomResponse?.name
                    baseModel.capRoomId = roomResponse?.id
                }

                is MeshChild -> {
                    baseModel.nodeRoomName = roomResponse?.name
                    baseModel.nodeRoomId = roomResponse?.id
                }
                else->{}
            }
        }
        // Rebinds the row so tvRoomName shows the new name and the click handler sees the new id.
        notifyItemChanged(position)
    }

    /**
     * A non-null errorStringId shows that message on the field, and null clears the error.
     */
    fun updateMeshNameState(
        itemView: View,
        editText: CustomEditText,
        isEnable: Boolean,
        @StringRes errorStringId: Int? = null
    ) {
        if (errorStringId != null) {
            val errorMessage = itemView.context.getString(errorStringId)
            editText.setError(errorMessage)
        } else {
            editText.clearError()
        }
        // Starts true and flips to false at the first item whose textEmpty is set; items of other
        // types count as not blank. Example: [MeshData textEmpty=false, MeshChild textEmpty=true]
        // sends false.
        var textEmpty = true

        isButtonDoneDisabled = !isEnable

        for (item in itemList) {
            val isEmpty = when (item) {
                is MeshData -> item.textEmpty
                is MeshChild -> item.textEmpty
                else -> false
            }
            if (isEmpty) {
                textEmpty = false
                break
            }
        }

        // The isInitialized check lets validation run before the callback is assigned, without
        // throwing.
        if (!enableButtonDone && ::onMeshNameChange.isInitialized) {
            onMeshNameChange.invoke(textEmpty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            MESH_CAP -> createCapViewHolder(parent)
            MESH_RME -> createMreViewHolder(parent)
            else -> {
                // Any other view type, such as the state types 0, 1 and 4, gets the default
                // holder.
                val binding = ItemDefaultBinding.inflate(LayoutInflater.from(parent.context))
                getDefaultViewHolder(binding)
            }
        }
    }

    /**
     * Create the view holder for Base CAP.
     *
     * @param parent The parent view group in which the item views will be added.
     * @return The created view holder for CAP.
     */
    private fun createCapViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent's layout params still apply.
        val binding =
            ItemListOntDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshCAPViewHolder(binding)
    }

    /**
     * Create the view holder for Mesh RE devices.
     *
     * @param parent The parent view group in which the item views will be added.
     * @return The created view holder for Mesh RE devices.
     */
    private fun createMreViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemListOntDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MeshMREViewHolder(binding)
    }

    /**
     * Inner class representing the view holder for CAP.
     *
     * @param viewBinding The view binding object for the CAP's layout.
     */
    inner class MeshCAPViewHolder(viewBinding: ItemListOntDeviceBinding) :
        BaseViewHolder<ItemListOntDeviceBinding>(viewBinding) {

        /**
         * Holds the item this holder currently shows. The watcher reads it, so a recycled holder
         * edits the item it was last bound to rather than the first one.
         */
        private var boundData: MeshData? = null
        /**
         * Only the watcher from the first bind is attached, and it stays attached across
         * recycling, so edits are not handled twice.
         */
        private var watcherAdded = false

        override fun bindData(position: Int) {
            val data = itemList[position] as MeshData
            val meshDataBinding = binding

            // A new watcher is built on every bind, but after the first bind it is never attached.
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Returns early while boundData is null, which is the case during the
                    // programmatic setText below.
                    val data = boundData ?: return
                    s?.let {
                        // Whitespace-only text counts as blank. The length check uses trimmed
                        // text, so "  abc  " counts as 3.
                        if (it.isBlank()) {
                            data.textEmpty = true
                            updateMeshNameState(itemView, meshDataBinding.edtMeshName, false,R.string.cannot_be_empty)
                        }
                        else if (it.trim().length>50) {
                            data.textEmpty = false
                            updateMeshNameState(itemView, meshDataBinding.edtMeshName, false,R.string.the_fields_maximum_length_is_50_characters)
                        }
                        else {
                            data.textEmpty = false
                            updateMeshNameState(itemView, meshDataBinding.edtMeshName, true)
                        }
                    }
                    // Runs for every edit, valid or not: "  Hall  " is stored as "Hall" and blank
                    // input as "".
                    data.capName = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // Hide the bottom view for the last item
            if (position == itemCount - 1) {
                // The divider is hidden only for the final row and shown again for rows above it.
                meshDataBinding.viewBottom.hide()
            } else {
                meshDataBinding.viewBottom.visibility = View.VISIBLE
            }
            // Set the text for the meshName EditText field
            boundData = null
            // Falls back from the saved name to modelName, then to an empty string.
            meshDataBinding.edtMeshName.setText(data.capName ?: data.modelName ?: "")
            boundData = data
            // The initial name is set while no item is bound to the watcher, so binding it does
            // not run validation or call onMeshNameChange.
            if (!watcherAdded) {
                meshDataBinding.edtMeshName.addTextWatcher(textWatcher)
                watcherAdded = true
            }
            meshDataBinding.edtMeshName.setMaxLength(50)

            // A room id of -1 means no room is set
            if (data.capRoomId == -1L) {
                // Turning -1 into null here means onClickSelectRoom receives null rather than -1.
                data.capRoomId = null
            }
            // A stored name of "Other" shows the localized other-room label, and a null name shows
            // the select-room prompt.
            val roomName = if (data.capRoomName == "Other") itemView.context.getString(R.string.other_room) else (data.capRoomName
                ?: itemView.context.getString(R.string.select_room_bottom_sheet))
            meshDataBinding.tvRoomName.text = roomName

            // Set the device image
            meshDataBinding.ivDevice.setImageResource(R.drawable.img_igate_wifi)

            // Handle the click event on the room selection container
            meshDataBinding.containerRoom.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the last tap within 300 ms gets through, and it is delivered on the
                    // main thread. The position and data used are those captured when this bind
                    // ran.
                    if (this@SettingONTDeviceAdapter::onClickSelectRoom.isInitialized) {
                        onClickSelectRoom.invoke(position, data.capRoomId)
                    }
                }
        }
    }

    /**
     * Inner class representing the view holder for Mesh RE devices.
     *
     * @param viewBinding The view binding object for the Mesh RE layout.
     */
    inner class MeshMREViewHolder(viewBinding: ItemListOntDeviceBinding) :
        BaseViewHolder<ItemListOntDeviceBinding>(viewBinding) {

        /**
         * Plays the same role as in MeshCAPViewHolder, but for MeshChild items.
         */
        private var boundData: MeshChild? = null
        private var watcherAdded = false

        override fun bindData(position: Int) {
            val data = itemList[position] as MeshChild
            val meshREBinding = binding

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Returns early while boundData is null, which is the case while bindData sets
                    // the initial name.
                    val data = boundData ?: return
                    s?.let {
                        if (it.isBlank()) {
                            data.textEmpty = true
                            updateMeshNameState(itemView, meshREBinding.edtMeshName, false,R.string.cannot_be_empty)
                        }
                        else if (it.trim().length>50) {
                            data.textEmpty = false
                            updateMeshNameState(itemView, meshREBinding.edtMeshName, false,R.string.the_fields_maximum_length_is_50_characters)
                        }
                        else {
                            data.textEmpty = false
                            updateMeshNameState(itemView, meshREBinding.edtMeshName, true)
                        }
                    }
                    // Stores the trimmed text in nodeName on every edit, including blank or
                    // over-long input.
                    data.nodeName = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // Hide the bottom view for the last item
            if (position == itemCount - 1) {
                meshREBinding.viewBottom.hide()
            } else {
                meshREBinding.viewBottom.visibility = View.VISIBLE
            }
            // Unlike the gateway row, the length limit is set here before the initial text is
            // written.
            meshREBinding.edtMeshName.setMaxLength(50)
            boundData = null
            meshREBinding.edtMeshName.setText(data.nodeName?:data.modelName?:"")
            boundData = data

            if (!watcherAdded) {
                meshREBinding.edtMeshName.addTextWatcher(textWatcher)
                watcherAdded = true
            }
            // Turning -1 into null means onClickSelectRoom receives null when the node has no
            // room.
            if (data.nodeRoomId == -1L){
                data.nodeRoomId=null
            }
            val roomName = if (data.nodeRoomName == "Other") itemView.context.getString(R.string.other_room) else (data.nodeRoomName?:itemView.context.getString(R.string.select_room_bottom_sheet))
            meshREBinding.tvRoomName.text = roomName

            // Set the device image
            meshREBinding.ivDevice.setImageResource(R.drawable.img_igate_wifi)


            // Handle the click event on the room selection container
            meshREBinding.containerRoom.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (this@SettingONTDeviceAdapter::onClickSelectRoom.isInitialized) {
                        // Passes the node's room id, which updateItemRoom may later replace for
                        // this position.
                        onClickSelectRoom.invoke(position, data.nodeRoomId)
                    }
                }
        }
    }

    /**
     * The values 100 and 200 stay apart from the state types 0, 1 and 4 returned by
     * getItemViewType.
     */
    companion object {
        // Constants representing different view types
        const val MESH_CAP = 100
        const val MESH_RME = 200
    }

}
