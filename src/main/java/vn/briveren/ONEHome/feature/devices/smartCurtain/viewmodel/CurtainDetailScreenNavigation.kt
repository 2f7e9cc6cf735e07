/*
 * Closed set of curtain screens, so a when over them can cover each case without an else.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse

sealed class CurtainDetailScreenNavigation {
    object Detail : CurtainDetailScreenNavigation()

    object Setting : CurtainDetailScreenNavigation()

    object ScheduleList : CurtainDetailScreenNavigation()

    object ScheduleAdd : CurtainDetailScreenNavigation()

    /**
     * Only destination carrying data: the schedule rule to show.
     */
    data class ScheduleDetail(val schedule: RuleDevicesResponse) :
        CurtainDetailScreenNavigation()
}
