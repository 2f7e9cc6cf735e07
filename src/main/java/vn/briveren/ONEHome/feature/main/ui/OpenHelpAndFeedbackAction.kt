/*
 * Opens the help and feedback screen from the main activity when this callback is invoked, with no
 * arguments.
 */
package vn.briveren.ONEHome.feature.main.ui

import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.HelpAndFeedbackActivity

internal class OpenHelpAndFeedbackAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(HelpAndFeedbackActivity::class.java)
    }

}
