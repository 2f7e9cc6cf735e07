/*
 * Each invocation displays a toast of the storage_new string resource with its first character
 * made upper case.
 */
package vn.briveren.ONEHome.feature.devices.camera.playback.view

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.capitalizeFirstChar
import vn.briveren.ONEHome.utils.extension.showToast

private class ShowStorageNewMessage3(
    private val activity: PlaybackCameraCloudActivity
) : () -> Unit {

    private fun showStorageNewMessage() {
        // The text is fetched on each call through getString rather than held in a field.
        activity.showToast(activity.getString(R.string.storage_new).capitalizeFirstChar())
    }

    override fun invoke() {
        showStorageNewMessage()
    }
}
