/*
 * Answers a Flutter method call with the playback files stored under one key of the SDK's
 * LongSparseArray result, or forwards an SDK error to OhCameraSdkPlugin.sendError.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.util.LongSparseArray
import io.flutter.plugin.common.MethodChannel
import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel

class OhCameraSdkPluginCallback99(private val key: Long, private val plugin: OhCameraSdkPlugin, private val result: MethodChannel.Result) :
    OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>> {
    override fun onSuccess(data: LongSparseArray<java.util.ArrayList<PlaybackFileModel>>) {
        // LongSparseArray returns null for a missing key, so the caller gets an empty array
        // instead of an error.
        val files = data[key] ?: emptyArray<PlaybackFileModel>()
        // with makes the OhCameraSdkPlugin companion the receiver, so its sendSuccess extension on
        // result resolves here.
        with(OhCameraSdkPlugin) { result.sendSuccess(files) }
    }

    override fun onError(error: OHError) {
        OhCameraSdkPlugin.sendError(result, error)
    }
}
