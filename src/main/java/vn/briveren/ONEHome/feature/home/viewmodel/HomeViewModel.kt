/*
 * Drives the screens that list, create, edit, delete, leave and switch homes and edit room
 * options, and reports each outcome through LiveData. Remote calls go through HomeRepository as Rx
 * streams. Each one waits for observeInternetConnectivity, is added to compositeDisposable, and
 * delivers its result on the UI scheduler; with no connection, the request sets the no-internet
 * error instead. A fetched page is merged into homeList, published, and then written to local
 * storage in stages: homes first, then sharing rows, rooms and devices. When the remote fetch
 * fails, homes are rebuilt from storage and given their room count, device count and sharing flag
 * before being published.
 */
package vn.briveren.ONEHome.feature.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.local.model.SharingLocal
import vn.briveren.ONEHome.data.model.eventbus.RefreshHomeEvent
import vn.briveren.ONEHome.data.model.eventbus.RefreshRoomEvent
import vn.briveren.ONEHome.data.network.mapper.HomeNetworkMapper
import vn.briveren.ONEHome.data.network.model.request.ChangeCurrentHomeRequest
import vn.briveren.ONEHome.data.network.model.request.CreateNewHomeRequest
import vn.briveren.ONEHome.data.network.model.request.HomeUpdateRequest
import vn.briveren.ONEHome.data.network.model.request.RoomNameRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.HomeResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.data.network.model.response.UploadAvatarResponse
import vn.briveren.ONEHome.feature.home.repository.HomeRepository
import vn.briveren.ONEHome.feature.main.homedashboard.room.repository.RoomRepository
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.R

