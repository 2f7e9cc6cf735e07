/*
 * Drives a dashboard for a mesh Wi-Fi gateway: requests go out as named channels through
 * ONTMeshManager, and results come back on the manager's state stream into handleDataState, which
 * both publishes them and starts the next request in each chain (connect, network info, topology,
 * 5G config, 2.4G config; upload then download for speed tests). Results reach the UI through
 * LiveData and SingleLiveEvent fields, while CountDownTimers guard slow requests and drive the
 * progress bars. The mutable fields device, meshData, mainWifiNodes, guestModels and the timed-out
 * flags are shared between the request methods, the timers and the stream handlers. setMeshDevice
 * must run first: it stores the device and, through initPersonalMesh and initMeshManager, makes
 * the stream subscriptions that every later request depends on for its results. Backend and
 * local-database work goes through the repository as RxJava chains held in compositeDisposable.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidmads.library.qrgenearator.QRGEncoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.local.model.SpeedTestLocal
import vn.briveren.ONEHome.data.model.BaseModelMeshONTType
import vn.briveren.ONEHome.data.model.DataState
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.MoveDevicesRequest
import vn.briveren.ONEHome.data.network.model.request.TopoInfo
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.MeshData
import vn.briveren.ONEHome.data.network.model.response.MeshResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.ontmesh.data.SpeedTestModel
import vn.briveren.ONEHome.feature.ontmesh.data.WifiGuestModel
import vn.briveren.ONEHome.feature.ontmesh.domain.repository.ONTMeshRepository
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshManager
import vn.briveren.ONEHome.feature.ontmesh.provider.ONTMeshPersonalManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.network.wifi.WifiManagerUtils

/**
 * meshManager is a var because initMeshManager swaps in the instance returned by
 * ONTMeshPersonalManager, and all later calls go to that instance.
 */
