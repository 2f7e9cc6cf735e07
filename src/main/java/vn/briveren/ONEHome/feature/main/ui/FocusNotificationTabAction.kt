/*
 * Selects the third tab of the main tab bar, removes the badge and focuses the view model's
 * current notification in the list adapter.
 */
package vn.briveren.ONEHome.feature.main.ui

internal class FocusNotificationTabAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        // When no tab exists at index 2, nothing runs.
        activity.binding.tabMain.getTabAt(2)?.apply {
            select()
            val tabMain = activity.binding.tabMain
            activity.removeBadge(tabMain)
            activity.mRecyclerAdapter.focusNotification(activity.viewModel.notificationId)
        }
    }

}
