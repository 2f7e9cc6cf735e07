/*
 * The four states a text-input check can report.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

enum class TextWatcherType {
    EMPTY,
    INVALID,
    MAX_LENGTH,
    NORMAL
}
