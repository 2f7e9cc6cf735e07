/*
 * Polls the status of camera devices in repeating cycles on one background coroutine. Callers push
 * work as control messages; the processor loop moves those jobs into a job channel and handles
 * them one at a time. Each uid sent in a cycle is tracked in lastJob until its job ends, and an
 * empty lastJob starts a 60-second wait before pendingJobs is sent again. MQTT camera-status
 * messages can swap in a fresh job for a device between cycles, and queueCameraDevices resets
 * everything for a new device list.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.manager

import android.text.TextUtils
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.eventbus.CameraStatus
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

/**
 * Quản lý Camera Jobs với Channel-based approach + Control Messages
 */
object CameraStatusJobManager {

    // Channel-based job processing
    private val jobChannel = Channel<CameraJob>(capacity = Channel.UNLIMITED)
    /**
     * Both channels are unlimited, so trySend only fails once a channel is closed. Callers send
     * control messages from any thread and only the processor loop receives them.
     */
    private val controlChannel = Channel<ControlMessage>(capacity = Channel.UNLIMITED)

    /**
     * Cancelling this ends the processor loop and any pending 60-second wait. No code in this
     * object starts the loop again afterwards.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * Uses a SupervisorJob so a failing child coroutine does not cancel the processor loop.
     * Uncaught failures are only logged.
     */
    private val scope = CoroutineScope(supervisorJob + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
        OneHomeLogger.error("CameraStatusJobManager error: $throwable")
    })

    /**
     * Holds the 60-second wait between cycles. The processor loop itself is never stored here, so
     * cancelling this only cancels that wait.
     */
    private var processorJob: Job? = null

    // Data structures, shared by the callers' threads and the processor's
    private val camManagers = CopyOnWriteArraySet<VNTTCamManager>()
    /**
     * Maps each uid sent in the current cycle to its job. An entry is removed when that job
     * finishes, so an empty map means the cycle is complete.
     */
    private val lastJob = ConcurrentHashMap<String, CameraJob>()
    /**
     * This is the device list each new cycle is built from.
     */
    private var pendingJobs = CopyOnWriteArraySet<CameraJob>()

    init {
        // The processor loop starts the first time this object is used, and only once.
        startJobProcessor()
    }

    /**
     * Queue camera devices cho processing
     */
    fun queueCameraDevices(data: List<DeviceResponse>) {
        // Only devices that pass the extension filter become jobs. With none, the current queue
        // and cycle are left as they are.
        val filterData = data.filter { it.isVnptCamera() }
        if (filterData.isEmpty()) {
            OneHomeLogger.info("No camera devices to add to job queue")
            return
        }

        // Rebuilds the list: devices without a uid get no job, and managers already cached for a
        // uid are reused.
        pendingJobs.clear()
        val newJobs = filterData.mapNotNull { device ->
            device.uid?.let { uid -> createJob(uid, device.id) }
        }
        pendingJobs.addAll(newJobs)

        // Drops queued work and the pending wait before the new list is sent. Otherwise old jobs
        // would still run alongside the new ones.
        cancelAllJobs()
        OneHomeLogger.info("Created ${pendingJobs.size} camera jobs for processing")
        controlChannel.trySend(ControlMessage.AddJobs(pendingJobs.toList()))
    }

    private fun resetQueue() {
        pendingJobs.clear()
        cancelAllJobs()
    }

    private fun cancelAllJobs() {
        var jobCanceled  = 0
        while (true) {
            // Drains the job channel without blocking. The count covers both channels, so the log
            // total can include control messages.
            when (jobChannel.tryReceive().getOrNull()) {
                null -> break
                else -> {
                    jobCanceled++
                }
            }
        }

        // Clean control messages
        while (true) {
            when (controlChannel.tryReceive().getOrNull()) {
                null -> break
                else -> {
                    jobCanceled++
                }
            }
        }

        // Cancel current processor
        processorJob?.cancel()
        // Clearing lastJob makes processJob skip any job of the old cycle that is already being
        // taken from the channel.
        lastJob.clear()
        OneHomeLogger.info("Cleared $jobCanceled jobs from channel")
    }

    /**
     * Tạo job từ device data
     */
    private fun createJob(uid: String, id: Long?): CameraJob {
        // Managers are cached by camera id and never removed here. Queueing the same uid again
        // therefore reuses its initialized manager.
        val camManager = (
                findCamManagerByUid(uid) ?: VNTTCamManagerImpl().also {
                    it.initialize(uid, id)
                    camManagers.add(it)
                }
                )

        return CameraJob(
            uid = uid,
            deviceId = id,
            cameraManager = camManager
        )
    }

    /**
     * Helper functions
     */
    fun findJobManagerByUid(uid: String): VNTTCamManager? {
        // Looks only at the current device list, so it returns null for uids that were not queued.
        return pendingJobs.firstOrNull { it.uid == uid }?.cameraManager
    }

    private fun findCamManagerByUid(uid: String): VNTTCamManager? {
        return camManagers.firstOrNull { it.getCameraId() == uid }
    }

    /**
     * The processor reads this before each job. A stored value of 0 makes it reset the whole
     * queue.
     */
    fun getStoredTimestamp(): Long = OneHomeApplication.getNonNullInstance().dataManager.getLastRunTime()

    /**
     * MQTT Message handler
     */
    fun onMqttMessage(topic: String?, message: JSONObject?) {
        if (topic == null || message == null){
            return
        }

        OneHomeLogger.info("Received MQTT message - Topic: $topic msg $message")
        // Only telemetry whose data has the camera-status trait is used. JSON or Gson failures
        // fall through to the catch below and are only logged.
        if (message.has("messageType") && TextUtils.equals(Constant.MessageType.NotifyTelemetryData.type, message.getString("messageType"))) {
            if (message.has("data")) {
                try {
                    val trait = message.getJSONObject("data").getString("trait")
                    if (trait == Constant.DevicesMqttTrait.TraitCameraStatus.value){
                        val response =
                            Gson().fromJson(message.get("data").toString(), DataChildDevicesTelemetry::class.java)
                        response.deviceEUI?.let { deviceEui ->
                            if (!lastJob.containsKey(deviceEui)){
                                // Nothing happens while the device is still waiting in the current
                                // cycle, or when it is not in the device list.
                                val cameraJob = pendingJobs.firstOrNull { job -> job.uid == deviceEui }
                                val newJob =  createJob(uid = deviceEui, id = cameraJob?.deviceId)

                                cameraJob?.let {
                                    OneHomeLogger.info("Re-check job $deviceEui")
                                    pendingJobs.remove(cameraJob)
                                    pendingJobs.add(newJob)

                                    // isActive is false only after a wait has finished or been
                                    // cancelled. While the wait runs, the swapped job is picked up
                                    // when the cycle restarts; with no wait yet started (null),
                                    // nothing is sent.
                                    if (processorJob?.isActive == false){
                                        // Registering the uid here keeps processJob from skipping
                                        // the new job as cancelled; a uid that is not sent stays
                                        // out of lastJob, so the cycle can still complete.
                                        lastJob[newJob.uid] = newJob
                                        controlChannel.trySend(ControlMessage.AddJob(newJob))
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The message is dropped and the processor keeps running.
                    OneHomeLogger.error("Received MQTT message error - Topic: $topic error ${e.message}")
                }
            }
        }
    }

    fun shutdown() {
        OneHomeLogger.info("Shutting down CameraStatusJobManager")
        supervisorJob.cancel()
        OneHomeLogger.info("CameraStatusJobManager shutdown complete")

    }

    /**
     * Adds the current list to the queue again without clearing lastJob. Uids still waiting simply
     * get a second job in the channel.
     */
    fun requeuePendingJobs(){
        if (pendingJobs.isNotEmpty()){
            controlChannel.trySend(ControlMessage.AddJobs(pendingJobs.toList()))
        }
    }

    private fun startJobProcessor() {
        scope.launch {
            OneHomeLogger.info("Job processor started with Channel + Control Message handling")
            try {
                while (isActive) {
                    // select prefers its first clause, so queued jobs are handled before control
                    // messages. A control message also waits through each job's timeout and its
                    // 300 ms pause.
                    select {
                        // Priority 1: Process jobs from channel
                        jobChannel.onReceive { job ->
                            // Check if we should be processing
                            if (!isActive) return@onReceive
                            val lastRunTime = getStoredTimestamp()
                            // After a reset, lastJob is empty, so this job is skipped as cancelled
                            // and CompleteCycle follows. The next wait then finds an empty
                            // pendingJobs and sends nothing.
                            if (lastRunTime == 0L) {
                                resetQueue()
                            }

                            OneHomeLogger.info("Processing job from channel: ${job.uid}   lastJob ${lastJob.size}")

                            // Execute the job
                            processJob(job)
                            // Example: three devices put three uids in lastJob, and each finished
                            // job removes one (2, 1, 0). At 0, CompleteCycle is sent.
                            if (lastJob.isEmpty()) {
                                OneHomeLogger.info("All jobs in cycle completed!")
                                controlChannel.trySend(ControlMessage.CompleteCycle)
                            }

                            // Small delay between jobs
                            delay(300)
                        }

                        // Priority 2: Handle control messages
                        controlChannel.onReceive { message ->
                            when (message) {
                                is ControlMessage.AddJobs -> {
                                    OneHomeLogger.info("Adding ${message.jobs.size} jobs to queue")
                                    // If a uid appears twice, the first run removes it from
                                    // lastJob, so the second copy is skipped as cancelled.
                                    message.jobs.forEach { job ->
                                        lastJob[job.uid] = job
                                        jobChannel.trySend(job)
                                    }
                                }

                                is ControlMessage.AddJob -> {
                                    OneHomeLogger.info("Recycling job: ${message.job}")
                                    // The uid was already put in lastJob by onMqttMessage, so
                                    // processJob will run this job.
                                    jobChannel.trySend(message.job)
                                }

                                is ControlMessage.CompleteCycle -> {
                                    OneHomeLogger.info("Cycle completed! Starting 60-second delay...")
                                    // Any earlier wait is cancelled, so only one restart timer
                                    // exists at a time.
                                    processorJob?.cancel()
                                    processorJob = scope.launch {
                                        delay(60000) // 60 seconds delay
                                        OneHomeLogger.info("60-second delay completed, restarting cycle...")

                                        // Restart cycle with original jobs
                                        if (pendingJobs.isNotEmpty()) {
                                            // Sends whatever pendingJobs holds after the wait,
                                            // including jobs swapped in by MQTT messages during
                                            // it.
                                            controlChannel.trySend(ControlMessage.AddJobs(pendingJobs.toList()))
                                        }
                                    }
                                    processorJob?.start()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                OneHomeLogger.error("Job processor error: $e")
            } finally {
                OneHomeLogger.info("Job processor stopped")
            }
        }
    }

    private suspend fun processJob(job: CameraJob) {
        // Jobs whose uid was cleared by a reset or a new device list end here without touching the
        // camera.
        if (!lastJob.containsKey(job.uid)) {
            OneHomeLogger.info("Job ${job.uid} was cancelled, skipping")
            return
        }

        try {
            OneHomeLogger.info("Processing camera job for UID: ${job.uid}")

            // The status query gets 10 seconds; a timeout throws and is caught below. A null
            // manager or null result is logged as false.
            val status = withTimeout(10000) {
                job.cameraManager?.getCameraChannel()
            } ?: false

            OneHomeLogger.info("Camera Status => UID: ${job.uid}, Status: $status")
            // The event carries only the uid and is posted on success, whatever the status.
            EventBus.getDefault().post(CameraStatus(uid = job.uid))

        } catch (e: Exception) {
            OneHomeLogger.error("Error processing camera job for UID: ${job.uid}, Error: $e")
        } finally {
            // Remove from tracking khi xong
            lastJob.remove(job.uid)
            // Because lastJob.remove runs in finally, failed and timed-out jobs still count toward
            // finishing the cycle.
            OneHomeLogger.info("Finished processing job: ${job.uid}")
        }
    }

    /**
     * Stop processor (optional, for complete cleanup)
     */
    fun stopJobs() {
        // Clears queued work, the pending wait and lastJob, but keeps pendingJobs, so
        // requeuePendingJobs can start the cycle again.
        cancelAllJobs()
    }
}
