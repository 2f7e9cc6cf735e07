/*
 * Supplies a shared zero-argument callback whose invoke does nothing.
 */
package vn.briveren.ONEHome.feature.main.ui

/**
 * Callback của showDialogNoticeGatewayAdded:
 * lambda trống () -> Unit.
 */
object GatewayAddedNoticeNoOp : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
