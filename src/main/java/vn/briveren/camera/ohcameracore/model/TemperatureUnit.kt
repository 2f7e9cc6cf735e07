/*
 * Temperature units, each carrying its string code, "0" or "1".
 */
package vn.briveren.camera.ohcameracore.model

enum class TemperatureUnit(val unit: String) {
    Celsius("0"), Fahrenheit("1")
}
