/*
 * Shows a non-cancelable bottom sheet with a number picker and hands the picked notification
 * frequency to the onClickSave callback. onViewCreated sets up the picker and the click streams,
 * then loads the starting value from the "notification_frequency" argument into
 * notificationFrequency. updateSaveButton compares each new value against that starting value. The
 * Back and Save clicks are debounced Rx subscriptions held in viewDisposables, which onDestroyView
 * clears.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetSelectFrequencyBinding
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight

class BottomSheetSelectNotificationFrequency : BottomSheetDialogFragment() {
    private var notificationFrequency: Int? = null
    private lateinit var binding: BottomSheetSelectFrequencyBinding

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    lateinit var onClickSave: (Int) -> Unit

    private fun setPickerValue(minutes: Int) {
        // Only values from 2 to 30 are applied; for example, 31 or 0 leaves the picker unchanged.
        if (minutes in 2..< 31) {
            binding.notifyFrequency.value = minutes
        }
    }

    private fun addViewListener() {
        viewDisposables.add(binding.llBack.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
            })

        viewDisposables.add(binding.tvSave.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips the call if the lateinit callback was never assigned; the sheet is still
                // dismissed.
                if (::onClickSave.isInitialized) {
                    onClickSave(binding.notifyFrequency.value)
                }
                dismiss()
            })

        binding.notifyFrequency.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            updateSaveButton(newVal + 2)
        }
    }

    fun updateSaveButton(newValue: Int) {
        // Save is disabled and dimmed to 0.3 alpha while the value equals the starting one, and is
        // enabled at full alpha otherwise.
        binding.tvSave.setEnabledWithAlpha(
            if (notificationFrequency == newValue) 0.3f else 1.0f,
            notificationFrequency != newValue
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSelectFrequencyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, 0.5)
        addViewListener()
        // Back presses and outside taps no longer dismiss the sheet, so only the back row or Save
        // closes it.
        isCancelable = false

        binding.notifyFrequency.apply {
            maxValue = 30
            setMinAndMaxShowIndex(2, 30)
        }

        // If the key is absent, getInt yields 0, which setPickerValue ignores; null arguments skip
        // the block.
        notificationFrequency = arguments?.getInt("notification_frequency")
        notificationFrequency?.let {
            setPickerValue(it)
            updateSaveButton(it)
        }
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but, unlike dispose(), keeps the container
        // usable for the next view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object
}
