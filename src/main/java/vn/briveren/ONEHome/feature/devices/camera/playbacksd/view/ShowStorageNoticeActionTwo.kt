/*
 * When invoked, shows a toast with the storage_new string resource, its first character
 * capitalized by the project's extension.
 */
package vn.briveren.ONEHome.feature.devices.camera.playbacksd.view

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.capitalizeFirstChar
import vn.briveren.ONEHome.utils.extension.showToast

class ShowStorageNoticeActionTwo(
    private val activity: PlaybackSdActivity,
) : () -> Unit {
    private fun showStorageNotice() {
        activity.showToast(
            activity.getString(R.string.storage_new).capitalizeFirstChar()
        )
    }

    override fun invoke() {
        showStorageNotice()
    }
}
