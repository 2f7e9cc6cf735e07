/*
 * Shows and edits the settings of one smart curtain: it loads the device through the view model it
 * shares with the hosting activity, then fills the screen from the view model's live data. Taps on
 * rename, motor direction, delete and firmware update first check for an internet connection and
 * show a toast when offline. Otherwise they open a dialog or call the view model. Results come
 * back as action states, and each state other than None is handled once, as a toast or by closing
 * the activity. Data loading starts in onCommonViewLoaded, and the observers set in
 * addDataObserver receive the results.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentSmartCurtainSettingsBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.DeleteSmartCurtainDialog
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RenameSmartCurtainDialog
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.dialog.RotateCurtainMotorDirectionDialog
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setMotorDirectionText
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SettingCurtainActionState
import vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel.SmartCurtainDetailViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class SmartCurtainSettingsFragment :
    BaseFragment<FragmentSmartCurtainSettingsBinding, SmartCurtainDetailViewModel>() {

    // Shared with the hosting activity
    private val viewModelLazy: Lazy<SmartCurtainDetailViewModel> =
        activityViewModels<SmartCurtainDetailViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSmartCurtainSettingsBinding {
        return FragmentSmartCurtainSettingsBinding.inflate(layoutInflater)
    }

    /**
     * canonicalName is null for local and anonymous classes, so simpleName is the fallback for the
     * tag.
     */
    override val tagFragment get(): String {
        return SmartCurtainSettingsFragment::class.java.canonicalName
            ?: SmartCurtainSettingsFragment::class.java.simpleName
    }

    /**
     * Resolved lazily from the activity scope, so it must only be read once the fragment is
     * attached.
     */
    override val viewModel: SmartCurtainDetailViewModel
        get() = viewModelLazy.value

    override fun addViewListener() {
        with(binding) {
            toolBar.setOnClickBackPress {
                activity?.onBackPressed()
            }
            // Connectivity is checked at tap time. When offline, a toast replaces the dialog.
            layoutCurtainName.setOnSafeClickListener {
                if (context?.hasInternetConnection() == true) {
                    val dialog = RenameSmartCurtainDialog()
                    dialog.show(childFragmentManager, RenameSmartCurtainDialog.className())
                } else context?.showDefaultToast(getString(R.string.error_have_no_internet))
            }
            layoutCurtainDirection.rootView.setOnSafeClickListener {
                if (context?.hasInternetConnection() == true) {
                    // If the motor direction has not loaded yet (null), the tap is ignored and no
                    // dialog opens.
                    showRotateDialog(
                        viewModel.getMotorDirection().value ?: return@setOnSafeClickListener
                    )
                } else context?.showDefaultToast(getString(R.string.error_have_no_internet))
            }
            tvDelete.setOnSafeClickListener {
                if (context?.hasInternetConnection() == true) {
                    val dialog = DeleteSmartCurtainDialog()
                    dialog.show(childFragmentManager, DeleteSmartCurtainDialog.getTagName())
                } else context?.showDefaultToast(getString(R.string.error_have_no_internet))
            }
            // Debounce waits for 300 ms without taps, so a burst of taps gives a single call 300
            // ms after the last one. It emits off the main thread, which is why observeOn switches
            // back before the toast or view model call.
            btnFirmwareUpdate.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (context?.hasInternetConnection() == true) {
                        viewModel.openDeviceBundle()
                    } else context?.showDefaultToast(getString(R.string.error_have_no_internet))
                }
        }
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        // Only starts the load. The device and the motor direction reach the UI through the
        // observers below.
        viewModel.getCurtainDetail()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            // Captures the binding once for the observer lambdas, which run later.
            val binding = binding
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and are not
            // applied to a stale binding.
            getDeviceLiveData().observe(viewLifecycleOwner) { deviceResponse ->
                binding.bindDeviceInfo(this, deviceResponse)
            }
            getMotorDirection().observe(viewLifecycleOwner) { direction ->
                binding.bindDirection(direction!!)
            }
            getActionState().observe(viewLifecycleOwner) { actionState ->
                handleActionState(actionState)
            }
        }
    }

    fun showRotateDialog(currentDirection: Constant.Curtain.MotorDirection) {
        val dialog = RotateCurtainMotorDirectionDialog.newInstance(currentDirection).apply {
            // Inside apply, this is the dialog, so the qualified this reaches the fragment's view
            // model.
            onDirectionSelected = { motorDirection ->
                this@SmartCurtainSettingsFragment.viewModel.rotateMotor(motorDirection)
            }
        }
        dialog.show(childFragmentManager, RotateCurtainMotorDirectionDialog.className())
    }

    companion object {
        /**
         * Fills name and serial from the response, but firmware from viewModel.device, showing
         * empty text when that is null.
         */
        private fun FragmentSmartCurtainSettingsBinding.bindDeviceInfo(
            viewModel: SmartCurtainDetailViewModel,
            deviceResponse: DeviceResponse
        ) {
            tvName.text = deviceResponse.name
            tvSerial.text = deviceResponse.deviceEui
            tvFirmware.text = viewModel.device.value?.firmwareVersion.orEmpty()
            // Only the value 1 shows the update marker and arrow; 0 or any other value hides both.
            if (deviceResponse.statusUpdateFw == 1) {
                viewStatusUpdate.show()
                ivSeeMoreFirmware.show()
            } else {
                // Hide update FW
                viewStatusUpdate.hide()
                ivSeeMoreFirmware.hide()
            }
            // Switch-curtain models have no direction setting, so the card is hidden. Nothing here
            // shows it again for other models.
            if (deviceResponse.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain))
                layoutCurtainDirection.cardView.hide()
        }

        private fun SmartCurtainSettingsFragment.handleActionState(state: SettingCurtainActionState) {
            // None means nothing to handle. Any other state calls resetActionState before acting,
            // so the toast or finish runs once for that state.
            if (state is SettingCurtainActionState.None) return
            viewModel.resetActionState()
            when (state) {
                SettingCurtainActionState.RenameFailure -> {
                    context?.showDefaultToast(
                        getString(R.string.update_device_name_failed)
                    )
                }

                SettingCurtainActionState.DeleteSuccess -> {
                    // A deleted device has no screen to stay on, so the hosting activity is
                    // closed.
                    activity?.finish()
                }

                SettingCurtainActionState.DeleteFailure -> {
                    context?.showDefaultToast(
                        getString(R.string.delete_device_failed)
                    )
                }

                SettingCurtainActionState.RotateDirectionSuccess -> {
                    activity?.showDefaultToast(
                        getString(R.string.rotate_curtain_motor_success)
                    )
                }

                SettingCurtainActionState.RotateDirectionFailed -> {
                    context?.showDefaultToast(
                        getString(R.string.rotate_curtain_motor_failed)
                    )
                }

                else -> {}
            }
        }

        /**
         * The wording for each direction comes from setMotorDirectionText.
         */
        private fun FragmentSmartCurtainSettingsBinding.bindDirection(direction: Constant.Curtain.MotorDirection) =
            layoutCurtainDirection.tvDirection.setMotorDirectionText(direction)

        @JvmStatic
        fun newInstance(): SmartCurtainSettingsFragment {
            val fragment = SmartCurtainSettingsFragment()
            return fragment
        }
    }
}
