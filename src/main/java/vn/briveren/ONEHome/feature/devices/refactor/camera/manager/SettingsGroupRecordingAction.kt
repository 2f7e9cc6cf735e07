/*
 * Holds a suspending no-argument function returning Boolean, and each run call invokes it once.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlin.reflect.KSuspendFunction0

internal class SettingsGroupRecordingAction(private val action: KSuspendFunction0<Boolean>) {
    suspend fun run() {
        // The Boolean result is discarded, so run returns Unit.
        action.invoke()
    }
}
