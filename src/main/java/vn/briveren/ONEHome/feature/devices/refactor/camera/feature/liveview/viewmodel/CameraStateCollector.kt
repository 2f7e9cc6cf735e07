/*
 * Turns camera state emissions into firmware suggestion popup requests on the view model's popup
 * queue.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.utils.Constant

internal class CameraStateCollector(
    private val viewModel: LiveViewCameraViewModel
) : FlowCollector<Constant.CameraState> {
    /**
     * Each emission, whatever its state, queues exactly one request.
     */
    override suspend fun emit(value: Constant.CameraState) = showFirmwarePopup(value)

    @Suppress("UNUSED_PARAMETER")
    suspend fun showFirmwarePopup(state: Constant.CameraState) {
        // A fresh job from firmwareSuggestionManager is made for every request and wrapped in a
        // Firmware request.
        viewModel.popupQueue.enqueue(OHCameraPopupQueue.Request.Firmware(viewModel.firmwareSuggestionManager.createPopupQueueJob()))
    }
}
