/*
 * Camera item states, each paired with an integer status code.
 */
package vn.briveren.ONEHome.feature.gallery.viewmodel

enum class CameraItemStatus(val status: Int) {
    Online(0),
    Offline(1),
    Sleep(2),
    Locked(3),
    Unknown(4),
    ServiceLocked(6),
    Updating(2)
}
