/*
 * Tracks which IR blasters are reachable on the local network by listening for heartbeat packets
 * on a socket and keeping one IrBlasterHeartBeat per MAC. onDevicesLoaded caches Wi-Fi MAC to
 * device id pairs for IR-model devices and starts listening. Each heartbeat replaces the entry for
 * its MAC, gets a device id and starts a fresh timer, and a device counts as online while that
 * timer runs. SSID changes stop all timers, clear the map and resubscribe, while reset also closes
 * the socket. All subscriptions share one CompositeDisposable.
 */
package vn.briveren.ONEHome.feature.devices.ir.manager

import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.OneHomeApplication
import vn.briveren.ONEHome.data.local.db.AppDatabase
import vn.briveren.ONEHome.data.model.irModel.IrHeartBeat
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.di.component.scheduler.SchedulerProvider
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.showEmptyToast
import vn.briveren.ONEHome.utils.rx.network.RxSocketConnect
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

class IrBlasterManager @Inject constructor(
    val rxSocketConnect: RxSocketConnect,
    val compositeDisposable: CompositeDisposable,
    val gson: Gson,
    val schedulerProvider: SchedulerProvider,
    val wifiManagerUtils: WifiManagerUtils,
    val appDatabase: AppDatabase,
) {

    private var running: Boolean = false
    /**
     * Keyed by the MAC carried in each heartbeat; an entry's timerRunning flag is what
     * isDeviceOnline, isParentOnline and controlDevice read.
     */
    private val heartBeats = HashMap<String, IrBlasterHeartBeat>()
    /**
     * Last known SSID, compared against new readings to decide whether heartbeats must be
     * restarted.
     */
    private var currentWifi = ""
    // Wi-Fi MAC of each IR device -> its device id
    private val wifiMacToDeviceId = HashMap<String, String>()

    private fun updateHeartBeat(data: IrHeartBeat?) {
        data?.let {
            Timber.d("data $it")

            val item = IrBlasterHeartBeat(it)

            // Only the first heartbeat from a MAC subscribes to its stream. Later heartbeats stop
            // the old entry's timer and replace the map entry.
            if (!heartBeats.containsKey(it.mac)) {
                startBeating(item)
            }
            // The old entry's timer is stopped before it is replaced, so at most one timer per MAC
            // keeps running.
            heartBeats[it.mac]?.stopTimer()
            heartBeats[it.mac] = item

            // With no cached MAC pairs, the id is resolved asynchronously from the local database.
            // Otherwise a MAC missing from the cache, or a non-numeric id, gives 0; for example,
            // with the cache holding {"A":"12"}, a heartbeat from "B" gets id 0.
            if (wifiMacToDeviceId.isEmpty()) {
                bindParentId(it.mac, item)
            } else {
                val irDeviceId = wifiMacToDeviceId[it.mac]?.toIntOrNull() ?: 0
                item.updateHeartBeatId(irDeviceId)
            }

            item.startTimer()
        }
    }

    /**
     * Listening starts only if at least one device has the IR model code.
     */
    fun onDevicesLoaded(listDevicesOfCurrentUser : List<DeviceResponse>) {
        val listIrDevice = ArrayList<DeviceResponse>()
        listDevicesOfCurrentUser.forEach {
            if (it.modelCode == Constant.DeviceModel.IR.value) {
                listIrDevice.add(it)
            }
        }
        if (listIrDevice.isNotEmpty()) {
            listIrDevice.forEach {
                cacheWifiMac(it)
            }
            enableAndListen()
        }
    }

    /**
     * A device is cached only when its configs hold "mac_wifi" and its id is non-null; a repeated
     * MAC keeps the last id seen.
     */
    fun cacheWifiMac(irDevice: DeviceResponse?) {
        irDevice?.configs?.get("mac_wifi")?.let { mac ->
            irDevice.id?.let { id -> wifiMacToDeviceId[mac] = id.toString() }
        }
    }

    fun enableAndListen() {
        running = true
        startHeartBeatListening()
    }

    fun isDeviceOnline(mac: String?): Boolean {
        return heartBeats[mac]?.timerRunning == true
    }

    fun isParentOnline(parentId: Long?): Boolean {
        // The Long parent id is narrowed with toInt() before matching; if no entry matches, the
        // result is false.
        val mac = heartBeats.filter { it.value.heartBeatId == parentId?.toInt() }.keys.firstOrNull()
        return heartBeats[mac]?.timerRunning == true
    }

    /**
     * The SSID check runs before the callback and may clear every entry. The callback gets the
     * local flag and the stored IP, or an empty string when there is none.
     */
    fun controlDevice(irMac: String?, function: (Boolean, String) -> Unit) {
        val irDevice = heartBeats[irMac]
        maybeSystemAutoChangeWifi()
        OneHomeApplication.getNonNullInstance().showEmptyToast((if (irDevice?.timerRunning == true) "Control Local => IrMac " else "Control Remote => IrMac ") + irMac)
        function(irDevice?.timerRunning == true, irDevice?.data?.ip ?: "")
    }

    /**
     * Resubscribes only when entries already exist; running is left unchanged.
     */
    fun resumeBeating() {
        if (heartBeats.isNotEmpty()) {
            startHeartBeatListening()
        }
    }

    fun reset() {
        running = false
        stopAllBeats()
        heartBeats.clear()
        releaseUpd()
    }

    fun observeWifiChanges() {
        compositeDisposable.add(
            wifiManagerUtils.getSsidAsync()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ newWifi ->
                    Timber.d("wifiChanged: newWifi $newWifi - oldWifi $currentWifi    $running")
                    // With no Wi-Fi before or now, restarting depends on listening having been
                    // enabled. A switch to a different non-empty SSID always restarts, but losing
                    // Wi-Fi does nothing and keeps the old SSID; "A" to "" keeps "A", while "A" to
                    // "B" restarts.
                    if (newWifi.isEmpty() && currentWifi.isEmpty()) {
                        if (running) {
                            restartBeating()
                        }
                    } else if (newWifi.isNotEmpty() && newWifi != currentWifi) {
                        currentWifi = newWifi
                        restartBeating()
                    }
                }, { e ->
                    Timber.d("Get error Wifi $e")
                })
        )
    }

    fun subscribeWifi() {
        compositeDisposable.add(wifiManagerUtils.getSsidAsync()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ newWifi ->
                Timber.d("getCurrentWifi: newWifi $newWifi - oldWifi $currentWifi")
                // Records the SSID without restarting heartbeats.
                currentWifi = newWifi
            }, { e ->
                Timber.d("Get error Wifi $e")
            }))
    }

    /**
     * Resolves the MAC to a uid in the device config table, then to an id in the IoT device table,
     * and sets it on the given entry when it arrives.
     */
    private fun bindParentId(mac: String, irHeartBeat: IrBlasterHeartBeat) {
        compositeDisposable.add(appDatabase.deviceConfigDao().getUidByMac(mac)
            .subscribeOn(schedulerProvider.io())
            .flatMap { uid ->
                appDatabase.iotDeviceDao().getIdByUid(uid)
            }
            .observeOn(schedulerProvider.io())
            .subscribe({
                irHeartBeat.updateHeartBeatId(it)
                Timber.d("getParentLocal Success id -> $it")
            }, { Timber.d("getParentLocal fail: $it") }))
    }

    private fun maybeSystemAutoChangeWifi() {
        val newWifi = wifiManagerUtils.getSsid()
        Timber.d("maybeSystemAutoChangeWifi: newWifi $newWifi - oldWifi $currentWifi")
        // Unlike observeWifiChanges, any difference, including a change to an empty SSID,
        // restarts.
        if (newWifi != currentWifi) {
            currentWifi = newWifi
            restartBeating()
        }
    }

    private fun startBeating(irBlasterHeartBeat: IrBlasterHeartBeat?) {
        irBlasterHeartBeat?.let {
            compositeDisposable.add(it.getSubjectStream()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ ip ->
                    if (heartBeats[ip] === it) heartBeats.remove(ip)
                    Timber.d("IR {$ip} Stop beating")
                }, { t -> Timber.d("Get receive multicast error  -> $t ") }))
        }
    }

    private fun startHeartBeatListening() {
        // Errors are only logged; after an error the stream has ended, so no heartbeats arrive
        // until listening is started again.
        compositeDisposable.add(rxSocketConnect.listenIrHeartBeats(gson)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ data ->
                updateHeartBeat(data)
            }, { t ->
                Timber.d("Get receive ir socket error  -> $t ")
            })
        )
    }

    private fun restartBeating() {
        // Timers are stopped before clearing, because cleared entries could no longer be reached
        // to stop them.
        stopAllBeats()
        heartBeats.clear()
        startHeartBeatListening()
    }

    private fun stopAllBeats() {
        heartBeats.forEach {
            it.value.stopTimer()
        }
    }

    fun releaseUpd() {
        // Closes the socket, then stops the timers of any entries that remain.
        compositeDisposable.add(rxSocketConnect.closeIrSocket()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({
                stopAllBeats()
                Timber.d("release upd success")
            }, { t ->
                Timber.d("release upd error  -> $t ")
            }))
    }
}
