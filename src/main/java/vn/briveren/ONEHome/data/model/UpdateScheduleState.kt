/*
 * Outcomes of a schedule update: success, failure, an invalid time or a time overlap.
 */
package vn.briveren.ONEHome.data.model

enum class UpdateScheduleState {
    UpdateSuccess,
    UpdateFailure,
    InvalidTime,
    TimeOverlap
}
