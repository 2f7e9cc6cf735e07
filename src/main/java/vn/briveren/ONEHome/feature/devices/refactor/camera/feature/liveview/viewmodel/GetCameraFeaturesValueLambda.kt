/*
 * Feeds one camera response to the camera manager, then reloads the view model's data package and
 * notifies the UI bundle manager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager

internal class GetCameraFeaturesValueLambda(
    private val viewModel: LiveViewCameraViewModel,
    private val camera: DeviceResponse
) {
    suspend operator fun invoke() {
        // A null manager skips only these two calls.
        viewModel.getCameraManager()?.getSettingsGroupCommon(camera)
        viewModel.getCameraManager()?.updateDevice(camera)
        viewModel.loadDataPackage()
        OHAppUIBundleManager.getInstance().notifyDeviceChanged(camera)
    }
}
