/*
 * Result of switching a schedule on or off; Success carries the schedule and its list position,
 * both mutable.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

sealed class OnOffScheduleState {
    object None : OnOffScheduleState()
    data class Success(
        var schedule: RuleDevicesResponse? = null,
        var position: Int = 0
    ) : OnOffScheduleState()

    object Failed : OnOffScheduleState()
}
