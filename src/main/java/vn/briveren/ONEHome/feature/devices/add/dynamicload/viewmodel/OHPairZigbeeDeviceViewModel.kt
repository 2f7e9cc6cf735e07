/*
 * View model for pairing a Zigbee device through a gateway. Only the first connection step does
 * work here: it builds a pending name, asks the repository to open the gateway network for the
 * selected device, and bridges that Rx result into a suspending Boolean. The timeout and the
 * countdown-finish handler both lead back to resetPairing.
 */
package vn.briveren.ONEHome.feature.devices.add.dynamicload.viewmodel

import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.feature.devices.add.iotdevices.repository.AddSmartDeviceRepository
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger

@HiltViewModel
class OHPairZigbeeDeviceViewModel @Inject constructor(
    private val addSmartDeviceRepository: AddSmartDeviceRepository,
    private val schedulerProvider: SchedulerProvider,
    private val dataManager: DataManager,
) : OHBasePairViewModel() {
    /**
     * Gives 90,000 ms as this flow's timeout.
     */
    override val timeOutMillis: Long
        get() = TimeUnit.SECONDS.toMillis(90)

    override fun connectWifi(ssidWifi: String, password: String) {
    }

    override fun beginPairing() {
    }

    /**
     * Runs the base step first, then suspends until the gateway call settles: true on success,
     * false after resetPairing when there is no device name or the call fails.
     */
    override suspend fun processConnectionStepFirst(): Boolean {
        super.processConnectionStepFirst()
        // The pending name joins the user id and the current millis, e.g. user 42 at 123456 gives
        // "42_123456".
        return suspendCancellableCoroutine<Boolean> { continuation ->
            setPendingName(dataManager.getUserId().toString() + "_" + System.currentTimeMillis())
            // Without a selected device name the gateway network cannot be opened
            if (getSelectedDevicePair() == null || getSelectedDevicePair()?.first?.iotDeviceName.isNullOrEmpty()) {
                resetPairing()
                continuation.resume(false)
                // Returning here keeps the continuation from being resumed a second time.
                return@suspendCancellableCoroutine
            }
            // The check above makes sure both the pair and its name are present here.
            val deviceName = getSelectedDevicePair()!!.first?.iotDeviceName!!
            // The subscription runs on the io scheduler, and its callbacks run on the ui
            // scheduler.
            getCompositeDisposable().add(
                addSmartDeviceRepository.openGatewayNetwork(deviceName, getPendingName()!!)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable().subscribe({
                        continuation.resume(true)
                        OneHomeLogger.log("Open Gateway Network\n$deviceName - ${getPendingName()}")
                    }, {
                        // Pairing state is cleared before the caller gets false.
                        resetPairing()
                        continuation.resume(false)
                        OneHomeLogger.log("Open gateway network failed: ${it.message}")
                    })
            )
        }
    }


    override fun launchPairing(activity: FragmentActivity) {
    }

    override fun onCountdownFinish() {
        // Reached when the timeout runs out without pairing finishing.
        OneHomeLogger.log("Add zigbee device time out")
        resetPairing()
    }
}
