/*
 * Clears lockChangeAudio after a 500 ms delay; cancelling during the delay leaves it set.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlinx.coroutines.delay

internal suspend fun OHTuyaCameraDevice.unlockChangeAudio() {
    delay(500)
    lockChangeAudio = false
}
