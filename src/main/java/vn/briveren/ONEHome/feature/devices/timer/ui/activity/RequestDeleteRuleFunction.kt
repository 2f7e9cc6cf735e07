/*
 * Callback that calls the view model's requestDeleteRule when invoked, taking no arguments.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class RequestDeleteRuleFunction(
    private val activity: AddTimerActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.requestDeleteRule()
    }
}
