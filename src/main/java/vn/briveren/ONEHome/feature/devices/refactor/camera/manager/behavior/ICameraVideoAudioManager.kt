package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import vn.briveren.ONEHome.utils.Constant

interface ICameraVideoAudioManager {
    /**
     * Returns an Int, unlike the Boolean results elsewhere.
     */
    suspend fun setAudioOutput(enable: Boolean): Int
    fun startPreview2()
    fun stopPreview()
    fun isAudioMuted(): Boolean
    fun setVideoQuality(quality: Constant.VideoQuality)
    fun getVideoQuality(): Constant.VideoQuality
    fun isRecording(): Boolean
    /**
     * currentPlayBackType may be null.
     */
    fun resolvePlaybackType(enable: Boolean, currentPlayBackType: Boolean?): Int

    fun receiveAudio( enable: Boolean, currentPlayBackType: Boolean?, ): Int
    suspend fun receiveVideo(enable: Boolean): Int
}
