/*
 * Wraps a mutable byte array; data-class equality compares the array reference, not its bytes.
 */
package vn.briveren.ONEHome.data.model

data class AudioStreamModel(
    var stream: ByteArray
)
