/*
 * Picks the cloud-package display: a package with a non-null id gets its data bound, and any other
 * package shows the empty state.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse

internal fun CameraLiveViewFragment.applyCloudPackage(cloudPackage: MyDataPackageResponse) {
    when {
        cloudPackage.id != null -> binding.bindCloudPackageData(cloudPackage)
        else                    -> binding.showEmptyCloudPackage()
    }
}
