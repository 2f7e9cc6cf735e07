/*
 * Shows firmware details for a camera, lets the user start an over-the-air update or toggle
 * auto-update, and mirrors update progress and errors. Once the common view loads, the fragment
 * asks the shared view model for the firmware policy, but only when a status update is reported.
 * The view model then drives the screen through a set of observers: the policy fills in the
 * details, the updating flag swaps between the progress bar and the update button, elapsed time
 * moves the bar, and error events open dialogs. The upgrade button and the SD-card flag work
 * together: the flag comes from the policy response, and the button's click handler reads it to
 * decide whether to confirm first.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.graphics.Color
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentUpdateFirmwareBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.feature.main.menu.setting.ui.helpfeedback.updatefwsupport.UpdateFwSupportActivity
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.humanReadableByteCount
import vn.briveren.ONEHome.utils.extension.formatMillisWithPattern
import vn.briveren.ONEHome.utils.extension.clearAllActivityAndOpenMain
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

class UpdateFirmwareFragment : BaseFragment<FragmentUpdateFirmwareBinding, CameraSettingsViewModel>() {

    /**
     * Scoped to the hosting activity, so this fragment shares one view model instance with the
     * activity and any sibling fragments that use the same scope.
     */
    override val viewModel: CameraSettingsViewModel by activityViewModels()

    /**
     * Holds the debounced click subscription on the upgrade button. It is replaced in
     * addViewListener and released in onDestroyView.
     */
    private var upgradeClickDisposable: Disposable? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentUpdateFirmwareBinding {
        return FragmentUpdateFirmwareBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String = UpdateFirmwareFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        // Only an explicit true loads the policy. Both false and null take the else branch, and
        // dismissing that dialog leaves the screen.
        if (viewModel.hasFirmwareStatusUpdate() == true) {
            viewModel.loadFirmwarePolicy()
        } else {
            DialogView.showInfoDialog(
                requireActivity(),
                getString(R.string.no_new_firmware_alert)
            ) {
                requireActivity().onBackPressed()
            }
        }

        binding.downloadProgressBar.max = 420000
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observeFirmwarePolicy().observe(this) { response ->
            response?.let {
                binding.loadingLayout.hide()
                binding.firmwareDetailScroll.show()
                // Stored on the view model so the upgrade click handler can decide whether to ask
                // for confirmation.
                viewModel.checkSdCardFirmware = it.checkSdCardFirmware
                val fw = it.fwVersioning?.firmwareVersion
                binding.versionText.text = getString(R.string.firmware_lbl_version, fw)
                binding.nameVersionText.text = fw
                // Null size or null updated fields leave these texts null instead of formatted
                // values.
                binding.fileSizeText.text = it.fwVersioning?.size?.let { size -> humanReadableByteCount(size) }
                binding.dateVersionText.text = it.updated?.toLong()?.let { time -> formatMillisWithPattern(time, "dd/MM/yyyy HH:mm:ss") }

                // The switch has a checked-change listener that calls setAutoUpgrade. If that
                // listener is already attached, this assignment fires it whenever the state
                // actually changes.
                binding.autoUpgradeSwitch.isChecked = viewModel.isAutoUpdateEnabled() == true
                if (viewModel.isAutoUpdateEnabled() == true) {
                    binding.autoUpdateDescriptionText.show()
                } else {
                    binding.autoUpdateDescriptionText.hide()
                }

                // The same button reads "update" when the policy allows an update and "updated"
                // otherwise. The click handler checks the same condition before doing anything.
                val activitySetupTextRes = if (viewModel.checkFirmwarePolicyUpdate() == true) R.string.update else R.string.updated
                binding.upgradeText.text = getString(activitySetupTextRes)
            }
        }

        viewModel.observeOtaEvent().observe(this) { event ->
            if (event.getContentIfNotHandled() == true) {
                DialogView.showInfoDialog(
                    requireActivity(),
                    getString(R.string.expiration_firmware_alert)
                ) {
                    closeScreen()
                }
            }
        }

        viewModel.observeUpdating().observe(this) { isUpdating ->
            isUpdating?.let {
                // While an update is running, both controls are disabled and dimmed, and the
                // progress layout replaces the button.
                if (it) {
                    binding.upgradeText.setEnabledWithAlpha(0.5f, false)
                    binding.autoUpgradeSwitch.setEnabledWithAlpha(0.5f, false)
                    binding.downloadProgressBar.max = 420000
                    binding.downloadingProgressLayout.show()
                    binding.stopDownloadDivider.show()
                    binding.upgradeText.hide()
                } else {
                    binding.upgradeText.show()

                    binding.upgradeText.setEnabledWithAlpha(1.0f, true)
                    binding.upgradeText.text = getString(R.string.update)

                    binding.autoUpgradeSwitch.setEnabledWithAlpha(1.0f, true)

                    // With the maximum set to 180000, setting progress to 180000 fills the bar
                    // completely.
                    binding.downloadProgressBar.max = 180000
                    binding.downloadProgressBar.setProgressWithAnimation(180000f)
                    binding.downloadProgressBar.color = Color.BLUE
                    binding.stopDownloadDivider.hide()
                    // The progress layout stays visible for one second after the bar is filled,
                    // then it is hidden.
                    runAfterDelay(1000) {
                        binding.downloadingProgressLayout.hide()
                    }
                }
            }
        }

        viewModel.observeElapsedTime().observe(this) { timeProgress ->
            binding.downloadProgressBar.setProgressWithAnimation(timeProgress.toFloat())
        }

        // Only a true result marks the button as "updated" and disables it. A false result leaves
        // the controls as the updating observer last set them.
        viewModel.observeUpdateResult().observe(this) { isUpdateSuccess ->
            if (isUpdateSuccess) {
                binding.upgradeText.show()

                binding.upgradeText.setEnabledWithAlpha(1.0f, false)
                binding.upgradeText.text = getString(R.string.updated)
            }
        }

        viewModel.observeOtaErrors().observe(this) { errorEvent ->
            if (errorEvent.getContentIfNotHandled() != null) {
                when (errorEvent.peekContent()) {
                    Constant.EventErrorUpdateOTA.FirmwareExecute -> {
                        DialogView.showInfoDialog(
                            requireActivity(),
                            getString(R.string.expiration_firmware_alert)
                        ) {
                            activity?.onBackPressed()
                        }
                    }

                    Constant.EventErrorUpdateOTA.CannotConnectToCamera -> {
                        DialogView.showNotifyDialog(
                            requireActivity(),
                            getString(R.string.can_not_connect_to_device),
                            getString(R.string.navigation_drawer_close)
                        )
                    }

                    Constant.EventErrorUpdateOTA.SdCardUnavailable -> {
                        DialogView.showNotifyDialog(
                            requireActivity(),
                            getString(R.string.camera_non_sdcard_warning),
                            getString(R.string.navigation_drawer_close)
                        )
                    }
                }
            }
        }

        // Every emission opens the failure dialog, whatever the boolean carries.
        viewModel.observeLoading().observe(this) { loading ->
            showSmartDeviceFailure(loading)
        }
    }

    override fun addViewListener() {
        binding.autoUpgradeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.autoUpdateDescriptionText.show()
            } else {
                binding.autoUpdateDescriptionText.hide()
            }
            viewModel.setAutoUpgrade(isChecked)
        }

        // The previous subscription is disposed before subscribing again, so repeated calls do not
        // stack several click handlers on the button.
        upgradeClickDisposable?.dispose()
        // Debounce emits only after 300 ms with no further taps, so a burst of taps yields one
        // action. Because RxJava's debounce emits on a background scheduler, observeOn brings the
        // handler back to the main thread before the UI and view model are touched.
        upgradeClickDisposable = binding.upgradeText.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (viewModel.checkFirmwarePolicyUpdate() == true) {
                    // A true SD-card flag asks for confirmation first, and
                    // checkFirmwarePolicy(true) runs only on confirm. False or null starts the
                    // update flow directly.
                    if (viewModel.checkSdCardFirmware == true) {
                        DialogView.showConfirmTitleDialog(
                            requireActivity(),
                            getString(R.string.camera_update_fw_warning),
                            getString(R.string.bottom_selected_bar_text_cancel),
                            getString(R.string.update),
                            {
                                viewModel.checkFirmwarePolicy(true)
                            },
                            { }
                        )
                    } else {
                        viewModel.startFirmwareUpdateFlow()
                    }
                }
            }

        binding.updateToolbar.setOnClickBackPress {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        // When the flag is true, back navigation publishes a refresh and clears the stack to open
        // the main screen. Otherwise it is an ordinary back press.
        if (viewModel.backToMainActivityWhenUpdateOTA == true) {
            viewModel.publishRefreshEvent()
            // Auto-update is switched on only when isDataLoaded returns exactly false; null leaves
            // it unchanged.
            if (viewModel.isDataLoaded() == false) {
                viewModel.setAutoUpdateEnabled(true)
            }
            activity?.clearAllActivityAndOpenMain()
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Disposing here stops click events from arriving after the view and its binding are torn
        // down.
        upgradeClickDisposable?.dispose()
        upgradeClickDisposable = null
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    private fun showSmartDeviceFailure(loading: Boolean) {
        // Both dialog callbacks mark the data as loaded. The second one also opens the update
        // support activity before doing so.
        DialogView.showConfirmTitleDialog(
            requireActivity(),
            getString(R.string.activity_update_firmware_smart_device_failure),
            getString(R.string.support),
            getString(R.string.navigation_drawer_close),
            {
                onRetryClick(this)
            },
            {
                onSupportClick(this)
            },
            true
        )
    }

    private fun onRetryClick(fragment: UpdateFirmwareFragment) {
        fragment.viewModel.setDataLoaded(true)
    }

    private fun onSupportClick(fragment: UpdateFirmwareFragment) {
        // show update fw support activity
        fragment.openActivity(UpdateFwSupportActivity::class.java)
        fragment.viewModel.setDataLoaded(true)
    }
    private fun closeScreen() {
        activity?.onBackPressed()
    }
    companion object {
        @JvmStatic
        fun create(): UpdateFirmwareFragment {
            val fragment = UpdateFirmwareFragment()
            return fragment
        }
    }
}
