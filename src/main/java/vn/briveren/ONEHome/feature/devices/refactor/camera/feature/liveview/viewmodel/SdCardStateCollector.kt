/*
 * Turns SD card state emissions into an SD card abnormal popup request through a chain of early
 * returns, so the popup is queued only when every check passes.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.popup.OHCameraPopupQueue
import vn.briveren.ONEHome.utils.Constant

internal class SdCardStateCollector(
    private val viewModel: LiveViewCameraViewModel
) : FlowCollector<CameraFeatureState<CameraInfoModel>> {
    override suspend fun emit(value: CameraFeatureState<CameraInfoModel>) = handleSdCardState(value)

    suspend fun handleSdCardState(state: CameraFeatureState<CameraInfoModel>) {
        // Checked first, so offline cameras skip all SD checks.
        if (!viewModel.isCameraOnline()) return
        // Missing card info or a missing formatted state ends handling without a popup.
        val sdCardInfo = state.state ?: return
        val sdFormattedState = sdCardInfo.sdFormattedState ?: return
        val sdStatus = sdCardInfo.sdStatus
        val sdCardStatus = Constant.TuyaConstant.SDCardTuyaStatus.SDCardStatusAbnormal.value
        // A null status returns as well, as does any status not equal to the abnormal value.
        if (sdStatus == null || sdStatus != sdCardStatus) return
        // Format states equal to or below the abnormal format value go on to the popup.
        if (sdFormattedState > Constant.TuyaConstant.SDCardTuyaStatus.SDCardFormatStateAbnormal.value) return
        viewModel.popupQueue.enqueue(OHCameraPopupQueue.Request.SdCardAbnormal(viewModel.sdCardAbnormalManager.createPopupQueueJob()))
    }
}
