/*
 * Finishes a requested SD card format: shows a success toast, resets the stored format-popup flag
 * and refreshes storage info from the device response.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.ui

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showToast

internal class SdCardFormatAction(
    private val cameraState: CameraFeatureState<Int>,
    private val isFormatRequested: Boolean,
    private val fragment: SettingCameraFragment
) : () -> Unit {
    override operator fun invoke() {
        handleSdCardFormatSuccess()
    }


    fun handleSdCardFormatSuccess() {
        // Nothing happens unless both hold, e.g. a state of 100 without a request does nothing.
        if (cameraState.state == 100 && isFormatRequested) {
            // When the fragment has no activity, the toast is skipped but the steps below still
            // run.
            fragment.activity?.let {
                it.showToast(fragment.getString(R.string.format_sd_card_success), Constant.ToastStatus.SUCCESS)
            }
            fragment.dataManager.setFormatSdPopupShown(false)
            // Storage info is rebound only when a device response is present.
            fragment.viewModel.getDeviceResponse()?.let { fragment.viewModel.bindStorageInfo(it) }

        }
    }
}
