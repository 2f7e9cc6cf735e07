/*
 * Binds placeholder cells for a list of devices, each showing only its 1-based slot number, so
 * position 0 reads "1"; the device item itself is never read. Partial binds change nothing, and
 * layoutId exposes the cell's layout resource.
 */
package vn.briveren.ONEHome.feature.gallery.ui.sort

import android.content.Context
import android.view.LayoutInflater
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ItemSortGalleryPlaceholderBinding

class GallerySortablePlaceholderAdapter :
    BaseListAdapter<DeviceResponse, ItemSortGalleryPlaceholderBinding>() {
    override fun createBinding(context: Context): ItemSortGalleryPlaceholderBinding {
        return ItemSortGalleryPlaceholderBinding.inflate(LayoutInflater.from(context))
    }
    val layoutId: Int = R.layout.item_sort_gallery_placeholder

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
    }
    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        holder.binding.tvCamPosition.text = (position + 1).toString()
    }
}
