package vn.briveren.ONEHome.feature.main.ui

internal class OpenNotificationTabAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openMainActivityToNotificationTab()
    }

}
