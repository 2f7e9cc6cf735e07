/*
 * Where a notification opens playback from, with SD as "0" and Cloud as "1".
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.playbacksdcard.viewmodel

enum class NotificationStartFrom(val place: String) {
    SD("0"),
    Cloud("1")
}
