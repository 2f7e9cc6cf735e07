/*
 * Lists the four pan-tilt directions UP, DOWN, LEFT, RIGHT, with MAXIMUM declared last.
 */
package vn.briveren.camera.ohcameracore

enum class OHCameraPTZ {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    MAXIMUM
}
