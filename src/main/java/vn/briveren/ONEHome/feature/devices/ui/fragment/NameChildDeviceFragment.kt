/*
 * Lets the user rename a child device. The fragment gets the child from its arguments and fills
 * the edit field with the child's current name. Each edit is validated, and Save passes the
 * trimmed name to the SmartSwitchViewModel, which is shared with the activity. The fragment
 * watches that view model's rename-success flag: when it turns true, the flag is reset and the
 * back stack popped. Saving is refused with a toast when dataManager reports sharing.
 */
package vn.briveren.ONEHome.feature.devices.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceChildResponse
import vn.briveren.ONEHome.databinding.FragmentNameDeviceBinding
import vn.briveren.ONEHome.feature.devices.smartswitch.viewmodel.SmartSwitchViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class NameChildDeviceFragment : Hilt_NameChildDeviceFragment<FragmentNameDeviceBinding, SmartSwitchViewModel>() {
    /**
     * Reads the arguments again on every access, so it is null when the fragment was built without
     * newInstance.
     */
    private val deviceChild: DeviceChildResponse? get() = arguments?.getParcelable("key_device_child")

    override val tagFragment: String = NameChildDeviceFragment::class.java.simpleName

    companion object {
        fun newInstance(childSwitch: DeviceChildResponse): NameChildDeviceFragment {
            val args = Bundle()
            val fragment = NameChildDeviceFragment()
            fragment.arguments = args
            // Putting the value after assigning arguments still works, because the fragment holds
            // this same Bundle object.
            args.putParcelable("key_device_child", childSwitch)
            return fragment
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNameDeviceBinding {
        return FragmentNameDeviceBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so the rename-success flag outlives this fragment and is seen by any
     * later instance.
     */
    override val viewModel: SmartSwitchViewModel by activityViewModels()

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Close the screen once the rename succeeded and reset the flag
        viewModel.renameChildSuccess().observe(this) {
            if (it) {
                // Resetting to false before popping keeps a later instance from closing at once on
                // the value LiveData replays to new observers.
                viewModel.renameChildSuccess().value = false
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    override fun addViewListener() {
        binding.tbNameDevice.setOnClickBackPress {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.btnCancel.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.btnSave.setOnClickListener {
            // This check runs before anything else, so while sharing is active no rename request
            // reaches the view model.
            if (dataManager.isSharing()) {
                activity?.showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            saveChildName()
        }
    }

    override fun onCommonViewLoaded() {
        binding.edtChangeDeviceName.setText(deviceChild?.childName)
        // The listener is added after setText, so the prefilled name is not validated; checks
        // start with the first edit.
        binding.edtChangeDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateName(s)
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    /**
     * Blank text such as "   " gives the empty-field error and 51 characters give the length
     * error; anything else clears the error.
     */
    private fun validateName(s: CharSequence?) {
        s?.let {
            val name = it.toString()
            when {
                name.isBlank() -> showError(getString(R.string.this_field_cannot_be_empty))
                name.length > 50 -> showError(
                    String.format(
                        getString(R.string.the_fields_maximum_length_characters),
                        50
                    )
                )
                name.length !in 1..50 -> clearError()
                else -> clearError()
            }
        }
    }
    /**
     * Disables Save and shows a red border; clearError undoes each of these steps.
     */
    fun showError(msg: String) {
        binding.btnSave.isEnabled = false
        binding.tvError.text = msg
        binding.tvError.show()
        binding.btnSave.setEnabledAlpha(false)
        binding.clEditDeviceName.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_border_red_radius_32dp)
    }

    fun clearError() {
        binding.btnSave.isEnabled = true
        binding.tvError.hide()
        binding.btnSave.setEnabledAlpha(true)
        binding.clEditDeviceName.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.shape_bg_border_blue_light_radius_32dp_ripple
        )
    }

    private fun saveChildName() {
        // Validation counts untrimmed length, so " " plus 50 letters plus " " is rejected even
        // though it would trim to 50.
        val name = binding.edtChangeDeviceName.text.toString().trim()
        viewModel.renameChild(name, deviceChild)
    }
}
