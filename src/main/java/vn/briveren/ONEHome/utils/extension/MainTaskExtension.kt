/*
 * Runs the main screen's startup checks one after another in the view model's coroutine scope: app
 * update, terms acceptance, regular password change, then account switch. Each check returns a
 * Boolean, and false ends the chain so later checks are skipped. The password check turns a
 * callback dialog into a suspend call that waits until the user picks a button.
 */
package vn.briveren.ONEHome.utils.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.model.OHDialogButton
import vn.briveren.ONEHome.feature.main.menu.userinfo.fragment.ChangePassFragment
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.manager.OHUpdateAppVersionManager
import vn.briveren.ONEHome.utils.view.DialogView

object MainTaskExtension {

    fun startFullMainTasks(activity: FragmentActivity, mainViewModel: MainViewModel) {
        // viewModelScope cancels this chain when the view model is cleared, which also cancels a
        // pending password dialog wait.
        mainViewModel.viewModelScope.launch {
            // BƯỚC 1: Check update version
            if (!OHUpdateAppVersionManager.checkUpdateAppByUser(
                    activity,
                    mainViewModel.mainRepository
                )
            ) return@launch

            // BƯỚC 2: Check accept terms
            if (!mainViewModel.checkPopupAcceptTerms(activity)) return@launch

            // BƯỚC 3: Check regular password change
            if (!checkRegularPasswordChange(activity, mainViewModel)) return@launch

            // BƯỚC 4: Check switch account
            if (!mainViewModel.checkSwitchAccount(activity)) return@launch
        }
    }

    /**
     * Resumes true when there is no current user or no change is due. Otherwise it resumes with
     * the dialog's result: false if the user chose to change the password, true if they chose
     * later.
     */
    private suspend fun checkRegularPasswordChange(
        activity: FragmentActivity,
        mainViewModel: MainViewModel
    ): Boolean = suspendCancellableCoroutine { continuation ->

        val userResponse = mainViewModel.getCurrentUser().value

        if (userResponse == null) {
            // The isActive check skips resuming a continuation that was already cancelled or
            // resumed.
            if (continuation.isActive) continuation.resume(true)
            return@suspendCancellableCoroutine
        }

        val needChangePassword = userResponse.needChangeRegularPassword()
        if (!needChangePassword) {
            if (continuation.isActive) continuation.resume(true)
            return@suspendCancellableCoroutine
        }

        // When no left button is built, the change-password button is the only button that gives a
        // result.
        buildRegularPasswordDialog(activity, mainViewModel) { result ->
            if (continuation.isActive) continuation.resume(result)
        }
    }

    private fun buildRegularPasswordDialog(
        activity: FragmentActivity,
        mainViewModel: MainViewModel,
        onResult: (Boolean) -> Unit
    ) {
        // The user is read again here. If it is null, the chain goes on.
        val userResponse = mainViewModel.getCurrentUser().value ?: return onResult(true)
        // If another dialog is already showing, this one is not shown and onResult(true) lets the chain continue.
        if (DialogView.isAnyDialogShowing()) return onResult(true)

        val title = activity.getString(R.string.regular_pass_change)
        val message = activity.getString(
            R.string.content_regular_pass_change,
            userResponse.expiredPasswordMonth.toString()
        )

        // The right button reports false before it opens the change-password screen, so the
        // account-switch check does not run.
        DialogView.showBaseDialog(
            context = activity,
            title = title,
            message = message,
            btnRight = OHDialogButton(
                titleText = activity.getString(R.string.setting_camera_change_wifi_password),
                onClick = {
                    onResult(false)
                    openChangePasswordFragment(activity)
                }
            ),
            btnLeft = if (userResponse.warningPasswordType == Constant.PasswordChangeWarningType.Recommended.type) {
                // The "later" button appears only for the Recommended warning type. It resets the
                // password-change timer and lets the chain go on.
                OHDialogButton(
                    titleText = activity.getString(R.string.later),
                    backgroundResId = R.drawable.bg_button_password_change,
                    textColorResId = R.color.black,
                    onClick = {
                        mainViewModel.resetTimeChangePassword()
                        onResult(true)
                    }
                )
            } else null
        )
    }

    private fun openChangePasswordFragment(activity: FragmentActivity) {
        // On any other activity type nothing opens, but the chain has already stopped because
        // false was reported.
        if (activity is BaseActivity<*, *>) {
            activity.addFragment(ChangePassFragment.newInstance(true), true)
        }
    }
}
