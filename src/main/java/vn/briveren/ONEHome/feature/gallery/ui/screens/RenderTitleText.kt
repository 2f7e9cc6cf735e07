/*
 * Composable that shows the device mode title in white with the subtitle style; unlike the button
 * label functions it takes no context and reads it from LocalContext.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import vn.briveren.ONEHome.R
import vn.briveren.ohcommonui.ui.theme.subtitleTextStyle

@Composable
fun RowScope.renderTitleText() {
    val context = LocalContext.current
    Text(
        text = context.getString(R.string.fragment_select_mode_device_title),
        color = Color.White,
        style = subtitleTextStyle(),
    )
}
