/*
 * Lets the user enter a device serial number to recover a forgotten PIN. The Continue button stays
 * disabled until the trimmed entry has at least six characters, and a click sends the trimmed text
 * to the activity-scoped view model for checking. The result comes back on the view model's
 * serialNumber flow, which is collected while the view is started. An empty string marks the entry
 * as wrong, and any other value leaves this screen and opens the secure camera service screen in
 * forgot-PIN mode with that serial. Navigation depends on the host: inside
 * SecureCameraPINCodeActivity the nav controller is used, otherwise the activity's fragment back
 * stack.
 */
package vn.briveren.ONEHome.feature.main.menu.pincode.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentForgotPINCodeBinding
import vn.briveren.ONEHome.feature.main.menu.pincode.ui.activity.SecureCameraPINCodeActivity
import vn.briveren.ONEHome.feature.main.menu.pincode.viewmodel.SecureCameraPINCodeViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.manager.scheme.OHNavigateManager

@AndroidEntryPoint class ForgotPINCodeFragment : BaseFragment<FragmentForgotPINCodeBinding, SecureCameraPINCodeViewModel>() {
    override val tagFragment: String get() = ForgotPINCodeFragment::class.java.simpleName

    companion object {
        @JvmStatic
        fun newInstance() = ForgotPINCodeFragment().apply {
            arguments = Bundle()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentForgotPINCodeBinding {
        return FragmentForgotPINCodeBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so the serial result is read from the same view model instance
     * the activity's other PIN screens use.
     */
    private val viewModelLazy by activityViewModels<SecureCameraPINCodeViewModel>()
    override val viewModel: SecureCameraPINCodeViewModel get() = viewModelLazy

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    /**
     * The field starts empty and the watcher only fires on edits, so the button must be disabled
     * explicitly here.
     */
    override fun onCommonViewLoaded() {
        binding.edtSerial.setGravityTextError(Gravity.START)
        updateContinueButtonState(false)
    }

    /**
     * Holds the Continue click subscription and is cleared in onDestroyView so the handler does
     * not outlive the view binding.
     */
    private val viewDisposables = CompositeDisposable()

    override fun addViewListener() {
        addSerialTextWatcher()
        binding.topToolbar.setOnClickBackPress {
            if (activity is SecureCameraPINCodeActivity) {
                findNavController().navigateUp()
            }
            else {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
        // debounce emits only after 300 ms with no further clicks, on a background scheduler, so
        // observeOn moves the handler back to the main thread before it reads the text field.
        viewDisposables.add(binding.btnContinue.clicks().debounce(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            viewModel.authenticateSerialNumber(binding.edtSerial.text.trim().toString())
        })
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val serialNumberFlow = viewModel.serialNumber
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                serialNumberFlow.collect {
                    // Null means no pending result, so nothing is done until the view model
                    // publishes a value.
                    it?.let { serialNumber ->
                        // An empty value means the serial number was rejected
                        if (serialNumber == "") {
                            binding.edtSerial.setError(getString(R.string.wrong_serial_number))
                        }
                        else {
                            binding.edtSerial.clearError()
                            if (activity is SecureCameraPINCodeActivity) {
                                // This screen is popped before navigating, so going back from the
                                // service screen does not return to the serial entry.
                                findNavController().navigateUp()
                                val bundle = Bundle().apply {
                                    putSerializable("KEY_BUNDLE_TYPE_PIN", Constant.PINCode.TypePINCode.FORGOT_PIN_CODE)
                                    putString("KEY_SEND_DEVICE", serialNumber)
                                }
                                findNavController().navigateWithAnim(R.id.action_secureCameraPINCodeFragment_to_secureCameraServiceFragment, bundle)
                            }
                            else {
                                val fragmentActivity = activity
                                // popBackStackImmediate removes this fragment synchronously,
                                // before the service fragment is added through the navigate
                                // manager.
                                fragmentActivity?.supportFragmentManager?.popBackStackImmediate()
                                OHNavigateManager.instance.addFragment(fragmentActivity, SecureCameraServiceFragment.newInstance(Constant.PINCode.TypePINCode.FORGOT_PIN_CODE, serialNumber))
                            }
                        }
                        // Resets the consumed result so that a restarted collection does not show
                        // the error again or navigate a second time.
                        viewModel.setSerialNumber(null)
                    }
                }
            }
        }
    }

    fun addSerialTextWatcher() {
        binding.edtSerial.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(textChange: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, "  abc12 " trims to five characters and disables the button, while
                // "abc123" enables it.
                val isConfirmedValid = checkSerialValid(textChange)
                updateContinueButtonState(isConfirmedValid)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Returns true only when the trimmed text has six or more characters. Blank or too-short input
     * also gives the button the disabled text style, while valid input clears any error on the
     * field. Null returns false without restyling the button.
     */
    fun checkSerialValid(sequence: CharSequence?): Boolean {
        return when {
            sequence == null -> false
            sequence.isBlank() -> {
                binding.btnContinue.setTextAppearance(R.style.ButtonBlueDisable)
                false
            }

            sequence.trim().length < 6 -> {
                binding.btnContinue.setTextAppearance(R.style.ButtonBlueDisable)
                false
            }

            sequence.trim().length >= 6 -> {
                binding.edtSerial.clearError()
                true
            }

            else -> {
                binding.edtSerial.clearError()
                false
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateContinueButtonState(isValid: Boolean) {
        binding.btnContinue.apply {
            isEnabled = isValid
            // The background mirrors the enabled state: solid blue when the entry is valid and
            // light blue when it is not.
            background = if (isValid) context.getDrawable(R.drawable.bg_button_corner_30_blue)
            else context.getDrawable(R.drawable.bg_button_corner_30_blue_light_2)
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }
}
