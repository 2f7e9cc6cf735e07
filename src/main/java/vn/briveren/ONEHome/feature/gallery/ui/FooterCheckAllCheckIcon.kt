/*
 * Draws a checked icon only while the shared select-all state is true; because the state is read
 * inside the composable, it recomposes whenever that flag flips.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import vn.briveren.ONEHome.R
import vn.briveren.ohcommonui.ui.theme.iconTint

internal class FooterCheckAllCheckIcon(private val selectAll: State<Boolean>) {
    @Composable
    fun showCheckIcon() {
        if (selectAll.value) {
            // When select-all is false nothing is emitted, so the slot stays empty.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_checked_v), contentDescription = "", tint = iconTint())
        }
    }
}
