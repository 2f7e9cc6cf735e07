/*
 * Keeps the screen state for one remote control device: the remote and brand name passed in from
 * the previous screen, and the result of updating that remote. loadRemoteFromIntent fills the
 * LiveData from the activity's bundle. updateRemote checks connectivity, runs the repository
 * request on the IO scheduler and posts the response to updateRemoteResult on the UI scheduler.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.UpdateRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AddRemoteDeviceResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.UpdateRemoteResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.SettingRemoteRepository
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class SettingControlSuccessViewModel @Inject constructor(
    private val repository: SettingRemoteRepository,
    private val networkExtensions: NetworkExtensions
): BaseViewModel() {

    val remoteDevice = MutableLiveData<AddRemoteDeviceResponse?>(AddRemoteDeviceResponse())
    val brandName = MutableLiveData<String?>(null)
    val updateRemoteResult = MutableLiveData<UpdateRemoteResponse?>(UpdateRemoteResponse())

    var brands = ArrayList<BrandResponse>()

    fun loadRemoteFromIntent(activity: Activity) {
        // Get remote device info from previous screen
        val bundle: Bundle? = activity.intent.getBundleExtra("KEY_BUNDLE")
        val remote: AddRemoteDeviceResponse? = bundle?.getParcelable("KEY_REMOTE_DEVICE")
        // A missing bundle or parcelable puts null here in place of the empty default, so
        // observers must handle null.
        remoteDevice.value = remote
        brandName.value = remote?.brandName

        // This runs after the remote's own brand name is set, so a brand name in the bundle takes
        // priority; if the key is absent, the remote's value stays.
        bundle?.getString("KEY_BRAND_NAME")
            ?.let { brandNameFromIntent ->
                brandName.value = brandNameFromIntent
            }
    }

    fun updateRemote(id: Long, request: UpdateRemoteRequest) {
        // The request is sent only inside the connectivity callback; when offline, nothing is sent
        // and only the no-internet message is set.
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    repository.updateRemote(id, request)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object : ObservableWrapper<UpdateRemoteResponse>(
                            this@SettingControlSuccessViewModel::setLoading,
                            this@SettingControlSuccessViewModel::setError
                        ) {
                            override fun onSuccessData(data: UpdateRemoteResponse) {
                                // setValue must run on the main thread, which observeOn on the UI
                                // scheduler provides.
                                updateRemoteResult.value = data
                            }

                            // This replaces the wrapper's error handling without calling it, so
                            // loading is stopped here and every failure shows the same generic
                            // message.
                            override fun onError(error: Throwable) {
                                this@SettingControlSuccessViewModel.setLoading(false)
                                this@SettingControlSuccessViewModel.setErrorStringId(R.string.error_has_occurred)
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }
}
