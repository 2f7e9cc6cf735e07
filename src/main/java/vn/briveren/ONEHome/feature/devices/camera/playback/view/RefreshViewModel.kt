/*
 * Callback that calls loadDay on the playback activity's view model each time it is invoked.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

private class RefreshViewModel(
    private val activity: PlaybackCameraCloudActivity
) : () -> Unit {

    private fun refreshViewModel() {
        activity.viewModel.loadDay()
    }

    override fun invoke() {
        refreshViewModel()
    }
}
