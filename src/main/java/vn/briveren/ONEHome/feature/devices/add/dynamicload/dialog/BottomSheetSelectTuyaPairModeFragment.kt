/*
 * Shows a bottom sheet that asks the user which LED blink pattern the device shows while pairing.
 * newInstance stores a callback, and tapping the slow or quick row passes the matching
 * TuyaLedState to it and closes the sheet. Cancel closes the sheet without reporting anything.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetSelectTuyaPairModeBinding
import vn.briveren.ONEHome.utils.Constant.TuyaConstant.TuyaLedState
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

@AndroidEntryPoint
class BottomSheetSelectTuyaPairModeFragment : Hilt_BottomSheetSelectTuyaPairModeFragment() {

    private lateinit var binding: BottomSheetSelectTuyaPairModeBinding
    /**
     * Held only in this field, not in the arguments, so a copy the system recreates has no
     * callback; the isInitialized checks then skip the report.
     */
    private lateinit var onClickLed: (TuyaLedState) -> Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectTuyaPairModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.45)
        addViewListener()
        // Taps outside the sheet and the system back key do not close it, so the user must choose
        // one of the three rows.
        isCancelable = false

    }

    companion object {
        fun newInstance(onClickLed: (TuyaLedState) -> Unit) =
            BottomSheetSelectTuyaPairModeFragment().apply { this.onClickLed = onClickLed }
    }

    private fun addViewListener() {
        // Each button waits for a 300 ms pause, so repeated taps act once. The handlers then run
        // on the main thread, where dismiss is called.
        binding.btnCancel.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                dismiss()
            }
        binding.llSlowIndicator.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The state is reported before dismiss, so the callback runs while the fragment is
                // still attached.
                if (::onClickLed.isInitialized) onClickLed.invoke(TuyaLedState.BlinkSlowly)
                dismiss()
            }
        binding.llQuickIndicator.clicks().debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onClickLed.isInitialized) onClickLed.invoke(TuyaLedState.BlinkQuickly)
                dismiss()
            }
    }
}
