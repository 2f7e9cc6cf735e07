/*
 * Draws the gallery toolbar title, choosing its text from the current app bar mode state so that
 * the title updates when the mode changes.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorAppBarMode
import vn.briveren.ohcommonui.ui.theme.titleDashBoardTextStyle

internal class TopToolbarTitle(private val appBarMode: State<GalleryRefactorAppBarMode>) {

    @Composable
    fun drawTitle() {
        // Only AddCamera mode shows the pick-devices string; every other mode falls back to the
        // gallery title.
        Text(
            text = stringResource(
                if (appBarMode.value ==
                    GalleryRefactorAppBarMode.AddCamera
                ) {
                    R.string.pick_devices
                } else {
                    R.string.title_gallery
                }
            ),
            style = titleDashBoardTextStyle(),
        )
    }
}
