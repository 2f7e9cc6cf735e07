package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel

import android.media.AudioManager
import android.media.AudioTrack
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.RoomLocal
import vn.briveren.ONEHome.data.model.SettingWifiEvent
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.data.model.UpdateScheduleState
import vn.briveren.ONEHome.data.network.mapper.RoomNetworkMapper
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.common.CommonMultiProcess
import vn.briveren.ONEHome.feature.devices.add.dynamicload.repository.AddCameraDeviceRepository
import vn.briveren.ONEHome.feature.devices.camera.settings.repository.SettingCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.SettingVNPTCamRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository.VNPTCameraRepository
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.LogEvents
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.NetworkExtensions

@HiltViewModel
class SettingCameraViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val vnptCamRepository: SettingVNPTCamRepository,
    private val settingCameraRepository: SettingCameraRepository,
    private val roomRepository: RoomRepository,
    private val commonMultiProcess: CommonMultiProcess,
    private val roomNetworkMapper: RoomNetworkMapper,
    private val audioTrack: AudioTrack,
    private val audioManager: AudioManager,
    private var vnptCameraRepository: VNPTCameraRepository,
    private val gson: Gson,
    private val addCameraDeviceRepository: AddCameraDeviceRepository,
) : BaseViewModel() {

    private var pageIndex = 0
    private var progressValue = 0
    private var isProcessing = false
    private var currentPosition = 0
    private var numberOfDevice = 0
    private var watchSchedule: Disposable? = null
    private var isRetrying = false

    private val cameraManagerFlow = MutableStateFlow<AbsCameraManager?>(null)
    val cameraManagerState: StateFlow<AbsCameraManager?> = cameraManagerFlow.asStateFlow()

    private val getListState = MutableLiveData<GetListState<*>>()
    /**
     * Buffered channels let senders continue without waiting for a collector until the default
     * buffer fills.
     */
    private val scheduleUpdateChannel = Channel<UpdateScheduleState>(Channel.BUFFERED)
    private val wifiEventChannel = Channel<SettingWifiEvent>(Channel.BUFFERED)

    private var wifiSsid: String = ""
    private var defaultRetryLimit: Int = 0
    private lateinit var scheduleItems: ArrayList<TimeScheduleItem>


    /**
     * Tải danh sách phòng đã lưu cục bộ và lấy số lượng thiết bị cho từng phòng
     */
    private fun loadRoomDeviceCounts() {
        // A null room id throws inside onNext, which ends this subscription through the failure
        // callback below.
        compositeDisposable.add(roomRepository.getListRoomLocal(dataManager.getHomeId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { rooms: List<RoomLocal> ->
                    val roomResponseList = rooms.mapTo(ArrayList<RoomResponse>()) {
                      roomNetworkMapper.mapFromEntity(it)
                    }

                    // Lấy số lượng thiết bị cho từng phòng
                    val deviceCountSingles = roomResponseList.map { room ->
                      roomRepository.getDeviceNumberOfRoom(room.id!!, dataManager.getHomeId()).toObservable()
                    }

                    // Zip emits once, with results in source order, so devices[index] belongs to
                    // roomResponseList[index]. With no rooms it completes without emitting and the
                    // list is not refreshed. The result is observed on the UI thread because it
                    // sets LiveData.value.
                    compositeDisposable.add(Observable.zip(deviceCountSingles) { devices ->
                        // Cập nhật số lượng thiết bị
                        roomResponseList.forEachIndexed { index, room ->
                          room.numberOfDevice = devices[index] as Int
                        }
                        // Returns the same list it was given, with counts filled in.
                        roomResponseList
                    }.subscribeOn(schedulerProvider.io())
                      .observeOn(schedulerProvider.ui())
                      .subscribe { finalRoomList ->
                        getListState.value = GetListState.Refresh(finalRoomList)
                      })
                    },
                    { _ -> Timber.b("Get list RoomLocal Failure!") },
                )
        )
    }

    /**
     * Sends -1 rather than a percentage, so subscribers can tell cancellation from progress.
     */
    private fun emitCancelled(it: ObservableEmitter<Int>) {
        it.onNext(-1)
    }

    /**
     * Always sends 80, whatever progressValue holds.
     */
    private fun emitDelayedProgress(it: ObservableEmitter<Int>) {
        it.onNext(80)
    }

    /**
     * Emit %
     */
    private fun emitProgressValue(
        it: ObservableEmitter<Int>,
    ) {
        // Sends whatever progressValue currently holds; it is not reset here.
        it.onNext(progressValue)
    }

    /**
     * Sessions are keyed by wifiSsid. Online and sleep both register the current manager, and only
     * if one exists. Offline resets the manager and drops its session.
     */
    private fun handleCameraState(cameraState: Constant.CameraState) {
        when (cameraState) {
            Constant.CameraState.CameraOffline -> {
                setLoading(false)
                getCameraManager()?.reset()
                SessionCameraManager.removeCameraSession(wifiSsid)
            }

            Constant.CameraState.CameraLossConnection -> {
                // Unlike offline, a lost connection keeps the session and the manager.
                emptyHook()
                setLoading(false)
            }

            Constant.CameraState.CameraOnline -> {
                getCameraManager()?.let {
                    SessionCameraManager.addCamera(wifiSsid, it)
                }
            }

            Constant.CameraState.CameraSleep -> {
                getCameraManager()?.let {
                    SessionCameraManager.addCamera(wifiSsid, it)
                }
            }

            else -> {
            }
        }
    }

    private fun getVideoQualityIndex(value: String): Int {
        // Only an exact match with the SD label gives 1; any other text gives 0.
        return if (value == resourcesService.getString(R.string.sd_video_quality)) 1 else 0
    }

    /**
     * A null device logs the id as the text "null" and an empty model code.
     */
    private fun logDeviceEvent(eventName: String, device: DeviceResponse?) {
        OHFirebaseAnalytics.logDeviceEvent(
            eventName, LogEvents.DeviceDetail(
                device?.id.toString(),
                device?.modelCode.orEmpty()
            )
        )
    }
}
