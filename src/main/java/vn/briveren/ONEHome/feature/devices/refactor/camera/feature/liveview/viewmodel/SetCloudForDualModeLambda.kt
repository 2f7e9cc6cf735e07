/*
 * Sends cloud storage type, mode and quality to configureStream on invoke; with no manager,
 * nothing is sent.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

internal class SetCloudForDualModeLambda(
    private val viewModel: LiveViewCameraViewModel,
    private val cloudStorageType: Int?,
    private val mode: Int,
    private val quality: Int
) {
    suspend operator fun invoke() {
        val manager = viewModel.getCameraManager() ?: return
        // Requires a non-null cloudStorageType; null throws NullPointerException.
        manager.configureStream(cloudStorageType!!, mode, quality)
    }
}
