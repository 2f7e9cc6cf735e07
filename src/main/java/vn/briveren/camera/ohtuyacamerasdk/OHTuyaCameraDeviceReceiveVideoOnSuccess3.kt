/*
 * Suspends 500 ms, then clears lockStopVideo on the given device.
 */
package vn.briveren.camera.ohtuyacamerasdk

internal suspend fun receiveVideoOnSuccess3(device: OHTuyaCameraDevice) {
    kotlinx.coroutines.delay(500L)
    device.lockStopVideo = false
}
