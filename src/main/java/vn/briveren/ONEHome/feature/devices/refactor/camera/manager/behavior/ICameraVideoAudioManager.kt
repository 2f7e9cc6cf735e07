package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.utils.Constant

// Several features stand under two names here: the one the Tuya managers implement and the one the
// VNPT managers implement. Each of the pair defaults to the other, so a manager implements one.
interface ICameraVideoAudioManager {
    /**
     * Returns an Int, unlike the Boolean results elsewhere. Sound output is the received audio.
     */
    suspend fun setAudioOutput(enable: Boolean): Int = receiveAudio(enable, null)
    fun startPreview2()
    fun stopPreview()
    fun isAudioMuted(): Boolean
    fun setVideoQuality(quality: Constant.VideoQuality)
    fun getVideoQuality(): Constant.VideoQuality
    fun isRecording(): Boolean
    /**
     * currentPlayBackType may be null.
     */
    fun resolvePlaybackType(enable: Boolean, currentPlayBackType: Boolean?): Int = receiveAudio(enable, currentPlayBackType)

    fun receiveAudio( enable: Boolean, currentPlayBackType: Boolean?, ): Int = resolvePlaybackType(enable, currentPlayBackType)
    suspend fun receiveVideo(enable: Boolean): Int
}
