/*
 * Supplies the camera rows of a sortable gallery list, each showing the camera's name and a
 * snapshot image loaded from app-private storage. Only the normal row type gets a holder. The
 * loading, empty and error hooks return null.
 */
package vn.briveren.ONEHome.feature.gallery.ui.sort

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import java.io.File
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemSortGalleryBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.loadImagePath
import vn.briveren.ONEHome.utils.view.sortablelist.SortableRecycleAdapter

/**
 * dataManager is read only for the user id that starts each snapshot file name.
 */
class GallerySortableAdapter(private val dataManager: DataManager) :
    SortableRecycleAdapter<DeviceResponse>() {

    // ===============================
    // VIEW HOLDERS
    // ===============================

    // VIEW HOLDERS (GỌN)
    override fun setNormalViewHolder(parent: ViewGroup) =
        CameraSnapShootViewHolder(ItemSortGalleryBinding.inflate(LayoutInflater.from(parent.context)))

    override fun setLoadingViewHolder(parent: ViewGroup) = null;
    override fun setEmptyViewHolder(parent: ViewGroup) = null;
    override fun setErrorViewHolder(parent: ViewGroup) = null

    // ===============================
    // INNER VIEW HOLDERS
    // ===============================

    inner class CameraSnapShootViewHolder(binding: ItemSortGalleryBinding) :
        BaseViewHolder<ItemSortGalleryBinding>(binding) {

        override fun bindData(position: Int) {
            val item = itemList[position]
            // Tuya cameras are keyed by deviceEui and other cameras by uid. A missing key becomes
            // an empty string rather than null.
            val uid =
                if (item.isTuyaCamera()) item.deviceEui ?: "" else item.uid ?: ""
            val screenShotPath = getScreenShotPath(uid, binding.root.context)
                .takeIf { it.isNotBlank() }
            screenShotPath?.let {
                binding.ivCamScreenShot.loadImagePath(
                    it,
                    R.drawable.ic_notification_error_image
                )
            }
            binding.tvCamName.text = item.name
        }

        /**
         * Builds <private dir>/<CameraScreenShot value>/<userId><uid>.jpg. With user id u1 and uid
         * abc, the file name is u1abc.jpg, with nothing between the two parts.
         */
        private fun getScreenShotPath(uid: String, context: Context): String {
            val contextWrapper = ContextWrapper(context)
            // getDir creates the directory if it is absent and names it after the files
            // directory's own name.
            val directory =
                contextWrapper.getDir(context.filesDir.name, Context.MODE_PRIVATE)

            return "$directory${File.separator}${Constant.CameraState.CameraScreenShot.value}${File.separator}" +
                    "${dataManager.getUserId()}$uid.jpg"
        }
    }


    override fun onDragFinished(fromPosition: Int, toPosition: Int) {
    }

}
