/*
 * A no-argument callback that opens the home screen, passing only the target class to
 * openActivity.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.home.ui.HomeActivity

internal class OpenHomeActivityAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(HomeActivity::class.java)
    }

}
