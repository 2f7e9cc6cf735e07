/*
 * Declares the core contract of a camera manager: connecting and disconnecting, attaching live and
 * playback views, starting and stopping live view and playback, and reporting camera state. Only
 * onStateChanged has a body, an empty one, so every other member, including the playbackStorage
 * property, must be implemented.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import android.content.Context
import android.view.View
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant

interface ICameraManager {
    fun connectToCamera(instanceId: Long? = null)
    suspend fun verifyCameraConnection() : Boolean
    fun disconnectCamera()
    fun setLiveView(liveView: View?, onClick: (() -> Unit)? = null)
    fun createLiveView(view: View?, context: Context): View
    fun refreshView()
    fun setPlaybackView(playbackView: View?, onClick: (() -> Unit)?)
    fun resetState()
    fun initPlayer()
    fun onStateChanged(enable : Boolean){}
    fun showLoading()
    fun isCameraOnline(): Boolean
    fun getCameraName(): String
    fun startPlayback()
    fun stopPlayback()
    fun pausePlayback()
    fun resumePlayback(): Boolean
    fun isPlaybackActive(): Boolean
    fun startLiveView()
    fun stopLiveView()
    fun isLiveViewActive(): Boolean
    fun stopViewingOnCamera()

    var playbackStorage: Constant.PlaybackStorage
    /**
     * This overload adds receiveVideo. A call that names receiveVideo binds here, while a call
     * passing only instanceId binds to the one-parameter form above.
     */
    fun connectToCamera(instanceId: Long? = null, receiveVideo: Boolean = false)
    fun bindDevice(deviceResponse: DeviceResponse, needChangPassword: Boolean)
    fun isSupportCloudStorage(): Boolean
    suspend fun fetchCloudStorageStatus(): Boolean

    fun closeConnection()
}
