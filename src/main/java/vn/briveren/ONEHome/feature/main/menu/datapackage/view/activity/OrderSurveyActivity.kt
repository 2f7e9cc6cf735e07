/*
 * Hosts a web page inside the screen framework and shows a loading state while pages load. System
 * and toolbar back presses both step back through the web view's history first. Only when no
 * history is left does the screen close with result code 190.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity

import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.ActivityOrderSurveyBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel

@AndroidEntryPoint
class OrderSurveyActivity : Hilt_OrderSurveyActivity<ActivityOrderSurveyBinding,
        DataPackageGcsViewModel>() {
    private val viewModelLazy: Lazy<DataPackageGcsViewModel> = viewModels()

    override val viewModel: DataPackageGcsViewModel
        get() = viewModelLazy.value

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityOrderSurveyBinding {
        return ActivityOrderSurveyBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.topToolbarNew.setOnClickBackPress {
            onBackClicked()
        }
    }

    /**
     * The layout does not change with orientation, so both orientation hooks do nothing.
     */
    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {
        binding.wvOrderSurvey.apply {
            webViewClient = WebViewClient()
            // The custom chrome client drives the loading indicator from page progress.
            webChromeClient = OneHomeWebChromeClient()
            loadUrl("https://www.google.com/")
        }
    }

    /**
     * For example, after following two links, two back presses go back two pages and the third one
     * closes the screen.
     */
    override fun onBackPressed() {
        if (binding.wvOrderSurvey.canGoBack()) {
            binding.wvOrderSurvey.goBack()
        } else {
            setResult(190)
            super.onBackPressed()
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Inner class so that it can call the activity's onLoading: progress 0 turns loading on, 100
     * turns it off, and values in between change nothing.
     */
    inner class OneHomeWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            when (newProgress) {
                0 -> {
                    onLoading(true)
                }

                100 -> {
                    onLoading(false)
                }
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
