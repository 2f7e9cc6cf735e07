/*
 * A bottom sheet for picking a notification interval in minutes with a number picker. newInstance
 * puts the starting minutes into arguments under "notification_frequency" and sets the save
 * callback directly on the instance. onViewCreated sets up the picker's range and font, then
 * applies the stored minutes through setMinutes. Save reports the picker's current value when a
 * callback is set and always dismisses, while back only dismisses.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetNotificationFrequencyBinding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@StabilityInferred(parameters = 0)
class BottomSheetNotificationFrequency : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetNotificationFrequencyBinding

    lateinit var onClickSave: (Int) -> Unit

    private var notificationFrequency: Int? = null
    /**
     * Reads binding, so it works only after onCreateView. Values outside 2..30 are dropped
     * silently, so 1 or 31 leave the picker unchanged.
     */
    fun setMinutes(minutes: Int) {
        if (minutes >= 2 && minutes < 31) {
            binding.notifyFrequency.value = minutes
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // thuc hien ky thuat set style trong onCreate
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetNotificationFrequencyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addViewListener()

        with(binding) {
            notifyFrequency.apply {
                maxValue = 30
                // The 2 and 30 here match the bounds that setMinutes accepts.
                setMinAndMaxShowIndex(2, 30)
                setContentTextTypeface(Typeface.createFromAsset(requireActivity().assets,
                    "fonts/open_sans/opensans_semi_bold.ttf"))

                // This is null when there are no arguments, so no preset is applied. A bundle
                // without the key yields 0, which setMinutes ignores.
                notificationFrequency = arguments?.getInt("notification_frequency")
                notificationFrequency?.let {
                    setMinutes(it)
                }
            }
        }
    }

    private fun addViewListener() {
        with(binding) {
            llBack.setOnSafeClickListener {
                dismiss()
            }

            tvSave.setOnSafeClickListener {
                if (::onClickSave.isInitialized) {
                    // Unlike the password sheet, dismiss runs even when no callback was set.
                    onClickSave(notifyFrequency.value)
                }
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(minutes: Int, onClickSave: (Int) -> Unit): BottomSheetNotificationFrequency {
            val bottomSheet = BottomSheetNotificationFrequency()
            val bundle = Bundle().apply {
                putInt("notification_frequency", minutes)
            }
            // The minutes travel in arguments and survive fragment recreation, but the callback is
            // a plain field and does not.
            bottomSheet.arguments = bundle

            bottomSheet.onClickSave = onClickSave

            return bottomSheet
        }
    }
}
