/*
 * Shows a device list for a data package and lets the user tick devices up to a limit. The host
 * calls resetCounts and setPackageId before clicks, then submitList. Each row's click handler
 * updates the shared selectedCount, selectedIds and devices together. It reports changes through
 * the optional callbacks, which are skipped while unset. An empty list switches the adapter to its
 * empty row with a no-devices message.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import android.content.Context.MODE_PRIVATE
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.File
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemDeviceNonBelongPackageBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.loadImagePath

class SelectDeviceForPackageAdapter : BaseRecycleAdapter<Any>() {
    // Number of devices that can still be selected
    private var selectedCount = 0
    /**
     * Limit given to resetCounts; when selectedCount climbs back to this value after a deselect,
     * nothing is selected any more.
     */
    var maxSelectable = 0
        private set
    private var packageId: Long = 0L

    /**
     * Kept in step with devices by the click handler: selecting adds to both, deselecting removes
     * from both.
     */
    val selectedIds = arrayListOf<Long>()
    val devices = arrayListOf<DeviceResponse>()

    /**
     * Each callback is checked with isInitialized before use, so the host may leave any of them
     * unset.
     */
    lateinit var countDeviceCanSelect: (Int) -> Unit
    lateinit var showNotificationDialog: () -> Unit
    lateinit var enableBtnNext: (Boolean) -> Unit

    override fun submitList(list: List<Any>) {
        super.submitList(list)
        // Checked after the base submit so the empty state reflects the list as stored.
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }

    /**
     * Sets both counters to the same value, so with 3 the user has three picks left and none made.
     */
    fun resetCounts(maxDeviceCanSelect: Int) {
        selectedCount = maxDeviceCanSelect
        maxSelectable = maxDeviceCanSelect
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val viewHolderDefaultBinding =
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyDeviceViewHolder(viewHolderDefaultBinding)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val viewHolderDefaultBinding = ItemDeviceNonBelongPackageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceSelectDataPackageViewHolder(viewHolderDefaultBinding)
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class EmptyDeviceViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(
            viewHolderDefaultBinding,
        ) {

        override fun bindData(position: Int) {
            binding.tvDefault.text =
                itemView.context.getString(R.string.activity_pick_camera_from_package_scan_no_devices)
        }
    }

    /**
     * Used only in the screenshot path built in bindData, so it should be set before rows bind.
     */
    fun setPackageId(packageId: Long) {
        this.packageId = packageId
    }

    inner class DeviceSelectDataPackageViewHolder(binding: ItemDeviceNonBelongPackageBinding) :
        BaseViewHolder<ItemDeviceNonBelongPackageBinding>(binding) {
        override fun bindData(position: Int) {
            val response = itemList[position] as DeviceResponse
            binding.run {
                cameraName.text = response.name
                cameraRoom.text =
                    if (response.roomId == null) itemView.context.getString(R.string.other_room) else response.roomName
                val cw = ContextWrapper(itemView.context)
                // Private app directory named after the files directory, under which the
                // screenshot folder lives.
                val directory: File = cw.getDir(itemView.context.filesDir.name, MODE_PRIVATE)
                // The package id and uid are joined with no separator, e.g. packageId 5 and uid
                // "abc" give "<dir>/<screenshot folder>/5abc.jpg".
                val imagePath = StringBuilder()
                    .append(directory.path).append(File.separator)
                    .append(Constant.CameraState.CameraScreenShot.value).append(File.separator)
                    .append(packageId).append(response.uid)
                    .append(".jpg").toString()
                cameraImage.loadImagePath(imagePath, R.drawable.place_holder)
                // Icon is redrawn from selectedIds on every bind, so recycled rows show the right
                // state.
                checkedIcon.setImageResource(
                    if (selectedIds.contains(response.id)) {
                        R.drawable.ic_checked
                    } else {
                        R.drawable.ic_unchecked
                    }
                )
                container.setOnClickListener {
                    // Deselect path: gives a slot back; reaching maxSelectable means no device is
                    // ticked, so the next button is disabled.
                    if (selectedIds.contains(response.id)) {
                        selectedIds.remove(response.id)
                        devices.remove(response)
                        checkedIcon.setImageResource(R.drawable.ic_unchecked)
                        selectedCount++
                        if (selectedCount == maxSelectable && ::enableBtnNext.isInitialized) {
                            enableBtnNext.invoke(false)
                        }
                    } else {
                        // Select path decrements first and checks for underflow: with max 2 and
                        // two already chosen, the count goes 0 to -1, the dialog shows, the count
                        // is restored to 0 and nothing is added.
                        selectedCount--
                        if (selectedCount < 0) {
                            if (::showNotificationDialog.isInitialized) {
                                showNotificationDialog.invoke()
                            }
                            selectedCount++
                            return@setOnClickListener
                        } else {
                            response.id?.let { id -> selectedIds.add(id) }
                            devices.add(response)
                            if (::enableBtnNext.isInitialized) {
                                enableBtnNext.invoke(true)
                            }
                            checkedIcon.setImageResource(R.drawable.ic_checked)
                        }
                    }
                    // Reached only after an accepted toggle, since a rejected selection returns
                    // early.
                    if (::countDeviceCanSelect.isInitialized) {
                        countDeviceCanSelect.invoke(selectedCount)
                    }
                }
            }
        }
    }
}
