/*
 * Maps Previous to "1" and Next to "0" as command strings.
 */
package vn.briveren.camera.ohcameracore.model

enum class LullabyCommand(val command: String) {
    Previous("1"),
    Next("0")
}
