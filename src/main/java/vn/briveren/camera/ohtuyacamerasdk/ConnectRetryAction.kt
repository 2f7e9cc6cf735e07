/*
 * A single shared action that does nothing when invoked.
 */
package vn.briveren.camera.ohtuyacamerasdk

internal object ConnectRetryAction : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}
