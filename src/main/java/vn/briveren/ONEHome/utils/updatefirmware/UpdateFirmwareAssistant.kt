/*
 * Starts firmware updates for a chosen set of devices. requestUpgrade fetches the devices eligible
 * for upgrade and keeps the non-camera ones whose id was requested. It hands them to startUpdates,
 * which posts their names to the application's update firmware manager and then has the manager
 * create a behavior for each device. Each behavior's creation callback begins the update and
 * installs a state handler that schedules a refresh of the device once its update succeeds. The
 * fetch subscription is kept in the injected CompositeDisposable.
 */
package vn.briveren.ONEHome.utils.updatefirmware

import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.retrofit.ApplicationServices
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.isCameraDevice

class UpdateFirmwareAssistant @Inject constructor(private val schedulerProvider: SchedulerProvider,
                                                        private val applicationServices: ApplicationServices,
                                                        private val gson: Gson,
                                                        private val compositeDisposable: CompositeDisposable){

    /**
     * Looked up once when the assistant is constructed, and every call into updateFirmwareManager
     * goes through it.
     */
    private val application : OneHomeApplication = OneHomeApplication.getNonNullInstance()

    companion object {
        /**
         * Start updating the device and refresh it once its firmware update succeeds.
         */
        private fun startDeviceUpdate(
            deviceUpdate: DeviceResponse,
            rootVM: UpdateFirmwareAssistant,
            deviceUpdating: UpdateFirmwareBehavior
        ) {
            deviceUpdating.beginUpdate(deviceUpdate)
            // This is a plain assignment, so each device's call replaces the handler set by the
            // previous one. The device that gets refreshed is the one carried by the success
            // state, not deviceUpdate.
            rootVM.application.updateFirmwareManager.startUpdateFirmwareState = { state ->
                if (state is UpdateFirmwareState.UpdateFirmwareSuccess<*>) {
                    val device = state.device as? DeviceResponse
                    device?.let { dev ->
                        OHAppUIBundleManager.getInstance().scheduleDeviceRefresh(dev)
                    }
                }
            }
        }
    }

    /**
     * Iterate through the given devices and kick off their firmware updates.
     */
    private fun updateEachDevice(listDevicesUpdate: ArrayList<DeviceResponse>) {
        listDevicesUpdate.forEach { device ->
            application.updateFirmwareManager.createBehavior(device) {
                startDeviceUpdate(device, this, deviceUpdating = it)
            }
        }
    }

    /**
     * Fetch the list of upgrade-eligible devices and start updating those matching the requested IDs.
     */
    private fun loadDevicesToUpgrade(listIdUpgrade: ArrayList<Long>) {
        // Filled as a side effect of the map step and read only after toList completes, so it
        // holds every match before startUpdates runs.
        val listDevicesUpdate = ArrayList<DeviceResponse>()
        compositeDisposable.add(
            applicationServices.getListDevicesUpgrade("", 100).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui()).toObservable()
                .flatMapIterable {
                    return@flatMapIterable it
                }.map {
                    // Example: with requested ids [5, 9] and fetched devices 5 (a camera), 9 and
                    // 12, only device 9 is kept.
                    if (!it.isCameraDevice()) {
                        listIdUpgrade.forEach { idUpgrade ->
                            if (it.id != null && it.id == idUpgrade) {
                                listDevicesUpdate.add(it)
                            }
                        }
                    }
                }.toList().subscribe({
                    // When nothing matched, the manager is never called.
                    if (listDevicesUpdate.isNotEmpty()) {
                        this.startUpdates(listDevicesUpdate)
                    }
                }) {
                    // On a failed fetch the error goes to ErrorUtils.toErrorResponse and no update
                    // starts.
                    ErrorUtils.toErrorResponse(it)
                }
        )

    }

    /**
     * Trigger the request to retrieve firmware-upgrade-eligible devices.
     */
    fun requestUpgrade(listIdUpgrade: ArrayList<Long>) {
        loadDevicesToUpgrade(listIdUpgrade)
    }

    /**
     * Begin update all of devices from list
     * @param listDevicesUpdate [ArrayList]<[DeviceResponse]> List device need update
     */
    fun startUpdates(listDevicesUpdate: ArrayList<DeviceResponse>) {
        // Names are posted before any behavior is created for the devices.
        application.updateFirmwareManager.postDeviceNames(listDevicesUpdate)
        updateEachDevice(listDevicesUpdate)
    }
}
