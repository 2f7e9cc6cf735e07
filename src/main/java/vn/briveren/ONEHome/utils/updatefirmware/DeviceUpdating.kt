/*
 * Drives one device's firmware update and reports progress through stateSubject, EventBus posts
 * and a locally stored status. beginUpdate picks one of three start paths: a camera manager
 * listener, the Tuya helper, or the server API. Each path ends in emitUpdateStart, which, on
 * success, starts a timeout timer and stores status 2. The update then ends in one of two ways.
 * onStatusEvent cancels the timer and emits its result. If no event arrives, the timer fires,
 * reloads the device and compares its version with firmwarePolicy. That policy is filled by
 * showDevice, and until then the comparison is against null.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import android.os.CountDownTimer
import android.text.TextUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.reactivestreams.Publisher
import timber.log.Timber
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.CameraFirmwareInformation
import vn.briveren.ONEHome.data.model.eventbus.FirmwareUpdatingEvent
import vn.briveren.ONEHome.data.model.eventbus.NewFirmwareAvailable
import vn.briveren.ONEHome.data.model.eventbus.StatusUpdateFirmwareEvent
import vn.briveren.ONEHome.data.network.model.request.ChangeStatusUpdateFirmwareRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.TuyaDeviceUtils
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.extension.runAfterDelay

/**
 * deviceUpdating is reassigned whenever a fresh device comes back from the server, so later calls
 * use the newest id and statusUpdateFw.
 */