/**
 * Each request method here only starts an asynchronous call; callers observe the matching getter's
 * LiveData to see the outcome.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val homeNetworkMapper: HomeNetworkMapper,
    private val networkExtensions: NetworkExtensions,
    private val roomRepository: RoomRepository
) : BaseViewModel() {

    /**
     * Receives each fetched page as it arrives, not the merged homeList. On the local fallback
     * path it receives the detailed list from loadDetailedHomeList.
     */
    private val homesLiveData by lazy { MutableLiveData<ArrayList<HomeResponse>>() }
    /**
     * Filled either by fetchRoomNameList from the current home's rooms or by
     * loadRoomNameListFromLocal from storage.
     */
    private var roomNameListLiveData = MutableLiveData<List<String>>()
    private val avatarLiveData by lazy { MutableLiveData<UploadAvatarResponse>() }
    /**
     * Written only through setRoomNameList and read back only by getRoomNames; nothing else in
     * this class changes it.
     */
    private var roomNames: List<String> = ArrayList()
    private val updateHomeLiveData = MutableLiveData<Boolean>()
    private val deleteHomeLiveData = MutableLiveData<Boolean>()
    private val leaveHomeLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Holds the home that room names, delete, leave and the sharing-status check fall back to when
     * no id is passed.
     */
    private var currentHomeLiveData = MutableLiveData<HomeResponse>()
    private val addHomeLiveData = MutableLiveData<Boolean>()
    /**
     * Receives the raw sharing mode from refreshSharingSetup, while sharingStatusLiveData receives
     * the 0/1/2 code computed in checkSharingStatus.
     */
    private val sharingModeLiveData by lazy { MutableLiveData<Int>() }
    private val sharingStatusLiveData = MutableLiveData<Int>()
    /**
     * Carries the homeId from the last successful changeCurrentHome, including 0.
     */
    private val homeLiveData = MutableLiveData<Long>()
    /**
     * The room option being edited. An empty value means no option is selected, so the next
     * changeRoomOption appends instead of replacing.
     */
    private var currentOption = ""
    private var roomOptions = arrayListOf<String>()
    /**
     * Accumulates homes across pages, and page 0 resets it, so it is the full list that gets
     * persisted.
     */
    private val homeList = ArrayList<HomeResponse>()
    /**
     * Kept as a field so the removal step in changeRoomOption can reuse the index found by its
     * replace step.
     */
    private var currentIndex: Int = 0

    fun loadHomeListFromRemote() {
        // Each result handed to the connectivity callback starts a fetch or sets the no-internet
        // error. The page fetched is whatever currentPageNumber holds at that moment, with a page
        // size of 10.
        networkExtensions.observeInternetConnectivity { hasInternet -> requestHomeList(hasInternet) }
    }

    private fun requestHomeList(hasInternet: Boolean) {
        if (hasInternet) {
            val request =
                homeRepository.getHomeList(currentPageNumber, 10)
            // The request runs on the io scheduler and storeHomeList runs on the UI scheduler,
            // where setting a LiveData value directly is allowed.
            compositeDisposable.add(request.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .toObservable().subscribe(::storeHomeList) { error -> handleHomeListError(error) }
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    private fun handleHomeListError(thr: Throwable) {
        // Shows the server error when the throwable converts to one, then falls back to locally
        // stored homes so the screen still gets a list.
        ErrorUtils.toErrorResponse(thr)?.let { errorResponse -> setError(errorResponse) }
        initializeHomeList()
    }

    /**
     * Page 0 replaces the cache and later pages append to it. For example, pages of 10 and then 4
     * homes leave 14 in homeList, while homesLiveData last saw only the 4. A copy of homeList is
     * saved, so later appends do not alter the list being persisted.
     */
    private fun storeHomeList(newHomeList: ArrayList<HomeResponse>) {
        homesLiveData.value = newHomeList
        if (currentPageNumber == 0) {
            homeList.clear()
            homeList.addAll(newHomeList)
        } else {
            homeList.addAll(newHomeList)
        }
        saveHomeListToLocal(ArrayList(homeList))
    }

    fun setCurrentOption(option: String) = run { currentOption = option }
    fun setRoomNameList(names: List<String>) = run { roomNames = names }

    /**
     * Rebuilds the list from local storage. Each stored home is mapped to a HomeResponse, marked
     * currentHome 1 if its id equals the stored current home id (otherwise 0), then enriched by
     * loadDetailedHomeList. Both schedulers are io, so the mapping stays off the main thread. A
     * failure is only logged and publishes nothing.
     */
    fun initializeHomeList() {
        compositeDisposable.add(homeRepository.getAllHome()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe({ localList ->
                val remoteList = arrayListOf<HomeResponse>()
                // Read once per load, so every home is compared against the same id.
                val currentHomeId = dataManager.getCurrentHomeId()
                localList.forEach { local ->
                    val response = homeNetworkMapper.mapFromEntity(local)
                    val isCurrent =
                        if (local.id == currentHomeId) 1 else 0
                    response.currentHome = isCurrent
                    remoteList.add(response)
                }
                loadDetailedHomeList(remoteList)
            }, { Timber.d("Get Local User Info Failure!") }))
    }

    /**
     * Makes no network call. It copies the name and avatar into the current home object and
     * re-runs refreshHomeSetup, which republishes the home and rebuilds room names. With no
     * current home it does nothing.
     */
    fun addHome(home: HomeUpdateRequest) {
        getCurrentHomeLiveData().value?.let { currentHome ->
            currentHome.name = home.name
            currentHome.avatar = home.avatar
            refreshHomeSetup(currentHome)
        }
    }

    /**
     * The base call runs first, so any paging state it changes is in place before
     * loadHomeListFromRemote reads currentPageNumber.
     */
    override fun loadMoreItems() {
        super.loadMoreItems()
        loadHomeListFromRemote()
    }

    fun uploadImage(avatarPath: String?) {
        // add send file request to API
        networkExtensions.observeInternetConnectivity {
            if (it) {
                // avatarPath must be non-null when connected; otherwise the !! throws a
                // NullPointerException.
                val image = File(avatarPath!!)

                // The form is sent as two parts, both typed multipart/form-data: the image under
                // the field name "file" with its own file name, and a fixed text body "1".
                val requestNullBody = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val fileBody = image.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val requestImageFile =
                    MultipartBody.Part.createFormData("file", image.name, fileBody)

                compositeDisposable.add(
                    homeRepository.uploadAvatar(
                        requestImageFile,
                        requestNullBody
                    )
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .toObservable()
                        .subscribeWith(object :
                            ObservableWrapper<UploadAvatarResponse>(::setLoading, ::setError) {
                            // setLoading and setError are handed to the wrapper for progress and
                            // failures; only the success result is handled here.
                            override fun onSuccessData(data: UploadAvatarResponse) {
                                avatarLiveData.value = data
                            }
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    fun getSharingStatus(): LiveData<Int> = sharingStatusLiveData

    /**
     * setValue updates the value synchronously, so fetchRoomNameList on the next line already
     * reads this home.
     */
    fun refreshHomeSetup(homeResponse: HomeResponse) {
        currentHomeLiveData.value = homeResponse
        fetchRoomNameList()
    }

    /**
     * Unlike refreshHomeSetup, this only publishes the home and leaves the room names unchanged.
     */
    fun setCurrentHome(homeResponse: HomeResponse) {
        currentHomeLiveData.value = homeResponse
    }

    /**
     * Shows an edit made on the edit screen: the current home takes the request's name and avatar.
     */
    fun updateCurrentHomeFields(request: HomeUpdateRequest) {
        // The same object is changed and then set again so observers are notified. With no current
        // home, nothing happens.
        currentHomeLiveData.value?.let { home ->
            home.name = request.name
            home.avatar = request.avatar
            currentHomeLiveData.value = home
        }
    }

    /**
     * The passed list is kept, not copied, so changeRoomOption edits the caller's list as well.
     */
    fun setRoomList(options: ArrayList<String>) = run { roomOptions = options }

    /**
     * Adds, renames or removes one entry of roomOptions depending on currentOption. Example with
     * roomOptions [A, B] and an empty currentOption: "C" gives [A, B, C]; then "D" replaces C at
     * index 2, giving [A, B, D]; then "" writes "" at index 2 and removes it, giving [A, B].
     * Passing the current value changes nothing.
     */
    fun changeRoomOption(optionRoom: String) {
        if (currentOption.isEmpty()) {
            roomOptions.add(optionRoom)
        } else {
            if (currentOption != optionRoom) {
                // currentOption must be an element of roomOptions here. Otherwise indexOf returns
                // -1 and the assignment below throws.
                currentIndex = roomOptions.indexOf(currentOption)
                roomOptions[currentIndex] = optionRoom
            }

            // Option needed to be removed
            if (optionRoom.isEmpty() && currentOption.isNotEmpty()) {
                // Reached only after the replace above, because an empty optionRoom always differs
                // from a non-empty currentOption. So currentIndex points at the slot just written.
                roomOptions.removeAt(currentIndex)
            }
        }

        // Recorded on every path, so the next call edits the option just chosen.
        currentOption = optionRoom
    }

    /**
     * The base call runs before the remote fetch reads currentPageNumber.
     */
    override fun refreshItemList() {
        super.refreshItemList()
        loadHomeListFromRemote()
    }

    fun fetchRoomNameList() {
        // Does nothing without a current home. Rooms already attached to the home are used
        // directly; otherwise names come from storage.
        getCurrentHomeLiveData().value?.let { home ->
            val rooms = home.rooms
            if (rooms != null) {
                val list = arrayListOf<String>()
                // The first room without a valid id is ordered last
                rooms.firstOrNull { it.id == null || it.id == -1L }?.itemIndex = rooms.size
                // Sorts a copy by itemIndex ascending, with ties broken by newest created first.
                // For example, itemIndex values 0, 1, 0 put the two index-0 rooms first, newest
                // leading, then the index-1 room. Rooms with a null name are skipped, so the list
                // can be shorter than rooms.
                rooms.sortedWith(
                    compareBy<RoomResponse> { it.itemIndex }.thenByDescending { it.created }
                ).forEach { room ->
                    room.name?.let { name -> list.add(name) }
                }
                roomNameListLiveData.value = list
            } else {
                // Room hasn't been loaded yet
                loadRoomNameListFromLocal(home.id)
            }
        }
    }

    fun loadRoomNameListFromLocal(homeId: Long) {
        viewModelScope.launch {
            // Collected inside viewModelScope until the flow ends or the scope is cancelled. Each
            // SUCCESS emission replaces the names; other statuses and null emissions leave them
            // unchanged.
            roomRepository.getListRoomsLocalByHomeId(homeId)
                .onEach { userResponse ->
                    when (userResponse?.status) {
                        ResultSource.Status.SUCCESS -> {
                            val list = ArrayList<String>()
                            userResponse?.data?.forEach {
                                it.name?.let { name -> list.add(name) }
                            }
                            roomNameListLiveData.value = list
                        }
                        else -> {
                        }
                    }
                }
                .collect()
        }
    }

    fun getCurrentOption(): String = currentOption

    fun getRoomNames(): List<String> = roomNames

    fun getCurrentHomeLiveData(): LiveData<HomeResponse> = currentHomeLiveData

    fun getRoomOptions(): ArrayList<String> = roomOptions

    /**
     * Wraps each option in its own RoomNameRequest, in the same order, and returns a separate
     * read-only list that does not follow later changes to roomOptions.
     */
    fun getHomeCurrentRoomOptions(): List<RoomNameRequest> {
        val roomRequests = ArrayList<RoomNameRequest>()
        roomOptions.forEach {
            roomRequests.add(RoomNameRequest(it))
        }
        return roomRequests.toList()
    }

    fun getRoomNameList(): LiveData<List<String>> = roomNameListLiveData

    fun createNewHome(
        homeName: String,
        avatar: String?,
        listRoom: List<RoomNameRequest>
    ) {
        // Each connectivity result starts its own create request or sets the no-internet error.
        networkExtensions.observeInternetConnectivity {
            requestAddNewHome(homeName, avatar, listRoom, it)
        }
    }

    private fun requestAddNewHome(
        homeName: String,
        avatar: String?,
        listRoom: List<RoomNameRequest>,
        hasInternet: Boolean
    ) {
        if (hasInternet) {
            val request = CreateNewHomeRequest(homeName, avatar, listRoom)
            compositeDisposable.add(
                homeRepository.addNewHome(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object :
                        ObservableWrapper<HomeResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: HomeResponse) {
                            // Only a true flag is published; the returned home is neither stored
                            // nor used.
                            addHomeLiveData.value = true
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * The parameter named id is the whole request object; its homeId decides what is stored and
     * published.
     */
    fun changeCurrentHome(id: ChangeCurrentHomeRequest) {
        networkExtensions.observeInternetConnectivity {
            requestChangeCurrentHome(id, it)
        }
    }

    private fun requestChangeCurrentHome(request: ChangeCurrentHomeRequest, hasInternet: Boolean) {
        if (hasInternet) {
            compositeDisposable.add(
                homeRepository.changeCurrentHome(request)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<Unit>(::setLoading, ::setError) {
                        override fun onSuccessData(data: Unit) {
                            // A homeId of 0 is not stored as the current home, yet it is still
                            // published and both refresh events are still posted.
                            if (request.homeId != 0L) {
                                // Stored before the refresh events go out, so the saved id is
                                // already the new one when they are posted.
                                dataManager.setCurrentHomeId(request.homeId)
                            }
                            homeLiveData.value = request.homeId
                            postRefreshHomeEvent()
                            postRefreshRoomEvent()
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun getAvatarUploadResult(): MutableLiveData<UploadAvatarResponse> = avatarLiveData

    fun getLeaveHomeStatus(): MutableLiveData<Boolean> = leaveHomeLiveData

    fun getCurrentHomeIdLiveData(): MutableLiveData<Long> = homeLiveData

    fun getAddHomeLiveData(): MutableLiveData<Boolean> = addHomeLiveData

    fun getSharingModeStatus(): LiveData<Int> = sharingModeLiveData

    /**
     * id may be null and is passed to the repository unchanged.
     */
    fun updateHomeDetails(
        id: Long?,
        home: HomeUpdateRequest
    ) {
        networkExtensions.observeInternetConnectivity {
            requestUpdateHome(id, home, it)
        }
    }

    private fun requestUpdateHome(
        homeID: Long?,
        currentHome: HomeUpdateRequest,
        hasInternet: Boolean
    ) {
        if (hasInternet) {
            compositeDisposable.add(
                homeRepository.updateHome(
                    homeID,
                    currentHome
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object :
                        ObservableWrapper<HomeResponse>(::setLoading, ::setError) {
                        override fun onSuccessData(data: HomeResponse) {
                            updateHomeLiveData.value = true
                            // The home returned by the server, not the request, is what gets
                            // written to local storage.
                            saveHomeLocal(data)
                        }

                        override fun onError(throwable: Throwable) {
                            // The false flag is published before the wrapper's default error
                            // handling runs.
                            updateHomeLiveData.value = false
                            super.onError(throwable)
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun getDeleteHomeLiveData(): MutableLiveData<Boolean> = deleteHomeLiveData

    fun getUpdateHomeLiveData(): MutableLiveData<Boolean> = updateHomeLiveData

    fun deleteHome(homeId: Long? = null) {
        networkExtensions.observeInternetConnectivity {
            requestDeleteHome(homeId, it)
        }
    }

    private fun requestDeleteHome(id: Long?, hasInternet: Boolean) {
        if (hasInternet) {
            // A null id means the current home. The !! then requires a current home to be set;
            // otherwise it throws.
            compositeDisposable.add(
                homeRepository.deleteHome(
                    id ?: currentHomeLiveData.value!!.id
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object : ObservableWrapper<Unit>(::setLoading, ::setError) {
                        override fun onSuccessData(data: Unit) {
                            deleteHomeLiveData.value = true
                        }

                        override fun onError(throwable: Throwable) {
                            val err = ErrorUtils.toErrorResponse(throwable)
                            // A home-not-found error is shown as "already deleted", and loading is
                            // stopped here, bypassing the wrapper's default handling.
                            // deleteHomeLiveData is left unchanged in that case.
                            if (err?.errorKey == "error.home.homeIsNotFound") {
                                setErrorStringId(R.string.error_home_already_deleted)
                                setLoading(false)
                            } else {
                                super.onError(throwable)
                            }
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    fun leaveHome() {
        networkExtensions.observeInternetConnectivity {
            requestLeaveHome(it)
        }
    }

    private fun requestLeaveHome(hasInternet: Boolean) {
        if (hasInternet) {
            // Always targets the current home, and the !! throws if none is set.
            compositeDisposable.add(
                homeRepository.leaveHome(
                    currentHomeLiveData.value!!.id
                )
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .toObservable()
                    .subscribeWith(object :
                        ObservableWrapper<Unit>(::setLoading, ::setError) {
                        override fun onSuccessData(data: Unit) {
                            // Both refresh events are posted before leaveHomeLiveData is set to
                            // true.
                            postRefreshHomeEvent()
                            postRefreshRoomEvent()
                            leaveHomeLiveData.value = true
                        }
                    })
            )
        } else {
            setErrorStringId(R.string.error_have_no_internet)
        }
    }

    /**
     * Posts to the default EventBus instance, so any RefreshHomeEvent subscriber registered there
     * receives it.
     */
    fun postRefreshHomeEvent() {
        EventBus.getDefault().post(RefreshHomeEvent())
    }

    fun postRefreshRoomEvent() {
        EventBus.getDefault().post(RefreshRoomEvent())
    }

    /**
     * Builds one SharingLocal per home from the home id, the user id and a share type. For
     * example, with user 5, a home owned by 7 with share type 2 stores 2, while a home owned by 5
     * stores -1. Ids are narrowed with toInt, the rows are written on io, and the outcome is only
     * logged.
     */
    fun updateHomeSharing(homes: ArrayList<HomeResponse>) {
        val userId = dataManager.getUserId()
        val sharingList = homes.map { home ->
            val shareType = if (home.ownId != userId.toInt() && home.shareType != null) {
                home.shareType!!.toInt()
            } else {
                -1 // -1 when the user owns the home or no share type is set
            }
            SharingLocal(home.id.toInt(), dataManager.getUserId().toInt(), shareType)
        }

        compositeDisposable.add(homeRepository.insertOrUpdateSharings(ArrayList(sharingList))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { Timber.d("Save SharingLocal list success") },
                { Timber.d("Save SharingLocal list failure") })
        )
    }

    /**
     * The raw mode goes to sharingModeLiveData. A failure is only logged and leaves the previous
     * value in place.
     */
    fun refreshSharingSetup(homeId: Long) {
        val userId = dataManager.getUserId()
        compositeDisposable.add(homeRepository.getSharingMode(userId, homeId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ sharingMode ->
                Timber.d("Get SharingMode success")
                sharingModeLiveData.postValue(sharingMode)
            }, { Timber.d("Get SharingMode failure") })
        )
    }

    fun checkSharingStatus(homeId: Long? = null) {
        // Stays -1 when no id is passed and no current home exists, and that -1 is what gets
        // queried.
        var id = -1L
        if (homeId == null) {
            currentHomeLiveData.value?.let { home -> id = home.id }
        } else {
            id = homeId
        }
        // Example: a mode of 3 posts 0. A mode of -1 for the current home posts 1. A mode of -1
        // for another home, or any failure, posts 2.
        compositeDisposable.add(homeRepository.getSharingMode(dataManager.getUserId(), id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ sharingMode ->
                Timber.d("Get SharingMode success")
                // 0: shared home, 1: own home that is current, 2: other own home
                if (sharingMode != -1) {
                    sharingStatusLiveData.postValue(0)
                } else if (dataManager.getCurrentHomeId() == id) {
                    sharingStatusLiveData.postValue(1)
                } else {
                    sharingStatusLiveData.postValue(2)
                }
            }, { sharingStatusLiveData.postValue(2) })
        )
    }

    /**
     * Emits once all three values have arrived. The passed home is changed in place with its room
     * count, device count and a sharing flag that is true for any mode other than -1, and the same
     * object is returned. An error in any of the three fails the result.
     */
    fun getHomeDetail(home: HomeResponse): Observable<HomeResponse> {
        return Observable.zip(
            homeRepository.getRoomCount(home.id).toObservable(),
            homeRepository.getDeviceCount(home.id).toObservable(),
            homeRepository.getSharingMode(dataManager.getUserId(), home.id).toObservable()
        ) { roomCount, deviceCount, shareType ->
            home.numberOfRoom = roomCount
            home.numberOfDevice = deviceCount
            home.sharing = shareType != -1
            home
        }
    }

    /**
     * Combines the per-home detail streams so the published list keeps the input order; zip hands
     * results back as untyped array elements, hence the cast. With an empty input, zip completes
     * without emitting, so homesLiveData is not updated.
     */
    fun loadDetailedHomeList(homes: ArrayList<HomeResponse>) {
        val homeObservables = arrayListOf<Observable<HomeResponse>>()

        for (home in homes) {
            homeObservables.add(getHomeDetail(home))
        }

        compositeDisposable.add(Observable.zip(homeObservables) { homePivot ->
            val homeResponseList = arrayListOf<HomeResponse>()

            for (item in homePivot) {
                homeResponseList.add(item as HomeResponse)
            }

            homeResponseList
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe { homeResponseList -> homesLiveData.postValue(homeResponseList) }
        )
    }

    /**
     * Runs in strict order: all stored homes are deleted, then the given list is saved. Only after
     * that save completes are the sharing rows and rooms written.
     */
    fun saveHomeListToLocal(homes: ArrayList<HomeResponse>) {
        compositeDisposable.add(homeRepository.deleteAllHome()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe {
                compositeDisposable.add(homeRepository.saveHomeList(homes)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .subscribe {
                        updateHomeSharing(homes)
                        saveRoomList(homes)
                    })
            })
    }

    /**
     * Saves a single home after an update; the outcome is only logged.
     */
    private fun saveHomeLocal(home: HomeResponse) {
        compositeDisposable.add(homeRepository.saveHome(home)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { Timber.d("Save HomeLocal success") },
                { Timber.d("Save HomeLocal failure") })
        )
    }

    /**
     * Flattens rooms and devices from every home; homes with null rooms contribute nothing.
     */
    private fun saveRoomList(homes: ArrayList<HomeResponse>) {
        val rooms = ArrayList<RoomResponse>()
        val devices = ArrayList<DeviceResponse>()
        for (home in homes) {
            val homeRooms = home.rooms
            if (homeRooms != null) {
                for (room in homeRooms) {
                    // A missing room id becomes -1 and is written back onto the room, so the
                    // stored room and its devices carry the same id.
                    val roomId = if (room.id != null) room.id!! else -1L
                    room.id = roomId
                    room.devices?.forEach { device ->
                        device.roomId = roomId
                        devices.add(device)
                    }
                }
                rooms.addAll(homeRooms)
            }
        }

        // Device clearing and both inserts are combined into one stream, and only its success or
        // failure is logged.
        compositeDisposable.add(Observable.zip(
            homeRepository.deleteAllIotDevices().toObservable(),
            homeRepository.insertIotDevices(devices).toObservable(),
            homeRepository.insertRooms(rooms).toObservable()
        ) { _, _, _ -> }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(
                { Timber.d("Save RoomLocal list success") },
                { Timber.d("Save RoomLocal list failure") })
        )
    }

    /**
     * The same LiveData is fed by both storeHomeList and loadDetailedHomeList, so observers see
     * whichever path ran last.
     */
    fun getHomesList(): LiveData<ArrayList<HomeResponse>> = homesLiveData
}
