/*
 * A no-argument callback that opens the user information screen through the main activity's
 * openActivity helper.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.menu.userinfo.ui.UserInfoActivity

internal class OpenUserInfoAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(UserInfoActivity::class.java)
    }

}
