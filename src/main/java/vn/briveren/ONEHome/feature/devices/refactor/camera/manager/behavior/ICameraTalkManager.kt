package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.data.model.TalkMode

interface ICameraTalkManager {

    /**
     * startTalk returns nothing, while stopTalk reports a Boolean.
     */
    suspend fun startTalk()

    suspend fun stopTalk(): Boolean


    fun getTalkModes(): List<TalkMode>

    suspend fun pushAudioToCamera()
    suspend fun startVideoTalk(talkMode: TalkMode): Boolean
    suspend fun stopVideoTalk(): Boolean
}
