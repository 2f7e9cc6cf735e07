/*
 * The view model backs a device search screen. It filters the current home's device list by a name
 * and by chosen categories, loads the category list, and resolves an IR remote's details from the
 * network when online or from local storage when offline. The search name and category codes are
 * kept in fields, and each fetchDeviceList call combines them into a fresh query. Category
 * selection is also kept as a comma-separated "id.selected" snapshot, which syncCategorySelections
 * reads back to restore each category's flag. Observers get results through LiveData: the device
 * list, the selected device, and a search-result pair whose Boolean is true for a remote fetched
 * from the network and false for one built from local data.
 */
package vn.briveren.ONEHome.feature.main.homesearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.model.DeviceCategory
import vn.briveren.ONEHome.data.model.DevicesTypeModelResponse
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.add.devicetypes.repository.DeviceTypesRepository
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * getDetailID and loadDeviceCategories use networkExtensions to choose between the online and
 * offline paths, and the mapper turns local IR entities into AvailableRemoteResponse objects.
 */
@HiltViewModel
class HomeSearchViewModel @Inject constructor(
    private val homeDevicesRepository: HomeDevicesRepository,
    private val deviceTypesRepository: DeviceTypesRepository,
    private val networkExtensions: NetworkExtensions,
    private val availableIRControlMapper: AvailableIRControlMapper
) : BaseViewModel() {

    /**
     * This name filter goes into every list query and stays empty until setSearchName is called.
     */
    private var searchName: String = ""
    /**
     * loadDeviceCategories refills this same list in place, so a reference taken from
     * getDeviceCategories sees the new contents.
     */
    private val deviceCategories = arrayListOf<DeviceCategory>()
    /**
     * It holds the selection snapshot in the form written by joinCategorySelections, for example
     * "1.true,2.false".
     */
    private var categorySelectionState: String = ""
    /**
     * It holds the codes of the chosen categories joined by commas, for example codes 5 and 7 give
     * "5,7", and is empty when none are chosen.
     */
    private var categoryCodes = ""

    /**
     * onCategoriesSelected sets this to true only when at least one category code was chosen.
     */
    val loadingSearch: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    private val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val deviceList: MutableLiveData<List<DeviceResponse>> = MutableLiveData()
    val deviceListLiveData: LiveData<List<DeviceResponse>> get() = deviceList

    /**
     * On failure null is posted instead of a pair, so observers must handle a null value.
     */
    private val searchResult: MutableLiveData<Pair<Boolean, AvailableRemoteResponse?>> by lazy { MutableLiveData() }
    private val selectedDevice: MutableLiveData<DeviceResponse> by lazy { MutableLiveData() }
    val selectedDeviceLiveData: LiveData<DeviceResponse> get() = selectedDevice
    /**
     * The reference is kept so that a repeated fetchDeviceById can drop the previous subscription.
     */
    private var deviceByIdDisposable: Disposable? = null

    /**
     * zip emits only when both sources emit, so defaultIfEmpty lets a remote with no stored keys
     * still come through. The flatMap then emits a Pair of the HAV entity and the remote for
     * category 3, and the remote alone for any other category.
     */
    private fun loadIrControlDetail(id: Long) {
        compositeDisposable.add(
            Observable.zip(
                homeDevicesRepository.getAvailableIRControl(id).toObservable(),
                homeDevicesRepository.getListKeyRoomIrControlLocalById(id).toObservable()
                    .defaultIfEmpty(emptyList())
            ) { availableLocal, keysRoomLocal ->
                val availableRemote =
                    availableIRControlMapper.mapFromEntity(availableLocal)
                // The local key rows are copied into KeyRoom objects and replace whatever keys the
                // mapper set.
                availableRemote.keys = keysRoomLocal.mapTo(arrayListOf()) { KeyRoom(it.id, it.key, it.name, it.code) }
                availableRemote
            }
                .flatMap { availableRemote ->
                    when (availableRemote.categoryId?.toInt()) {
                        // Category 3 also carries the current HAV setting
                        3 ->
                            Observable.zip(
                                homeDevicesRepository.getHavIrControl(id).toObservable(),
                                Observable.create<AvailableRemoteResponse> { it.onNext(availableRemote) }
                            ) { havIrControlLocal, availableResponse ->
                                Pair(havIrControlLocal, availableResponse)
                            }

                        else -> Observable.create<AvailableRemoteResponse> { emitter -> emitter.onNext(availableRemote) }
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Because the category-3 branch emits a Pair, the element type is checked at
                    // runtime. The HAV entity is mapped into currentSetting before the remote is
                    // selected.
                    if (it is Pair<*, *>) {
                        (it.second as? AvailableRemoteResponse)?.currentSetting =
                            availableIRControlMapper.havMapFromEntity(it.first as? HavIrControlLocal)

                        selectParentDevice(it.second as? AvailableRemoteResponse)
                    } else if (it is AvailableRemoteResponse) {
                        selectParentDevice(availableRemoteResponse = it)
                    }
                    Timber.d("Get Device Ir Control Successfully! $it")
                }, { error ->
                    Timber.d("Get Device Ir Control Failure!")
                    // The offline path posts null here as well, matching the network error path in
                    // getDetailID.
                    searchResult.value = null
                })
        )
    }

    /**
     * The parent is the device in the current list whose id, as a string, equals parentId; for
     * example, parentId "12" matches a device with id 12. If nothing matches, the earlier
     * selection is kept.
     */
    fun selectParentDevice(availableRemoteResponse: AvailableRemoteResponse?) {
        val parentID = deviceList.value?.firstOrNull { it.id.toString() == availableRemoteResponse?.parentId }

        // The false flag marks a remote that came from local data.
        searchResult.value = Pair(false, availableRemoteResponse)

        parentID?.let { deviceResponse ->
            selectedDevice.value = deviceResponse
        }
    }

    fun getLoadingSearchLiveData(): LiveData<Boolean> = loadingSearch

    fun getLoadingLiveData(): LiveData<Boolean> = loading

    /**
     * This resets paging, rebuilds the category codes and marks every category whose id is in the
     * given list as selected. Flags that are already true are never cleared here.
     */
    fun onCategoriesSelected(listCategorySelected: List<DeviceCategory>) {
        super.currentPageNumber = 0
        categoryCodes =
            listCategorySelected.joinToString(separator = ",") { it.code.toString() }
        loadingSearch.value = categoryCodes.isNotEmpty()

        if (listCategorySelected.isNotEmpty()) {
            deviceCategories.forEach { catDevice ->
                if (listCategorySelected.any { selectCat -> selectCat.id == catDevice.id }) {
                    catDevice.selected = true
                }
            }
        }
        // The fetch reads categoryCodes, not the snapshot, so it does not depend on the update
        // that follows.
        fetchDeviceList(isLoading = true)
        updateCategorySelectionState(deviceCategories)
    }

    /**
     * A new name restarts from page 0, and the fetch shows the search loading indicator.
     */
    fun setSearchName(searchName: String) {
        this.searchName = searchName
        super.currentPageNumber = 0
        fetchDeviceList(isLoadingSearch = true)
    }

    fun updateCategorySelectionState(listDeviceCategory: List<DeviceCategory>) {
        categorySelectionState = joinCategorySelections(listDeviceCategory)
    }

    fun setLoadingSearch(isLoading: Boolean) {
        this.loading.value = isLoading
    }

    /**
     * Each snapshot entry must split on "." into an id that parses as an Int and a flag. For
     * example, the entry "3.true" with categoryId 3 calls func(true), and a null categoryId does
     * nothing.
     */
    private fun notifyCategorySelected(categoryId: Int?, func: (Boolean) -> Unit) {
        if (categoryId != null) {
            val splitPositions = categorySelectionState.split(",")
            splitPositions.forEach { position ->
                val (id, selected) = position.split(".")
                if (id.toInt() == categoryId) func(selected.toBoolean())
            }
        }
    }

    /**
     * Each category's flag is set back to the value recorded in the snapshot, and categories
     * missing from the snapshot are left unchanged.
     */
    fun syncCategorySelections() {
        deviceCategories.forEach { deviceCategory ->
            notifyCategorySelected(deviceCategory.id) { selected ->
                if (deviceCategory.selected != selected) {
                    deviceCategory.selected = selected
                }
            }
        }
    }

    // Encodes each category as "id.selected", separated by commas
    fun joinCategorySelections(listDeviceCategory: List<DeviceCategory>) =
        listDeviceCategory.joinToString(separator = ",") { "${it.id}.${it.selected}" }

    fun observeSearchResult(): LiveData<Pair<Boolean, AvailableRemoteResponse?>> = searchResult

    /**
     * The query asks for up to 200 devices sorted newest first. When both loading flags are true,
     * isLoading wins, and with neither set no loading indicator is shown.
     */
    fun fetchDeviceList(
        isLoading: Boolean? = false,
        isLoadingSearch: Boolean? = false
    ) {
        val query =
            Constant.Query.deviceTypeNameQuery(
                categoryCodes,
                searchName,
                dataManager.getCurrentHomeId()
            )
        compositeDisposable.add(
            homeDevicesRepository.getListDevices(
                query,
                currentPageNumber,
                200,
                "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(
                    object : ObservableWrapper<List<DeviceResponse>>(
                        when {
                            isLoading == true -> ::setLoading
                            isLoadingSearch == true -> ::setLoadingSearch
                            else -> null
                        },
                        ::setError
                    ) {
                        // Each page replaces the whole list rather than being appended to it.
                        override fun onSuccessData(data: List<DeviceResponse>) {
                            deviceList.postValue(data)
                        }

                        // After the wrapper's own error handling, a readable message is also set
                        // when the error can be turned into an error response.
                        override fun onError(error: Throwable) {
                            super.onError(error)
                            val errorResponse = ErrorUtils.toErrorResponse(error)
                            errorResponse?.let {
                                val message = ErrorUtils.getErrorMessage(it, resourcesService)
                                message?.let { errorMessage -> setErrorString(errorMessage) }
                            }
                        }
                    })
        )
    }

    /**
     * The flowable can keep emitting updates, and each one replaces the selected device.
     */
    fun fetchDeviceById(irID: Long) {
        // CompositeDisposable.remove also disposes the old subscription, so only one device stream
        // stays active.
        deviceByIdDisposable?.let { compositeDisposable.remove(it) }
        val disposable = homeDevicesRepository.getDeviceFlowableById(irID)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(::setSelectedDevice, ::onSelectedDeviceError)
        deviceByIdDisposable = disposable
        compositeDisposable.add(disposable)
    }

    /**
     * When online, the remotes are queried with "deviceId==" plus the id, for example
     * "deviceId==42", and the first result is posted with the true flag. An empty result posts
     * Pair(true, null). When offline, the local detail path is used instead.
     */
    override fun getDetailID(id: Long, page: Int?, size: Int?, device: DeviceResponse?) {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) compositeDisposable.add(
                homeDevicesRepository.getListAvailableRemotes("deviceId==".plus(id), page, size, "asc")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        response?.let {
                            searchResult.value = Pair(true, it.getOrNull(0))
                        }
                    }, { throwable ->
                        val errorResponse = ErrorUtils.toErrorResponse(throwable)
                        // null is posted even when the throwable cannot be turned into an error
                        // response.
                        errorResponse?.let { setError(it) }
                        searchResult.value = null
                    })
            ) else loadIrControlDetail(id) // offline: read the IR control from local storage
        }
    }

    /**
     * Page bookkeeping is left to BaseViewModel. This re-runs the fetch with the current filters
     * and no loading indicator, and its result replaces the list.
     */
    override fun loadMoreItems() {
        super.loadMoreItems()
        fetchDeviceList()
    }

    override fun refreshItemList() {
        super.refreshItemList()
        fetchDeviceList()
    }

    /**
     * This exposes the mutable instance, so callers can set the selected device directly.
     */
    fun getSelectedDeviceLiveData(): MutableLiveData<DeviceResponse> = selectedDevice

    private fun setSelectedDevice(device: DeviceResponse) {
        selectedDevice.value = device
    }

    private fun onSelectedDeviceError(throwable: Throwable) {
        val errorResponse = ErrorUtils.toErrorResponse(throwable)
        errorResponse?.let { setError(it) }
    }

    fun getDeviceCategories(): ArrayList<DeviceCategory> {
        return deviceCategories
    }

    fun getCategorySelectionState(): String {
        return categorySelectionState
    }

    /**
     * Categories load only when online. Only the first group's device types are used, and their
     * selected flags are reset to false before they are stored.
     */
    fun loadDeviceCategories() {
        networkExtensions.observeInternetConnectivity { isConnected ->
            if (isConnected) {
                compositeDisposable.add(
                    deviceTypesRepository.getDevicesCategory()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(
                            object : SingleObserverWrapper<ArrayList<DevicesTypeModelResponse>>(
                                ::setLoading,
                                ::setError
                            ) {
                                override fun onSuccessData(data: ArrayList<DevicesTypeModelResponse>) {
                                    data.getOrNull(0)?.deviceTypes?.let { devices ->
                                        devices.forEach { device ->
                                            device.selected = false
                                        }
                                    }

                                    // The list is cleared even when the response has no types, so
                                    // an empty response empties the category list.
                                    if (getDeviceCategories().isNotEmpty()) getDeviceCategories().clear()
                                    if (data.getOrNull(0)?.deviceTypes?.isNotEmpty() == true) {
                                        getDeviceCategories().addAll(
                                            data[0].deviceTypes ?: arrayListOf()
                                        )
                                    }
                                    // The snapshot is rebuilt from the new list, so it now records
                                    // every category as unselected.
                                    updateCategorySelectionState(getDeviceCategories())

                                    // The full response, including any groups after the first, is
                                    // saved through dataManager.
                                    dataManager.setDeviceTypes(data)
                                }
                            })
                )
            }
        }
    }

}
