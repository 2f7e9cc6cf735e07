/*
 * Mutable holder for a record schedule response; every field is nullable and defaults to null, so
 * absent data stays null.
 */
package vn.briveren.camera.ohcameracore.model

data class ListScheduleRecordResponse(
    var record_enable: Boolean? = null,
    var record_mode: Int? = null,
    var schedules: List<List<String>>? = null,
    var sdoverride: Boolean? = null,
    var cloud: Boolean? = null,
    var dayofweek: ArrayList<Int>? = null
)
