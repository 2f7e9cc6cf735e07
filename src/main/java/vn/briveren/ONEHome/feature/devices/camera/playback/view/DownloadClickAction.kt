/*
 * Callback that asks the playback activity to show its download dialog each time it is invoked.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

private class DownloadClickAction(
    private val activity: PlaybackCameraCloudActivity
) : () -> Unit {

    private fun dispatchDownloadClick() {
        activity.showDownloadDialog()
    }

    override fun invoke() {
        dispatchDownloadClick()
    }
}
