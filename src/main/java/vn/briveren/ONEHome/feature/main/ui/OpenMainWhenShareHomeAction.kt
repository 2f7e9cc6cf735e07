package vn.briveren.ONEHome.feature.main.ui

internal class OpenMainWhenShareHomeAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openMainActivityWhenShareHome()
    }

}
