/*
 * Asks the user to re-enter their password before deleting the account, reusing the
 * change-password layout with only its first password field shown. A debounced tap on the send
 * button checks the password locally and, only when it passes, calls deleteAccount on the
 * activity-scoped UserInfoViewModel. The view model's clearDataDone result returns through
 * addDataObserver into handleDeleteResult. That method either shows an info dialog whose callback
 * posts the delete-all-local-data event, or shows a generic error toast.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.fragment

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentChangePassBinding
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadDrawableRes
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager
import vn.briveren.ONEHome.utils.view.DialogView

class ConfirmDeleteAccountFragment : BaseFragment<FragmentChangePassBinding, UserInfoViewModel>() {
    companion object {
        /**
         * Passwords shorter than this are rejected before any request: a 6-character entry gets
         * the wrong-password toast, while an 8-character one is sent.
         */
        private const val minPasswordLength = 8

        @JvmStatic
        fun newInstance(): ConfirmDeleteAccountFragment {

            return ConfirmDeleteAccountFragment()
        }

        /**
         * Routes the clearDataDone value: true shows an HTML info dialog whose callback posts the
         * local-data wipe through deleteAccount, and false only shows the undefined-error toast.
         * It sits in the companion, so it receives the activity, fragment and view model as
         * arguments instead of reading them from an instance.
         */
        fun handleDeleteResult(
            bindingActivity: FragmentActivity,
            bindingFragment: ConfirmDeleteAccountFragment,
            viewModel: UserInfoViewModel,
            result: Boolean
        ) {
            if (result) {
                val title = bindingFragment.getString(R.string.notification)
                val message = bindingFragment.getString(R.string
                    .fragment_confirm_delete_account_warning_after_delete_account)
                val confrimTitle = bindingFragment.getString(R.string.navigation_drawer_close)
                DialogView.showHtmlInfoDialog(bindingActivity,
                    title,
                    message,
                    confrimTitle, true) {
                    deleteAccount(viewModel)
                }
            }else {
                bindingActivity.showDefaultToast(bindingFragment.getString(R.string.error_undefined))
            }
        }

        private fun deleteAccount(viewModel: UserInfoViewModel) {
            viewModel.postDeleteAllLocalDataEvent()
        }

        fun closeActivity(bindingActivity: FragmentActivity?) {
            if (bindingActivity != null) {
                bindingActivity.onBackPressed()
            }
        }
    }

    /**
     * Scoped to the host activity, so fragments of the same activity that also use
     * activityViewModels share this instance.
     */
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    private var sendClickDisposable: Disposable? = null

    override val tagFragment get(): String {
        return ConfirmDeleteAccountFragment::class.java.simpleName
    }

    override val viewModel get() = userInfoViewModel
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentChangePassBinding {
        return FragmentChangePassBinding.inflate(layoutInflater)
    }

    /**
     * Turns the change-password layout into a single-password confirmation screen. The title,
     * guide and button texts are replaced, the first field takes the password hint, and the other
     * two fields are hidden.
     */
    override fun onCommonViewLoaded() {
        binding.apply {
            tvConfirmRegister.text = getString(R.string.delete_account)
            tvGuide.text = getString(R.string.fragment_confirm_delete_account_description)
            customEdtOldPassword.editText.hint = getString(R.string.hint_password)
            customEdtNewPassword.hide()
            customEdtConfirmNewPassword.hide()
            btnSend.text = getString(R.string.fragment_confirm_delete_account_button_confirm_delete)
        }
    }

    override fun onViewPortraitLoaded() {
        setNoPaddingRootView()
        binding.imgBackground.loadDrawableRes(R.drawable.app_background)
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addViewListener() {
        // The top activity is captured once here; if it is null, the toolbar back button and the
        // validation toasts do nothing.
        val bindingActivity = OHNavigateManager.instance.getTopActivity()
        val view = binding
        view.customToolbar.setOnClickBackPress { closeActivity(bindingActivity) }
        // Disposing any earlier subscription first keeps repeated calls from stacking several
        // click handlers on the same button.
        sendClickDisposable?.dispose()
        // debounce emits only after 300 ms without further taps, on a background scheduler, so
        // observeOn moves the handler back to the main thread before it reads the field and shows
        // toasts.
        sendClickDisposable = view.btnSend.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val password = view.customEdtOldPassword.text.toString()
                // Empty input and short input get different messages; only input of at least
                // minPasswordLength characters reaches the view model.
                when {
                    password.isEmpty() -> {
                        bindingActivity?.showShortToast(getString(R.string.error_custom_edt_password_null),
                            Constant.ToastStatus.FAILURE)
                    }

                    password.length < minPasswordLength -> {
                        bindingActivity?.showShortToast(getString(R.string.wrong_password_prompt),
                            Constant.ToastStatus.FAILURE)
                    }
                    else -> {
                        viewModel.deleteAccount(password)
                    }
                }
            }


    }

    override fun onDestroyView() {
        // Ends click handling together with the view, so the handler cannot reach the binding
        // after the view is destroyed.
        sendClickDisposable?.dispose()
        sendClickDisposable = null
        super.onDestroyView()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val model = viewModel
        val bindingActivity = activity
        // The observer is registered only when the fragment is attached to an activity, because
        // handleDeleteResult needs it for the dialog and the toast.
        if (bindingActivity != null) {
            model.clearDataDone.observe(this) { result ->
                handleDeleteResult(bindingActivity, this, model, result)
            }
        }
    }
}
