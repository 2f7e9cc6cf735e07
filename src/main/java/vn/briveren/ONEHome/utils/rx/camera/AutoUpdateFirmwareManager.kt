package vn.briveren.ONEHome.utils.rx.camera

import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusUpdateFirmwareRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isCameraDevice

/**
 * Watches camera firmware updates that run on the camera itself (OTA): a device being updated is
 * tracked by id and uid until its result arrives by push (removeUpgradingDeviceId/Uid) or, failing
 * that, until a timer runs out; then the server's device details decide the result, which is sent
 * back to the server as the update status. Updates the server starts on its own (force-update
 * pushes) are watched only while auto update is enabled and not prevented; their result waits for
 * the next screen to show it (checkUpdateFirmwareStatus).
 */
class AutoUpdateFirmwareManager(
    private val schedulerProvider: SchedulerProvider,
    private val services: ApplicationServices,
    private val gson: Gson,
) {
    private val disposables = CompositeDisposable()
    private val upgradingDeviceIds: MutableSet<Long> = Collections.newSetFromMap(ConcurrentHashMap())
    private val upgradingUids: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    @Volatile private var prevent = false
    @Volatile private var eventEnabled = true

    /** Result of the last update watched in the background that no screen has shown yet. */
    @Volatile private var pendingResult: Boolean? = null

    /**
     * Set while the camera sleeps through its own update; the next update result push is then
     * shown without a dialog, and the flag is cleared.
     */
    @set:JvmName("assignOtaSleepEnded")
    @Volatile var otaSleepEnded = false

    fun setOtaSleepEnded(value: Boolean) {
        otaSleepEnded = value
    }

    /** Holds back updates the server starts on its own, e.g. while the user is busy with a device. */
    fun setPrevent(prevent: Boolean) {
        this.prevent = prevent
    }

    /** The user's auto-update setting: off, updates the server starts on its own are not watched. */
    fun setEventEnabled(enable: Boolean) {
        eventEnabled = enable
    }

    fun removeUpgradingDeviceId(id: Long) {
        upgradingDeviceIds.remove(id)
    }

    fun removeUpgradingUid(uid: String) {
        upgradingUids.remove(uid)
    }

    /** Hands a background update's result to the caller once, if one is waiting to be shown. */
    fun checkUpdateFirmwareStatus(onResult: (Boolean) -> Unit) {
        val result = synchronized(this) { pendingResult.also { pendingResult = null } } ?: return
        onResult(result)
    }

    /**
     * Marks the device as updating and, timeDelay ms later, emits whether it now runs the new
     * firmware: the policy's version when the policy names one, otherwise any version other than
     * the one it had when the wait began. When no push result came first, the result is reported
     * to the server as the update status.
     */
    fun waitOtaUpdate(
        devicesResponse: DeviceResponse,
        firmwarePolicyResponse: FirmwarePolicyResponse,
        timeDelay: Long,
    ): Single<Boolean> {
        val id = devicesResponse.id ?: return Single.error(IllegalArgumentException("device without id"))
        val uid = devicesResponse.uid
        val versionBefore = devicesResponse.firmwareVersion
        val targetVersion = firmwarePolicyResponse.fwVersioning?.firmwareVersion
        upgradingDeviceIds.add(id)
        uid?.let { upgradingUids.add(it) }
        return Single.timer(timeDelay, TimeUnit.MILLISECONDS, schedulerProvider.io())
            .flatMap { services.getDeviceDetails(id).firstOrError() }
            .flatMap { device ->
                val updated = if (targetVersion != null) device.firmwareVersion == targetVersion
                else device.firmwareVersion != versionBefore
                // A push result removed the id already and the server knows the status.
                val reportNeeded = upgradingDeviceIds.remove(id)
                uid?.let { upgradingUids.remove(it) }
                if (!reportNeeded) return@flatMap Single.just(updated)
                val status = if (updated) Constant.FirmwareStatusUpdate.UpdateSuccess.value
                else Constant.FirmwareStatusUpdate.UpdateFail.value
                services.changeStatusUpdateFirmware(ChangeStatusUpdateFirmwareRequest(id, status))
                    .firstOrError()
                    .map { updated }
            }
            .doOnError {
                upgradingDeviceIds.remove(id)
                uid?.let { u -> upgradingUids.remove(u) }
            }
    }

    /** Watches an update the user started; its result goes to the server only. */
    fun startAutoUpdate(
        devicesResponse: DeviceResponse,
        firmwarePolicyResponse: FirmwarePolicyResponse,
        timeDelay: Long,
    ) {
        disposables.add(
            waitOtaUpdate(devicesResponse, firmwarePolicyResponse, timeDelay)
                .subscribeOn(schedulerProvider.io())
                .subscribe({ Timber.d("Firmware update of ${devicesResponse.id} finished: $it") },
                    { Timber.e(it) })
        )
    }

    /** A force-update push: the listed cameras are told to update now and watched. */
    fun scheduleForceUpdate(listId: ArrayList<*>) {
        val ids = listId.mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() }
        if (!watchesServerUpdates()) return
        ids.forEach { id ->
            disposables.add(
                services.startUpdateFirmware(id)
                    .subscribeOn(schedulerProvider.io())
                    .flatMap { response -> watchInBackground(response.data).toFlowable() }
                    .subscribe({ }, { Timber.e(it) })
            )
        }
    }

    /**
     * An auto-update push whose updates the server has already started (non-camera devices are
     * handled by UpdateFirmwareAssistant): the listed cameras are watched for their result.
     */
    fun scheduleForceUpdateDelayed(listId: List<Long>) {
        if (!watchesServerUpdates()) return
        listId.forEach { id ->
            disposables.add(
                services.getDeviceDetails(id)
                    .subscribeOn(schedulerProvider.io())
                    .filter { it.isCameraDevice() }
                    .flatMap { device -> watchInBackground(device).toFlowable() }
                    .subscribe({ }, { Timber.e(it) })
            )
        }
    }

    private fun watchesServerUpdates() = eventEnabled && !prevent

    private fun watchInBackground(device: DeviceResponse): Single<Boolean> =
        waitOtaUpdate(device, FirmwarePolicyResponse(), SERVER_UPDATE_TIMEOUT_MS)
            .doOnSuccess { synchronized(this@AutoUpdateFirmwareManager) { pendingResult = it } }

    private companion object {
        /** Time a camera gets to download and install firmware before its result is read. */
        val SERVER_UPDATE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(10)
    }
}
