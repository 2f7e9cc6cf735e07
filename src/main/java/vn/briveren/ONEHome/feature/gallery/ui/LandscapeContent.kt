/*
 * Chooses which of the activity's toolbars to draw in landscape, based on the current navigation
 * route string.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.runtime.Composable
import vn.briveren.ONEHome.feature.gallery.navigation.RouteScreens

internal class LandscapeContent(
    private val route: String?,
    private val activity: GalleryComposeActivity,
) {
    @Composable
    fun drawLandscapeContent() {
        // The route is compared for equality with each screen's route string; a null route or any
        // other route draws nothing.
        when (route) {
            RouteScreens.AddCameraToGallery.getRoute() -> activity.TopToolbar()
            RouteScreens.GalleryRefactorScreen.getRoute() -> activity.TopToolbarLandscape()
            else -> { /* Other routes show nothing here */ }
        }
    }
}
