/*
 * Holds the editable state of one curtain schedule rule: name, target open percentage, repeat days
 * and start time. Compares that state with the server's rule to detect unsaved edits and checks
 * the start time and name before saving. Hour and minute are strings, parsed to ints wherever they
 * are compared.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.model.rule.input.TimeValue
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.parseIntOrNull

data class CurtainScheduleInfo(
    var name: String = "",
    var trait: String = Constant.DevicesMqttTrait.TraitSetPercentage.value,
    var openPercentage: Int = 0,
    var dayOfWeek: ArrayList<Int> = arrayListOf(),// 0-Sunday .. 6-Saturday
    var startTime: TimeValue = TimeValue("0", "0"),
    var state: Int = Constant.RuleActiveState.Active.value
) {
    /**
     * Checks only the first time entry and the first controlled device. Days are sorted so order
     * does not matter, and times are compared as ints so "07" equals "7". A missing server time
     * entry always counts as a difference for the day list.
     */
    fun differsFrom(ruleDevicesResponse: RuleDevicesResponse): Boolean {
        return ruleDevicesResponse.name != name
                || ruleDevicesResponse.inPut.time.firstOrNull()?.dayOfWeek?.sorted() != dayOfWeek.sorted()
                || ruleDevicesResponse.inPut.time.firstOrNull()?.start?.hour?.parseIntOrNull() != startTime.hour?.parseIntOrNull()
                || ruleDevicesResponse.inPut.time.firstOrNull()?.start?.minute?.parseIntOrNull() != startTime.minute?.parseIntOrNull()
                || ruleDevicesResponse.outPut.controlDevice.firstOrNull()?.device?.value != openPercentage.toString()
    }

    fun isStartTimeAfterNow(): Boolean {
        val currentHour = DateUtils.getHourOfDay(System.currentTimeMillis())
        val currentMinute = DateUtils.getMinuteOfHour(System.currentTimeMillis())
        // Converts to minutes since midnight, so 14:05 becomes 845.
        val currentMinuteValue = TimeUnit.HOURS.toMinutes(currentHour.toLong()) + currentMinute
        val hour = startTime.hour?.parseIntOrNull()?.toLong() ?: 0L
        val minute = startTime.minute?.parseIntOrNull()?.toLong() ?: 0L
        val chooseTimeMinute: Long = TimeUnit.HOURS.toMinutes(hour) + minute
        // A start time equal to the current minute returns false, and an unparsable hour or minute
        // counts as 0.
        return chooseTimeMinute > currentMinuteValue
    }

    fun isNameValid(): Boolean {
        // Accepts names that are not blank and at most 50 characters long, counting surrounding
        // spaces.
        return name.isBlank().not() && name.length <= 50
    }

    fun isNameBlank(): Boolean {
        return name.isBlank()
    }
}
