/*
 * Wraps the activity's onBackPressed as a no-argument callback that can be passed around.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class BackPressedReference(
    private val activity: AddTimerActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
