/*
 * Shows devices as RecyclerView rows, either as a pickable grid or list, or as a list of shared
 * devices with remove buttons, based on showDevice and itemOrientation. submitList sets
 * _typeRecycleView, which getItemViewType reads together with itemList to pick an empty, footer or
 * normal row; onCreateViewHolder then builds the matching holder. Selection lives in each
 * DeviceResponse's selected field: clicks in picker rows flip it, and getSelectedDevices,
 * getSelectedDeviceIds and hasSelectedCamera read it back. Set the two lateinit callbacks before
 * rows are clicked, or the clicks just skip them.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDevicePickerHorizontalBinding
import vn.briveren.ONEHome.databinding.ItemDevicePickerVerticalBinding
import vn.briveren.ONEHome.databinding.ItemDevicesSharingBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.DeviceModel
import vn.briveren.ONEHome.utils.Constant.ModelCodeType.CameraDeviceModel
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.setLayoutHeight

/**
 * The adapter refreshes with notifyDataSetChanged in removeDevice, selectAll and submitList, so
 * the lint warning for it is suppressed for the whole class.
 */
@SuppressLint("NotifyDataSetChanged")
class ListDeviceFamilyShareAdapter : BaseRecycleAdapter<DeviceResponse>() {

    companion object {
        /**
         * Values for itemOrientation; any value other than KEY_ITEM_STYLE_VERTICAL gives
         * horizontal picker rows.
         */
        const val KEY_ITEM_STYLE_HORIZONTAL = "KEY_ITEM_STYLE_HORIZONTAL"
        const val KEY_ITEM_STYLE_VERTICAL = "KEY_ITEM_STYLE_VERTICAL"

        /**
         * View types returned by getItemViewType and handled by onCreateViewHolder.
         */
        private const val TYPE_FOOTER = 1
        private const val TYPE_NORMAL = 2
        private const val TYPE_EMPTY = 3
    }

    /**
     * Called after a picker row flips its item's selected flag; holders check isInitialized first,
     * so leaving it unset only skips the call.
     */
    lateinit var onItemChecked: (DeviceResponse) -> Unit

    /**
     * Called when a sharing row's remove button is tapped; the row is not removed here,
     * removeDevice does that.
     */
    lateinit var onRemoveDevice: (DeviceResponse) -> Unit

    /**
     * True gives sharing-list rows and the sharing empty text; false gives picker rows and the
     * home-devices empty text.
     */
    var showDevice: Boolean = false

    var itemOrientation: String = KEY_ITEM_STYLE_HORIZONTAL

    /**
     * Only affects sharing-list rows: shows the remove button and keeps the last row's divider
     * visible.
     */
    var selectable: Boolean = false

    /**
     * On an empty adapter this is a plain submitList, which also sets the success or empty state;
     * a null list then does nothing.
     */
    fun insertDevices(listDevice: List<DeviceResponse>?) {
        val count = itemList.size
        if (count == 0) {
            listDevice?.let { submitList(it) }
            return
        }
        // New devices go before the last item so it stays at the end; for example 5 items plus 3
        // new ones are inserted at index 4, giving 8 items and a range of 3 from index 4.
        listDevice?.let { itemList.addAll(count - 1, it) }
        notifyItemRangeInserted(count - 1, itemList.size - count)
    }

    fun getSelectedDevices(): ArrayList<DeviceResponse> {
        val list = arrayListOf<DeviceResponse>()
        this.itemList.forEach {
            if (it.selected) {
                list.add(it)
            }
        }
        return list
    }
    /**
     * Items with a null id are skipped even when selected, so the result can be shorter than
     * getSelectedDevices.
     */
    fun getSelectedDeviceIds(): ArrayList<Long> {
        val list = arrayListOf<Long>()
        this.itemList.forEach {
            if (it.selected) {
                it.id?.toLong()?.let(list::add)
            }
        }
        return list
    }

    /**
     * An empty list still reports one row so the empty view can be shown.
     */
    override fun getItemCount(): Int = if(itemList.isEmpty()) 1 else itemList.size

