/*
 * Gives FAQ screens a shared way to show a web page in FragmentQuestionAnswerBinding, so an
 * implementer only has to supply title and isToolbarVisible. setupWebView sets up the WebView's
 * settings and clients, then loads the url. Load errors go to handleWebError, which shows the
 * undefined-error toast, and certificate errors go to handleSslError. setupToolbar wires the back
 * button to the given callback, then applies the visibility flag and the title. Every method has a
 * default body, so an implementer can override any single step, such as the error display, without
 * redoing the rest.
 */
package vn.briveren.ONEHome.feature.common.question

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentQuestionAnswerBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

/*
Define the FAQBehvaior interface for defining common elements/behaviors of opening faq:
+ WebView setup
+ WebView Errors handling
+ SSL Errors Dialog handling
+ Title label (if was have)
+ Toolbar status
*/
interface FAQBehavior {
    /**
     * Read by setupToolbar, which passes it to the toolbar only when it is neither null nor blank.
     */
    val title: String?
    val isToolbarVisible: Boolean

    /**
     * Setup WebView
     */
    fun setupWebView(fragment: Fragment, binding: FragmentQuestionAnswerBinding, url: String) {
        // JavaScript, database and DOM storage are turned on, and scripts may open windows on
        // their own. Both clients are set before loadUrl, so errors from the first load already
        // reach them.
        binding.wvQuestion.apply {
            settings.javaScriptEnabled = true
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            webViewClient = object : WebViewClient() {
                // The WebView calls this for each failed resource request, not only the main page,
                // so one page can raise several toasts.
                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest, error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    handleWebError(fragment)
                }

                @SuppressLint("WebViewClientOnReceivedSslError")
                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler?,
                    error: SslError
                ) {
                    handleSslError(fragment, handler, error)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }
            loadUrl(url)
        }
    }

    /**
     * Handling normal WebError
     */
    fun handleWebError(fragment: Fragment) {
        // Handle web error
        showErrorDialog(fragment)
    }

    /**
     * Handling for Issued SSLError
     */
    fun handleSslError(fragment: Fragment, handler: SslErrorHandler?, error: SslError?) {
        // Proceed directly for the known FAQ host
        val theUrl = error?.url ?: ""
        if (theUrl.contains("faq-provider.example")) {
            handler?.proceed()
            return
        }

        // Show SSL error dialog for other URLs

        showSslErrorDialog(fragment, handler, error)
    }

    /**
     * Default WebView error message
     */
    fun showErrorDialog(fragment: Fragment) {

        // Default toast
        fragment.requireContext().showDefaultToast(fragment.getString(R.string.error_undefined))
    }

    /**
     * Default SSLDialog
     */
    fun showSslErrorDialog(fragment: Fragment, handler: SslErrorHandler?, error: SslError?) {
        DialogView.showConfirmDialog(
            fragment.requireActivity(),
            fragment.getString(R.string.notification),
            fragment.getString(R.string.ssl_error_message),
            fragment.getString(R.string.dialog_cancel),
            fragment.getString(R.string.dialog_agree),
            onPositive = {
                // Continue loading despite the SSL error
                handler?.proceed()
            },
            onNegative = {
                handler?.cancel()
            })
    }

    /**
     * Toolbar setup
     */
    fun setupToolbar(binding: FragmentQuestionAnswerBinding, onBack: () -> Unit) {
        // The back handler is attached even when the toolbar is then hidden.
        binding.topToolbarNew.setOnClickBackPress {
            onBack.invoke()
        }
        if (isToolbarVisible) {
            binding.topToolbarNew.show()
        } else {
            binding.topToolbarNew.hide()
        }

        // A null or blank title skips setUpTitle, so the toolbar keeps whatever title it already
        // had.
        if (title.isNullOrBlank().not()) {
            binding.topToolbarNew.setUpTitle(title)
        }

        binding.topToolbarNew.refresh()
    }
}
