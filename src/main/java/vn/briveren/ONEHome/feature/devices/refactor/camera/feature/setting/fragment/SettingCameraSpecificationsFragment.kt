/*
 * Shows a camera's specification rows and lets the user copy each shown value to the clipboard.
 * Once the shared view model's camera manager flow yields a non-null manager,
 * observeCameraProperties starts one collector per manager flow, and each emission redraws a
 * single row. A connection emission whose state is true makes the view model load the
 * specifications. The device-id row is filled once from the view model's password when the common
 * view loads, not from a flow.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NetworkInfo
import vn.briveren.ONEHome.databinding.FragmentSettingCameraSpecificationsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.ItemCameraSetting2

@AndroidEntryPoint
class SettingCameraSpecificationsFragment : Hilt_SettingCameraSpecificationsFragment<FragmentSettingCameraSpecificationsBinding, SettingCameraViewModel>() {
    override val tagFragment: String
        get() = this::class.java.canonicalName ?: kotlin.run { this::class.java.simpleName }
    /**
     * Scoped to the setting-camera navigation graph, so fragments inside that graph share this
     * instance and its manager flow.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraSpecificationsBinding {
        return FragmentSettingCameraSpecificationsBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Null managers are dropped here, so observeCameraProperties only ever receives a real
        // manager.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Every manager emitted while the view is at least CREATED starts its own set of
            // collectors. Those collectors live in the view lifecycle scope and end when the view
            // is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { manager ->
                    observeCameraProperties(manager)
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnBackClickListener {
            navigateBack()
        }
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        binding.deviceId.apply {
            setTextStatusVisible(true)
            // The password is both the displayed status and the text copied on click.
            val data = viewModel.getPassword()
            setTextStatus(data)
            setCopyOnClick(data)
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        val connectionFlow = manager.connectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector pauses below STARTED and collects again when the view returns to
            // STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectionFlow.collect {
                    // Only an explicit true starts a load; null and false are ignored. Every true
                    // emission requests another load.
                    if (it.state == true) viewModel.loadCameraSpecifications()
                }
            }
        }

        val macAddressFlow = manager.featureMacAddressFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                macAddressFlow.collect { onMacAddressChanged(it) }
            }
        }

        val lanIpFlow = manager.featureLanIpFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                lanIpFlow.collect { onLanIpChanged(it) }
            }
        }

        val roomNameStateFlow = manager.roomNameStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the inner state of the room-name value is kept, rewrapped as a new
                // CameraFeatureState and shown in the timezone row. A null room-name value
                // produces CameraFeatureState(null).
                roomNameStateFlow.collect { onTimezoneChanged(CameraFeatureState(it?.state)) }
            }
        }

        val signalStrengthFlow = manager.featureNetworkInfoFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signalStrengthFlow.collect { onSignalStrengthChanged(it) }
            }
        }

        val uidStateFlow = manager.uidState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uidStateFlow.collect { onUidChanged(it) }
            }
        }
    }

    fun onLanIpChanged(feature: CameraFeatureState<String>) {
        binding.deviceLanIp.show(feature)
    }

    private fun onMacAddressChanged(feature: CameraFeatureState<String>) {
        binding.mac.show(feature)
    }

    private fun onSignalStrengthChanged(feature: CameraFeatureState<NetworkInfo>) {
        // An unsupported signal hides the whole row, unlike the rows that use the String show
        // helper.
        if (feature.isNotSupported) {
            binding.signalStrength.hide()
            return
        }

        binding.signalStrength.apply {
            show()
            setTextStatusVisible(true)

            // The signal is rendered with a percent sign, so a signal of 72 gives "72%". That same
            // text is what the copy action places on the clipboard.
            val data = "${feature.requireState().signal}%"
            setTextStatus(data)

            setCopyOnClick(data)
        }
    }

    fun onTimezoneChanged(feature: CameraFeatureState<String>) {
        // An unsupported value hides the row; otherwise requireState supplies the text that is
        // shown and copied.
        if (feature.isNotSupported) {
            binding.timezone.hide()
            return
        }

        binding.timezone.apply {
            show()
            setTextStatusVisible(true)

            val data = feature.requireState()
            setTextStatus(data)

            setCopyOnClick(data)
        }
    }

    fun onUidChanged(feature: CameraFeatureState<String>) {
        binding.uid.show(feature)
    }

    private fun navigateBack() = findNavController().navigateUp()

    private fun copyToClipboard(view: View, data: String) {
        (view.context.getSystemService(ClipboardManager::class.java))?.apply {
            // The clip label is the localized specifications title, and the clip body is the exact
            // text shown in the row.
            val clip = ClipData.newPlainText(getString(R.string.setting_camera_camera_specifications), data)
            setPrimaryClip(clip)

            // The confirmation toast is skipped when the fragment has no activity, but the
            // clipboard is still set.
            activity?.let { activity ->
                val message = getString(R.string.action_copied_to_cache)
                activity.showDefaultToast(message)
            }
        }
    }

    fun View.setCopyOnClick(data: String) {
        // The listener captures data as it was passed on this call. It copies from the clicked
        // view's context.
        setOnSafeClickListener {
            copyToClipboard(this, data)
        }
    }

    private fun ItemCameraSetting2.show(feature: CameraFeatureState<String>) {
        show()
        setTextStatusVisible(true)

        // An unsupported feature keeps the row visible with an empty status instead of hiding it,
        // and requireState is not called.
        val data = if (feature.isNotSupported) "" else feature.requireState()
        setTextStatus(data)

        // When the feature is unsupported, no copy listener is attached on this call.
        if (feature.isNotSupported) return
        setCopyOnClick(data)
    }
}