@HiltViewModel
class IGateWifiDashBoardViewModel @Inject constructor(
  var meshManager: ONTMeshManager,
  var repository: ONTMeshRepository,
  val networkExtensions: NetworkExtensions,
  val roomNetworkMapper: RoomNetworkMapper,
  var wifiManagerUtils: WifiManagerUtils
) : BaseViewModel() {

  /**
   * Set by setMeshDevice, fetchMeshDevice and every successful backend update; its igate serial,
   * or uid as fallback, keys the local speed-test records.
   */
  var device: DeviceResponse? = null
    private set

  /**
   * Stamped by every startSpeedTestChannel call, so the dashboard result saved after the download
   * leg carries the start time of that download request, not the upload one.
   */
  var lastRequestTime: Long? = null
    private set

  /**
   * Set by speedTestTimer when it expires and cleared by each new speed-test leg; while true, late
   * dashboard upload and download results are ignored.
   */
  var speedTestTimedOut = false
  /**
   * Set when setWifiConfigTimer expires, so a later error for the same request does not show the
   * failure message a second time.
   */
  var setWifiConfigTimedOut = false
  /**
   * While true, a connect result finishes the reboot progress instead of going on to request
   * network info.
   */
  var rebooting = false
  /**
   * When true, the trouble-shooting download result (success or error) sends one more network-info
   * request and clears the flag.
   */
  var troubleShootingRetry = false

  /**
   * Receives the channel name and MeshData of every successful result that carries non-null
   * MeshData, before any channel-specific handling.
   */
  private val connectDeviceLiveData by lazy { MutableLiveData<Pair<String, MeshData>>() }
  private val speedTestLiveData by lazy { MutableLiveData<SpeedTestLocal?>() }
  internal val errorLiveData by lazy { MutableLiveData<Pair<String, Any>>() }
  internal val speedTestHistoryLiveData by lazy { MutableLiveData<ArrayList<DateTimeObject>>() }

  /**
   * Guards each speed-test leg for 90,000 ms (50,000 + 40,000) and ignores ticks; on expiry it
   * republishes the newest stored result and shows the failure message.
   */
  val speedTestTimer = object : CountDownTimer(50000 + 40000, 1000) {
    override fun onFinish() {
      Timber.d("Speed test timeout")
      speedTestTimedOut = true
      device?.let { loadLocalSpeedTest(it) }
      setErrorStringId(R.string.trouble_shooting_failed)
    }

    override fun onTick(p0: Long) {}
  }

  /**
   * 90 s guard around requestSetWifiConfig; on expiry it clears loading and emits
   * ErrorSetWifiConfig with the current meshData, as the error path does.
   */
  val setWifiConfigTimer = object : CountDownTimer(50000 + 40000, 1000) {
    override fun onFinish() {
      Timber.d("Set wifi config timeout")
      setLoading(false)
      setWifiConfigTimedOut = true
      setErrorStringId(R.string.trouble_shooting_failed)
      meshDataLiveData.value = Pair(Constant.MeshChannel.ErrorSetWifiConfig.value, meshData)
    }

    override fun onTick(p0: Long) {}
  }

  /**
   * 90 s guard started by requestWifi5G and cancelled when the 2.4G config arrives, so it covers
   * both bands; on expiry it empties the published lists.
   */
  val getWifiConfigTimer = object : CountDownTimer(50000 + 40000, 1000) {
    override fun onFinish() {
      Timber.d("Get wifi config timeout")
      clearConnectDevice()
    }

    override fun onTick(p0: Long) {}
  }

  internal val clientsLiveData by lazy { MutableLiveData<List<ClientInfo>>() }
  /**
   * Both list LiveData start holding an empty ArrayList, because addWifiGuestList clears and
   * refills the held list in place instead of assigning a new one.
   */
  internal val meshListLiveData by lazy { MutableLiveData<MutableList<MeshData>>(ArrayList()) }
  private val guestListLiveData by lazy { MutableLiveData<MutableList<WifiGuestModel>>(ArrayList()) }

  /**
   * Slot 0 holds the 5G guest model and slot 1 the 2.4G one, as kept by addWifiGuestList; a band
   * with no guest entries adds nothing, so a 2.4G model may end up in slot 0.
   */
  val guestModels: ArrayList<WifiGuestModel> = ArrayList()
  /**
   * Same slot rule as guestModels: index 0 is the 5G main network and index 1 the 2.4G main
   * network.
   */
  val mainWifiNodes: ArrayList<MeshData> = ArrayList()

  internal val devicesLiveData by lazy { MutableLiveData<List<BaseModelMeshONTType>>() }
  internal val ledStateLiveData by lazy { MutableLiveData<Triple<String, DeviceResponse?, Boolean?>>() }
  internal val rebootProgressEvent by lazy { SingleLiveEvent(0) }
  private val speedTestProgressEvent by lazy { SingleLiveEvent(0) }

  /**
   * Working record filled piece by piece by the result handlers (speeds, server, ping times,
   * connection state, node count, 5G enable and authentication mode) and read by the timers and
   * the config emitters.
   */
  var meshData: MeshData? = MeshData()
    private set

  internal val completeEvent by lazy { SingleLiveEvent<Boolean>() }

  /**
   * Drives the trouble-shooting progress bar for 90 s with 1 s ticks; if it runs out without an
   * earlier finish, it reports completion as false and shows 100 after 500 ms.
   */
  val progressTimer = object : CountDownTimer(60000 + 30000, 1000) {
    override fun onFinish() {
      cancel()
      runAfterDelay(500) {
        speedTestProgressEvent.postValue(100)
      }
      completeEvent.postValue(false)
    }

    override fun onTick(millisUntilFinished: Long) {
      // Elapsed milliseconds divided by 900, so the full 90,000 ms maps to 100; with 18,000 ms
      // left, (90,000 − 18,000) / 900 = 80.
      val progress = ((60000 + 30000 - millisUntilFinished) / 900).toInt()
      speedTestProgressEvent.postValue(progress)

      // A null connection state, set when the network-info request failed, waits until 85 and
      // holds the bar at 90 while no upload, download or ping value is present; both non-null
      // states finish as soon as the bar reaches 80.
      when (meshData?.isConnected) {
        null -> {
          if (progress >= 85) {
            if (meshData?.uploadSpeed == null && meshData?.downloadSpeed == null && meshData?.averageResponseTime == null) {
              speedTestProgressEvent.postValue(90)
            } else {
              finishProgress(this)
            }
          }
        }
        true -> {
          if (progress >= 80) {
            finishProgress(this)
          }
        }
        else -> {
          if (progress >= 80) {
            finishProgress(this)
          }
        }
      }
    }
  }

  /**
   * Shows reboot progress over 90 s; when the timer runs out with no connect result, it reports
   * the reboot with false, whereas finishReboot reports true.
   */
  val rebootTimer = object : CountDownTimer(90000, 1000) {
    override fun onFinish() {
      rebootProgressEvent.value = 100
      ledStateLiveData.value =
        Triple(Constant.MeshUpdate.RebootMeshWifi.value, null, false)
    }

    override fun onTick(millisUntilFinished: Long) {
      // These are the seconds still remaining, so progress counts elapsed seconds
      // from 0 to 90.
      val remainingSeconds = (millisUntilFinished / 1000).toInt()
      val progress = (90 - remainingSeconds)
      // From 0 to 60 the bar follows elapsed seconds; from 61 to 69 it does not change; from 70 to
      // 80 it shows 100 minus the remaining seconds, e.g. 20 s left gives 80 and 10 s left gives
      // 90; past 80 only onFinish updates it.
      if (progress in 0..60) {
        rebootProgressEvent.value = progress
        if (progress == 60) {
          // Restarts the mesh session once 60 s have passed; the connect result that follows, with
          // rebooting set, is what ends the reboot early.
          meshManager.startMesh()
        }
      } else if (progress in 70..80) {
        rebootProgressEvent.value = (100) - remainingSeconds
      }
    }
  }

  /**
   * Cancelling all five timers stops their pending callbacks from posting to this model's LiveData
   * after the model has been cleared.
   */
  override fun onCleared() {
    speedTestTimer.cancel()
    setWifiConfigTimer.cancel()
    getWifiConfigTimer.cancel()
    progressTimer.cancel()
    rebootTimer.cancel()
    super.onCleared()
  }

  internal val meshModelLiveData by lazy { MutableLiveData<Pair<String, BaseModelMeshONTType?>>() }

  /**
   * Rebuilt in place by updateRoomList, so anyone holding this list sees the new contents.
   */
  var rooms = ArrayList<RoomResponse>()
    private set

  /**
   * Baseline SSID set by loadCurrentSsid; while it is empty, handleSsidChange reports no change.
   */
  private var ssid = ""

  private val wifiNameChangedEvent by lazy { SingleLiveEvent(false) }
  internal val meshDataLiveData by lazy { MutableLiveData<Pair<String, MeshData?>>() }
  /**
   * Starts false and is only ever set to true, by an offline network-info result or by a failed
   * topology request.
   */
  private val deviceOfflineLiveData by lazy { MutableLiveData(false) }

  val connectDevice: LiveData<Pair<String, MeshData>>
    get() = connectDeviceLiveData

  val speedTest: LiveData<SpeedTestLocal?>
    get() = speedTestLiveData

  val requestError: LiveData<Pair<String, Any>>
    get() = errorLiveData

  val guestList: LiveData<MutableList<WifiGuestModel>>
    get() = guestListLiveData

  val meshList: LiveData<MutableList<MeshData>>
    get() = meshListLiveData

  val clients: LiveData<List<ClientInfo>>
    get() = clientsLiveData

  val meshDataResult: LiveData<Pair<String, MeshData?>>
    get() = meshDataLiveData

  val rebootProgress: SingleLiveEvent<Int>
    get() = rebootProgressEvent

  val speedTestProgress: SingleLiveEvent<Int>
    get() = speedTestProgressEvent

  val troubleShootingComplete: SingleLiveEvent<Boolean>
    get() = completeEvent

  val ledState: LiveData<Triple<String, DeviceResponse?, Boolean?>>
    get() = ledStateLiveData

  val devices: LiveData<List<BaseModelMeshONTType>>
    get() = devicesLiveData

  val speedTestHistory: LiveData<ArrayList<DateTimeObject>>
    get() = speedTestHistoryLiveData

  val wifiNameChanged: SingleLiveEvent<Boolean>
    get() = wifiNameChangedEvent

  val deviceOffline: LiveData<Boolean>
    get() = deviceOfflineLiveData

  val meshModel: MutableLiveData<Pair<String, BaseModelMeshONTType?>>
    get() = meshModelLiveData

  fun isMeshConnected() = meshManager.isConnected

  fun resetWifiState() {
    meshManager.disconnectMesh()
  }

  /**
   * Order matters: the time stamp and guard timer are set before the channel is sent, and clearing
   * speedTestTimedOut lets this leg's result be accepted.
   */
  fun startSpeedTestChannel(channel: String) {
    lastRequestTime = System.currentTimeMillis()
    speedTestTimer.start()
    speedTestTimedOut = false
    meshManager.sendChannel(channel)
  }

  fun requestChannel(name: String) {
    meshManager.sendChannel(name)
  }

  fun getTopology() {
    meshManager.finishMesh()
  }

  fun stopTroubleShooting() {
    meshManager.stopMeshSession()
  }

  /**
   * Clears any earlier error with an empty name and code 0; the network-info result then decides
   * in handleDataState whether the upload leg runs.
   */
  fun startTroubleShooting() {
    errorLiveData.value = Pair("", 0)
    requestChannel(Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value)
  }

  fun startTroubleShootingProgress() {
    // Cancelling before start makes the 90 s count, and so the progress value, begin again from 0.
    progressTimer.cancel()
    progressTimer.start()
  }

  /**
   * Stops the timer and leaves the bar at the given value; no completion event is sent.
   */
  fun cancelTroubleShootingProgress(progress: Int) {
    progressTimer.cancel()
    speedTestProgressEvent.value = progress
  }

  /**
   * Called from progressTimer's onTick with the timer itself, so it can stop the count, show 100
   * and report completion as true.
   */
  private fun finishProgress(timer: CountDownTimer) {
    timer.cancel()
    speedTestProgressEvent.postValue(100)
    completeEvent.postValue(true)
  }

  fun startRebootTimerDelayed() {
    // After 300 ms, marks the reboot in progress, resets the bar to 0 and restarts the 90 s count
    // from the beginning.
    runAfterDelay(300) {
      rebooting = true
      rebootProgressEvent.value = 0
      rebootTimer.cancel()
      rebootTimer.start()
    }
  }

  /**
   * Loading is turned on and the mesh is disconnected first; 1 s later the device is removed using
   * its igate serial, or its uid if there is none.
   */
  fun reconnectDevice() {
    setLoading(true)
    meshManager.disconnectMesh()
    runAfterDelay(1000) {
      meshManager.removeDevice(
        device?.igateProperties?.deviceSerial ?: device?.uid,
        device?.igateProperties?.deviceModel
      )
    }
  }

  /**
   * Reports the reboot as finished with true, the counterpart of the false that rebootTimer
   * reports on expiry.
   */
  private fun finishReboot() {
    rebootTimer.cancel()
    ledStateLiveData.value = Triple(
      Constant.MeshUpdate.RebootMeshWifi.value,
      null,
      true
    )
  }

  /**
   * Publishes fresh empty main and guest lists, turns off loading and shows the failure message;
   * it is used when the Wi-Fi config cannot be fetched.
   */
  fun clearConnectDevice() {
    meshListLiveData.value = ArrayList()
    guestListLiveData.value = ArrayList()
    meshListLiveData.value = meshListLiveData.value
    guestListLiveData.value = guestListLiveData.value
    setLoading(false)
    setErrorStringId(R.string.trouble_shooting_failed)
  }

  /**
   * Cancels the config guard before clearing, so the timer cannot clear the lists a second time
   * later.
   */
  private fun handleGetWifiTimeout() {
    getWifiConfigTimer.cancel()
    clearConnectDevice()
  }

  fun requestNetworkInfo() {
    requestChannel(Constant.CustomChannelName.GetNetworkInfoDashBoard.value)
  }

  /**
   * Starts the two-band fetch: the 5G result asks for 2.4G in handleDataState, and the 2.4G result
   * cancels this guard.
   */
  fun requestWifi5G() {
    getWifiConfigTimer.cancel()
    getWifiConfigTimer.start()
    meshManager.setBrandType(Constant.WiFiBand.Wifi_5G.value)
  }

  fun setGuestWifi(serialNumber: String, modelName: String, isEnable: Boolean) {
    setLoading(true)
    meshManager.setDeviceState(serialNumber, modelName, isEnable)
  }

  /**
   * Copies only type, serial number and model name into the working meshData and leaves measured
   * values as they are; does nothing if meshData is null.
   */
  fun copyMeshInfo(meshData: MeshData) {
    this.meshData?.type = meshData.type
    this.meshData?.serialNumber = meshData.serialNumber
    this.meshData?.modelName = meshData.modelName
  }

  /**
   * The device is stored first because initMesh and loadLocalSpeedTest read it; loading stays on
   * until the 2.4G config result or clearConnectDevice turns it off.
   */
  fun setMeshDevice(mesh: DeviceResponse) {
    this.device = mesh
    this.initMesh(mesh)
    loadLocalSpeedTest(mesh)
    setLoading(true)
  }

  fun getGateway(): String? {
    return meshManager.deviceInfo.ipAddr
  }

  fun bindDevice(serialNumber: String, modelName: String) {
    meshManager.updateDeviceIdentity(serialNumber, modelName)
  }

  fun setMeshModel(data: Pair<String, BaseModelMeshONTType?>) {
    meshModelLiveData.value = data
  }

  fun setMeshData(meshData: Pair<String, MeshData?>) {
    meshDataLiveData.value = meshData
  }

  fun setLedState(ledState: Triple<String, DeviceResponse?, Boolean?>) {
    ledStateLiveData.value = ledState
  }

  /**
   * The 90 s guard is started before the request; success and error for SetWifiConfigHost or
   * SetWifiConfigGuest both cancel it in handleDataState.
   */
  fun requestSetWifiConfig(meshData: MeshData, channelName: String) {
    setWifiConfigTimer.cancel()
    setWifiConfigTimer.start()
    setLoading(true)
    meshManager.applyAccount(meshData, channelName)
  }

  fun connectByUser(password: String) {
    meshManager.savePassword(password, Constant.CustomChannelName.ConnectDeviceByUser.value)
  }

  fun updateMacList(serialNumber: String, modelName: String, macList: String) {
    meshManager.setDeviceMacs(serialNumber, modelName, macList)
  }

  fun refreshConnectDevice() {
    connectDeviceLiveData.notifyLiveDataChanged()
  }

  /**
   * Builds a Wi-Fi QR payload of the form WIFI:S:<ssid>;T:WPA2;P:<password>;; and always uses WPA2
   * as the security type; Kotlin templates render a null ssid or password as the text null.
   * sizeScreen is passed to the encoder as its size.
   */
  fun generateWifiQrCode(ssidWifi: String?, password: String?, sizeScreen: Int): Bitmap {
    val content = "WIFI:S:$ssidWifi;T:WPA2;P:$password;;"
    return QRGEncoder(content, "TEXT_TYPE", sizeScreen).bitmap
  }

  /**
   * showClientInfo merges the topology MeshData into the current device, and the result is sent to
   * the backend on the io scheduler; on success the returned device replaces device, and failures
   * are only logged.
   */
  fun saveMeshDevice(mesh: MeshData?) {
    val device = meshManager.showClientInfo(
      this.device, mesh
    )
    compositeDisposable.add(
      repository.updateDevice(device!!)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.io())
        .subscribe({
          onDeviceUpdated(it)
        }, {
          logDeviceUpdateError(it)
        })
    )
  }

  private fun onDeviceUpdated(it: DeviceResponse) {
    this.device = it
    Timber.d("Update device to BE success")
  }

  private fun logDeviceUpdateError(t: Throwable) {
    Timber.d("Update device to BE fail $t")
  }

  /**
   * Splits one band's SSID entries into the main network and guest networks. An entry counts as
   * main when its type is Wifi_Remote_Main, or, with no type, when its ssidIndex is 0 or 4. Each
   * main entry goes into the band's slot in mainWifiNodes, so with several main entries in one 5G
   * call the last one wins. Example: a 5G call on empty lists gives [m5]; a 2.4G call then finds
   * size 1 and appends, giving [m5, m24]; a later 5G call replaces index 0.
   */
  fun addWifiGuestList(listWifiManager: ArrayList<MeshData>?, wifiBand: String) {
    if (listWifiManager == null) return
    val listWifiGuest = ArrayList<MeshData>()
    listWifiManager.forEach {
      if ((it.type != null && it.type == Constant.WiFiBand.Wifi_Remote_Main.value) ||
        (it.type == null && (it.ssidIndex == 0F || it.ssidIndex == 4F))
      ) {
        if (wifiBand == Constant.WiFiBand.Wifi_5G.value) {
          if (mainWifiNodes.isEmpty()) {
            mainWifiNodes.add(it)
          } else {
            mainWifiNodes.removeAt(0)
            mainWifiNodes.add(0, it)
          }
        } else if (wifiBand == Constant.WiFiBand.Wifi_2_4G.value) {
          if (mainWifiNodes.isEmpty() || mainWifiNodes.size == 1) {
            mainWifiNodes.add(it)
          } else {
            mainWifiNodes.removeAt(1)
            mainWifiNodes.add(1, it)
          }
        }
      } else {
        listWifiGuest.add(it)
      }
    }
    // The guest model for this band is stored only when it has at least one entry, using the same
    // slot rule as mainWifiNodes.
    val wifiGuest = WifiGuestModel(wifiBand, listWifiGuest)
    if (wifiGuest.listWifiGuest?.isNotEmpty() == true) {
      if (wifiBand == Constant.WiFiBand.Wifi_5G.value) {
        if (guestModels.isEmpty()) {
          guestModels.add(wifiGuest)
        } else {
          guestModels.removeAt(0)
          guestModels.add(0, wifiGuest)
        }
      } else if (wifiBand == Constant.WiFiBand.Wifi_2_4G.value) {
        if (guestModels.isEmpty() || guestModels.size == 1) {
          guestModels.add(wifiGuest)
        } else {
          guestModels.removeAt(1)
          guestModels.add(1, wifiGuest)
        }
      }
    }

    // When the mesh controller is not ready, the 2.4G main entry in slot 1 is dropped, and each
    // guest model holding a disabled entry (enable 0) is marked isHideWifiMeshOnly if the manager
    // is not connected either.
    if (!meshManager.isMeshControllerReady) {
      if (mainWifiNodes.size >= 2) {
        mainWifiNodes.removeAt(1)
      }
      if (guestModels.isNotEmpty()) {
        for (guestModel in guestModels) {
          guestModel.listWifiGuest?.find { guest ->
            guest.enable == 0F
          }?.let {
            if (!isMeshConnected()) {
              guestModel.isHideWifiMeshOnly = true
            }
          }
        }
      }
    }
    // Publishes only on the 2.4G call, the second step of the chain, so observers see both bands
    // at once; reassigning the same list instance triggers observers after the in-place changes.
    if (wifiBand == Constant.WiFiBand.Wifi_2_4G.value) {
      meshListLiveData.value?.clear()
      guestListLiveData.value?.clear()
      meshListLiveData.value?.addAll(mainWifiNodes)
      guestListLiveData.value?.addAll(guestModels)
      meshListLiveData.value = meshListLiveData.value
      guestListLiveData.value = guestListLiveData.value
    }
  }

  /**
   * Swaps in the given manager, then subscribes to its state and device-scan streams and registers
   * callbacks before starting the mesh or removing the device, so the handlers are in place for
   * the results that follow. The only shown caller passes false; startMesh then runs when
   * handleDeviceScan sees a DeviceScanGet success.
   */
  fun initMeshManager(
    hasMeshManager: Boolean,
    meshManager: ONTMeshManager,
    mesh: DeviceResponse
  ) {
    this.meshManager = meshManager
    subscribeDataState()
    observeDeviceScan()
    this.meshManager.registerCallbacks()
    if (hasMeshManager) {
      this.meshManager.startMesh()
    } else {
      this.meshManager.removeDevice(
        mesh.igateProperties?.deviceSerial ?: mesh.uid,
        mesh.igateProperties?.deviceModel
      )
    }
  }

  /**
   * Records the current SSID as the baseline that handleSsidChange compares against.
   */
  fun loadCurrentSsid() {
    compositeDisposable.add(
      wifiManagerUtils.getSsidAsync()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ ssid -> this.ssid = ssid }, { error -> Timber.e(error) })
    )
  }

  /**
   * Reads the SSID once more and passes it to handleSsidChange, which emits wifiNameChanged only
   * if a baseline exists and differs.
   */
  fun observeSsidChange() {
    compositeDisposable.add(
      wifiManagerUtils.getSsidAsync()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ ssid -> handleSsidChange(ssid) }, { error -> Timber.e(error) })
    )
  }

  private fun handleSsidChange(ssid: String) {
    // Updates the baseline before emitting, so the same new SSID does not fire the event twice.
    if (this.ssid.isNotEmpty() && this.ssid != ssid) {
      this.ssid = ssid
      wifiNameChangedEvent.value = true
    }
  }

  private fun observeDeviceScan() {
    compositeDisposable.add(
      meshManager.observeMeshData()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ handleDeviceScan(it) }, { error -> Timber.e(error) })
    )
  }

  /**
   * Only a successful DeviceScanGet result does anything: it starts the mesh session; errors,
   * loading states and other channels are ignored.
   */
  private fun handleDeviceScan(dataState: Pair<String, DataState<*>>) {
    if (dataState.first == Constant.MeshChannel.DeviceScanGet.value) {
      when (dataState.second) {
        is DataState.Success<*> -> meshManager.startMesh()
        is DataState.Error -> {}
        DataState.Loading -> {}
      }
    }
  }

  /**
   * Results are delivered on the ui scheduler, which lets handleDataState set LiveData values
   * directly.
   */
  private fun subscribeDataState() {
    compositeDisposable.add(
      meshManager.observeState()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe { handleDataState(it) }
    )
  }

  @Suppress("UNCHECKED_CAST")
  private fun handleDataState(dataState: DataState<*>) {
    // Only the first subscriber of the shared manager handles its results
    if (meshManager.subscriberCount > 1) {
      return
    }
    // Success data is cast to a triple of channel name, MeshData and MeshResponse; the branches
    // below match on the channel name and each starts the next step of its chain.
    when (dataState) {
      is DataState.Success<*> -> {
        val dataResponse = (dataState.data as Triple<String, MeshData?, MeshResponse?>)
        dataResponse.second?.let {
          connectDeviceLiveData.value = Pair(dataResponse.first, it)
        }
        when {
          // During a reboot, a connect result sets the bar to 100, finishes the reboot 1 s later
          // and returns at once, skipping the analytics event and the network-info request.
          dataResponse.first == Constant.MeshChannel.ConnectDevice.value || dataResponse.first == Constant.CustomChannelName.ConnectDeviceByUser.value -> {
            if (rebooting) {
              rebootProgressEvent.value = 100
              runAfterDelay(1000) { finishReboot() }
              return
            }
            logWifiConnectType("local")
            requestNetworkInfo()
          }

          dataResponse.first == Constant.MeshChannel.GetLedTiming.value -> {
            ledStateLiveData.value = Triple(
              Constant.MeshUpdate.GetLedState.value,
              null,
              dataResponse.second?.ledTiming
            )
          }

          dataResponse.first == Constant.MeshChannel.SetLedTiming.value -> {
            setLoading(false)
          }

          // A GetDeviceInfo result is logged as a remote connection and, like a local connect,
          // moves on to network info.
          dataResponse.first == Constant.MeshChannel.GetDeviceInfo.value -> {
            logWifiConnectType("remote")
            requestNetworkInfo()
          }

          // Dashboard upload leg: a result that arrives after the timeout is dropped; otherwise
          // speed and server are kept, and the guard is cancelled before startSpeedTestChannel
          // restarts it for the download leg.
          dataResponse.first == Constant.CustomChannelName.GetUpLoadDashBoard.value -> {
            if (!speedTestTimedOut) {
              dataResponse.second?.let {
                meshData?.uploadSpeed = it.speed
                meshData?.server = it.server
              }
              speedTestTimer.cancel()
              startSpeedTestChannel(Constant.CustomChannelName.GetDownLoadDashBoard.value)
            }
          }

          // Dashboard download leg: stores the speed and saves the full result locally, unless the
          // guard has already expired.
          dataResponse.first == Constant.CustomChannelName.GetDownLoadDashBoard.value -> {
            meshData?.let { mesh ->
              if (!speedTestTimedOut) {
                dataResponse.second?.let {
                  mesh.downloadSpeed = it.speed
                }
                speedTestTimer.cancel()
                saveSpeedTestResult(mesh)
              }
            }
          }

          dataResponse.first == Constant.MeshChannel.GetTopology.value -> {
            handleMeshTopology(dataResponse)
          }

          // The 5G result supplies enable and authentication mode from its first entry, then asks
          // for the 2.4G band before the 5G entries are sorted, which keeps addWifiGuestList's
          // 5G-then-2.4G slot order.
          dataResponse.first == Constant.CustomChannelName.GetWifiConfigWifi_5G.value -> {
            dataResponse.third?.let {
              meshData?.enable = it.data?.get(0)?.enable
              meshData?.authenMode = it.data?.get(0)?.authenMode
              meshManager.setBrandType(Constant.WiFiBand.Wifi_2_4G.value)
              addWifiGuestList(it.data, Constant.WiFiBand.Wifi_5G.value)
            }
          }
          // Loading is turned off even when the 2.4G result carries no MeshResponse, although the
          // guard is only cancelled when it does.
          dataResponse.first == Constant.CustomChannelName.GetWifiConfigWifi_2_4G.value -> {
            dataResponse.third?.let {
              getWifiConfigTimer.cancel()
              addWifiGuestList(it.data, Constant.WiFiBand.Wifi_2_4G.value)
            }
            setLoading(false)
          }
          // The topology request follows in every case; an isConnected of false only adds the
          // offline flag.
          dataResponse.first == Constant.CustomChannelName.GetNetworkInfoDashBoard.value -> {
            if (dataResponse.second?.isConnected == false) {
              deviceOfflineLiveData.value = true
            }
            getTopology()
          }
          // isConnected from the result is stored for progressTimer, but whether the upload leg
          // runs depends on the manager's own connection state.
          dataResponse.first == Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value -> {
            meshData?.isConnected = dataResponse.second?.isConnected

            if (isMeshConnected()) {
              startSpeedTestChannel(Constant.CustomChannelName.GetUpLoadTroubleShooting.value)
            } else {
              stopTroubleShooting()
            }
          }
          // Unlike the dashboard legs, the trouble-shooting legs do not check speedTestTimedOut,
          // so a late result is still applied.
          dataResponse.first == Constant.CustomChannelName.GetUpLoadTroubleShooting.value -> {
            speedTestTimer.cancel()
            meshData?.uploadSpeed = dataResponse.second?.speed
            meshData?.server?.sponsor = dataResponse.second?.server?.sponsor
            startSpeedTestChannel(Constant.CustomChannelName.GetDownLoadTroubleShooting.value)
          }
          dataResponse.first == Constant.CustomChannelName.GetDownLoadTroubleShooting.value -> {
            meshData?.downloadSpeed = dataResponse.second?.speed
            stopTroubleShooting()
            speedTestTimer.cancel()
            if (troubleShootingRetry) {
              troubleShootingRetry = false
              requestChannel(Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value)
            }
          }
          // The ping times are stored for progressTimer, which treats a non-null
          // averageResponseTime as a result in its null-connection branch.
          dataResponse.first == Constant.MeshChannel.PingTest.value -> {
            meshData?.averageResponseTime = dataResponse.second?.averageResponseTime
            meshData?.minimumResponseTime = dataResponse.second?.minimumResponseTime
            meshData?.maximumResponseTime = dataResponse.second?.maximumResponseTime
          }
          // A successful host or guest config write clears loading, stops the guard and emits its
          // own channel name with the working meshData.
          dataResponse.first == Constant.CustomChannelName.SetWifiConfigHost.value -> {
            setLoading(false)
            setWifiConfigTimer.cancel()
            meshDataLiveData.value = Pair(Constant.CustomChannelName.SetWifiConfigHost.value, meshData)
          }
          dataResponse.first == Constant.CustomChannelName.SetWifiConfigGuest.value -> {
            setLoading(false)
            setWifiConfigTimer.cancel()
            meshDataLiveData.value = Pair(Constant.CustomChannelName.SetWifiConfigGuest.value, meshData)
          }
        }
      }
      is DataState.Error -> {
        // Errors with no request name are ignored; every named error is first published with its
        // key, or 0 when the key is null, and then handled by channel.
        val requestName = dataState.requestName
        requestName?.let {
          errorLiveData.value = Pair(requestName, dataState.keyError ?: 0)
          when {
            // The device is flagged offline only for the NoKDeviceNotConnected key, but the
            // topology request follows for any network-info error so the dashboard continues.
            requestName == Constant.CustomChannelName.GetNetworkInfoDashBoard.value -> {
              if ((dataState.keyError ?: 0) == Constant.ErrorCode.NoKDeviceNotConnected.value) {
                deviceOfflineLiveData.value = true
              }
              getTopology()
            }
            requestName == Constant.CustomChannelName.GetWifiConfigWifi_5G.value || requestName == Constant.CustomChannelName.GetWifiConfigWifi_2_4G.value -> {
              // A failed config fetch for either band empties the lists after a 10 s delay,
              // cancelling the guard first.
              runAfterDelay(10000) {
                handleGetWifiTimeout()
              }
            }
            // If the guard already expired, its onFinish has already shown the stored result and
            // the message, so they are not repeated.
            requestName == Constant.CustomChannelName.GetUpLoadDashBoard.value || requestName == Constant.CustomChannelName.GetDownLoadDashBoard.value -> {
              speedTestTimer.cancel()
              if (!speedTestTimedOut) {
                device?.let { loadLocalSpeedTest(it) }
                setErrorStringId(R.string.trouble_shooting_failed)
              }
            }
            requestName == Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value -> {
              // A null connection state sends progressTimer into its branch that waits for some
              // measured value.
              meshData?.isConnected = null

              if (isMeshConnected()) {
                startSpeedTestChannel(Constant.CustomChannelName.GetUpLoadTroubleShooting.value)
              } else {
                stopTroubleShooting()
              }
            }
            requestName == Constant.CustomChannelName.GetUpLoadTroubleShooting.value -> {
              // The failed leg's values are cleared so stale numbers are not counted as a result,
              // and the chain still continues to the download leg.
              meshData?.uploadSpeed = null
              meshData?.server?.sponsor = null
              speedTestTimer.cancel()
              startSpeedTestChannel(Constant.CustomChannelName.GetDownLoadTroubleShooting.value)
            }
            requestName == Constant.CustomChannelName.GetDownLoadTroubleShooting.value -> {
              // Same steps as the download success branch, with the speed cleared instead of set.
              meshData?.downloadSpeed = null
              stopTroubleShooting()
              speedTestTimer.cancel()
              if (troubleShootingRetry) {
                troubleShootingRetry = false
                requestChannel(Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value)
              }
            }
            // A failed LED timing write is reported as SetLedState with false.
            requestName == Constant.MeshChannel.SetLedTiming.value -> {
              setLoading(false)
              ledStateLiveData.value = Triple(
                Constant.MeshUpdate.SetLedState.value,
                null,
                false
              )
            }
            requestName == Constant.MeshChannel.GetTopology.value -> {
              deviceOfflineLiveData.value = true
            }
            // Whether the error came before or after the timeout, ErrorSetWifiConfig is emitted;
            // only the message depends on setWifiConfigTimedOut.
            requestName == Constant.CustomChannelName.SetWifiConfigHost.value -> {
              setLoading(false)
              setWifiConfigTimer.cancel()
              if (!setWifiConfigTimedOut) {
                setErrorStringId(R.string.trouble_shooting_failed)
              }
              meshDataLiveData.value = Pair(Constant.MeshChannel.ErrorSetWifiConfig.value, meshData)
            }
            requestName == Constant.CustomChannelName.SetWifiConfigGuest.value -> {
              setLoading(false)
              setWifiConfigTimer.cancel()
              if (!setWifiConfigTimedOut) {
                setErrorStringId(R.string.trouble_shooting_failed)
              }
              meshDataLiveData.value = Pair(Constant.MeshChannel.ErrorSetWifiConfig.value, meshData)
            }
          }
        }
      }
      DataState.Loading -> {}
    }
  }

  /**
   * Stores the node count and the first node's device type, then publishes clients built by the
   * manager from the topology and the device. The device is saved to the backend only when its
   * igate serial equals its uid; the 5G config fetch starts only while the manager is connected.
   */
  private fun handleMeshTopology(dataResponse: Triple<String, MeshData?, MeshResponse?>) {
    meshData?.nodeNum = dataResponse.second?.nodeNum
    meshData?.deviceType = dataResponse.second?.topoList?.get(0)?.deviceType
    clientsLiveData.value =
      meshManager.getClientList(
        dataResponse.second,
        device
      )
    if (device?.igateProperties?.deviceSerial == device?.uid) {
      saveMeshDevice(dataResponse.second)
    }
    if (isMeshConnected()) {
      requestWifi5G()
    }
  }

  fun initMesh(mesh: DeviceResponse) {
    initPersonalMesh(mesh)
  }

  /**
   * The serial falls back to uid; the manager is set up only when putManager returns an instance,
   * and then always through the removeDevice path.
   */
  fun initPersonalMesh(mesh: DeviceResponse) {
    val serial = mesh.igateProperties?.deviceSerial ?: mesh.uid
    ONTMeshPersonalManager.putManager(serial!!, meshManager)
      ?.let { meshManager ->
        initMeshManager(false, meshManager, mesh)
      }
  }

  /**
   * Called with "local" after a connect result and with "remote" after a GetDeviceInfo result.
   */
  fun logWifiConnectType(connectTypeLocal: String) {
    OHFirebaseAnalytics.logWifiEvent(
      "wifi_connect_type",
      LogEvents.IGateWifiTypeEvents(
        Constant.DeviceModel.IgateWifi.value,
        connectTypeLocal
      )
    )
  }

  /**
   * Results come back on the io scheduler, so publishLocalSpeedTest uses postValue rather than
   * setting the value directly.
   */
  private fun loadLocalSpeedTest(device: DeviceResponse) {
    compositeDisposable.add(
      repository.getSpeedTestListLocal(device.igateProperties?.deviceSerial ?: device.uid)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.io())
        .subscribe(::publishLocalSpeedTest) { error ->
          Timber.d("Get Speed Test Local Failure! $error")
        }
    )
  }

  /**
   * Publishes the first stored record, or null when none exist, so the view can clear an old
   * value.
   */
  private fun publishLocalSpeedTest(it: List<SpeedTestLocal>) {
    if (it.isNotEmpty()) {
      speedTestLiveData.postValue(it.first())
    } else {
      speedTestLiveData.postValue(null)
    }
    Timber.d("Get Speed Test Local Success! ${it.size}")
  }

  /**
   * Flattens the stored records, groups them by dd/MM/yyyy day in a LinkedHashMap that keeps
   * first-seen day order, and turns the groups into one DateTimeObject per day. The accumulators
   * are local, so repeated calls do not mix. Example: three records where the first two share a
   * day give two items, the first holding two tests. An empty list still posts an empty history,
   * because toMap emits an empty map.
   */
  fun getSpeedTestHistory() {
    val speedTestDates = ArrayList<DateTimeObject>()
    val groupedByDate = LinkedHashMap<String, ArrayList<SpeedTestModel>>()
    compositeDisposable.add(
      repository.getSpeedTestListLocal(device?.igateProperties?.deviceSerial ?: device?.uid)
        .subscribeOn(schedulerProvider.io())
        .toObservable()
        .flatMapIterable { it }
        .map { groupSpeedTestByDate(groupedByDate, it) }
        .toMap { Unit }
        .map { buildSpeedTestDates(speedTestDates, it) }
        .observeOn(schedulerProvider.io())
        .subscribe(::publishSpeedTestHistory) { error ->
          Timber.d("Get Local Speed Test Info Failure! $error")
        }
    )
  }

  private fun groupSpeedTestByDate(result: LinkedHashMap<String, ArrayList<SpeedTestModel>>, it: SpeedTestLocal): LinkedHashMap<String, ArrayList<SpeedTestModel>> {
    val date = TimeUtil.formatTimestamp(it.lastTimeTest, "dd/MM/yyyy")
    if (result.containsKey(date)) {
      result[date]?.add(
        SpeedTestModel(
          it.lastTimeTest,
          it.download,
          it.upload,
        )
      )
    } else {
      result[date] = arrayListOf(
        SpeedTestModel(
          it.lastTimeTest,
          it.download,
          it.upload
        )
      )
    }
    return result
  }

  private fun buildSpeedTestDates(
    speedTestDate: ArrayList<DateTimeObject>,
    dataModel: Map<Unit, LinkedHashMap<String, ArrayList<SpeedTestModel>>>
  ): ArrayList<DateTimeObject> {
    // dataModel has one entry at most, so this walks the grouped days once, in insertion order.
    for (groupedByDate in dataModel.values) {
      for (key in groupedByDate.keys) {
        val item = DateTimeObject(key)
        // Tests are copied only if the new item's speedTestList is non-null.
        groupedByDate[key]?.let { item.speedTestList?.addAll(it) }
        speedTestDate.add(item)
      }
    }
    return speedTestDate
  }

  private fun publishSpeedTestHistory(dataList: ArrayList<DateTimeObject>) {
    speedTestHistoryLiveData.postValue(dataList)
    Timber.d("Get Local Speed Test Info Success! $dataList")
  }

  /**
   * Saves serial, both speeds, server and lastRequestTime as a local record, then rereads the
   * device's list and deletes its last entry when there are more than 10. Example: saving an
   * eleventh record gives size 11, so one record is removed; only one is removed per save.
   */
  private fun saveSpeedTestResult(mesh: MeshData) {
    val deviceSerial = device?.igateProperties!!.deviceSerial
    val speedTest = DeviceResponse(
      serialNumber = deviceSerial,
      uploadSpeed = mesh.uploadSpeed,
      downloadSpeed = mesh.downloadSpeed,
      lastTimeTest = lastRequestTime,
      server = mesh.server
    )
    compositeDisposable.add(
      repository.saveSpeedTest(speedTest)
        .subscribeOn(schedulerProvider.io())
        .flatMap {
          repository.getSpeedTestListLocal(device?.igateProperties?.deviceSerial ?: device?.uid)
        }
        .flatMapCompletable { listSpeedTestLocal ->
          // Keep at most 10 local speed test results
          if (listSpeedTestLocal.size > 10) {
            repository.deleteSpeedTestById(listSpeedTestLocal.last().id!!)
          } else {
            Completable.complete()
          }
        }
        .observeOn(schedulerProvider.io())
        .subscribe({
          Timber.d("Save current wifi to local database success")
        }, {
          Timber.d("Save current wifi to local database failed: ${it.message}")
        })
    )
  }

  /**
   * The selected room id is the main unit's cap room or the node's room, with -1 when unset; for
   * any other model type it stays null and no room is marked.
   */
  fun getRoomList(meshModel: BaseModelMeshONTType?) {
    var selectedRoomId: Long? = null
    if (meshModel is MeshData) {
      selectedRoomId = meshModel.capRoomId ?: -1L
    } else if (meshModel is MeshChild) {
      selectedRoomId = meshModel.nodeRoomId ?: -1L
    }
    compositeDisposable.add(
      repository.getLocalRooms(dataManager.getCurrentHomeId())
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe({ roomList ->
          updateRoomList(selectedRoomId, roomList)
        }, { throwable ->
          Timber.d("Get list room in local failed: ${throwable.message}")
        })
    )
  }

  /**
   * Maps every local room and marks the one matching roomId, then appends a synthetic Other room
   * with id -1 only when no local room already has that id; the final clear and addAll keep the
   * same rooms instance.
   */
  private fun updateRoomList(roomId: Long?, roomList: List<RoomLocal>) {
    val rooms = ArrayList<RoomResponse>()
    val roomOther = RoomResponse(
      null, null, null, null, null,
      dataManager.getUserId().toInt(),
      -1L,
      "Other",
      null, null, null, null, null, null, null,
      true
    )
    val localRoomOther = roomList.firstOrNull {
      it.id == roomOther.id
    }
    roomList.forEach {
      val roomResponse = roomNetworkMapper.mapFromEntity(it)
      if (roomResponse.id == roomId) {
        roomResponse.selected = true
      }
      rooms.add(roomResponse)
    }
    if (localRoomOther == null) {
      rooms.add(roomOther)
    }
    this.rooms.clear()
    this.rooms.addAll(rooms)
  }

  /**
   * Runs only when the internet is reachable; the map step runs on io, stores the device and
   * converts it through getMeshTypes, and the result is published on ui. When offline, loading is
   * only turned off.
   */
  fun fetchMeshDevice(deviceId: Long) {
    networkExtensions.observeInternetConnectivity { isConnected ->
      if (isConnected) {
        compositeDisposable.add(
          repository.getDeviceDetails(deviceId)
            .map { deviceInfo ->
              device = deviceInfo
              meshManager.getMeshTypes(deviceInfo)
            }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result ->
              devicesLiveData.value = result
            }) { err ->
              Timber.d("Get mesh wifi device info failed: ${err.message}")
            }
        )
      } else {
        setLoading(false)
      }
    }
  }

  /**
   * A MeshData renames the device itself; a MeshChild renames topoInfo at position − 1, so
   * position 1 maps to the first node. A roomId of -1, the id given to the Other room, is sent as
   * null. The updated device replaces device before the observer sees the result.
   */
  fun renameMesh(meshName: String, position: Int, meshModel: BaseModelMeshONTType?) {
    networkExtensions.observeInternetConnectivity { isConnected ->
      if (isConnected) {
        device?.let { currentDevice ->
          if (meshModel is MeshData) {
            currentDevice.igateProperties?.deviceName = meshName
          } else if (meshModel is MeshChild) {
            currentDevice.igateProperties?.topoInfo?.get(position - 1)?.nodeName = meshName
          }
          if (currentDevice.roomId == -1L) {
            currentDevice.roomId = null
          }
          compositeDisposable.add(repository.updateDevice(currentDevice)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { onDeviceUpdated(it) }
            .subscribeWith(UpdateWifiMeshNameObserver(this, UpdateWifiMeshNameSetLoading(this), UpdateWifiMeshNameSetError(this))))
        }
      } else {
        setErrorStringId(R.string.error_have_no_internet)
      }
    }
  }

  /**
   * For the main unit, a move request is sent with the home id, the cap room id (null when Other,
   * -1, is chosen) and the device id, or an empty list if there is no device. For a node, topoInfo
   * at position − 1 takes the new room and the whole device is updated instead.
   */
  fun changeRoom(meshModel: BaseModelMeshONTType?, position: Int, roomSelected: RoomResponse?) {
    networkExtensions.observeInternetConnectivity { isConnected ->
      if (isConnected) {
        if (meshModel is MeshData) {
          val deviceIds = ArrayList<Long>()
          device?.let { deviceIds.add(it.id!!) }
          meshModel.capRoomId = roomSelected?.id
          if (roomSelected?.id == -1L) {
            meshModel.capRoomId = null
          }
          meshModel.capRoomName = roomSelected?.name
          val moveDevicesRequest = MoveDevicesRequest(dataManager.getCurrentHomeId(), meshModel.capRoomId, deviceIds)
          compositeDisposable.add(repository.moveDevice(moveDevicesRequest)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(ChangeRoomMeshWifiObserver(this, meshModel, ChangeRoomMeshWifiSetLoading(this), ChangeRoomMeshWifiSetError(this))))
        } else if (meshModel is MeshChild) {
          meshModel.nodeRoomId = roomSelected?.id
          if (roomSelected?.id == -1L) {
            meshModel.nodeRoomId = null
          }
          meshModel.nodeRoomName = roomSelected?.name
          device?.let { currentDevice ->
            currentDevice.igateProperties?.topoInfo?.let { topoInfo ->
              topoInfo[position - 1].roomId = meshModel.nodeRoomId
              topoInfo[position - 1].roomName = meshModel.nodeRoomName
            }
            compositeDisposable.add(repository.updateDevice(currentDevice)
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .subscribeWith(ChangeRoomMeshWifiDeviceObserver(this, meshModel, ChangeRoomMeshWifiDeviceSetLoading(this), ChangeRoomMeshWifiDeviceSetError(this))))
          }
        }
      } else {
        setErrorStringId(R.string.error_have_no_internet)
      }
    }
  }

  /**
   * Example: topoInfo [A, B, C] and position 2 remove B; listOfflineDevices becomes [A, C], and
   * the request is sent with topoInfo holding only B. The observer receives both the device and
   * the remaining list.
   */
  fun deleteOfflineDevice(position: Int) {
    networkExtensions.observeInternetConnectivity { isConnected ->
      if (isConnected) {
        device?.let { currentDevice ->
          val topoInfo = currentDevice.igateProperties?.topoInfo?.get(position - 1)
          currentDevice.igateProperties?.topoInfo?.removeAt(position - 1)
          val listOfflineDevices = ArrayList<TopoInfo>()
          currentDevice.igateProperties?.topoInfo?.let { listOfflineDevices.addAll(it) }
          currentDevice.igateProperties?.topoInfo?.clear()
          // The request carries only the node being deleted
          topoInfo?.let { node -> currentDevice.igateProperties!!.topoInfo?.add(node) }
          compositeDisposable.add(repository.deleteMeshNode(currentDevice)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(DeleteMeshOfflineDeviceObserver(currentDevice, listOfflineDevices, this, DeleteMeshOfflineDeviceSetLoading(this), DeleteMeshOfflineDeviceSetError(this))))
        }
      } else {
        setErrorStringId(R.string.error_have_no_internet)
      }
    }
  }

  /**
   * Deletes the device by id; success emits DeleteMeshOff with no device or flag, and failures are
   * only logged.
   */
  fun confirmDeleteMesh() {
    networkExtensions.observeInternetConnectivity { isConnected ->
      if (isConnected) {
        device?.let {
          compositeDisposable.add(
            repository.deleteDevice(it.id!!)
              .subscribeOn(schedulerProvider.io())
              .observeOn(schedulerProvider.ui())
              .subscribe({
                ledStateLiveData.value = Triple(Constant.MeshUpdate.DeleteMeshOff.value, null, null)
              }, {
                Timber.d("Delete failed: $it")
              })
          )
        }
      } else {
        setErrorStringId(R.string.error_have_no_internet)
      }
    }
  }

  companion object
}
