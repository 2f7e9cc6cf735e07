/*
 * Binds each device in itemList to a row showing its name and a snapshot image read from
 * app-private storage, plus a remove icon whose visibility follows the adapter's edit mode.
 * setEditMode rebinds every row so the icon appears or disappears at once. Tapping the icon passes
 * that row's device to onRemoveItem.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.File
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemDevicePackageInRoomBinding
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.extension.show

class DeviceDataPackageAdapter : BaseRecycleAdapter<DeviceResponse>() {
    private var editMode: Boolean = false
    /**
     * Optional callback: the click handler checks isInitialized first, so leaving it unset makes
     * the remove icon do nothing.
     */
    lateinit var onRemoveItem: ((DeviceResponse) -> Unit)
    /**
     * Read only when a row binds, so changing it through setUidPrefix affects rows bound
     * afterwards, not rows already on screen.
     */
    private var uidPrefix: Long = 0L

    fun setUidPrefix(id: Long) {
        uidPrefix = id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
        notifyDataSetChanged()
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val view =
            ItemDevicePackageInRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceDataPackageViewHolder(view)
    }

    inner class DeviceDataPackageViewHolder(binding: ItemDevicePackageInRoomBinding): BaseViewHolder<ItemDevicePackageInRoomBinding>(binding) {
        override fun bindData(position: Int) {
            val item = itemList[position]
            binding.apply {
                tvCameraName.text = item.name
                // A null uid becomes an empty string, so the file name is just the prefix, e.g.
                // prefix 12 gives 12.jpg.
                ivSnapshot.loadImagePath(getSnapshotPath(item.uid ?: ""), R.drawable.place_holder)
                if(editMode)
                    ivRemove.show()
                else
                    ivRemove.hide()
                ivRemove.setOnClickListener {
                    if (::onRemoveItem.isInitialized) {
                        onRemoveItem.invoke(itemList[position])
                    }
                }
            }
        }
        /**
         * getDir returns, and creates if needed, a private directory whose name is filesDir's name
         * with the platform's app_ prefix; e.g. prefix 12 and uid abc give <that
         * dir>/<CameraScreenShot value>/12abc.jpg.
         */
        fun getSnapshotPath(uid: String) : String{
            return "${ContextWrapper(itemView.context).getDir(
                itemView.context.filesDir.name,
                Context.MODE_PRIVATE
            ).path}${File.separator}${Constant.CameraState.CameraScreenShot.value}${File.separator}${uidPrefix}${uid}.jpg"
        }
    }

}
