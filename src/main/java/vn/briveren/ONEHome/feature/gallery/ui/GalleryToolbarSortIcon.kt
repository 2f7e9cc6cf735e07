/*
 * Draws the toolbar's sort icon in black, dimming it according to the count passed in at
 * construction.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import vn.briveren.ONEHome.R

internal class GalleryToolbarSortIcon(private val count: Int) {

    @Composable
    fun drawSortIcon() {
        // The icon is always drawn and only its opacity changes: full opacity only when count
        // exceeds one, so a count of 0 or 1 gives alpha 0.3.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_sort),
            contentDescription = "",
            modifier = Modifier.alpha(if (count > 1) 1.0f else 0.3f),
            tint = Color.Black
        )
    }
}
