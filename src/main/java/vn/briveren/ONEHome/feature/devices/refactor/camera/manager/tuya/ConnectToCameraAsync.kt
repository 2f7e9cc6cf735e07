/*
 * Suspends until the P2P connect attempt reports back through ConnectCallback and returns its
 * boolean result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.tuya

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

internal suspend fun TuyaCameraManager.connectToCameraAsync(
    instanceId: Long?,
    receiveVideo: Boolean,
    deviceEui: String?
): Boolean = try {
    // Common connection logic
    connectToCameraWithVideo(instanceId, receiveVideo)

    // Convert instanceId to String for Tuya SDK
    val deviceId =
        instanceId?.toString() ?: deviceEui ?: return false

    // ConnectCallback resumes this continuation from the SDK's success or failure callback.
    suspendCancellableCoroutine { continuation ->
        cameraP2P?.connect(deviceId, ConnectCallback(deviceId, receiveVideo, this, continuation))
    }
} catch (e: CancellationException) {
    // Cancellation is rethrown so it propagates, while any other exception becomes false.
    throw e
} catch (e: Exception) {
    OneHomeLogger.log("Connect error in async: ${e.message}")
    false
}
