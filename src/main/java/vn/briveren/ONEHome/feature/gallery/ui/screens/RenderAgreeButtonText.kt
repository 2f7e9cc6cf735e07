/*
 * Composable that shows the agree label, loaded from string resources through the given context,
 * in white with the subtitle text style, for use inside a Row.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import vn.briveren.ONEHome.R
import vn.briveren.ohcommonui.ui.theme.subtitleTextStyle

@Composable
fun RowScope.renderAgreeButtonText(context: Context) {
    Text(
        text = context.getString(R.string.agree),
        color = Color.White,
        style = subtitleTextStyle(),
    )
}
