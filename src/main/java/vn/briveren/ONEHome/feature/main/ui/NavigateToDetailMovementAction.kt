/*
 * Opens the movement detail screen for the view model's notification id, marking the open as
 * coming from the status bar.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.utils.Constant

internal class NavigateToDetailMovementAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.navigateToDetailMovementScreen(
            activity.viewModel.notificationId,
            Constant.ActionClickNotificationItem.ClickFromStatusBar.value
        )
    }

}
