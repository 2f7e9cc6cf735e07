/*
 * Draws the gallery's add icon, a black 20 dp vector from ic_add, which the addIconContent lambda
 * in this package calls.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import vn.briveren.ONEHome.R

@Composable
fun drawAddIcon() {
    // The tint is applied over the drawable's own colors, so the icon renders black.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_add),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color.Black
    )
}
