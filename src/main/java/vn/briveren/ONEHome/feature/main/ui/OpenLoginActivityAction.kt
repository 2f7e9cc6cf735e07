/*
 * Starts the login screen as a fresh task: the three Intent flags are combined into one value, so
 * the activities already in the task are cleared.
 */
package vn.briveren.ONEHome.feature.main.ui

import android.content.Intent

import vn.briveren.ONEHome.feature.auth.ui.LoginActivity

internal class OpenLoginActivityAction(
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        activity.openActivity(
            LoginActivity::class.java,
            *intArrayOf(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

}
