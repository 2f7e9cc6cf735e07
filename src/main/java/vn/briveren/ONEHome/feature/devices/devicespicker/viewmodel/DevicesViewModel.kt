/*
 * Loads camera devices page by page from DevicesRepository into the devices LiveData, appending
 * each page to the same list. loadNextPage advances page and then calls loadDevices, which reads
 * page to choose which page to request.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.devicespicker.repository.DevicesRepository
import vn.briveren.ONEHome.utils.extension.isCameraDevice
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
@StabilityInferred(parameters = 0)
class DevicesViewModel @Inject constructor(
    private val repository: DevicesRepository
) : BaseViewModel() {

    val devices: MutableLiveData<ArrayList<DeviceResponse>> = MutableLiveData(ArrayList())
    val selectedDevices : MutableLiveData<ArrayList<DeviceResponse>> = MutableLiveData(ArrayList())
    /**
     * Page index sent to fetchDevices, starting at 0.
     */
    val page : MutableLiveData<Int> = MutableLiveData(0)

    var keyword: String = ""
    var itemStyle: String = "KEY_ITEM_STYLE_VERTICAL"
    fun loadDevices() {
        // A null page falls back to 0. Each request asks for 20 items sorted by created in
        // descending order.
        val currentPage = page.value?:0
        val disposable = repository.fetchDevices(keyword, currentPage, 20, "created,desc")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .hide()
            .toObservable()
            .subscribeWith(object : ObservableWrapper<List<DeviceResponse>>(::setLoading,::setError) {
                override fun onSuccessData(t: List<DeviceResponse>) {
                    // Filtering happens after paging, so a page of 20 may add fewer devices, or
                    // none. The list is changed in place, so the LiveData keeps the same reference
                    // and notifyLiveDataChanged is called afterward.
                    devices.value?.let { list->
                        list.addAll(t.filter {
                            return@filter it.isCameraDevice()
                        })
                    }
                    devices.notifyLiveDataChanged()
                }
                override fun onError(error: Throwable) {
                    super.onError(error)
                    error.printStackTrace()
                }
            })
        // Kept in compositeDisposable so the request can be disposed together with the other
        // subscriptions held there.
        compositeDisposable.add(disposable)
    }

    fun loadNextPage() {
        // Increments before loading: page 0 becomes 1, so loadDevices requests the second page. If
        // page held null, it stays null and loadDevices requests page 0.
        page.value = page.value?.plus(1)
        loadDevices()
    }
}
