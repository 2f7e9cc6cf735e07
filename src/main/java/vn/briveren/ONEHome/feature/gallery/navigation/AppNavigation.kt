/*
 * Builds the gallery feature's navigation graph and offers top-level helpers that navigate through
 * one shared controller. AppNavigation stores the controller it receives in navController, then
 * hosts two destinations that draw their screens with the same padding and view model. The helpers
 * act on whichever controller was stored last.
 */
package vn.briveren.ONEHome.feature.gallery.navigation

import android.annotation.SuppressLint
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.feature.gallery.ui.screens.AddCameraToGalleryScreen
import vn.briveren.ONEHome.feature.gallery.ui.screens.GalleryRefactorScreen
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel

/**
 * Starts as a controller built on the application instance with no graph. Each AppNavigation
 * composition replaces it, so the helpers reach the hosted controller only after that.
 */
@SuppressLint("StaticFieldLeak")
var navController: NavHostController = NavHostController(OneHomeApplication.Companion.getNonNullInstance())

@Composable
fun AppNavigation(
    nav: NavHostController, innerPadding: PaddingValues,
    viewModel: GalleryRefactorViewModel
) {
    navController = nav
    NavHost(
        navController = nav,
        startDestination = RouteScreens.GalleryRefactorScreen.getRoute(),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        builder = { buildGraph(innerPadding, viewModel) }
    )
}

/**
 * Returning None here and below makes destination changes switch instantly, with no animation.
 */
internal fun enterTransition(): EnterTransition {
    return EnterTransition.None
}

internal fun exitTransition(): ExitTransition {
    return ExitTransition.None
}

private fun NavGraphBuilder.buildGraph(
    innerPadding: PaddingValues,
    viewModel: GalleryRefactorViewModel
) {
    addGalleryScreen(innerPadding, viewModel)
    addCameraToGalleryScreen(innerPadding, viewModel)
}

private fun NavGraphBuilder.addCameraToGalleryScreen(
    paddingValues: PaddingValues,
    viewModel: GalleryRefactorViewModel
) {
    addScreen(RouteScreens.AddCameraToGallery) {
        AddCameraToGalleryScreen(paddingValues, viewModel)
    }
}

private fun NavGraphBuilder.addGalleryScreen(
    paddingValues: PaddingValues,
    viewModel: GalleryRefactorViewModel
) {
    addScreen(RouteScreens.GalleryRefactorScreen) {
        GalleryRefactorScreen(paddingValues, viewModel)
    }
}

/**
 * Registers content under route.getRoute(). Because AddCameraToGallery overrides that method, its
 * screen is registered as addCameraToGallery/{deviceItem} rather than its root.
 */
private fun NavGraphBuilder.addScreen(
    route: RouteScreens,
    content: @Composable () -> Unit
) = composable(route = route.getRoute()) {
    content.invoke()
}

/**
 * True only when an entry sits below the current one on the back stack.
 */
fun canNavigateBack(): Boolean {
    return navController.previousBackStackEntry != null
}

fun navigateTo(route: String) {
    navController.navigate(route)
}

fun navigateToRoute(route: RouteScreens) {
    navigateTo(route.getRoute())
}

/**
 * Returns false when the controller had nowhere to go up to.
 */
fun navigateUp(): Boolean {
    return navController.navigateUp()
}
