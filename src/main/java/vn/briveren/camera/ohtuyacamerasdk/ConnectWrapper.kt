/*
 * Wraps another action and forwards each invocation to it unchanged.
 */
package vn.briveren.camera.ohtuyacamerasdk

internal class ConnectWrapper(private val connectAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        connectAction.invoke()
    }
}
