/*
 * Opens the app settings screen through openActivityForResult, so a result can come back to the
 * main activity.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.menu.setting.ui.SettingAppActivity

internal class OpenSettingAppAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivityForResult(SettingAppActivity::class.java)
    }

}
