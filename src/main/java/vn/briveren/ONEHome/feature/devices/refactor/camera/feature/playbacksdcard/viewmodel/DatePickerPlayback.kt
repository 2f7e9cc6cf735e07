/*
 * Closed set of two singleton playback actions: delete and get list.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

sealed class DatePickerPlayback {
    object DeletePlayback : DatePickerPlayback()
    object GetListPlayback : DatePickerPlayback()
}
