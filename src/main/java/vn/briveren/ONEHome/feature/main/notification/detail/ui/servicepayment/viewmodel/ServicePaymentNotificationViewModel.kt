/*
 * Fetches one notification by id and publishes it through read-only LiveData, but only when the
 * connectivity callback reports a connection. When offline, it sets a string-resource error
 * instead of making a request. The repository call runs on the io scheduler and its result is
 * delivered on the ui scheduler. The subscription is held in the base class's compositeDisposable,
 * with loading and error state routed through setLoading and setError.
 */
package vn.briveren.ONEHome.feature.main.notification.detail.ui.servicepayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class ServicePaymentNotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val networkExtensions: NetworkExtensions,
) : BaseViewModel() {
    /**
     * The mutable backing holder is created on first access and written only by this class;
     * observers get the read-only view below.
     */
    private val _servicePaymentNotification by lazy {MutableLiveData<NotificationResponse>() }
    val servicePaymentNotification: LiveData<NotificationResponse> get() = _servicePaymentNotification

    fun getNotificationById(id: String) {
        // A request is started only from inside this callback, so with no connection no repository
        // call is made.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                // Delivering on the ui scheduler matters because the success handler assigns
                // LiveData.value, which must run on the main thread.
                val observable: Observable<NotificationResponse> = notificationRepository.getNotificationById(id).toObservable().subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui()).share()

                compositeDisposable.add(observable.subscribeWith(object : ObservableWrapper<NotificationResponse>(this::setLoading, this::setError) {
                    override fun onSuccessData(data: NotificationResponse) {
                        _servicePaymentNotification.value = data
                    }

                    override fun onError(error: Throwable) {
                        // Calling super keeps the wrapper's own error handling, which was given
                        // setError, before the trace is printed.
                        super.onError(error)
                        error.printStackTrace()
                    }
                }))
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }
}
