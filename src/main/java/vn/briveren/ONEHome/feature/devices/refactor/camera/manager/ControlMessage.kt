package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

/**
 * Control messages for camera jobs.
 */
sealed class ControlMessage {
    /** Enqueue a new job. */
    data class AddJob(
        val job: CameraJob
    ) : ControlMessage()

    /** Enqueue multiple jobs at once. */
    data class AddJobs(
        val jobs: List<CameraJob>
    ) : ControlMessage()

    /** Signal that a cycle of jobs has completed. */
    object CompleteCycle : ControlMessage()
}
