/*
 * Opens the home screen from the drawer, making the same openActivity call as the plain home
 * action.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.home.ui.HomeActivity

internal class OpenHomeFromDrawerAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(HomeActivity::class.java)
    }

}
