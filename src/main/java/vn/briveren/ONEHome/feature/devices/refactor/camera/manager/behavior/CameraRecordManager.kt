package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest

/**
 * Adds record operations on top of live view. Subclasses implement the device calls, while the
 * record state stream lives here.
 */
abstract class CameraRecordManager : ICameraLiveViewManager {
    // Subject that emits record state values
    private val recordStateSubject: PublishSubject<Int> by lazy {
        PublishSubject.create()
    }
    /**
     * Every call returns the same subject, so callers can emit into it as well as observe it.
     */
    fun getStateSubject(): PublishSubject<Int> = recordStateSubject

    abstract fun release()
    /**
     * Get current record status.
     *
     * @return The current record status as an Int, or null if it is unavailable.
     */
    abstract suspend fun getRecordStatus(): Int?

    /**
     * Get the record type of the camera.
     *
     * @return The record type, or null if the operation fails.
     */
    abstract suspend fun getRecordType(): Int?

    /**
     * Retrieves the current record path of the camera.
     *
     * @return Current record path string, or null if unavailable.
     */
    abstract suspend fun getRecordPath(): String?


    /**
     * Queries the available storage of the camera.
     *
     * @param storageMode The storage mode to query.
     */
    abstract fun queryStorage(storageMode: Int): Single<Int>


    /**
     * Update record settings for the camera.
     * @return Success status
     */
    abstract suspend fun setRecordSettings(cloud: Int, mode: Int, quality: Int): Boolean

    /**
     * Update camera record mode.
     *
     * @return Success status (true: success, false: failed)
     */
    abstract suspend fun setRecordMode(mode: Int): Boolean

    /**
     * Quality and frame rate are set in one call. The Single carries an Int result.
     */
    abstract fun setQualityAndFrameRate(quality:Int, frameRate:Int): Single<Int>

    /**
     * Configure camera record settings.
     * @return Operation result success
     */
    abstract suspend fun setRecordConfig(storageMode: Int, recordQuality: Int?, recordType: Int?): Boolean

    /**
     * Set video record type for camera.
     *
     * @param request Record type settings to apply
     * @return Operation result success
     */
    abstract suspend fun setVideoRecordMode(request: SetVideoRecordTypeRequest): Boolean

    /**
     * Start recording video from camera.
     * @param path Path where the video will be saved
     * @param isReceiveAudio Whether to receive audio stream
     */
    abstract fun startRecord(path: String, isReceiveAudio: Boolean): Single<Boolean>

    /**
     * Stop video recording from camera.
     * @return True if stop recording successfully, false otherwise.
     */
    abstract suspend fun stopRecord(): Boolean

    /**
     * Writes a snapshot to path. Null means no bitmap came back.
     */
    abstract suspend fun takeScreenShot(path: String): Bitmap?

    abstract fun onFrameReceived(byteArray: ByteArray,isAudio:Boolean)

    abstract suspend fun formatSdCard(): Boolean
}
