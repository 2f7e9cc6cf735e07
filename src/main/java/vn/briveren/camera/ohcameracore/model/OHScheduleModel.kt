/*
 * Immutable schedule settings that by default are disabled, with one default Schedule and all
 * weekday indices 0 to 6.
 */
package vn.briveren.camera.ohcameracore.model

data class OHScheduleModel (
    val enable: Boolean = false,
    val schedules: List<Schedule> = listOf(Schedule()),
    val dayOfWeek: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6),
    val isFullTime: Boolean? = false,
)
