/*
 * Shows and edits a camera's sleep mode and password settings. Once the view model holds a
 * non-null camera manager, the fragment collects that manager's connection, sleep-mode and
 * password-view flows while the view is started. A connection reloads the sleep-mode settings, and
 * the other two flows re-bind their rows. Switch changes and the extra action go back to the view
 * model, and password entry happens in a bottom sheet that returns the typed values through
 * callbacks.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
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
import vn.briveren.ONEHome.databinding.FragmentSettingCameraSleepModeBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetUpdateOnvifPassword
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.CryptoAES
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.showToast

@AndroidEntryPoint
class SettingCameraPrivateModeFragment :
    Hilt_SettingCameraPrivateModeFragment<FragmentSettingCameraSleepModeBinding, SettingCameraViewModel>() {
    /**
     * Scoped to the nav_graph_setting_camera back stack entry, so every fragment in that graph
     * shares this instance and its state.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentSettingCameraSleepModeBinding.inflate(layoutInflater)

    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment get(): String {
        return SettingCameraPrivateModeFragment::class.java.canonicalName
            ?: SettingCameraPrivateModeFragment::class.java.simpleName
    }

    override fun addDataObserver() {
        super.addDataObserver()

        // Nulls are dropped, so camera properties are observed only after the view model has a
        // manager.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each manager emitted starts its own set of collectors in observeCameraProperties,
            // and all of them are tied to the view lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect { commonCameraManager ->
                    observeCameraProperties(commonCameraManager)
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            findNavController().navigateUp()
        }

        binding.icsSleepMode.setOnSwitchCheckedChangeListener {
            viewModel.setSleepMode(it)
        }

        // Checking the switch opens the sheet in create mode, while unchecking sends null to
        // changePassword.
        binding.icsCameraPassword.setOnSwitchCheckedChangeListener { isChecked ->
            if (isChecked) {
                val bottomSheet = BottomSheetUpdateOnvifPassword.newInstance(Constant.KeyBundle.CreatedPassword.key)
                // Only the new password is sent, and the old value is ignored. The sheet closes as
                // soon as the request is made, and a failure is reported later by a toast.
                bottomSheet.onClickSave = { old, new ->
                    viewModel.changePassword(new) {
                        activity?.showToast(getString(R.string.sort_list_failed))
                    }
                    bottomSheet.dismiss()
                }
                bottomSheet.show(childFragmentManager, BottomSheetUpdateOnvifPassword::class.java.name)
            } else {
                viewModel.changePassword(null) {
                    activity?.showToast(getString(R.string.sort_list_failed))
                }
            }
        }

        binding.icsCameraPassword.setExtraActionClickListener {
            val bottomSheet = BottomSheetUpdateOnvifPassword.newInstance(Constant.KeyBundle.UpdatePassword.key)
            // The lambda is labelled so that the same-password case can leave it without
            // dismissing the sheet.
            bottomSheet.onValidatePass = setOnValidatePass@{ old, new ->
                val oldPasswordEncrypt = CryptoAES.encryptAes(old)
                // Both sides are ciphertext, so this check depends on encryptAes returning the
                // same output for the same input. For example, the old password typed in the sheet
                // must encrypt to exactly the stored passwordView.
                if (oldPasswordEncrypt == viewModel.getDeviceResponse()?.passwordView) {
                    val newPasswordEncrypt = CryptoAES.encryptAes(new)
                    // A new password that encrypts to the current value is refused with a toast,
                    // and the sheet stays open.
                    if (newPasswordEncrypt == viewModel.getDeviceResponse()?.passwordView) {
                        activity?.showShortToast(getString(R.string.update_camera_password_fail_new_same_old))
                        return@setOnValidatePass
                    }
                    viewModel.changePassword(new) {
                        activity?.showToast(getString(R.string.sort_list_failed))
                    }
                    bottomSheet.dismiss()
                } else {
                    // A wrong old password keeps the sheet open and shows the error inside it.
                    bottomSheet.showError(getString(R.string.update_camera_password_fail_not_same_old))
                }
            }
            bottomSheet.show(childFragmentManager, BottomSheetUpdateOnvifPassword::class.java.name)
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // Password info is requested once, when the common view is loaded, separately from the
        // flow collection.
        viewModel.getPasswordInfo()
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    private fun observeCameraProperties(commonCameraManager: AbsCameraManager) {
        val connectionFlow = commonCameraManager.connectionFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                connectionFlow.collect {
                    // state is a nullable Boolean, so only true reloads the settings and false or
                    // null are ignored. Each reconnection fetches the settings again.
                    if (it.state == true) viewModel.getSettingsTabSleepMode()
                }
            }
        }
        val recordingState = commonCameraManager.featureSleepModeFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                recordingState.collect {
                    bindSleepModeState(it)
                }
            }
        }
        val titleStateFlow = commonCameraManager.passwordViewFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleStateFlow.collect {
                    // A null password view becomes an empty string, which bindPasswordState treats
                    // as no password set.
                    bindPasswordState(it.orEmpty())
                }
            }
        }
    }


    private fun bindSleepModeState(feature: CameraFeatureState<Boolean>) {
        // If the camera does not support the feature, the row is hidden and its switch is not
        // touched.
        if (feature.isNotSupported) {
            binding.icsSleepMode.hide()
            return
        }

        binding.icsSleepMode.apply {
            show()
            setSwitchChecked(feature.requireState())
        }
    }

    /**
     * Handles:
     * - Visibility of password extra action and description
     * - Switch state for password check
     */
    private fun bindPasswordState(passwordView: String) {
        // A non-empty value means a password exists, so the change action shows, the description
        // hides and the switch is checked. An empty value gives the reverse.
        binding.apply {
            icsCameraPassword.setExtraActionVisible(passwordView.isNotEmpty())
            icsCameraPassword.setDescriptionVisible(passwordView.isEmpty())

            if (passwordView.isNotEmpty()) {
                icsCameraPassword.setTextExtraAction(getString(R.string.setting_camera_change_wifi_password))

            } else {
                icsCameraPassword.setTextDescription(getString(R.string.setting_camera_password_description))
            }
            icsCameraPassword.setSwitchChecked(passwordView.isNotEmpty())
        }
    }

}
