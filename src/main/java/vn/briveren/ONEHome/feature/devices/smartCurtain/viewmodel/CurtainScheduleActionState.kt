/*
 * Closed set of outcomes for adding, updating or deleting a curtain schedule, each a singleton
 * with no payload.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.viewmodel

sealed class CurtainScheduleActionState() {
    object AddSuccess: CurtainScheduleActionState()
    object AddFailure: CurtainScheduleActionState()
    object UpdateSuccess: CurtainScheduleActionState()
    object UpdateFailure: CurtainScheduleActionState()
    object DeleteSuccess: CurtainScheduleActionState()
    object DeleteFailure: CurtainScheduleActionState()
    /**
     * Names no operation, unlike the failure outcomes.
     */
    object MqttTimeout: CurtainScheduleActionState()
}
