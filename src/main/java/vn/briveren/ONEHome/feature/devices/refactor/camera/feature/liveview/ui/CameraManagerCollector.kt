/*
 * Forwards each camera manager emitted by a flow, null included, to
 * HomeCameraDetailFragment.handleCameraManager together with the fragment this collector was built
 * for.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager

internal class CameraManagerCollector(
    private val owner: HomeCameraDetailFragment
) : FlowCollector<AbsCameraManager?> {
    override suspend fun emit(value: AbsCameraManager?) {
        HomeCameraDetailFragment.handleCameraManager(owner, value)
    }
}
