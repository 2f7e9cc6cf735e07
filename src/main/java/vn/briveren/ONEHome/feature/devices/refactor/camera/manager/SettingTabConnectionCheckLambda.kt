/*
 * Wraps a suspending no-argument Boolean function. Each invoke calls that function once and
 * returns its result.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import kotlin.reflect.KSuspendFunction0

internal class SettingTabConnectionCheckLambda(private val function: KSuspendFunction0<Boolean>) {
    suspend operator fun invoke(): Boolean = function()
}
