/*
 * Drives the playback cloud manager screen with three independent loads: the list of
 * cloud-playback cameras, the service status of one chosen camera, and that camera's device
 * details. The list and status calls use Rx subscriptions held in compositeDisposable, while the
 * detail lookup runs as a coroutine in viewModelScope. The detail lookup depends on
 * checkServiceActive having already emitted. When the lookup fails or finds nothing, it publishes
 * a device built from the last emitted camera.
 */
package vn.briveren.ONEHome.feature.main.menu.playbackcloud.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.CameraPlaybackCloudResponse
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.feature.main.menu.playbackcloud.repository.PlaybackCloudManagerRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

@HiltViewModel
class PlaybackCloudManagerViewModel @Inject constructor(
    private val playbackCloudManagerRepository: PlaybackCloudManagerRepository,
    private val networkExtensions: NetworkExtensions,
    private val homeDevicesRepository: HomeDevicesRepository,
    private val cameraNotificationRepository: CameraNotificationRepository
) : BaseViewModel() {
    /**
     * Lazy, so the LiveData is created on first access, normally through observeCameraList.
     */
    private val cameraListLiveData by lazy {
        MutableLiveData<List<CameraPlaybackCloudResponse>>()
    }

    /**
     * First holds the service action code, second the camera that was checked.
     */
    private val serviceActiveLiveData = MutableLiveData<Pair<Int, CameraPlaybackCloudResponse>>()

    private val cameraDetailLiveData = MutableLiveData<DeviceResponse>()

    val observeCameraList: LiveData<List<CameraPlaybackCloudResponse>> get() = cameraListLiveData

    /**
     * Exposed as mutable; refreshCameraDetail reads its current value to rebuild a fallback
     * device.
     */
    val observeServiceActive: MutableLiveData<Pair<Int, CameraPlaybackCloudResponse>> get() = serviceActiveLiveData

    val observeCameraDetail: MutableLiveData<DeviceResponse> get() = cameraDetailLiveData

    fun getListCameraHasCloud() {
        // All work happens inside the connectivity callback; when it reports offline, only the
        // no-internet error string is set and no request is made.
        networkExtensions.observeInternetConnectivity { isOnline ->
            if (isOnline) {
                compositeDisposable.add(
                    playbackCloudManagerRepository.loadCameraPlaybackList()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : SingleObserverWrapper<DataResponse<List<CameraPlaybackCloudResponse>>>(
                            ::setLoading,
                            ::setError
                        ) {
                            // Cameras whose model code matches TuyaCamera are removed before
                            // publishing, so a response of three cameras with one such model posts
                            // a list of two.
                            override fun onSuccessData(data: DataResponse<List<CameraPlaybackCloudResponse>>) {
                                cameraListLiveData.value = data.data.filter { camera ->
                                    !camera.modelCode.matchesModelCode(Constant.ModelCodeType.TuyaCamera)
                                }
                            }

                            // Calls the wrapper's own error handling first, so the configured
                            // loading and error callbacks still run, and then logs the message.
                            override fun onError(error: Throwable) {
                                super.onError(error)
                                Timber.d("Get list camera has cloud failed: ${error.message}")
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun checkServiceActive(device: CameraPlaybackCloudResponse) {
        // A camera with a null uid triggers no request and no emission, leaving any earlier pair
        // in place.
        device.uid?.let { uid ->
            compositeDisposable.add(
                homeDevicesRepository.getServiceActiveHistoryById(uid)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { response ->
                            serviceActiveLiveData.postValue(
                                Pair(
                                    response.data?.action
                                        ?: Constant.DeviceServiceActiveStatus.Unlock.value,
                                    device
                                )
                            )
                        },
                        { throwable ->
                            OneHomeLogger.log("getServiceActiveById() called with: throwable = $throwable")
                        }
                    ))
        }
    }

    fun getCameraDetailByUid(uid: String?) {
        // Loading is turned on before the coroutine starts and switched off in both the success
        // and failure branches.
        setLoading(true)
        viewModelScope.launch {
            runCatching {
                // The uid is interpolated into a query string, so a null uid produces the literal
                // text "uid==null".
                cameraNotificationRepository.loadDeviceDetailsByEui("uid==$uid")
            }.onSuccess {
                // Only the first matching device is used; any further matches are ignored.
                val device = it.firstOrNull()
                if (device != null) {
                    cameraDetailLiveData.postValue(device)
                } else {
                    // An empty result is handled the same way as a failure: the fallback device is
                    // published.
                    refreshCameraDetail()
                }
                setLoading(false)
            }.onFailure {
                refreshCameraDetail()
                setLoading(false)
                OneHomeLogger.log("Get camera detail by uid with throwable = $it")
            }
        }
    }

    // Publishes a device built from the currently selected camera, marked as having an expired package
    private fun refreshCameraDetail() {
        // The identity comes from the last pair emitted by checkServiceActive. If none has been
        // delivered yet, every field of the published device is null.
        val select = observeServiceActive.value
        // Posted to the same LiveData as a loaded device, so observers handle fetched and fallback
        // devices through one path.
        cameraDetailLiveData.postValue(
            DeviceResponse(
                uid = select?.second?.uid,
                id = select?.second?.deviceId,
                modelCode = select?.second?.modelCode,
                name = select?.second?.name,
                ownId = select?.second?.ownId?.toInt(),
                servicePaymentId = select?.second?.servicePaymentId
            )
        )
    }
}
