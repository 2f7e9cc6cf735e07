/*
 * Zero-argument callback that reads activity.viewModel at call time, not at construction, and runs
 * its checkSdCardPlayback.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

internal class DispatchViewModelAction10(
    private val activity: DetailCameraActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.checkSdCardPlayback()
    }
}
