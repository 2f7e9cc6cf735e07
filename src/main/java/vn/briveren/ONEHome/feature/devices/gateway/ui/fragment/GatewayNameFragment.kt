/*
 * Lets the user rename the gateway held in the activity-scoped GatewayViewModel. On load, the edit
 * field is filled with the current device name, and a length watcher turns the save button on or
 * off through onTextValidListener and onTextNotValidListener. Save sends the trimmed name to
 * callApiUpdateDevices unless dataManager reports sharing. The fragment then waits on
 * renameSuccess: a true value shows a toast, resets the flag and pops back to the previous screen.
 */
package vn.briveren.ONEHome.feature.devices.gateway.ui.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentGatewayNameBinding
import vn.briveren.ONEHome.feature.devices.gateway.viewmodel.GatewayViewModel
import vn.briveren.ONEHome.utils.extension.addLengthLimitWatcher
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.showLongToast

@AndroidEntryPoint
class GatewayNameFragment :
    BaseFragment<FragmentGatewayNameBinding, GatewayViewModel>() {

    companion object {
        val fragmentTag: String = GatewayNameFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): GatewayNameFragment = GatewayNameFragment()
    }

    /**
     * Scoped to the host activity, so the device and renameSuccess are the same instances that
     * other fragments of that activity use.
     */
    private val gatewayViewModel: GatewayViewModel by activityViewModels()

    override val tagFragment get(): String = fragmentTag

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentGatewayNameBinding.inflate(layoutInflater)

    override fun addViewListener() {
        binding.tbNameDevice.setOnClickBackPress {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.btnCancel.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.btnSave.setOnClickListener {
            // Sharing users get a denial toast, and no API call is made.
            if (dataManager.isSharing()) {
                activity?.showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            // Surrounding whitespace is dropped, so "  Hub  " is saved as "Hub".
            gatewayViewModel.callApiUpdateDevices(binding.edtGatewayName.text.trim().toString())
        }
    }

    override fun onCommonViewLoaded() {
        binding.edtGatewayName.apply {
            // Falls back to an empty field when no device has been loaded yet.
            setText(gatewayViewModel.deviceLiveData.value?.name ?: "")
            // The field's own limit is lifted, so the 50 passed to the watcher below is what
            // decides when save is disabled.
            setMaxLength(Int.MAX_VALUE)
            setGravityTextError(Gravity.START)

            addLengthLimitWatcher(
                onEmptyError = { showEmptyNameError() },
                onTooLong = { onTextNotValidListener() },
                onInput = { onTextValidListener() },
                maxLength = 50
            )
        }
    }

    fun showEmptyNameError() {
        binding.edtGatewayName.setError(getString(R.string.this_field_cannot_be_empty))
        onTextNotValidListener()
    }

    fun onTextNotValidListener() {
        binding.btnSave.setEnabledAlpha(false)
        binding.btnSave.isEnabled = false
    }

    fun onTextValidListener() {
        binding.btnSave.setEnabledAlpha(true)
        binding.btnSave.isEnabled = true
        binding.edtGatewayName.clearError()
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
    }

    override val viewModel: GatewayViewModel
        get() = gatewayViewModel

    override fun addDataObserver() {
        super.addDataObserver()
        gatewayViewModel.renameSuccess.observe(this) { renameSuccess ->
            if (renameSuccess) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.device_name_fragment_toast_update_name_device_success),
                    Toast.LENGTH_SHORT
                ).show()
                // Reset before leaving, because LiveData redelivers its latest value to a new
                // observer; a left-over true would show the toast and pop again when this fragment
                // is reopened.
                gatewayViewModel.renameSuccess.value = false
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
