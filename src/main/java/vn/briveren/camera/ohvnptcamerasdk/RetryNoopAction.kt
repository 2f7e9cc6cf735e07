/*
 * Singleton () -> Unit whose invoke does nothing at all.
 */
package vn.briveren.camera.ohvnptcamerasdk

object RetryNoopAction : () -> Unit {
    override fun invoke() {
    }
}
