/*
 * Each time it is invoked, fetches the storage_new string from the activity, runs it through
 * capitalizeFirstChar and shows it as a toast.
 */
package vn.briveren.ONEHome.feature.devices.camera.detail.view

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.utils.extension.capitalizeFirstChar
import vn.briveren.ONEHome.utils.extension.showToast

internal class ShowStorageNewToast9(
    private val activity: DetailCameraActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.showToast(
            activity.getString(R.string.storage_new).capitalizeFirstChar()
        )
    }
}
