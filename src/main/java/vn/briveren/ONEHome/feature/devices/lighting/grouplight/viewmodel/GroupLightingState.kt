/*
 * Five lighting-group states: delete group or light, create group, move device, or Nothing.
 */
package vn.briveren.ONEHome.feature.devices.lighting.grouplight.viewmodel

enum class GroupLightingState {
    StateDeleteGroup,
    StateDeleteLight,
    StateCreateGroup,
    Nothing,
    StateMoveDevice
}
