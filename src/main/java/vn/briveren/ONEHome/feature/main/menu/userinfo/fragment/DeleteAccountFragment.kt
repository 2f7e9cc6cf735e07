/*
 * Shows the account-deletion explanation screen. After a debounced tap on the understand button,
 * it pushes ConfirmDeleteAccountFragment through OHNavigateManager.addFragment. Both fragments
 * obtain UserInfoViewModel with activityViewModels, so within one activity the confirmation screen
 * uses the same view model instance. The click subscription lives from addViewListener until
 * onDestroyView, and the toolbar back button triggers the activity's back navigation.
 */
package vn.briveren.ONEHome.feature.main.menu.userinfo.fragment

import android.text.Html
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentDeleteAccountBinding
import vn.briveren.ONEHome.feature.main.menu.userinfo.viewmodel.UserInfoViewModel
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager

/**
 * Hilt generates Hilt_DeleteAccountFragment for this annotated class, and extending it is what
 * lets the fragment receive injection.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment<FragmentDeleteAccountBinding, UserInfoViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): DeleteAccountFragment {
            return DeleteAccountFragment()
        }

        private fun goBack(bindingFragment: DeleteAccountFragment) {
            bindingFragment.activity?.onBackPressed()
        }
    }

    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    private var understandClicksDisposable: Disposable? = null

    override val tagFragment get(): String {
        return DeleteAccountFragment::class.java.simpleName
    }

    override val viewModel get() = userInfoViewModel
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentDeleteAccountBinding {
        return FragmentDeleteAccountBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        binding.apply {
            // Both strings carry HTML markup rendered by Html.fromHtml; FROM_HTML_MODE_COMPACT
            // separates block elements with single line breaks.
            tvDescription.text = Html.fromHtml(getString(R.string.fragment_delete_account_textview_description), Html.FROM_HTML_MODE_COMPACT)
            tvDescriptionNote.text = Html.fromHtml(getString(R.string.fragment_delete_account_textview_description_note), Html.FROM_HTML_MODE_COMPACT)
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addViewListener() {
        val bindingFragment = this
        val view = binding
        view.customToolbar.setOnClickBackPress { goBack(bindingFragment) }
        // Disposed first so that a repeated addViewListener call leaves one subscription. The 300
        // ms debounce also keeps a quick double tap from adding the confirmation fragment twice.
        understandClicksDisposable?.dispose()
        understandClicksDisposable = view.btnUnderstand.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                OHNavigateManager.instance.addFragment(
                    activity, ConfirmDeleteAccountFragment.newInstance())
            }
    }

    override fun onDestroyView() {
        understandClicksDisposable?.dispose()
        understandClicksDisposable = null
        super.onDestroyView()
    }

}
