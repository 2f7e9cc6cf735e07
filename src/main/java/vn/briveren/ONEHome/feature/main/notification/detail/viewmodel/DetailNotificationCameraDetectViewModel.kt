/*
 * Loads a notification by id and then chains a second request for the device named by its
 * deviceId. A separate entry point fetches a firmware policy by id. Each result is written to a
 * public MutableLiveData field that the screen observes. Every request subscribes on the io
 * scheduler and delivers on the ui scheduler. Each subscription is added to compositeDisposable,
 * and loading and error state reach the view model through the setLoading and setError callbacks
 * handed to ObservableWrapper.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.main.notification.detail.repository.DetailNotificationCameraDetectRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class DetailNotificationCameraDetectViewModel @Inject constructor(
    private val repository: DetailNotificationCameraDetectRepository,
    private val networkExtensions: NetworkExtensions,
) : BaseViewModel() {

    companion object

    /** LiveData **/
    val notification               = MutableLiveData<NotificationResponse>()
    /**
     * Only getDevice writes this field, and it always stores false as the second value of the
     * pair.
     */
    val device                     = MutableLiveData<Pair<DeviceResponse, Boolean>>()
    val firmwarePolicy             = MutableLiveData<FirmwarePolicyResponse>()
    val loading                    = MutableLiveData<Boolean>()
    val counter                    = MutableLiveData<Int>()
    /**
     * This method makes no connectivity check; a failure goes only through the wrapper's onError.
     */
    fun getNotificationById(notificationId: String) {
            val observable: Observable<NotificationResponse> = repository.getNotificationById(notificationId).toObservable().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui()).share()
            compositeDisposable.add(observable.subscribeWith(object : ObservableWrapper<NotificationResponse>(this::setLoading, this::setError) {
                override fun onSuccessData(data: NotificationResponse) {
                    // notification is set before getDevice runs, so observers receive the
                    // notification before any device value. The device request only starts after a
                    // successful notification response.
                    notification.value = data
                    getDevice(data)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    error.printStackTrace()
                }
            }))
    }

    fun checkPolicyToDisplay(policyId: Long) {
        val observable =
            repository.getFirmwarePolicyById(policyId).toObservable().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .share()
        compositeDisposable.add(
            observable.subscribeWith(object :
                ObservableWrapper<DataResponse<FirmwarePolicyResponse>>(this::setLoading, this::setError) {
                override fun onSuccessData(data: DataResponse<FirmwarePolicyResponse>) {
                    // If the response's data is null, firmwarePolicy keeps its previous value, but
                    // loading is still cleared on the next line.
                    data.data?.let {
                        firmwarePolicy.value = it
                    }
                    // The label makes this call the view model's setLoading rather than resolving
                    // the name inside the anonymous wrapper object.
                    this@DetailNotificationCameraDetectViewModel.setLoading(false)
                }
                override fun onError(error: Throwable) {
                    super.onError(error)
                    error.printStackTrace()
                }
            })
        )
    }

    /**
     * This method is public, so it can also be called directly with any notification; only that
     * notification's deviceId is used for the lookup.
     */
    fun getDevice(
        notificationResponse: NotificationResponse
    ) {
        val observable: Observable<DeviceResponse> = repository
            .getDeviceForCameraDetail(notificationResponse.deviceId).toObservable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .share()
        compositeDisposable.add(
            observable.subscribeWith(object : ObservableWrapper<DeviceResponse>(
                this::setLoading, this::setError
            ) {
                override fun onSuccessData(
                    data: DeviceResponse,
                ) {
                    device.value =
                        Pair(
                            data,
                            false
                        )
                }

                // Unlike the other handlers, this one prints no stack trace; a device error is
                // reported only through the wrapper's handling.
                override fun onError(error: Throwable) {
                    super.onError(error)

                }
            })
        )
    }

}
