/*
 * Writes each emitted camera name, null included, into the owner fragment's cameraNameText view.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CameraNameCollector(
    private val owner: HomeCameraDetailFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        owner.binding.cameraNameText.setText(value)
    }
}
