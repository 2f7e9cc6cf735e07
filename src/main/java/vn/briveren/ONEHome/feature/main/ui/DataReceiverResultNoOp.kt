/*
 * Supplies a shared zero-argument callback whose invoke does nothing.
 */
package vn.briveren.ONEHome.feature.main.ui

/**
 * Callback rỗng cho onDataReceiverActivityForResult.
 */
object DataReceiverResultNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
