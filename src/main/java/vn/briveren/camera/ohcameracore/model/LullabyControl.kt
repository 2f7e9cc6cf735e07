/*
 * Maps Pause to "0" and Play to "1" as string values.
 */
package vn.briveren.camera.ohcameracore.model

enum class LullabyControl(val value: String) {
    Pause("0"),
    Play("1")
}