    // Items without a name are shown as footer spacers.
    override fun getItemViewType(position: Int): Int {
        // Any state other than STATE_SUCCESS, and an empty list (the one row getItemCount reports),
        // maps to TYPE_EMPTY.
        return when(_typeRecycleView) {
            // The isEmpty check keeps the empty row working after removeDevice empties the list
            // while the state is still STATE_SUCCESS.
            StateRecycleView.STATE_SUCCESS -> if (itemList.isEmpty()) TYPE_EMPTY else if (itemList[position]?.name == null) TYPE_FOOTER else TYPE_NORMAL
            else -> TYPE_EMPTY
        }
    }

   /**
    * True if any selected item's modelCode matches one of the nine camera model values listed
    * below.
    */
   fun hasSelectedCamera(): Boolean {
        return itemList.any {
            it.selected && it.modelCode in listOf(
                Constant.ModelCodeType.CameraDeviceModel.CameraIndoor.value,
                Constant.ModelCodeType.CameraDeviceModel.CameraOutdoor.value,
                CameraDeviceModel.VNPTCameraIndoor.value,
                CameraDeviceModel.VNPTCameraOutdoor.value,
                CameraDeviceModel.VNPTCameraIndoor180.value,
                CameraDeviceModel.VNPTCameraOutdoor181.value,
                CameraDeviceModel.VNPTCameraIndoor182.value,
                CameraDeviceModel.VNPTCameraIndoor185.value,
                CameraDeviceModel.TuyaCameraIndoor.value
            )
        }
    }

    /**
     * Removes the first item equal to the argument; the state is not changed, but getItemCount and
     * getItemViewType still fall back to the empty row once the list is empty.
     */
    fun removeDevice(deviceResponse: DeviceResponse) {
        itemList.remove(deviceResponse)
        notifyDataSetChanged()
    }

    /**
     * Sets the flag on every item, footer items included; the full refresh rebinds rows so their
     * selected look matches.
     */
    fun selectAll(isSelected: Boolean) {
        itemList.forEach {
            it.selected = isSelected
        }
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
            ItemDefaultBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    /**
     * onCreateViewHolder below builds normal rows itself rather than calling this.
     */
    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Replaces all contents; an empty list sets STATE_EMPTY, which getItemViewType maps to the
     * single empty row.
     */
    override fun submitList(list: List<DeviceResponse>) {
        this.itemList.clear()
        this.itemList.addAll(list)
        _typeRecycleView = if (this.itemList.isEmpty()) StateRecycleView.STATE_EMPTY else StateRecycleView.STATE_SUCCESS
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_FOOTER -> FooterViewHolder(
                ItemDefaultBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )

            TYPE_EMPTY -> setEmptyViewHolder(parent)

            else -> {
                // Normal rows: sharing rows when showDevice is true, otherwise picker rows shaped
                // by itemOrientation.
                if(!showDevice) {
                    if (itemOrientation == KEY_ITEM_STYLE_VERTICAL) {
                        DeviceVerticalViewHolder(
                            ItemDevicePickerVerticalBinding
                                .inflate(LayoutInflater.from(parent.context), parent, false)
                        )
                    } else {
                        DeviceHorizontalViewHolder(
                            ItemDevicePickerHorizontalBinding
                                .inflate(LayoutInflater.from(parent.context), parent, false)
                        )
                    }
                }else{
                    DeviceShowListViewHolder(
                        ItemDevicesSharingBinding
                            .inflate(LayoutInflater.from(parent.context), parent, false)
                    )

                }
            }
        }
    }

