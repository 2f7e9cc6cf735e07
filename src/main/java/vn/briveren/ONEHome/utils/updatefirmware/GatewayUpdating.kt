/*
 * Drives one gateway firmware update. It loads the firmware policy of a shown device, asks the
 * server to start the update, then polls the device detail until its version matches the policy's
 * target version or ten minutes pass. Outcomes go out as UpdateFirmwareState values on
 * stateSubject, as EventBus posts, as a remote status change and as a code saved locally: 0 on
 * success, 1 on failure, 2 once the start is accepted. A shared cancelled flag and statusCheckJob
 * stop the polling once an outcome is recorded, whether by polling, by timeout or by an external
 * status event. showDevice must have loaded a policy before beginUpdate can go ahead.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.eventbus.FirmwareUpdatingEvent
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusUpdateFirmwareRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.findVersion
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

class GatewayUpdating(
    private val compositeDisposable: CompositeDisposable, private val applicationServices: ApplicationServices, private val schedulerProvider: SchedulerProvider, private var deviceUpdating: DeviceResponse, private val appDatabase: AppDatabase, private val scope: CoroutineScope
) : UpdateFirmwareBehavior {

    /**
     * Set asynchronously by fetchPolicyById and null until that request succeeds. beginUpdate
     * refuses to start while it is null, and polling compares against its target version.
     */
    private var firmwarePolicy: FirmwarePolicyResponse? = null
    override val stateSubject: PublishSubject<UpdateFirmwareState> = PublishSubject.create<UpdateFirmwareState>()
    private var statusCheckJob: Job? = null
    /**
     * Set by cancelJob once an outcome is recorded. Polling steps and result handlers check it, so
     * a late response cannot emit a second outcome. Only beginUpdate clears it.
     */
    private var cancelled = false


    override fun showDevice(device: DeviceResponse) {
        // Without a policyId nothing is fetched, and any earlier policy stays in place.
        device.policyId?.let { fetchPolicyById(it) }
    }


    override fun beginUpdate(deviceUpdate: DeviceResponse) {
        // While a poll job is still active, a repeated call does nothing, so two update runs
        // cannot overlap.
        if (statusCheckJob?.isActive == true) return
        cancelled = false
        statusCheckJob = null

        // This failure state reports the stored deviceUpdating, not the deviceUpdate argument.
        if (firmwarePolicy == null) {
            emitState(UpdateFirmwareState.StartUpdateFirmware(false, deviceUpdating, "No firmware policy"))
            return
        }

        compositeDisposable.add(
            applicationServices
                .startUpdateFirmware(deviceUpdate.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> handleStartResponse(deviceUpdate, response) },
                    { error -> handleStartError(deviceUpdate, error) })
        )
    }

    override fun onStatusEvent(statusUpdateFirmwareEvent: StatusUpdateFirmwareEvent, devicesUpgradeName: String?) {
        if (cancelled) return
        // Events for other devices are ignored. A match stops polling, emits the result and saves
        // 1 on failure or 0 on success. Only a success refreshes the device.
        if (statusUpdateFirmwareEvent.deviceId == deviceUpdating.id) {
            stopChecking()
            emitState(UpdateFirmwareState.UpdateFirmwareSuccess(deviceUpdating, statusUpdateFirmwareEvent.isSuccess, devicesUpgradeName))
            saveStatusLocal(
                if (!statusUpdateFirmwareEvent.isSuccess) 1 else 0
            )
            if (statusUpdateFirmwareEvent.isSuccess) {
                reset()
            }
        }
    }

    private suspend fun checkFirmwareStatus(): Boolean {
        var isUpdateSuccess = false
        try {
            val response = withContext(Dispatchers.IO) {
                applicationServices.getDetailDeviceById(deviceUpdating.id.toString())
            }
            // findVersion is applied to both the reported and the target version, and the two
            // results are compared case-sensitively.
            val isSameVersion = response.firmwareVersion?.findVersion().equals(firmwarePolicy?.fwVersioning?.firmwareVersion?.findVersion(), false)

            if (!cancelled && isSameVersion) {
                markUpdateSuccess(response)
            }
            isUpdateSuccess = isSameVersion
        } catch (e: Exception) {
            // Rethrowing cancellation lets the timeout and cancelJob end the loop. Any other error
            // is only logged and counts as not updated, so polling goes on.
            if (e is CancellationException) throw e
            OneHomeLogger.log("Failed to check gateway status: ${e.message}")
        }
        return isUpdateSuccess
    }

    override fun reset() {
        // Refetches the device detail so deviceUpdating carries the new firmware, then broadcasts
        // it as NewFirmwareAvailable. A failure is only logged.
        scope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    applicationServices.getDetailDeviceById(deviceUpdating.id.toString())
                }
            }.onSuccess { response ->
                this@GatewayUpdating.deviceUpdating = response
                EventBus.getDefault().post(NewFirmwareAvailable(response))
            }.onFailure { e ->
                OneHomeLogger.log("Failed to set new gateway fw: ${e.message}")
            }
        }
    }

    fun stopChecking() {
        cancelJob()
    }

    private fun fetchPolicyById(policyId: Int?) {
        if (policyId == null) return
        compositeDisposable.add(
            applicationServices.getCheckPolicyById(policyId.toString())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response -> firmwarePolicy = response.data },
                    { error -> OneHomeLogger.log("Failed to check gateway fw policy: ${error.message}") })
        )
    }

    private fun handleStartResponse(deviceUpdate: DeviceResponse, response: DataResponse<DeviceResponse>) {
        // Any status other than "0" is treated as a refused start, and the server message is
        // passed on.
        if (response.status != "0") {
            emitState(UpdateFirmwareState.StartUpdateFirmware(false, deviceUpdate, response.message))
            return
        }
        // Saves 2 and emits the start before polling begins, so that later outcomes of 0 or 1
        // overwrite it.
        saveStatusLocal(2)
        emitState(UpdateFirmwareState.StartUpdateFirmware(true, response.data))
        EventBus.getDefault().post(FirmwareUpdatingEvent(response.data))
        startCheckFwStatus()
    }

    private fun handleStartError(deviceUpdate: DeviceResponse, error: Throwable) {
        emitState(UpdateFirmwareState.StartUpdateFirmware(false, deviceUpdate, error.message))
    }

    // Polls the device every 30 seconds for up to 10 minutes; after a timeout one last check decides failure.
    private fun startCheckFwStatus() {
        statusCheckJob = scope.launch {
            val timeoutMillis = TimeUnit.MINUTES.toMillis(10)
            val result = withTimeoutOrNull(timeoutMillis) {
                // Returning true here means the outcome is settled, so the code after the timeout
                // skips its final check. If the first check fails, rechecks run roughly every 30 s
                // until about 600 s.
                if (cancelled) return@withTimeoutOrNull true

                var isUpdated = checkFirmwareStatus()
                while (!isUpdated) {
                    delay(TimeUnit.SECONDS.toMillis(30))
                    if (cancelled) return@withTimeoutOrNull true
                    isUpdated = checkFirmwareStatus()
                }
                true
            }

            // A null result means the ten minutes elapsed. A set cancelled flag means another path
            // already recorded the outcome.
            if (result != null || cancelled) return@launch
            // A last check can still succeed, and in that case it records success itself.
            if (!checkFirmwareStatus()) {
                markUpdateFailed()
            }
        }
    }

    private fun markUpdateSuccess(deviceResponse: DeviceResponse) {
        if (cancelled) return
        // cancelled is set before the writes. The remaining calls do not suspend, so they still
        // run even when this job is the one being cancelled.
        cancelJob()
        // A null id is sent as 0.
        updateRemoteStatus(deviceResponse.id ?: 0L, Constant.FirmwareStatusUpdate.UpdateSuccess.value)
        saveStatusLocal(0)
        emitState(UpdateFirmwareState.UpdateFirmwareSuccess(deviceResponse, true, deviceResponse.name))
        reset()
    }

    private fun markUpdateFailed() {
        if (cancelled) return
        cancelJob()
        updateRemoteStatus(deviceUpdating.id ?: 0L, Constant.FirmwareStatusUpdate.UpdateFail.value)
        saveStatusLocal(1)
        // Failure reuses the UpdateFirmwareSuccess state with its flag set to false.
        emitState(UpdateFirmwareState.UpdateFirmwareSuccess(deviceUpdating, false, deviceUpdating.name))
    }

    private fun cancelJob() {
        cancelled = true
        // The job reference is kept. beginUpdate's isActive check treats a cancelled job as
        // finished.
        statusCheckJob?.cancel()
    }

    private fun updateRemoteStatus(deviceId: Long, status: Int) {
        compositeDisposable.add(
            applicationServices.changeStatusUpdateFirmware(
                ChangeStatusUpdateFirmwareRequest(
                    deviceId, status
                )
            ).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({}, { error -> OneHomeLogger.log("Failed to notify BE: ${error.message}") }))
    }

    private fun saveStatusLocal(status: Int) {
        // A device without a uid gets no local status saved.
        val uid = deviceUpdating.uid ?: return
        compositeDisposable.add(
            appDatabase.iotDeviceDao().saveStatusUpdateFirmwareDeviceLocal(status, uid).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).subscribe({}, { error -> OneHomeLogger.log("Failed to save gateway status: ${error.message}") }))
    }

    private fun emitState(state: UpdateFirmwareState) {
        // A PublishSubject only reaches current subscribers, so states emitted before anyone
        // subscribes are lost.
        stateSubject.onNext(state)
    }
}
