package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.TalkMode

// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraTalkManager {

    /**
     * startTalk returns nothing, while stopTalk reports a Boolean.
     */
    suspend fun startTalk() { pushAudioToCamera() }

    suspend fun stopTalk(): Boolean = stopVideoTalk()


    fun getTalkModes(): List<TalkMode>

    suspend fun pushAudioToCamera() { startTalk() }
    suspend fun startVideoTalk(talkMode: TalkMode): Boolean
    suspend fun stopVideoTalk(): Boolean
}