    /**
     * Picker row with icon and name whose selected look follows the item's selected flag.
     */
    inner class DeviceVerticalViewHolder(viewHolder: ItemDevicePickerVerticalBinding) :
        BaseViewHolder<ItemDevicePickerVerticalBinding>(viewHolder) {
        override fun bindData(position: Int) {
            val response = itemList[position]
            // IgateWifi icons use the iGate's own deviceModel; if igateProperties is null,
            // Kotlin's toString on null passes the text "null".
            if (response.modelCode.equals(DeviceModel.IgateWifi.value)) {
                binding.deviceIcon.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(response.igateProperties?.deviceModel.toString())
                )
            } else {
                // REMOTE devices pick their icon by categoryId; all others by modelCode together
                // with hecModel.
                binding.deviceIcon.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(if(response.modelCode.equals(DeviceModel.REMOTE.value)) response.categoryId.toString() else response.modelCode, response.hecModel)
                )
            }
            binding.nameText.text = response.name
            itemView.isSelected = response.selected
            // The listener is set again on each bind, so it always acts on the item now in this
            // row.
            itemView.setOnClickListener {
                response.selected = !response.selected
                // Flips the view state, not a copy of the model value; this works because bind
                // just set both to the same value.
                itemView.isSelected = !itemView.isSelected
                if (::onItemChecked.isInitialized) {
                    onItemChecked.invoke(response)
                }
            }
        }
    }


    /**
     * Same as the vertical row, plus a room label.
     */
    inner class DeviceHorizontalViewHolder(viewHolder: ItemDevicePickerHorizontalBinding) :
        BaseViewHolder<ItemDevicePickerHorizontalBinding>(viewHolder) {
        override fun bindData(position: Int) {
            val response = itemList[position]
            if (response.modelCode.equals(DeviceModel.IgateWifi.value)) {
                binding.deviceIcon.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(response.igateProperties?.deviceModel.toString())
                )
            } else {
                binding.deviceIcon.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(if(response.modelCode.equals(DeviceModel.REMOTE.value)) response.categoryId.toString() else response.modelCode, response.hecModel)
                )
            }
            binding.nameText.text = response.name
            // Devices without a room show the default room string.
            binding.roomText.text = response.roomName ?: itemView.context.getString(R.string.ir_room_default)
            itemView.isSelected = response.selected
            itemView.setOnClickListener {
                response.selected = !response.selected
                itemView.isSelected = !itemView.isSelected
                if (::onItemChecked.isInitialized) {
                    onItemChecked.invoke(response)
                }
            }
        }
    }


    /**
     * Sharing-list row; it has no click selection, only an optional remove button.
     */
    inner class DeviceShowListViewHolder(itemDevicesSharingBinding: ItemDevicesSharingBinding) :
        BaseViewHolder<ItemDevicesSharingBinding>(itemDevicesSharingBinding) {
        override fun bindData(position: Int) {
            val response = itemList[position]
            if (response.modelCode.equals(DeviceModel.IgateWifi.value)) {
                binding.imgDevices.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(response.igateProperties?.deviceModel.toString())
                )
            } else {
                binding.imgDevices.loadImageWithPlaceholder(
                    response.avatar,
                    getDeviceDrawableRes(if(response.modelCode.equals(DeviceModel.REMOTE.value)) response.categoryId.toString() else response.modelCode, response.hecModel)
                )
            }
            binding.tvNameDevice.text = response.name
            // Hides the separator under the last row unless remove buttons are shown; for example
            // with 3 items and selectable false, only position 2 hides it.
            binding.view.visibility =
                if (position == itemList.size - 1 && !selectable) View.GONE else View.VISIBLE
            binding.ivRemove.visibility = if (selectable) View.VISIBLE else View.GONE
            binding.ivRemove.setOnClickListener {
                if (::onRemoveDevice.isInitialized) {
                    onRemoveDevice.invoke(response)
                }
            }
        }
    }

    /**
     * Shown for the single row reported when the list is empty or the state is not STATE_SUCCESS.
     */
    inner class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text = if (!showDevice) {
                itemView.context.getString(R.string.fragment_home_devices_empty)
            } else {
                itemView.context.getString(R.string.fragment_detail_member_sharing_empty_list_device)
            }
        }
    }

    /**
     * Row for items without a name; it only reserves vertical space and binds no item data.
     */
    inner class FooterViewHolder(viewHolder: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolder) {
        override fun bindData(position: Int) {
            itemView.setLayoutHeight(100)
        }
    }

    /**
     * Nested rather than inner, so it cannot reach adapter state; it binds nothing.
     */
    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }

    }
}
