/*
 * Named temperature limits for Celsius and Fahrenheit, plus each limit moved one toward zero.
 */
package vn.briveren.camera.ohcameracore.model

enum class TemperatureValue(val value: Int) {
    MinC(-128),
    MaxC(128),
    MinF(-198),
    MaxF(262),
    OneTwoSeven(127),
    OneTwoSevenSigned(-127),
    TwoSixOne(261),
    OneNineSevenSinged(-197)
}
