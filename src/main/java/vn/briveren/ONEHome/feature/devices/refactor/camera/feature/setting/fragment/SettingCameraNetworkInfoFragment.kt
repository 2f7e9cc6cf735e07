/*
 * Shows a camera's network details (MAC address, IP address, connection type, Wi-Fi name and
 * signal) and lets the user open a connection note screen or refresh the data. Once the view model
 * exposes a non-null camera manager, each of the manager's feature flows is collected and updates
 * its own row. A reported connection triggers a reload with false, and swipe-to-refresh triggers
 * one with true. Which flow fills the IP row depends on isTuyaCamera and isDoorBellModel.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.databinding.FragmentSettingCameraNetworkInfoBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.navigateWithAnim
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class SettingCameraNetworkInfoFragment : Hilt_SettingCameraNetworkInfoFragment<FragmentSettingCameraNetworkInfoBinding, SettingCameraViewModel>() {
    /**
     * Scoped to the nav_graph_setting_camera graph, so all fragments in that graph share one view
     * model instance and whatever it has already loaded.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraNetworkInfoBinding =
        FragmentSettingCameraNetworkInfoBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() { }

    override fun onViewLandscapeLoaded() { }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    /**
     * canonicalName is null for anonymous or local classes, so simpleName is the fallback.
     */
    override val tagFragment get(): String =
        SettingCameraNetworkInfoFragment::class.java.canonicalName ?: SettingCameraNetworkInfoFragment::class.java.simpleName

    override fun addViewListener() {
        binding.apply {
            // Both Wi-Fi buttons lead to the same destination; only their visibility rules differ.
            btnChangeWifi.setOnSafeClickListener { findNavController().navigateWithAnim(R.id.action_settingCameraNetworkInfoFragment_to_settingCameraConnectionNoteFragment) }
            btnConnectWifi.setOnSafeClickListener { findNavController().navigateWithAnim(R.id.action_settingCameraNetworkInfoFragment_to_settingCameraConnectionNoteFragment) }
            toolBar.setOnBackClickListener { findNavController().navigateUp() }
            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is dismissed at once rather than when the reload finishes.
                swipeRefreshLayout.isRefreshing = false
                viewModel.loadSettingTabConnection(true)
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // filterNotNull delays all property observers until a camera manager exists; collection
        // runs while the view is at least CREATED.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) { cameraManager ->
            cameraManager.observeCameraProperties()
        }
    }

    private fun AbsCameraManager.observeCameraProperties() {
        // Only an exact true state reloads; false or null states are ignored.
        connectionFlow.collectFlowOnView { isConnected ->
            if (isConnected.state == true) viewModel.loadSettingTabConnection(false)
        }
        // Each MAC emission rewrites the MAC row through showFeatureState.
        featureMacAddressFlow.collectFlowOnView { state -> showFeatureState(state) }
        // The IP address comes from this flow unless the ONVIF config below provides it
        featureLanIpFlow.collectFlowOnView { state -> if (!viewModel.isTuyaCamera() || viewModel.isDoorBellModel()) state.state?.showStatusText() }
        featureNetworkInfoFlow.collectFlowOnView { state -> showNetworkInfo(state) }
        // This condition is the exact negation of the LAN IP one, so exactly one flow writes the
        // IP row. For example, a Tuya camera that is not a doorbell takes the ONVIF ipAddress,
        // while a Tuya doorbell uses the LAN IP flow.
        featureOnvifIpConfigsFlow.collectFlowOnView { state -> if (viewModel.isTuyaCamera() && !viewModel.isDoorBellModel()) state.state?.ipAddress?.showStatusText() }
    }

    /**
     * The button is visible only while the device is offline. It is called only from the Wi-Fi
     * branch.
     */
    private fun updateChangeWifiButton() = with(binding.btnChangeWifi) {
        if (!viewModel.isDeviceOnline()) {
            show()
        } else {
            hide()
        }
    }
    /**
     * This follows the same offline rule as the change button, but it is called only from the
     * wired branch.
     */
    private fun updateConnectWifiButton() = with(binding.btnConnectWifi) {
        if (!viewModel.isDeviceOnline()) {
            show()
        } else {
            hide()
        }
    }

    fun String?.showStatusText() {
        binding.icsIpAddress.show()
        binding.icsIpAddress.setIsVisibleTextStatus(true)
        // A null address is shown as an empty status text.
        binding.icsIpAddress.setTextStatus(this ?: "")
    }

    private fun showFeatureState(feature: CameraFeatureState<String>) {
        binding.icsMacAddress.apply {
            show()
            setIsVisibleTextStatus(true)
            // An unsupported feature keeps the row visible with empty text; requireState is read
            // only when the feature is supported.
            setTextStatus(if (feature.isNotSupported) "" else feature.requireState())
        }
    }

    private fun showNetworkInfo(feature: CameraFeatureState<NetworkInfo>) {
        // Unsupported network info hides every network row and both Wi-Fi buttons.
        if (feature.isNotSupported) {
            binding.apply {
                icsNetworkType.hide()
                icsWifiName.hide()
                ivNetworkSignal.hide()
                ivNetworkSignalStatus.hide()
                tvNetworkSignal.hide()
                btnConnectWifi.hide()
                btnChangeWifi.hide()
            }
        } else {
            // Reached only when the feature is supported, so requireState is read only here.
            val networkInfo = feature.requireState()
            binding.apply {
                ivNetworkSignal.apply {
                    show()
                    setImageResource(networkInfo.getIconRes())
                }
                ivNetworkSignalStatus.apply {
                    show()
                    setImageResource(networkInfo.getIconStateRes())
                }
                tvNetworkSignal.setText(networkInfo.getSignalStringRes())
            }
            // Each connection type sets its own toolbar title and type label, and decides which
            // Wi-Fi button may appear.
            when (networkInfo) {
                is NetworkInfo.Wired -> {
                    binding.apply {
                        toolBar.setTitle(getString(R.string.connect))
                        icsNetworkType.apply {
                            setIsVisibleTextStatus(true)
                            setTextStatus(getString(R.string.ethernet))
                        }
                        // Wired connections have no SSID, so the Wi-Fi name row is hidden.
                        icsWifiName.hide()
                        updateConnectWifiButton()
                        btnChangeWifi.hide()
                    }
                }

                is NetworkInfo.Wifi -> {
                    binding.apply {
                        toolBar.setTitle(getString(R.string.setting_camera_connect_wifi))
                        icsNetworkType.apply {
                            setIsVisibleTextStatus(true)
                            setTextStatus(getString(R.string.wifi))
                        }
                        icsWifiName.apply {
                            show()
                            setIsVisibleTextStatus(true)
                            setTextStatus(networkInfo.ssid)
                        }
                        // On Wi-Fi, only the change button can appear, and only while the device
                        // is offline.
                        btnConnectWifi.hide()
                        updateChangeWifiButton()
                    }
                }
            }
        }
    }
}
