package vn.briveren.ONEHome.feature.gallery.ui

import androidx.compose.runtime.Composable

/**
 * Composable lambdas holding the add and back icons of the gallery screen.
 */
val addIconContent: @Composable () -> Unit = {
    drawAddIcon()
}

/**
 * A top-level value, so one lambda instance is shared by every caller.
 */
val backIconContent: @Composable () -> Unit = {
    drawBackIcon()
}
