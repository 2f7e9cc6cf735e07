/*
 * Trigger events: on/off pairs for sleep, password and active, plus page-change, data and unknown.
 * isOffState is true only for the three Off members.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel

enum class CameraTriggerState {
    SleepOn,
    SleepOff,
    PasswordOn,
    PasswordOff,
    ActiveOn,
    ActiveOff,

    PageChanged,

    DataReceived,

    Unknown;

    companion object {
        fun isOffState(state: CameraTriggerState): Boolean = when (state) {
            SleepOff, PasswordOff, ActiveOff -> true
            else -> false
        }

    }
}
