/*
 * Shows a dialog for renaming the IR device held by the activity-scoped SettingIRViewModel.
 * onViewCreated fills the edit field with the current name, then checks every later edit: the
 * trimmed text must be non-blank and at most 50 characters. The result of that check turns the
 * confirm button on or off. Confirm sends the device from copy() with the new name to
 * renameDevice. The dialog closes once the observed rename result delivers a non-null value, after
 * calling resetRenameResult.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentIrChangeNameDialogBinding
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.SettingIRViewModel

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class IrChangeNameDialogFragment : Hilt_IrChangeNameDialogFragment() {
    private var _binding: FragmentIrChangeNameDialogBinding? = null
    private val viewModel: SettingIRViewModel by activityViewModels()
    /**
     * Read once, on first access, from deviceResult; it is an empty string when no device is
     * loaded, and later changes to deviceResult do not update it.
     */
    val deviceName: String by lazy { viewModel.deviceResult.value?.name.orEmpty() }

    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    val binding get() = checkNotNull(_binding)

    private var inputName: String = ""
    /**
     * Starts true because the prefilled name is never run through the text watcher, so the confirm
     * button begins enabled.
     */
    private var isNameValid: Boolean = true

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateButtonState() {
        // The enabled state and the blue or light background both follow isNameValid, so they
        // always change together.
        with(binding.btnConfirm) {
            isEnabled = isNameValid
            background = if (isNameValid) {
                context.getDrawable(R.drawable.bg_button_corner_30_blue)
            } else {
                context.getDrawable(R.drawable.bg_button_corner_30_blue_light_2)
            }
        }
    }

    private fun onResultChanged(isSuccess: Boolean?) {
        // Null means no result yet; any non-null value, success or failure, closes the dialog.
        isSuccess?.let {
            viewModel.resetRenameResult()
            dismiss()
        }
    }

    fun observeViewModel() {
        viewModel.observeRenameResult().observe(this) { result ->
            onResultChanged(result)
        }
    }

    private fun onSaveClicked(v: View) {
        val currentDevice = viewModel.deviceResult.value?.copy()
        // A blank input falls back to the original name, e.g. "   " saves deviceName trimmed; if
        // no device is loaded, nothing is sent.
        currentDevice?.name = inputName.trim().ifBlank { deviceName.trim() }
        currentDevice?.let { viewModel.renameDevice(it) }
    }

    private fun setupSaveClick() {
        binding.btnConfirm.setOnClickListener { view ->
            onSaveClicked(view)
        }
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    fun setupCancelClick() {
        binding.btnCancel.setOnClickListener { view ->
            onCancelClicked(view)
        }
    }

    fun onListenerEdtDeviceNameChange() {
        with(binding.edtDeviceName) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Trimmed before checking, so "  ab  " counts as 2 characters and leading
                        // or trailing spaces never cause the 50-character error.
                        inputName = it.toString().trim()
                        when {
                            inputName.isBlank() -> {
                                setError(getString(R.string.this_field_cannot_be_empty))
                                isNameValid = false
                            }

                            inputName.length > 50 -> {
                                setError(
                                    String.format(
                                        getString(R.string.the_fields_maximum_length_characters),
                                        50
                                    )
                                )
                                isNameValid = false
                            }

                            inputName.length in 1..50 -> {
                                hideMessage()
                                isNameValid = true
                            }

                            else -> {
                                hideMessage()
                                isNameValid = false
                            }
                        }
                        // Runs on every text change, so the button tracks the latest check.
                        updateButtonState()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }

    fun setUIEdtDeviceName() {
        with(binding.edtDeviceName) {
            this@IrChangeNameDialogFragment.binding.edtDeviceName.setText(deviceName)
            setGravityTextError(Gravity.START)
            setHint(getString(R.string.device_name))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIrChangeNameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive past the view's
        // lifetime.
        _binding = null
    }


    /**
     * setUIEdtDeviceName runs before the watcher is attached, so the prefilled text triggers no
     * validation; updateButtonState then applies the initial valid state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUIEdtDeviceName()
        onListenerEdtDeviceNameChange()
        setupCancelClick()
        updateButtonState()
        setupSaveClick()
    }
}
