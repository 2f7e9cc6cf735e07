package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager

internal class NavigateToSmartLockDetailAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        OHSchemeManager.instance.navigateToNotificationDetail(activity.viewModel.notificationId)
    }

}
