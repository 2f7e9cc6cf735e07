/*
 * Holds four fixed integer humidity values: the 0 and 100 ends, plus 1 and 99.
 */
package vn.briveren.camera.ohcameracore.model

enum class HumidityValue(val value: Int) {
    Min(0),
    Max(100),
    One(1),
    NinetyNine(99)
}
