/*
 * Holds a record type request and, on invoke, passes it to the camera manager's updateRecordType;
 * if getCameraManager returns null, nothing is sent.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest

internal class SetVideoRecordModeLambda(
    private val viewModel: LiveViewCameraViewModel,
    private val recordModeRequest: SetVideoRecordTypeRequest
) {
    suspend operator fun invoke() {
        val manager = viewModel.getCameraManager() ?: return
        manager.updateRecordType(recordModeRequest)
    }
}
