/*
 * Shows the failure screen of the add-device pairing flow and sends the user back into that flow.
 * It reads the error text, error image and FAQ link from pairDeviceModel on the activity-scoped
 * OHAddDeviceViewModel. Its two buttons update that view model's step fields and then call
 * setNumberPager to change the page. Because the view model is shared, the other pages of the flow
 * see these writes.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels

import com.jakewharton.rxbinding4.view.clicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.update

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentConnectIrFailBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.loadHtmlContent
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairIrViewModel
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHPairTuyaDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class OHConnectDeviceFailFragment : Hilt_OHConnectDeviceFailFragment<FragmentConnectIrFailBinding, OHAddDeviceViewModel>() {
    /**
     * activityViewModels gives every fragment of the host activity the same instance.
     */
    override val viewModel: OHAddDeviceViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectIrFailBinding {
        return FragmentConnectIrFailBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return this::class.java.simpleName
    }

    override fun onViewPortraitLoaded() {
        // Not Supported
    }

    override fun onViewLandscapeLoaded() {
        // Not supported
    }

    override fun onCommonViewLoaded() {
        val deviceIR = viewModel.pairDeviceModel
        binding.apply {
            // The FAQ link is hidden when faqUrl is null, empty or blank, and also when
            // pairDeviceModel itself is null.
            if (deviceIR?.faqUrl.isNullOrBlank()) {
                tvFrequencyAsked.hide()
            } else {
                tvFrequencyAsked.show()
            }
            // webViewFail is nullable in the binding, so this call is skipped when the layout
            // lacks that view.
            webViewFail?.loadHtmlContent(deviceIR?.pairErrorDesc ?: "")

            val adapter = ivDevice
            // The image view is hidden for a null or blank image URL. Even so,
            // loadImageWithPlaceholder is still called below with that URL and R.drawable.ir_error
            // as the placeholder.
            if (deviceIR?.pairErrorImage.isNullOrBlank()) {
                adapter.hide()
            } else {
        adapter.show()
            }
            adapter.loadImageWithPlaceholder(deviceIR?.pairErrorImage, R.drawable.ir_error)
        }
    }

    override fun addViewListener() {
        binding.apply {
            // debounce emits a click only after 300 ms with no further clicks, so rapid taps count
            // as one. Its timer runs off the main thread, which is why observeOn switches back
            // before the view model is touched.
            btnTryAgain
                .clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The Tuya branch cancels its token timer, and the IR branch resets flowIndex
                    // to 0 and currentStep to 1. Loading is cleared, and only then does the pager
                    // move to the reset screen.
                    if (viewModel.pairViewModel is OHPairTuyaDeviceViewModel) {
                        (viewModel.pairViewModel as OHPairTuyaDeviceViewModel).cancelTokenTimer()
                    }
                    if (viewModel.pairViewModel is OHPairIrViewModel) {
                        viewModel.flowIndex = 0
                        viewModel.currentStep = 1
                    }
                    viewModel.pairViewModel?.getLoading()?.update {
                        false
                    }
                    viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.RESET_TUYA_DEVICE_SCREEN.index)
                }
            tvFrequencyAsked
                .clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // When offline, only a toast is shown and the page stays put. When online, the
                    // failure screen's index is stored in currentIndex before the pager opens the
                    // question-and-answer screen.
                    viewModel.checkInternetConnection { connected ->
                        if (connected) {
                            if (viewModel.pairViewModel is OHPairIrViewModel) {
                                viewModel.flowIndex = 0
                            }
                            viewModel.currentIndex = Constant.TuyaConstant.AddTuyaDeviceFlowScreen.CONNECT_DEVICE_FAILED_SCREEN.index
                            viewModel.setNumberPager(Constant.TuyaConstant.AddTuyaDeviceFlowScreen.QUESTION_ANSWER_SCREEN.index)
                        } else {
                            activity?.showDefaultToast(getString(R.string.error_have_no_internet))
                        }
                    }
                }
        }
    }

    companion object
}
