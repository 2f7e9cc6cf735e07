/*
 * Suspends for one second without blocking a thread, then runs the given stop action.
 */
package vn.briveren.camera.ohtuyacamerasdk

import kotlinx.coroutines.delay

internal suspend fun stopPtzAfterDelay(stopPtz: () -> Unit) {
    delay(1000)
    stopPtz.invoke()
}
