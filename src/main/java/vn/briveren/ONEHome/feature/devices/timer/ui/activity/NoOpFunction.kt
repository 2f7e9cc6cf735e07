/*
 * A shared singleton callback that does nothing when invoked, for optional actions.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal object NoOpFunction : Function0<Unit> {
    override fun invoke() {
        // Do nothing
    }
}
