package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlinx.coroutines.flow.update
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse

/**
 * Update camera's talk mode from BE.
 *
 * @return a Boolean value represents if it update the talk mode or not.
 */
internal suspend fun CameraCommonManagerImpl.getTalkMode(device: DeviceResponse? = null): Boolean {
    // Returns false with the flow untouched when neither a device nor a BE response exists.
    val newDeviceResponse = device ?: callGetCameraOnBE() ?: return false

    featureTalkModeFlow.update {
        // Only exactly "two_way" maps to TWO_WAY; missing configs, key or other values fall back
        // to PUSH_TO_TALK.
        val talkMode = newDeviceResponse.configs?.get("talk_mode")
            .takeIf { it == "two_way" }
            .let {
                when (it) {
                    "two_way" -> TalkMode.TWO_WAY
                    else -> TalkMode.PUSH_TO_TALK
                }
            }
        CameraFeatureState(talkMode)
    }
    return true
}
