/*
 * Maps the three lullaby modes to the strings "0", "1" and "2".
 */
package vn.briveren.camera.ohcameracore.model

enum class LullabyMode(val mode: String) {
    Loop("0"),
    Single("1"),
    Random("2")
}