class DeviceUpdating(
        private val compositeDisposable: CompositeDisposable,
        private val applicationServices: ApplicationServices,
        private val schedulerProvider: SchedulerProvider,
        private var deviceUpdating: DeviceResponse,
        private val appDatabase: AppDatabase,
        private val getCameraManager: () -> AbsCameraManager?
) : UpdateFirmwareBehavior {
        /**
         * The lambda runs on every read, so a single read can differ from the next one;
         * beginUpdate copies it into a local before the null check.
         */
        private val cameraManager: AbsCameraManager?
                get() = getCameraManager()

        private val subjectLazy = lazy { createSubject() }
        /**
         * A PublishSubject, created on first access; subscribers get only the states emitted after
         * they subscribe.
         */
        override val stateSubject: PublishSubject<UpdateFirmwareState> by subjectLazy

        /**
         * Written by loadPolicy on the UI scheduler and read by checkFirmwareChanged on the io
         * scheduler.
         */
        var firmwarePolicy: FirmwarePolicyResponse? = null

        // Update timeout; falls back to ten minutes when the camera reports none
        private val countDownTimer: CountDownTimer = object : CountDownTimer(
                when {
                        // The duration is fixed once, when this object is constructed, from
                        // whatever firmware info the camera manager holds then. VNPT is checked
                        // before Tuya, and a failed cast or any null in the chain falls back. The
                        // tick interval is 1000 ms.
                        deviceUpdating.isVnptCamera() -> (cameraManager?.firmwareInformationSubject?.value
                                ?.currentState as? CameraFirmwareInformation.State.Updating)?.duration
                                ?: TimeUnit.MINUTES.toMillis(10)

                        deviceUpdating.isTuyaCamera() -> (cameraManager?.firmwareInformationSubject?.value
                                ?.firmwareType as? CameraFirmwareInformation.FirmwareType.Tuya)?.timeoutUpgrade
                                ?: TimeUnit.MINUTES.toMillis(10)

                        else -> TimeUnit.MINUTES.toMillis(10)
                }, 1000
        ) {
                // Ticks do nothing; only the expiry in onFinish matters.
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                        // Expiry means no status event cancelled the timer, so the result is
                        // decided by reloading the device.
                        refreshDeviceFirmware()
                }
        }

        /**
         * A device with a null uid is never saved locally.
         */
        private fun saveStatusForDevice(statusUpdate: Int) {
                deviceUpdating.uid?.let { safeUid ->
                        saveStatusLocally(statusUpdate, safeUid)
                }
        }

        private fun saveStatusLocally(statusUpdate: Int, device: String) {
                // The outcome is only logged; holding the disposable lets clearing
                // compositeDisposable cancel the write.
                compositeDisposable.add(appDatabase
                        .iotDeviceDao()
                        .saveStatusUpdateFirmwareDeviceLocal(statusUpdate, device)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ Timber.d("Save statusUpdateFw local success") },
                                { throwable ->
                                        Timber.d("Save statusUpdateFw local failure ${throwable.message}")
                                }))
        }

        private fun emitState(state: UpdateFirmwareState) {
                stateSubject.onNext(state)
        }

        /**
         * Called by onStatusEvent so that a reported result stops the timeout path.
         */
        fun cancelTimer() {
                countDownTimer.cancel()
        }

        private fun refreshDeviceFirmware() {
                // Both the subscribe and observe schedulers are io, so checkFirmwareChanged, its
                // state emission and its EventBus post run off the UI thread. switchMap chains the
                // status-change request onto each device emission.
                compositeDisposable.add(applicationServices.getDeviceDetails(deviceUpdating.id)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .switchMap { deviceResponse ->
                                checkFirmwareChanged(deviceResponse)
                        }
                        .subscribe(Consumer { dataResponse ->
                                Timber.d("Time out Update Finished")
                        }, Consumer { throwable ->
                                Timber.d("Time out Update Failed $throwable")
                        }))
        }

        /**
         * Example: current "1.2" and policy "1.2" emit success true, store local status 0 and send
         * status 1 to the server. Current "1.1" against "1.2" emits false, stores 1 and sends 0.
         */
        private fun checkFirmwareChanged(deviceResponse: DeviceResponse): Publisher<out DataResponse<DeviceResponse>> {
                val currentVersion = deviceResponse.firmwareVersion
                val policyVersion = firmwarePolicy?.fwVersioning?.firmwareVersion
                val status = if (currentVersion == policyVersion) 1 else 0
                emitState(
                        UpdateFirmwareState.UpdateFirmwareSuccess(
                                deviceResponse,
                                TextUtils.equals(currentVersion, policyVersion),
                                deviceResponse.name
                        )
                )
                saveStatusForDevice(if (TextUtils.equals(currentVersion, policyVersion)) 0 else 1)
                // Replacing deviceUpdating first means the NewFirmwareAvailable event carries the
                // refreshed device.
                deviceUpdating = deviceResponse
                EventBus.getDefault().post(NewFirmwareAvailable(deviceUpdating))
                val req = ChangeStatusUpdateFirmwareRequest(deviceResponse.id, status)
                return applicationServices.changeStatusUpdateFirmware(req)
        }

        /**
         * With a null policyId, or when the request fails, firmwarePolicy keeps its previous
         * value.
         */
        private fun loadPolicy(policyId: Int?) {
                if (policyId == null) return
                compositeDisposable.add(applicationServices.getCheckPolicyById(policyId.toString())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({ dataResponse ->
                                firmwarePolicy = dataResponse.data as FirmwarePolicyResponse?
                        }, { throwable -> }))
        }

        /**
         * Runs after runAfterDelay(1000). It refetches the device, swaps it in and announces it
         * through NewFirmwareAvailable, but emits no state.
         */
        override fun reset() {
                runAfterDelay(1000) {
                        compositeDisposable.add(applicationServices.getDeviceDetails(deviceUpdating.id)
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.io())
                                .subscribe({ response ->
                                        deviceUpdating = response
                                        EventBus.getDefault().post(NewFirmwareAvailable(deviceUpdating))
                                        Timber.d("setNewFirmwareAvailable $deviceUpdating")
                                }, { throwable ->
                                        Timber.d("setNewFirmwareAvailable Failed $throwable")
                                }))
                }
        }

        /**
         * Only loads the policy for the given device; it does not change deviceUpdating.
         */
        override fun showDevice(device: DeviceResponse) {
                loadPolicy(device.policyId)
        }

        /**
         * The camera check reads the constructor's deviceUpdating, while the Tuya and server paths
         * act on the deviceUpdate argument. On the camera path this method only registers a
         * listener; emitUpdateStart runs when the camera manager calls it, using camera.device
         * when that is non-null.
         */
        override fun beginUpdate(deviceUpdate: DeviceResponse) {
                if (deviceUpdating.isCameraDevice()) {
                        val camera = cameraManager
                        if (camera == null) {
                                emitUpdateStart(false, deviceUpdate,"CameraManager not found")
                                return
                        }
                        camera.setFirmwareUpdateListener { success, message ->
                                emitUpdateStart(success, camera.device ?: deviceUpdate, message)
                        }
                } else {
                        // The fixed message is only shown when result is false.
                        if (deviceUpdate.isTuyaDevice()) {
                                TuyaDeviceUtils.startUpdateFirmware(
                                        deviceUpdate.deviceEui,
                                        deviceUpdate.firmwareVersionUpdate
                                ) { result ->
                                        emitUpdateStart(result, deviceUpdate,"Can't Update Tuya Device")
                                }
                        } else {
                                // A response status of "0" counts as started, and its data becomes
                                // the device passed on. A request error is reported as not
                                // started, with the throwable's message.
                                compositeDisposable.add(applicationServices.startUpdateFirmware(deviceUpdate.id)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.ui())
                                        .subscribe({ dataResponse: DataResponse<DeviceResponse> ->
                                                emitUpdateStart(dataResponse.status == "0",
                                                        dataResponse.data as DeviceResponse, dataResponse.message)
                                        },
                                                { throwable ->
                                                        emitUpdateStart(false, deviceUpdate, throwable.message)
                                                }
                                        ))
                        }
                }
        }

        /**
         * Stored status 2 marks an update in progress. A failed start only emits a state: no
         * timer, event or stored status.
         */
        private fun emitUpdateStart(started: Boolean, info: DeviceResponse, message: String?) {
                if (started) {
                        countDownTimer.start()
                        emitState(UpdateFirmwareState.StartUpdateFirmware(true, info))
                        EventBus.getDefault().post(FirmwareUpdatingEvent(info))
                        saveStatusForDevice(2)
                } else {
                        emitState(UpdateFirmwareState.StartUpdateFirmware(false, info, message))
                }
        }


        override fun onStatusEvent(
                statusUpdateFirmwareEvent: StatusUpdateFirmwareEvent, devicesUpgradeName: String?
        ) {
                // An event with a null deviceId is treated as belonging to this device; only
                // events naming another id are ignored.
                if (statusUpdateFirmwareEvent.deviceId != null && statusUpdateFirmwareEvent.deviceId != deviceUpdating.id) {
                        return
                }
                cancelTimer()
                emitState(
                        UpdateFirmwareState.UpdateFirmwareSuccess(
                                deviceUpdating,
                                statusUpdateFirmwareEvent.isSuccess,
                                devicesUpgradeName
                        )
                )
                saveStatusForDevice(if (statusUpdateFirmwareEvent.isSuccess) 0 else 1)
                // The field update and the follow-up only happen when statusUpdateFw actually
                // changes. On success, reset refetches the device; on failure, the current object
                // is announced as it is.
                if (deviceUpdating.statusUpdateFw != statusUpdateFirmwareEvent.statusUpdateFw) {
                        deviceUpdating.statusUpdateFw = statusUpdateFirmwareEvent.statusUpdateFw
                        if (statusUpdateFirmwareEvent.isSuccess) {
                                reset()
                        } else {
                                EventBus.getDefault().post(NewFirmwareAvailable(deviceUpdating))
                        }
                }
        }

        companion object {
                private fun createSubject(): PublishSubject<UpdateFirmwareState> = PublishSubject.create()
        }
}
