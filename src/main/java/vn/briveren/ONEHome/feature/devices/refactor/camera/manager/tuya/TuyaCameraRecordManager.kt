/*
 * Adapts one camera's SD-card data points and local recording to the CameraRecordManager contract,
 * using references taken from the parent TuyaCameraManager. Data-point methods resolve a DP id
 * from a code through dpHelper, then publish or read it through TuyaDeviceUtils on Dispatchers.IO.
 * When a point is unsupported or unreadable they return a fallback of false, -1 or "" instead of
 * throwing. Recording and snapshots go through cameraP2P, and the callback classes turn the SDK's
 * answer into an Rx Single result or a resumed coroutine.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import android.graphics.Bitmap
import android.view.View
import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.data.network.model.request.SetVideoRecordTypeRequest
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.behavior.CameraRecordManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.hasDpCode
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class TuyaCameraRecordManager(private val parentManager: TuyaCameraManager) : CameraRecordManager() {

    /**
     * These vals are read once, when the object is built. If the parent later replaces its device
     * or P2P session, this manager keeps the references it captured.
     */
    private val deviceBean = parentManager.deviceBean
    private val thingDevice = parentManager.thingDevice
    private val dpHelper = parentManager.getOrCreateDpHelper()
    private val cameraP2P = parentManager.cameraP2P
    private val context = parentManager.context

    // True when the device exposes the record-mode DP
    private var recordModeSupported =
        deviceBean?.hasDpCode(Constant.TuyaConstant.DpCode.RecordMode.feature) ?: false

    /**
     * Unlike the fields above, devId is read from the parent on every call.
     */
    private fun getDeviceId() = parentManager.devId
    override fun onFrameReceived(byteArray: ByteArray, isAudio: Boolean) {
    }

    override fun release() {
    }

    override fun updateLiveView(liveView: View?, onClick: (() -> Unit)?) {
    }

    override suspend fun formatSdCard(): Boolean {
        return withContext(Dispatchers.IO) {
            // Only an explicit false from hasDpCode skips the call. With a null deviceBean the
            // comparison is null == false, which is false, so the format publish is still
            // attempted.
            if (deviceBean?.hasDpCode(Constant.TuyaConstant.DpCode.SdFormat.feature) == false) {
                return@withContext false
            }

            val sdFormatDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SdFormat.feature)
            // Writes true to the format DP. The Boolean result is whatever publishDpWithTimeout
            // reports.
            TuyaDeviceUtils.publishDpWithTimeout(
                getDeviceId(),
                sdFormatDpId,
                true
            )
        }
    }

    override suspend fun getRecordStatus(): Int {
        return withContext(Dispatchers.IO) {
            // Two round trips are made. The check by DP id must return exactly true, and a null or
            // false result yields -1; only after that is the value read by its code.
            val formattedStateDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.FormattedState.feature)
            // Only read the value when the DP check succeeds
            if (TuyaDeviceUtils.getDpAsyncWithTimeout(
                    thingDevice, formattedStateDpId
                ) != true
            ) return@withContext -1

            // A null value becomes -1 through the elvis. A non-Int value makes the as Int? cast
            // throw ClassCastException, which the -1 fallback does not catch.
            return@withContext TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                getDeviceId(),
                Constant.TuyaConstant.DpCode.FormattedState.feature
            ) as Int? ?: -1
        }
    }

    /**
     * Follows the same -1 rules as getRecordStatus.
     */
    override suspend fun getRecordType(): Int {
        return withContext(Dispatchers.IO) {
            val sdStatusDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SdStatus.feature)
            // This reads the same SD status DP that setDefaultSdCardStatus writes.
            if (TuyaDeviceUtils.getDpAsyncWithTimeout(
                    thingDevice, sdStatusDpId
                ) != true
            ) return@withContext -1

            return@withContext TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                getDeviceId(),
                Constant.TuyaConstant.DpCode.SdStatus.feature
            ) as Int? ?: -1
        }
    }

    override suspend fun getRecordPath(): String {
        return withContext(Dispatchers.IO) {
            val sdStorageDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SdStorage.feature)
            // The same "" comes back when the check fails and when the stored value is null, so a
            // caller cannot tell these cases apart.
            if (TuyaDeviceUtils.getDpAsyncWithTimeout(
                    thingDevice, sdStorageDpId
                ) != true
            ) return@withContext ""

            return@withContext TuyaDeviceUtils.getDpCodeAsyncWithTimeout(
                getDeviceId(),
                Constant.TuyaConstant.DpCode.SdStorage.feature
            ) as String? ?: ""
        }
    }

    private suspend fun setDefaultSdCardStatus(): Boolean {
        return withContext(Dispatchers.IO) {
            val sdStatusDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SdStatus.feature)

            // Publishes null as the value of the SD status DP.
            TuyaDeviceUtils.publishDpWithTimeout(
                getDeviceId(),
                sdStatusDpId,
                null
            )
        }
    }

    private suspend fun setDefaultSdCardStorage(): Boolean {
        return withContext(Dispatchers.IO) {
            val sdStorageDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.SdStorage.feature)

            // Publishes null as the value of the SD storage DP.
            TuyaDeviceUtils.publishDpWithTimeout(
                getDeviceId(),
                sdStorageDpId,
                null
            )
        }
    }

    override fun queryStorage(storageMode: Int): Single<Int> {
        TODO("Not yet implemented")
    }

    override suspend fun setRecordConfig(
        storageMode: Int,
        recordQuality: Int?,
        recordType: Int?
    ): Boolean {
        return false
    }

    override fun setQualityAndFrameRate(quality: Int, frameRate: Int): Single<Int> {
        TODO("Not yet implemented")
    }

    override fun startRecord(path: String, isReceiveAudio: Boolean): Single<Boolean> {
        // Single.create runs its body for each subscription, so every subscribe starts a new local
        // recording.
        return Single.create {
            // The path is split at its last slash: "/a/b/c.mp4" gives folder "/a/b" and file
            // "c.mp4". A path with no slash yields the whole string for both parts.
            val filePath = path.substringBeforeLast("/")
            val fileName = path.substringAfterLast("/")
            // With no P2P session the Single fails at once. On success the start callback emits
            // true.
            if (cameraP2P != null) {
                cameraP2P.startRecordLocalMp4(
                    filePath,
                    fileName,
                    context,
                    TuyaCameraRecordStartCallback(it)
                )
            } else {
                OneHomeLogger.info("TuyaCamera startRecordLocalMp4 failed: mCameraP2P is null")
                it.onError(Throwable("mCameraP2P is null"))
            }
        }
    }

    override suspend fun stopRecord(): Boolean {
        return withContext(Dispatchers.IO) {
            // The coroutine stays suspended until TuyaCameraRecordStopCallback resumes it. This
            // function has no timeout of its own.
            suspendCancellableCoroutine { continuation ->
                if (cameraP2P != null) {
                    cameraP2P.stopRecordLocalMp4(TuyaCameraRecordStopCallback(continuation))
                } else {
                    OneHomeLogger.info("TuyaCamera stopRecordLocalMp4 failed: mCameraP2P is null")
                    // A missing session returns false here, while takeScreenShot throws in the
                    // same case. The isActive check skips resuming a continuation that was already
                    // cancelled.
                    if (continuation.isActive) continuation.resume(false)
                }
            }
        }
    }

    override suspend fun takeScreenShot(path: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { continuation ->
                val filePath = path.substringBeforeLast("/")
                val fileName = path.substringAfterLast("/")
                OneHomeLogger.warning("TuyaCamera snapshot with filePath : $filePath | fileName: $fileName")

                if (cameraP2P != null) {
                    // The callback gets the full path so it can decode the file the SDK writes
                    // there.
                    cameraP2P.snapshot(
                        filePath,
                        fileName,
                        context,
                        TuyaCameraRecordSnapshotCallback(continuation, path)
                    )
                } else {
                    OneHomeLogger.info("TuyaCamera snapshot failed: mCameraP2P is null")
                    if (continuation.isActive) continuation.resumeWithException(Throwable("mCameraP2P is null"))
                }
            }
        }
    }

    override suspend fun setVideoRecordMode(request: SetVideoRecordTypeRequest): Boolean {
        return withContext(Dispatchers.IO) {
            // recordModeSupported was computed at construction, so a device without the
            // record-mode DP returns false without any publish.
            if (recordModeSupported.not()) {
                return@withContext false
            }

            val recordModeDpId =
                dpHelper.getDPIdByCode(Constant.TuyaConstant.DpCode.RecordMode.feature)
            // request.record is published unchanged as the DP value.
            TuyaDeviceUtils.publishDpWithTimeout(
                getDeviceId(),
                recordModeDpId,
                request.record
            )
        }
    }

    override suspend fun setRecordSettings(
        cloud: Int,
        mode: Int,
        quality: Int
    ): Boolean {
        return false
    }

    override suspend fun setRecordMode(mode: Int): Boolean {
        return false
    }
}
