/*
 * Receives a map of playback-file lists keyed by Long and answers Flutter with only the list
 * stored under this callback's key.
 */
package vn.briveren.ONEHome.oh_camera_sdk

import android.util.LongSparseArray

import io.flutter.plugin.common.MethodChannel

import vn.briveren.camera.ohcameracore.OHCameraCallback
import vn.briveren.camera.ohcameracore.OHError
import vn.briveren.camera.ohcameracore.model.PlaybackFileModel

internal class OhCameraSdkPluginOnMethodCall100(private val key: Long, private val plugin: OhCameraSdkPlugin, private val result: MethodChannel.Result) : OHCameraCallback<LongSparseArray<ArrayList<PlaybackFileModel>>> {

    override fun onSuccess(playbackFilesMap: LongSparseArray<ArrayList<PlaybackFileModel>>) {
        // LongSparseArray.get gives null for an absent key, so an empty PlaybackFileModel array is
        // sent instead; sendSuccess is reached through OhCameraSdkPlugin's scope via with.
        with(OhCameraSdkPlugin) { result.sendSuccess(playbackFilesMap.get(key) ?: arrayOf<PlaybackFileModel>()) }
    }

    override fun onError(error: OHError): Unit = OhCameraSdkPlugin.sendError(result, error)
}
