/*
 * Turns a TalkMode into its backend string and sends it as the talk_mode config through
 * manager.callUpdateCameraOnBE, reporting the outcome as a Boolean.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import vn.briveren.ONEHome.data.model.TalkMode
import vn.briveren.ONEHome.data.network.model.response.UpdateDeviceResponse

class SetTalkModeAction(
    private val mode: TalkMode,
    private val manager: CameraCommonManagerImpl,
) {
    suspend operator fun invoke(): Boolean {
        val modeStr =
            when (mode) {
                TalkMode.PUSH_TO_TALK -> "push_to_talk"
                TalkMode.TWO_WAY -> "two_way"
            }
        val camera =
            UpdateDeviceResponse(
                configs = hashMapOf("talk_mode" to modeStr),
            )
        val result = manager.callUpdateCameraOnBE(camera)
        // Only a data value of exactly true counts as success, so null and false both give false.
        return result.data == true
    }
}
