/*
 * Shows a generated QR code at a size derived from the screen width, with pairing guide text and
 * an optional guide image taken from the current mode. When the view loads, it sizes a square card
 * and asks the shared pair view model to generate the QR bitmap for that size. It then shows each
 * non-null bitmap while the view is started. Resume raises screen brightness and reveals the
 * confirm button after five seconds; pause undoes both. Debounced confirm clicks call
 * connectDevice.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentGenerateQrCodeTuyaCameraBinding
import vn.briveren.ONEHome.feature.devices.add.dynamicload.extension.loadHtmlContent
import vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel.OHAddDeviceViewModel
import vn.briveren.ONEHome.utils.extension.getScreenBrightness
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.loadBitmapNoCache
import vn.briveren.ONEHome.utils.extension.loadRoundedImageUrl
import vn.briveren.ONEHome.utils.extension.resetScreenBrightness
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setScreenBrightness
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class OHGenerateQrCodeFragment :
    Hilt_OHGenerateQrCodeFragment<FragmentGenerateQrCodeTuyaCameraBinding, OHAddDeviceViewModel>() {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view.
     */
    override val viewModel by activityViewModels<OHAddDeviceViewModel>()

    /**
     * Held so the click subscription can be disposed on view destruction and before resubscribing.
     */
    private var confirmClickDisposable: Disposable? = null

    override val tagFragment: String
        get() = OHGenerateQrCodeFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentGenerateQrCodeTuyaCameraBinding {
        return FragmentGenerateQrCodeTuyaCameraBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        binding.apply {
            setUpViewResetInstruction()
            btnConfirm.hide()
            // QR code size: full screen width minus 40dp
            val screenWidth = getScreenWidth().toFloat()
            val cardViewMargin = dpToPx(40f)
            // Example: a 1080 px wide screen with 40 dp converting to 110 px gives a 970 px
            // square.
            val qrSize = (screenWidth - cardViewMargin).toInt()

            // Ensure CardView maintains 1:1 aspect ratio
            val cardViewParams = cardViewQr.layoutParams
            cardViewParams.width = qrSize
            cardViewParams.height = qrSize
            cardViewQr.layoutParams = cardViewParams

            // When pairViewModel is null, no QR code is requested and addDataObserver collects
            // nothing.
            viewModel.pairViewModel?.generateQrCode(
                sizeScreen = qrSize
            )
        }

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onPause() {
        super.onPause()
        activity?.resetScreenBrightness()
        binding.btnConfirm.hide()
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            val currentBrightness = it.getScreenBrightness()
            // Brightness is only raised; a level already at or above 0.6 is left unchanged.
            if (currentBrightness < 0.6f) {
                it.setScreenBrightness(
                    brightness = 0.6f
                )
            }
        }
        // onPause hides the button, so after every return it stays hidden for another five
        // seconds.
        runAfterDelay(5000L) { binding.btnConfirm.show() }
    }

    override fun onDestroyView() {
        // Disposing here stops the click stream from outliving the button view it observes.
        confirmClickDisposable?.dispose()
        confirmClickDisposable = null
        super.onDestroyView()
    }

    fun setUpViewResetInstruction() {
        val mode = viewModel.currentMode.value

        binding.apply {
            // A null mode or description loads an empty string instead.
            webViewQrScan.loadHtmlContent(mode?.pairGuideDesc.orEmpty())
            // Chỉ hiển thị nếu có link
            if (mode?.pairGuideImage.isNullOrEmpty()) {
                ivInstructionScanQr.hide()
            } else {
                ivInstructionScanQr.loadRoundedImageUrl(
                    mode?.pairGuideImage,
                    R.drawable.img_qr_scanning
                )
            }
        }
    }


    override fun addViewListener() {
        confirmClickDisposable?.dispose()
        // debounce emits only after 300 ms without a tap, so a burst of taps triggers one connect
        // call. It emits on a background scheduler, so observeOn moves the call back to the main
        // thread.
        confirmClickDisposable = binding.btnConfirm.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.connectDevice() }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // filterNotNull skips the null value held before a bitmap has been generated.
        viewModel.pairViewModel?.qrCodeBitmap?.filterNotNull()?.let { flow ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts from the flow's
                // current value when it is started again.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { binding.imgQrcode.loadBitmapNoCache(it) }
                }
            }
        }
    }



    companion object
}
