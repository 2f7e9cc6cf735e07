/*
 * Lets the user rename a child device from one text field. It edits the device held by a
 * SettingChildDeviceViewModel that is scoped to the host activity. The field starts with the
 * current name, and each edit runs validateName, which either shows an error and disables Save or
 * clears the error. Save sends the trimmed text to renameDevice. The result comes back through the
 * isUpdateSuccess observer, which on success writes the name onto the held device, shows a toast
 * and pops this fragment.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentNameDeviceBinding
import vn.briveren.ONEHome.feature.devices.viewmodel.SettingChildDeviceViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class NameDeviceFragment :
    Hilt_NameDeviceFragment<FragmentNameDeviceBinding, SettingChildDeviceViewModel>() {

    companion object {
        /**
         * The arguments Bundle is empty; the device to rename comes from the shared view model,
         * not from arguments.
         */
        fun newInstance(): NameDeviceFragment {
            val fragment = NameDeviceFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override val tagFragment: String
        get() = NameDeviceFragment::class.java.simpleName
    override val viewModel: SettingChildDeviceViewModel by activityViewModels()

    private fun onNameTextChanged(s: CharSequence?) {
        validateName(s)
    }

    private fun onNameUpdateResult(success: Boolean) {
        if (success) {
            // Changes the name on the object already held by getDevice() without setting a new
            // value, so its observers are not notified by this line.
            viewModel.getDevice().value?.let { it.name = binding.edtChangeDeviceName.text.toString().trim() }
            Toast.makeText(
                context,
                resources.getString(R.string.device_name_fragment_toast_update_name_device_success),
                Toast.LENGTH_SHORT
            ).show()
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    private fun onBackClicked(v: View) {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onSaveClicked(v: View) {
        // When dataManager reports sharing, the rename is refused with a toast and renameDevice is
        // never called.
        if (dataManager.isSharing()) {
            activity?.showLongToast(getString(R.string.error_common_action_denied))
            return
        }
        saveName()
    }

    private fun navigateBack() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun validateName(s: CharSequence?) {
        // A null sequence returns without touching the error state; otherwise the text is trimmed
        // first, so a whitespace-only name counts as blank.
        val name = s?.toString()?.trim() ?: return
        when {
            name.isBlank() -> {
                showError(getString(R.string.this_field_cannot_be_empty))
            }
            // Example: a trimmed name of 50 characters passes and hides the error, while 51
            // characters shows the maximum-length error with 50 filled in.
            name.length > 50 -> {
                showError(getString(R.string.the_fields_maximum_length_characters).format(50))
            }
            name.length in 1..50 -> {
                hideError()
            }
            else -> {
                hideError()
            }
        }
    }

    private fun saveName() {
        val newName = binding.edtChangeDeviceName.text.toString().trim()
        // Sends the same trimmed text that validateName checked, so surrounding spaces are never
        // saved.
        viewModel.renameDevice(newName, viewModel.getDevice().value)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Observed with the fragment as owner; each false result is ignored and leaves the screen
        // open.
        viewModel.isUpdateSuccess().observe(this) { success ->
            onNameUpdateResult(success)
        }
    }

    override fun addViewListener() {
        binding.tbNameDevice.setOnClickBackPress {
            navigateBack()
        }
        binding.btnCancel.setOnClickListener {
            onBackClicked(it)
        }
        binding.btnSave.setOnClickListener {
            onSaveClicked(it)
        }
    }

    override fun onCommonViewLoaded() {
        // The text is set before the watcher is attached, so the initial name is not validated
        // until the user edits it.
        binding.edtChangeDeviceName.setText(viewModel.getDevice().value?.name)
        binding.edtChangeDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onNameTextChanged(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNameDeviceBinding {
        return FragmentNameDeviceBinding.inflate(layoutInflater)
    }

    fun showError(message: String) {
        // Save is both disabled and dimmed, and the field border turns red, so these changes must
        // stay paired with the ones in hideError.
        binding.btnSave.isEnabled = false
        binding.tvError.text = message
        binding.tvError.show()
        binding.btnSave.setEnabledAlpha(false)
        binding.clEditDeviceName.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_red_radius_32dp)
    }

    fun hideError() {
        binding.btnSave.isEnabled = true
        binding.tvError.hide()
        binding.btnSave.setEnabledAlpha(true)
        binding.clEditDeviceName.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_bg_border_blue_light_radius_32dp_ripple
        )
    }
}
