/*
 * Speed multiplier names, each mapped to an integer code that is not sequential.
 */
package vn.briveren.camera.ohcameracore.model

enum class ThingSpeed(val value: Int) {
    THING_SPEED_10TIMES(1),
    THING_SPEED_20TIMES(3),
    THING_SPEED_40TIMES(7),
    THING_SPEED_80TIMES(8),
    THING_SPEED_160TIMES(9),
    THING_SPEED_320TIMES(10)
}
