/*
 * Holds the state of the screen for adding an IR remote to a parent device, and chooses between
 * the network and the local store each time it checks connectivity. Binding loads the remote
 * categories and starts the brand keyword filter. loadAvailable and nextPage fill the remote list:
 * online results arrive in pages of 20, while the local store returns every stored remote at once.
 * Every fetch and the delete call read the parent id from deviceDetailLiveData, so setDeviceDetail
 * or fetchDeviceIrDetail must run first. Rx subscriptions go into compositeDisposable, and the
 * forever-observer on keyword stays attached until onCleared.
 */
package vn.briveren.ONEHome.feature.devices.ir.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.ir.HavIrControlLocal
import vn.briveren.ONEHome.data.local.model.ir.KeyRoomIrControlLocal
import vn.briveren.ONEHome.data.model.AvailRemoteContent
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.mapper.AvailableIRControlMapper
import vn.briveren.ONEHome.data.network.model.request.AvailableRemoteRequest
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.BrandResponse
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.feature.devices.ir.manager.IrBlasterManager
import vn.briveren.ONEHome.feature.devices.ir.repository.AddRemoteDeviceRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.RemoteConstant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.notifyLiveDataChanged
import vn.briveren.ONEHome.utils.rx.ObservableWrapper

@HiltViewModel
class AddRemoteDeviceViewModel @Inject constructor(
    private val repository: AddRemoteDeviceRepository,
    private val networkExtensions: NetworkExtensions,
    private val mapper: AvailableIRControlMapper,
    private val irBlasterManager: IrBlasterManager
) : BaseViewModel() {

    /**
     * Both category paths replace this list as a whole when they succeed.
     */
    val categories = MutableLiveData<ArrayList<CategoryResponse>>(arrayListOf())
    /**
     * The online path appends each page to this list, while the local path clears it and refills
     * it.
     */
    private val availableRemotes = MutableLiveData<ArrayList<AvailableRemoteResponse>>(arrayListOf())
    /**
     * Written only by filterBrands, which fills it with the brandList entries that match the
     * keyword.
     */
    private var brands = MutableLiveData<ArrayList<BrandResponse>>()
    /**
     * Set to true after either category path succeeds. No shown code sets it back to false.
     */
    private val categoriesLoadedLive = MutableLiveData(false)
    val categoriesLoaded: LiveData<Boolean> = categoriesLoadedLive

    val selectedId = MutableLiveData<Long?>(null)
    private val parentId = MutableLiveData<Long?>(null)

    /**
     * deleteSelectedRemotes takes the remote ids to delete from this list.
     */
    val remoteContentsLive = MutableLiveData<ArrayList<AvailRemoteContent>?>(null)

    /**
     * Holds the parent device. Its id keys the available-remote, category-id and device-detail
     * requests.
     */
    private val deviceDetailLive: MutableLiveData<DeviceResponse> by lazy {
        MutableLiveData()
    }

    private val editEventLive: MutableLiveData<Event<Boolean>> by lazy {
        MutableLiveData(Event(false))
    }

    private val numberPagerLive: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    private val deleteRemoteLive: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    private var brandList = arrayListOf<BrandResponse>()

    val keyword = MutableLiveData<String>()
    /**
     * The observer is kept in a field so that onCleared can remove this same instance. An
     * observeForever registration has no lifecycle owner to detach it.
     */
    private val keywordObserver = Observer<String> {
        filterBrands(it)
    }
    /**
     * The page index sent to getAvailableRemotes. It starts at 0 and is advanced by nextPage.
     */
    val pageNumber = MutableLiveData<Int?>(0)
    val isLoadMore = MutableLiveData(false)

    override fun onCleared() {
        super.onCleared()
        keyword.removeObserver(keywordObserver)
        compositeDisposable.clear()
    }


    /**
     * Categories are requested once on bind. The keyword observer starts at this point, so later
     * keyword edits re-filter the brands.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        loadCategories()
        keyword.observeForever(keywordObserver)
    }

    /**
     * Does a case-insensitive substring match against brandName or description, with Locale.ROOT
     * so the device locale cannot change the casing. A null brandName falls through to the
     * description check. For example, "SAM" lowercases to "sam" and matches "Samsung". An empty
     * keyword matches every brand.
     */
    private fun filterBrands(keyword: String) {
        brands.value = ArrayList(brandList.filter { brand ->
            (brand.brandName?.lowercase(Locale.ROOT)?.contains(
                keyword.lowercase(
                    Locale.ROOT
                )
            ) == true
                    || brand.description.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT)))
        })
        brands.notifyLiveDataChanged()
    }

    /**
     * The connect callback receives the Boolean that observeInternetConnectivity reports. Callers
     * use it to choose between the online and the local path.
     */
    fun checkInternetConnection(connect: (Boolean) -> Unit) {
        networkExtensions.observeInternetConnectivity { connectResult(connect, it) }
    }

    private fun connectResult(connect: (Boolean) -> Unit, it: Boolean) {
        connect(it)
    }

    private val rooms = arrayListOf<RoomResponse>()

    fun loadAvailable() {
        checkInternetConnection { fetchAvailableOnlineOrLocal(it) }
    }

    private fun fetchAvailableOnlineOrLocal(isConnected: Boolean) {
        if (isConnected) {
            fetchAvailableOnline()
        } else {
            fetchAvailableLocal()
        }
    }

    /**
     * Requests the page given by pageNumber, 20 items per page, newest first by created. The
     * request carries the parent device id and the user id.
     */
    fun fetchAvailableOnline() {
        var categoryRequest = AvailableRemoteRequest(
            deviceDetailLiveData.value?.id,
            dataManager.getUserId(),
            1
        )

        compositeDisposable.add(
            repository.getAvailableRemotes(
                Constant.Query.parentQuery(categoryRequest),
                pageNumber.value,
                20,
                "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<List<AvailableRemoteResponse>>(
                    this::setLoading,
                    this::setError
                ) {
                    override fun onSuccessData(data: List<AvailableRemoteResponse>) {
                        // Only a full page suggests that more may follow. For example, 20 results
                        // set it to true, and 13 or 0 results set it to false.
                        isLoadMore.value = data.isNotEmpty() && data.size == 20
                        // The page is appended rather than assigned, so the pages fetched so far
                        // build up in order.
                        availableRemotes.value?.addAll(ArrayList(data))
                        availableRemotes.notifyLiveDataChanged()
                        setLoading(false)
                    }

                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                    }
                })
        )
    }

    /**
     * For each category id under the parent device, loads the stored IR control and maps it to a
     * response. It then attaches either key rows or a HAV setting and collects the result into
     * remoteList.
     */
    private fun fetchAvailableLocal() {
        val remoteList = arrayListOf<AvailableRemoteResponse>()
        // Carries the remote mapped in the flatMap step into the following map step, which fills
        // in its keys or its setting.
        lateinit var availableLocal: AvailableRemoteResponse

        compositeDisposable.add(
            repository.getCategoryIdsByParentId(deviceDetailLiveData.value?.id)
                .toObservable()
                .flatMapIterable { it }
                .flatMap { parentId ->
                    repository.getAvailableIrControl(parentId).toObservable()
                }
                .flatMap { availableDevice ->
                    availableLocal = mapper.mapFromEntity(availableDevice)

                    // The category id decides which child data is loaded: key rooms for ids in
                    // RemoteConstant.speedLevels, and a HAV control for any other id.
                    return@flatMap if (availableDevice.categoryId?.toInt() in RemoteConstant.speedLevels) {
                        return@flatMap repository.getKeyRoomsByDeviceId(availableDevice.deviceId).toObservable()
                    } else {
                        repository.getHavIrControl(availableDevice.deviceId).toObservable()
                    }

                }
                .map {
                    // The emitted type tells the two branches apart: a List holds key rows, and
                    // anything else is taken as a HAV entity.
                    if (it is List<*>) {
                        // Elements that are not a KeyRoomIrControlLocal still yield a KeyRoom with
                        // all fields null. The constructor result is never null, so mapNotNull
                        // drops nothing.
                        val keys = it.mapNotNull { key ->
                            KeyRoom(
                                (key as? KeyRoomIrControlLocal)?.id,
                                (key as? KeyRoomIrControlLocal)?.key,
                                (key as? KeyRoomIrControlLocal)?.name,
                                (key as? KeyRoomIrControlLocal)?.code
                            )
                        }
                        availableLocal.keys = ArrayList(keys)
                    } else {
                        // The safe cast passes null to havMapFromEntity when the item is not a
                        // HavIrControlLocal.
                        availableLocal.currentSetting = mapper.havMapFromEntity((it as? HavIrControlLocal))
                    }
                    remoteList.add(availableLocal)
                }
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The list built inside map is used, not the toList result. It replaces what
                    // is already shown, since the local path loads every stored remote at once.
                    availableRemotes.value?.clear()
                    availableRemotes.value?.addAll(remoteList)
                    availableRemotes.notifyLiveDataChanged()
                    setLoading(false)
                    Timber.d("Get list getListAvailableLocal success")
                }, {
                    // A failure is only logged. Neither loading nor the list is changed.
                    Timber.d("Get list getListAvailableLocal fail: ${it.message}")
                })
        )
    }

    private fun loadCategories() {
        checkInternetConnection { fetchCategoriesOnlineOrLocal(it) }
    }

    private fun fetchCategoriesOnlineOrLocal(isConnected: Boolean) {
        if (isConnected) {
            fetchCategoriesOnline()
        } else {
            fetchCategoriesLocal()
        }
    }

    /**
     * Categories come from the query built by activeQuery(1). When this succeeds, categoriesLoaded
     * is set to true.
     */
    private fun fetchCategoriesOnline() {
        compositeDisposable.add(
            repository.getCategoryList(Constant.Query.activeQuery(1))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .toObservable()
                .subscribeWith(object : ObservableWrapper<List<CategoryResponse>>(
                    this::setLoading,
                    this::setError
                ) {
                    override fun onSuccessData(data: List<CategoryResponse>) {
                        categories.value = ArrayList(data)
                        categoriesLoadedLive.value = true
                    }

                    // The wrapper's own error handling runs first, and the stack trace is printed
                    // afterwards.
                    override fun onError(error: Throwable) {
                        super.onError(error)
                        error.printStackTrace()
                    }
                })
        )
    }

    /**
     * Copies only the id, name and image URL of each stored category into a CategoryResponse. A
     * failure is only logged, so categoriesLoaded keeps its value.
     */
    fun fetchCategoriesLocal() {
        compositeDisposable.add(
            repository.getCategoryIrControls()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    Timber.d("Get list category local success")
                    val list = arrayListOf<CategoryResponse>()
                    it.forEach { category ->
                        val cate = CategoryResponse(
                            category.id,
                            category.categoryName,
                            category.imageUrl
                        )
                        list.add(cate)
                    }

                    categories.value = list
                    categoriesLoadedLive.value = true
                }, {
                    Timber.d("Get list category local fail")
                }))
    }

    /**
     * Refreshes the parent device only when online. When offline, nothing happens and the current
     * detail stays.
     */
    fun fetchDeviceIrDetail() {
        checkInternetConnection { fetchDeviceIrDetailIfOnline(it) }
    }

    private fun fetchDeviceIrDetailIfOnline(isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.add(
                repository.getDeviceDetails(deviceDetailLiveData.value?.id)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<DeviceResponse>(
                        this::setLoading,
                        this::setError
                    ) {
                        override fun onSuccessData(data: DeviceResponse) {
                            deviceDetailLive.value = data
                        }

                        override fun onError(error: Throwable) {
                            // super is not called, so a generic undefined-error string is shown
                            // instead of going through the wrapper's setError handling.
                            setErrorStringId(R.string.error_undefined)
                        }
                    })
            )
        }

    }

    /**
     * The read-only accessors hide the setters. Categories, remotes, device detail, keyword and
     * the delete flag stay mutable for the view.
     */
    val numberPager: LiveData<Int>
        get() = numberPagerLive

    val categoriesLive: MutableLiveData<ArrayList<CategoryResponse>>
        get() = categories

    val availableRemotesLive: MutableLiveData<ArrayList<AvailableRemoteResponse>>
        get() = availableRemotes

    val parentIdLive: LiveData<Long?>
        get() = parentId

    val selectedIdLive: LiveData<Long?>
        get() = selectedId

    val deviceDetailLiveData: MutableLiveData<DeviceResponse>
        get() = deviceDetailLive

    val editEventLiveData: LiveData<Event<Boolean>>
        get() = editEventLive

    val keywordLive: MutableLiveData<String>
        get() = keyword

    val deleteRemoteLiveData: MutableLiveData<Boolean>
        get() = deleteRemoteLive

    fun setParentId(id: Long) {
        this.parentId.value = id
    }

    fun setSelectedId(id: Long) {
        this.selectedId.value = id
    }

    fun setDeviceDetail(deviceDetail: DeviceResponse) {
        this.deviceDetailLive.value = deviceDetail
    }

    // 2 when the device is online, 1 otherwise
    val defaultConnectState: Int
        get() {
            // The device's own status is checked first. When it is 2, the IR blaster manager is
            // not consulted. Otherwise the "mac_wifi" config value, possibly null, is passed to
            // isDeviceOnline.
            if (this.deviceDetailLive.value?.status == 2) {
                return 2
            } else if (irBlasterManager.isDeviceOnline(
                    this.deviceDetailLive.value?.configs?.get("mac_wifi")
                )
            ) {
                return 2
            }
            return 1
        }

    fun postEditEvent(isEdit: Boolean) {
        // Wrapping the value in Event lets the observer tell a new post apart from one it has
        // already seen.
        editEventLive.value = Event(isEdit)
    }

    fun setNumberPager(number: Int) {
        numberPagerLive.value = number
    }


    // region MQTT
    @Throws(JSONException::class)
    override fun mqttMessageReceived(topic: String?, message: JSONObject?) {
        // The base class handles the message first, and this override only adds a debug log.
        super.mqttMessageReceived(topic, message)
        Timber.d("LearningmqttMessageReceived: %s", "MQTT Subscribe - $message")
    }

    // endregion


    fun nextPage() {
        // The page number is raised before loading, so the request uses the new page, for example
        // 0 becoming 1. A null pageNumber stays null.
        pageNumber.value = pageNumber.value?.plus(1)
        loadAvailable()
    }

    /**
     * The ids are collected from remoteContentsLive before connectivity is checked.
     */
    fun deleteSelectedRemotes() {
        val list =
            ArrayList(remoteContentsLive.value?.map { it.remoteInf.id })

        checkInternetConnection {
            deleteRemoteIfOnline(list, it)
        }
    }

    private fun deleteRemoteIfOnline(list: ArrayList<Long>, isConnected: Boolean) {
        if (isConnected) {
            compositeDisposable.add(
                repository.deleteRemote(list)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<Unit>(
                        this::setLoading,
                        this::setError
                    ) {
                        override fun onSuccessData(data: Unit) {
                            // Observers take true on this LiveData as the signal that the delete
                            // request has finished.
                            deleteRemoteLive.value = true
                            Timber.e("delete success with id:$list")
                        }

                        override fun onError(error: Throwable) {
                            ErrorUtils.toErrorResponse(error)?.let { errorResponse ->
                                if (errorResponse.errorKey == "error.common.notFoundId") {
                                    setErrorStringId(R.string.error_home_access_permission)
                                } else {
                                    setErrorStringId(R.string.error_undefined)
                                }
                            }
                            // Set to true on failure as well, so the screen that waits for the
                            // delete still gets its completion signal.
                            deleteRemoteLive.value = true
                        }
                    })
            )
        } else {
            // When offline, no request is made and the no-internet message is shown.
            setErrorStringId(R.string.error_have_no_internet)
        }
    }
}
