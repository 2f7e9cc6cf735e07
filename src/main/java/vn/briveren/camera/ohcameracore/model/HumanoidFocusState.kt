/*
 * Maps the humanoid focus switch to the string flags "1" and "0".
 */
package vn.briveren.camera.ohcameracore.model

enum class HumanoidFocusState(val value: String) {
    On("1"),
    Off("0")
}
