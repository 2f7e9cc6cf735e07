/*
 * Lists the three display states a remote button can take.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

enum class ButtonState {
    NORMAL,
    HIGHLIGHT,
    DISABLED
}
