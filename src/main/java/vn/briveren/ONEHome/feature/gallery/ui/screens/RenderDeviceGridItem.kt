/*
 * Draws one device grid cell by handing the device at index, plus the pager and editing state, to
 * showGalleryItem; an index outside devices throws.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

@Composable
fun LazyGridItemScope.renderDeviceGridItem(
    index: Int,
    devices: List<DeviceResponse>,
    pageIndex: Int,
    pagerState: PagerState,
    offset: Int,
    isEditing: Boolean
) {
    showGalleryItem(devices[index], pageIndex, pagerState, offset, isEditing)
}
