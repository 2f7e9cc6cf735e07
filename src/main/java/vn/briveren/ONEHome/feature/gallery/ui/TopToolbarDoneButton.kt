/*
 * Draws the toolbar's single-line, centred Done label, dimming it until at least one device is
 * selected; because the selected-device state is read during composition, the label recomposes
 * when the selection changes.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ohcommonui.ui.theme.subtitleTextStyle

internal class TopToolbarDoneButton(private val selectedDevices: State<Set<DeviceResponse>>) {

    /**
     * Declared as a RowScope extension, so it can only be called from inside a Row's content.
     */
    @Composable
    fun RowScope.drawDoneButton() {
        val done = stringResource(R.string.done)
        val style = subtitleTextStyle()
        // An empty selection gives alpha 0.3 and any selected device gives 1.0; the label is drawn
        // either way.
        Text(
            text = done,
            modifier = Modifier
                .alpha(if (selectedDevices.value.isNotEmpty()) 1.0f else 0.3f),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = style,
        )
    }
}
