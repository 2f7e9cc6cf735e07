/*
 * Each constant names one coroutine job, such as observing sleep mode, camera state or playback
 * streams, or loading a settings tab or group. The constants carry no fields, so only their
 * identity, name and ordinal can tell them apart.
 */
package vn.briveren.ONEHome.core.base

enum class CoroutineJobKey {
    ObserveSleepMode,
    StartStopTalking,
    GetQuickSettingData,
    ObserveCameraState,
    ObserveNotificationSchedule,
    GetSettingsGroupCommon,
    GetSettingsTabSleepMode,
    GetSettingsTabImageMode,
    GetSettingsTabSound,
    GetSettingsTabMotionDetect,
    GetSettingsNotification,
    GetSettingsOnvif,
    GetSettingsTabCameraSpec,
    GetSettingsGroupCameraInfo,
    GetSettingsTabConnection,
    GetSettingsGroupRecordingAndCloud,
    GetSettingsTabRecording,
    ObservePlaybackVideoStreamFlow,
    ObservePlaybackAudioStreamFlow,
    ObservePlaybackTimestampFlow,
    ObserveListVideoPlaybackFlow,
    GetSettingsTabAbnormalSoundDetect,
    ObserveListDayHasPlaybackFlow,
    ObservePlaybackHasCloudDataFlow,
    GetSettingsTabCameraBatteryManagement,
    GetSettingsTabCameraBell,
    ObserveCameraInfo,
    GetListVideoPlayback,
    StartPlayback
}
