/*
 * Composable that shows the cancel label from string resources in the outlined button content
 * color and the subtitle style; as a RowScope extension it can be called only inside a Row.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import vn.briveren.ONEHome.R
import vn.briveren.ohcommonui.ui.theme.outlinedButtonContentColor
import vn.briveren.ohcommonui.ui.theme.subtitleTextStyle

@Composable
fun RowScope.renderCancelButtonText(context: Context) {
    Text(
        text = context.getString(R.string.bottom_selected_bar_text_cancel),
        color = outlinedButtonContentColor(),
        style = subtitleTextStyle()
    )
}
