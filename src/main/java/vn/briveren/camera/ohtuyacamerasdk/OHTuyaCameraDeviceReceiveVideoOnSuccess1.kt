/*
 * Suspends 500 ms, then clears lockReceiveVideo on the given device.
 */
package vn.briveren.camera.ohtuyacamerasdk

internal suspend fun receiveVideoOnSuccess1(device: OHTuyaCameraDevice) {
    kotlinx.coroutines.delay(500L)
    device.lockReceiveVideo = false
}
