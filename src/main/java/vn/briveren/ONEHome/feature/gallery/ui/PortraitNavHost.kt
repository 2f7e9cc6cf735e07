/*
 * Renders the navigation graph for portrait by passing the navigation controller, the caller's
 * inner padding and the activity-supplied ViewModel on to AppNavigation.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import vn.briveren.ONEHome.feature.gallery.navigation.AppNavigation

internal class PortraitNavHost(
    private val controller: NavHostController,
    private val activity: GalleryComposeActivity,
) {
    @Composable
    fun drawNavHost(innerPadding: PaddingValues) {
        AppNavigation(controller, innerPadding, activity.getViewModel())
    }
}
