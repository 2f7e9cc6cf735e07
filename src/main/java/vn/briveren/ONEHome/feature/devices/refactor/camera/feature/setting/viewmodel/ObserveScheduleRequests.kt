/*
 * Collects the camera manager's motion-schedule flow and folds each emitted state into
 * moveInOutState, so observers see the latest schedule data and the setting action that applies.
 * It returns at once, without collecting, when there is no camera manager or no schedule flow;
 * otherwise it suspends for as long as the flow keeps emitting.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

internal suspend fun SettingCameraViewModel.observeSettingNotificationGroup() {
    val currentManager = getCameraManager() ?: return
    val scheduleStateFlow = currentManager.getMotionScheduleState() ?: return
    scheduleStateFlow.collect { state ->
        when (state) {
            is ScheduleActionState.SCHEDULE_DATA -> {
                val mode = state.motionScheduleData.mode
                val currentData = moveInOutState.value ?: MoveInOutData()
                // Modes 0 and 1 both turn on motionSchedule, and mode 2 turns on motionMode24_7;
                // any other mode, say 5, only stores the data and keeps the earlier flags and
                // action.
                val data = when (mode) {
                    0, 1 -> {
                        currentData.copy(
                            dataSetting = state.motionScheduleData,
                            motionSchedule = true,
                            currentAction = ActionState.SETTING_0,
                        )
                    }

                    2 -> {
                        currentData.copy(
                            dataSetting = state.motionScheduleData,
                            motionMode24_7 = true,
                            currentAction = ActionState.SETTING_24_7,
                        )
                    }

                    else -> {
                        currentData.copy(dataSetting = state.motionScheduleData)
                    }
                }
                moveInOutState.postValue(data)
            }

            is ScheduleActionState.REQUEST_SCHEDULE_DATA_DONE -> {
                val currentData = moveInOutState.value ?: MoveInOutData()
                val data = currentData.copy(
                    currentAction = ActionState.SETTING_COMPLETE
                )
                moveInOutState.postValue(data)
            }
        }
    }
}
