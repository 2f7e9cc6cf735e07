/*
 * Backs an IR-remote setup screen that lists brands for the current category and the user's
 * private libraries. loadBrands and loadPrivateLibraries pass a fetch method to the connectivity
 * check. When connected, the repository call runs on the io scheduler and delivers its result on
 * the ui scheduler into LiveData. When offline, only an error string id is set. Brands are sorted
 * once, and an unfiltered copy is kept so keywordLiveData can re-filter them after
 * onDidBindViewModel attaches its observer. onCleared detaches that observer and disposes the
 * requests. Both fetches read the category from IRTempData.category.id, not from categoryIdData.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.feature.devices.ir.repository.BrandRepository
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class BrandPrivateLibViewModel @Inject constructor(
    private val addRemoteDeviceRepository: AddRemoteDeviceRepository,
    private val brandRepository: BrandRepository,
    private val networkExtensions: NetworkExtensions
) : BaseViewModel() {

    /**
     * Holds the list on display: the full sorted list after a fetch, or the filtered subset after
     * a keyword change.
     */
    private val brandsLiveData = MutableLiveData<ArrayList<BrandResponse>>()
    fun getBrands() = brandsLiveData as LiveData<ArrayList<BrandResponse>>
    /**
     * Stays empty until fetchBrands succeeds, so a keyword entered before that produces an empty
     * list.
     */
    private var brandList: ArrayList<BrandResponse> = arrayListOf()

    /**
     * Starts with an empty list so observers get a non-null value before the first fetch.
     */
    val privateLibraries = MutableLiveData<ArrayList<PrivateLibResponse>>(arrayListOf())

    /**
     * Created on first access through either property and has no initial value, so observers
     * receive nothing until setDevice is called.
     */
    private val deviceLiveData: MutableLiveData<DeviceResponse> by lazy { createDeviceLiveData() }
    val deviceLiveDataValue: MutableLiveData<DeviceResponse>
        get() = deviceLiveData

    private val numberPagerLiveData: MutableLiveData<Int> by lazy { createNumberPagerLiveData() }
    val numberPager: LiveData<Int>
        get() = numberPagerLiveData


    /**
     * Defaults to 1L. The fetch methods never read it.
     */
    private val categoryIdData: MutableLiveData<Long> = MutableLiveData(1L)
    val categoryId: LiveData<Long>
        get() = categoryIdData


    private val deviceIdData: MutableLiveData<Long?> = MutableLiveData(null)
    val deviceId: LiveData<Long?>
        get() = deviceIdData

    /**
     * Writing this re-filters brands only once onDidBindViewModel has registered keywordObserver.
     */
    val keywordLiveData = MutableLiveData<String>()

    // Re-filters the brand list whenever the search keyword changes
    private val keywordObserver = Observer<String> {
        filterBrands(it)
    }


    /**
     * Case-insensitive substring match against brandList, so each keyword filters the full list
     * rather than the previous result. Brands with a null brandName never match. An empty keyword
     * returns every named brand in the same sorted order as the loaded list.
     */
    private fun filterBrands(newKeyword: String) {
        brandsLiveData.value = ArrayList(brandList.filter {
            // Example: keyword "ab" matches "Abc" and "Cab" but not "Bca".
            it.brandName?.lowercase()?.contains(newKeyword.lowercase()) == true
        })
        brandsLiveData.notifyLiveDataChanged()
    }

    private fun createDeviceLiveData(): MutableLiveData<DeviceResponse> {
        return MutableLiveData<DeviceResponse>()
    }

    private fun createNumberPagerLiveData(): MutableLiveData<Int> {
        return MutableLiveData<Int>(0)
    }


    fun loadPrivateLibraries() {
        // Passes fetchPrivateLibraries as the callback that receives the connectivity flag. Each
        // call with true starts a new request.
        networkExtensions.observeInternetConnectivity(::fetchPrivateLibraries)
    }

    private fun fetchPrivateLibraries(isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.add(
                addRemoteDeviceRepository.getPrivateLibrary(
                    "userId==${dataManager.getUserId()};category.id==${IRTempData.category.id}",
                    null,
                    200,
                    "created,desc"
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<List<PrivateLibResponse>>(
                        ::setLoading,
                        ::setError
                    ) {
                        override fun onSuccessData(data: List<PrivateLibResponse>) {
                            // Replaces the previous list with a fresh copy instead of merging into
                            // it.
                            privateLibraries.value = ArrayList(data)
                        }

                        override fun onError(error: Throwable) {
                            // Runs the wrapper's own error handling, which was given setError,
                            // before printing the trace.
                            super.onError(error)
                            error.printStackTrace()
                        }
                    })

            )

        } else {
            // Offline, privateLibraries keeps whatever value it last held.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }


    fun setDeviceId(deviceId: Long) {
        deviceIdData.value = deviceId
    }

    fun setCategoryId(categoryId: Long) {
        categoryIdData.value = categoryId
    }

    fun setDevice(device: DeviceResponse) {
        deviceLiveData.value = device
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer must be removed by hand or it
        // keeps this view model reachable.
        keywordLiveData.removeObserver(keywordObserver)
        compositeDisposable.clear()
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        keywordLiveData.observeForever(keywordObserver)
    }


    fun setNumberPager(number: Int) {
        numberPagerLiveData.value = number
    }

    fun loadBrands() {
        networkExtensions.observeInternetConnectivity(::fetchBrands)
    }

    private fun fetchBrands(isConnected: Boolean) {
        if (isConnected) {
            val disposable = brandRepository.getListBrands(IRTempData.category.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<List<BrandResponse>>(
                    ::setLoading, ::setError
                ) {
                    override fun onSuccessData(data: List<BrandResponse>) {
                        // Kotlin orders null keys first. For example, names ["beta", null,
                        // "Alpha"] sort to [null, "Alpha", "beta"]; the null entry is shown until
                        // a keyword is entered.
                        ArrayList(data.sortedBy {
                            it.brandName?.lowercase()
                        }).also {
                            // The displayed list and IRTempData.brands share this sorted instance.
                            // brandList keeps a separate sorted copy for filtering.
                            brandsLiveData.value = it
                            brandList = ArrayList(it)
                            IRTempData.brands = it
                        }
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                    }
                })
            disposable.let { compositeDisposable.add(it) }
        } else {
            // Offline, the displayed brands and brandList keep their previous contents.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }
}
