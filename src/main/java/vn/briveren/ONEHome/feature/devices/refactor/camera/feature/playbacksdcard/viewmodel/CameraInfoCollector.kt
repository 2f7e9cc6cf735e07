/*
 * Turns camera info updates into a flag saying whether an SD card is present, and passes it to the
 * camera manager.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.tuyamodel.CameraInfoModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal class CameraInfoCollector(
    private val model: CameraPlaybackViewModel,
) : FlowCollector<CameraFeatureState<CameraInfoModel>> {
    override suspend fun emit(value: CameraFeatureState<CameraInfoModel>) {
        handleCameraInfo(state = value)
    }

    private suspend fun handleCameraInfo(state: CameraFeatureState<CameraInfoModel>) {
        OneHomeLogger.debug("Camera Info ${state.state}")
        // Updates without a payload are logged and then dropped.
        val cameraFeatureState = state.state ?: return
        val hasSdCard =
            if (model.isSdCardStorage()) {
                cameraFeatureState.sdStatus != Constant.TuyaConstant.SDCardTuyaStatus.NoSdCard.value
            } else {
                val totalSize = cameraFeatureState.deviceInfo?.sdCardInfo?.total ?: 0
                totalSize > 0
            }

        // When checkSdCardEnabled returns true, the manager is not updated.
        if (model.checkSdCardEnabled(hasSdCard)) return

        model.cameraManager?.setHasSdCard(hasSdCard)
    }
}
