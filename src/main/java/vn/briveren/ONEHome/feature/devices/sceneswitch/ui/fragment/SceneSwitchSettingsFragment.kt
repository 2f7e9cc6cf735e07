/*
 * Shows a scene switch's settings screen (name, battery, serial, firmware) and offers rename and
 * delete. All data comes from the activity-scoped SceneSwitchDetailViewModel as LiveData observed
 * in addDataObserver, which feeds the bind and update methods. Rename and delete open dialogs only
 * when online. Their outcomes return as SettingSceneSwitchActionState values, which are handled
 * once and then reset.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentSceneSwitchSettingsBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setBatteryIcon
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.activity.SceneSwitchDetailActivity
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteSceneSwitchDialog
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.RenameSceneSwitchDialog
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SettingSceneSwitchActionState
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class SceneSwitchSettingsFragment : Hilt_SceneSwitchSettingsFragment<FragmentSceneSwitchSettingsBinding, SceneSwitchDetailViewModel>() {

    companion object

    /**
     * Scoped to the host activity, so this fragment shares one instance with the activity and
     * anything else bound to it, and state set there reaches this screen.
     */
    private val sharedViewModel: SceneSwitchDetailViewModel by activityViewModels()

    /**
     * Runs on every battery emission, including null, which goes straight to setBatteryIcon. The
     * battery group is made visible each time.
     */
    private fun updateBattery(batteryLevel: Float?) {
        val layoutName = binding.layoutSceneSwitchName
        layoutName.ivBattery.setBatteryIcon(batteryLevel)
        layoutName.group.show()
    }

    private fun bindDevice(device: DeviceResponse) {
        binding.run {
            layoutSceneSwitchName.tvName.text = device.name
            // A null, empty or blank macAddress falls back to deviceEui, so "  " displays the EUI
            // instead.
            layoutCurtainFirmware.tvMac.text =
                device.macAddress?.takeIf { it.isNotBlank() } ?: device.deviceEui
            layoutCurtainFirmware.tvMacTitle.text = resources.getString(R.string.serial)
            layoutCurtainFirmware.tvFirmware.text = device.firmwareVersion.orEmpty()

            // Only a value of exactly 1 shows the update indicator; any other value hides it.
            layoutCurtainFirmware.icStatusFirmware.visibility =
                if (device.statusUpdateFw == 1) View.VISIBLE else View.GONE
            // The see-more arrow follows active == 1 in the same way.
            layoutCurtainFirmware.ivSeeMoreFirmware.visibility =
                (if (device.active == 1) View.VISIBLE else View.GONE)
        }
    }

    /**
     * None returns early and skips the reset below. Any state not listed falls to else and is
     * still reset.
     */
    private fun handleActionState(state: SettingSceneSwitchActionState) {
        when (state) {
            is SettingSceneSwitchActionState.None -> return
            SettingSceneSwitchActionState.RenameFailure -> context?.showDefaultToast(getString(R.string.update_device_name_failed))
            SettingSceneSwitchActionState.DeleteSuccess -> {
                // Finishing the activity closes the whole detail flow after a successful delete,
                // not just this fragment.
                activity?.finish()
            }

            SettingSceneSwitchActionState.DeleteFailure -> context?.showLongToast(
                getString(R.string.error_remote_device_disconnect)
            )

            else -> Unit
        }
        // Clearing the state stops LiveData from replaying it to a new observer, for example after
        // view recreation. Without this, the toast would show again or the activity would finish
        // again.
        sharedViewModel.resetSettingState()
    }

    /**
     * The cast requires the host to be SceneSwitchDetailActivity; any other host throws
     * ClassCastException.
     */
    private fun navigateBack() {
        (activity as SceneSwitchDetailActivity).onBackPressed()
    }

    private fun showRenameDialog() {
        // A null context counts as offline, and the toast call then does nothing.
        if (context?.hasInternetConnection() == true) {
            RenameSceneSwitchDialog().show(
                childFragmentManager,
                RenameSceneSwitchDialog.getClassName()
            )
        } else {
            context?.showDefaultToast(getString(R.string.error_have_no_internet))
        }
    }

    private fun showDeleteDialog() {
        if (context?.hasInternetConnection() == true) {
            DeleteSceneSwitchDialog().show(
                childFragmentManager,
                DeleteSceneSwitchDialog.tag()
            )
        } else {
            context?.showDefaultToast(getString(R.string.error_have_no_internet))
        }
    }


    private fun onFirmwareClick() {
        sharedViewModel.openDeviceUi()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
     * reattach with a fresh view.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        sharedViewModel.getBatteryLevel().observe(viewLifecycleOwner) { updateBattery(it) }
        sharedViewModel.getDevice().observe(viewLifecycleOwner) { bindDevice(it) }
        sharedViewModel.getSettingActionState().observe(viewLifecycleOwner) { handleActionState(it) }
    }


    override fun addViewListener() {
        binding.toolBar.setOnClickBackPress { navigateBack() }
        binding.layoutSceneSwitchName.rootView.setOnSafeClickListener { showRenameDialog() }
        binding.tvDelete.setOnSafeClickListener { showDeleteDialog() }
        binding.layoutCurtainFirmware.btnFirmwareUpdate.setOnClickListener { onFirmwareClick() }
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {}

    /**
     * The base class gets the shared activity-scoped instance rather than a fragment-scoped one.
     */
    override val viewModel: SceneSwitchDetailViewModel
        get() = sharedViewModel

    /**
     * canonicalName is null for local or anonymous classes, so simpleName serves as the fallback
     * tag.
     */
    override val tagFragment get(): String =
        SceneSwitchSettingsFragment::class.java.canonicalName
            ?: SceneSwitchSettingsFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSceneSwitchSettingsBinding =
        FragmentSceneSwitchSettingsBinding.inflate(layoutInflater)
}
