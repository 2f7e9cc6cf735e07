/*
 * Clears the device's lockSetQuality flag after a half-second suspending delay.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlinx.coroutines.delay

internal suspend fun OHTuyaCameraDevice.`releaseSetQualityLock`() {
    delay(500)
    lockSetQuality = false
}
