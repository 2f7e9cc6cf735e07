/*
 * Wraps a Job-returning connect action as () -> Unit, discarding the Job.
 */
package vn.briveren.camera.ohvnptcamerasdk

import kotlinx.coroutines.Job

internal class ConnectActionInvoker(
    private val connectAction: () -> Job
) : () -> Unit {
    override fun invoke() {
        connectAction.invoke()
    }
}
