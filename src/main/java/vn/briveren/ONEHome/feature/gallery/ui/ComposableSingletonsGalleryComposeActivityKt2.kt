/*
 * Draws the gallery's back icon, a black 15 dp vector from ic_back, which the backIconContent
 * lambda in this package calls.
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
fun drawBackIcon() {
    // At 15 dp it is 5 dp smaller than the add icon.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_back),
        contentDescription = "",
        modifier = Modifier.size(15.dp),
        tint = Color.Black
    )
}
