/*
 * Backs the screens that list, add, edit and remove the members sharing a home, and that choose
 * the devices and automatic rules shared with them. Most public actions ask NetworkExtensions for
 * connectivity and pass the result to a private do* method. That method reports a no-internet
 * error and stops when offline; otherwise it sends a repository request on the io scheduler and
 * handles the result on the ui scheduler. Results reach the view through LiveData: the member
 * list, member detail, device list, rule list state, sharing mode, and a one-shot success event.
 * Member, device and scene lists are paged with counters kept in this class, and each Rx
 * subscription is added to compositeDisposable.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.ChangeMemberInfoRequest
import vn.briveren.ONEHome.data.network.model.request.DeleteMemberRequest
import vn.briveren.ONEHome.data.network.model.request.RuleDevicesRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDataResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.feature.main.menu.familysharemember.repository.MemberSharingRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.isTenDigitPhone
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper

/**
 * Hilt injects the repository, the connectivity helper and the saved-state handle. dataManager,
 * schedulerProvider, compositeDisposable and the setLoading, setError and setErrorStringId calls
 * come from BaseViewModel.
 */
@HiltViewModel
class MemberSharingViewModel @Inject constructor(
    private val repository: MemberSharingRepository,
    private val networkExtensions: NetworkExtensions,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The getter runs again on every read and is never cached. A home id passed under KEY_HOME_ID
     * wins; without one, dataManager's current home id is used.
     */
    val homeId: Long
        get() = savedStateHandle.get<Long>("KEY_HOME_ID") ?: dataManager.getCurrentHomeId()

    /**
     * Zero-based page sent to getMembersFromHome. Only loadNextMemberPage raises it, and only
     * rollBackMemberPage lowers it.
     */
    var memberPage = 0
        private set
    /**
     * Changed only by reloadDevices, and only when online; fetchDevices sends whatever value it
     * already holds.
     */
    var devicePage = 0
        private set
    /**
     * Updated inside doGetListScenes after the connectivity check, so an offline call leaves it
     * unchanged.
     */
    private var scenePage = 0
    /**
     * True from loadNextMemberPage's increment until that request succeeds or is rolled back. A
     * plain loadMembers call that fails therefore leaves memberPage untouched.
     */
    private var memberPageAdvanced = false

    //region Live data
    val ruleListState = MutableLiveData<GetListState<ArrayList<RuleDevicesResponse>>>()
    /**
     * Read-only view of ruleListState, which doGetListScenes fills. The backing state is also
     * public and mutable.
     */
    val ruleListLiveData: LiveData<GetListState<ArrayList<RuleDevicesResponse>>>
        get() = ruleListState

    private val ruleDevices = MutableLiveData<ArrayList<RuleDevicesResponse>>()
    /**
     * Nothing in this class writes ruleDevices; it is exposed as MutableLiveData so other code can
     * set it as well as observe it.
     */
    val ruleDevicesLiveData: MutableLiveData<ArrayList<RuleDevicesResponse>>
        get() = ruleDevices

    /**
     * Filled by a successful detail load or a successful add. doDeleteMember reads its homeId only
     * for logging.
     */
    private val memberDetail: MutableLiveData<MemberSharedResponse> by lazy {
        MutableLiveData()
    }

    /**
     * Each successful member load replaces the value with that page's items alone, so merging
     * pages is left to the observer.
     */
    private val memberList: MutableLiveData<List<MemberSharedResponse>> by lazy {
        MutableLiveData()
    }

    val memberListLiveData: LiveData<List<MemberSharedResponse>>
        get() = memberList

    /**
     * Each successful device load replaces the value with that page's items; a failure leaves the
     * old list in place.
     */
    private val deviceList = MutableLiveData<List<DeviceResponse>>()
    val deviceListLiveData: LiveData<List<DeviceResponse>>
        get() = deviceList

    private val sharingMode: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val sharingModeLiveData: LiveData<Int>
        get() = sharingMode


    /**
     * Nothing in this class writes sharableDevices; it is only exposed through devicesLiveData.
     */
    private val sharableDevices: MutableLiveData<ArrayList<DeviceResponse>> = MutableLiveData()

    val devicesLiveData: MutableLiveData<ArrayList<DeviceResponse>>
        get() = sharableDevices

    /**
     * Set to true after a successful member update, nickname change or delete. Adding a member
     * signals through memberDetail instead.
     */
    val successEvent = SingleLiveEvent<Boolean>()

    /**
     * Returns the same SingleLiveEvent instance as successEvent, so observing either field gives
     * the same events.
     */
    val successEventFlag: SingleLiveEvent<Boolean>
        get() = successEvent
    //endregion

    fun loadNextMemberPage() {
        // The page is raised before the request and is rolled back if the request fails or is
        // rejected offline, so a retry asks for the same page.
        memberPage++
        memberPageAdvanced = true
        // If this load is offline or fails, rollBackMemberPage undoes the increment above.
        loadMembers()
    }

    private fun rollBackMemberPage() {
        // Example: memberPage 2 becomes 3 in loadNextMemberPage, with the flag set. An offline or
        // failed load brings it back to 2 and clears the flag, so a second rollback changes
        // nothing.
        if (memberPageAdvanced) memberPage--
        memberPageAdvanced = false
    }

    fun reloadDevices(isRefresh: Boolean) {
        // Refresh goes back to page 0. Otherwise the page advances, e.g. 0 -> 1 -> 2, once the
        // connection is confirmed.
        networkExtensions.observeInternetConnectivity {
            // When offline, the page stays as it is. A failed request later does not undo the
            // advance.
            if (it) devicePage = if (isRefresh) 0 else devicePage + 1
            doGetListDevices(it)
        }
    }

    /**
     * Members, sharing mode and home name load independently, so homeName may still be empty when
     * add or delete logs it.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        loadMembers()
        loadSharingMode()
        loadHomeName()
    }

    /**
     * The page is chosen inside doGetListScenes, and only once the connection is confirmed.
     */
    fun loadScenes(isRefresh: Boolean) {
        networkExtensions.observeInternetConnectivity {
            doGetListScenes(
                isRefresh,
                it
            )
        }
    }

    fun updateMember(
        memberId: Long,
        nickName: String,
        listSceneId: ArrayList<Long>,
        listDeviceId: ArrayList<Long>
    ) {
        networkExtensions.observeInternetConnectivity {
            doUpdateMember(
                memberId,
                nickName,
                listSceneId,
                listDeviceId,
                it
            )
        }
    }

    fun addMember(
        userName: String,
        nickName: String,
        shareType: Int,
        deviceIds: ArrayList<Long>?,
        ruleIds: ArrayList<Long>?
    ) {
        // doAddMember takes shareType before nickName, the reverse of this method's parameters;
        // the arguments here are placed to match that order.
        networkExtensions.observeInternetConnectivity {
            doAddMember(
                userName,
                shareType,
                nickName,
                deviceIds,
                ruleIds,
                it
            )
        }
    }

    fun changeNickname(memberId: Long, nickName: String) {
        networkExtensions.observeInternetConnectivity { doChangeNickname(memberId, nickName, it) }
    }

    /**
     * Skips the connectivity check. On failure it only logs, so sharingModeLiveData keeps any
     * earlier value.
     */
    fun loadSharingMode() {
        val id = dataManager.getUserId()
        compositeDisposable.add(
            repository.getSharingMode(id, homeId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        Timber.d("Get SharingMode success")
                        sharingMode.postValue(it)
                    },
                    {
                        Timber.d("Get SharingMode failure: ${it.message}")
                    }
                )
        )
    }

    /**
     * The member is identified by userName, not by id.
     */
    fun deleteMember(userName: String) {
        networkExtensions.observeInternetConnectivity { doDeleteMember(userName, it) }
    }

    // Lưu trữ tên nhà hiện tại
    private var homeName: String = ""

    // Lấy tên nhà hiện tại
    fun getHomeName(): String {
        // Stays empty until loadHomeName finds a name.
        return homeName
    }

    /**
     * Load the name of the current home
     * Priority: 1. Get from savedStateHandle (passed from Flutter)
     *           2. If null/blank then fetch from API
     */
    fun loadHomeName() {
        // 1. Priority check if Flutter passed it in savedStateHandle
        val passedHomeName = savedStateHandle.get<String>("KEY_HOME_NAME")
        
        // A whitespace-only name also counts as blank, so the code falls back to the API request.
        if (!passedHomeName.isNullOrBlank()) {
            // Use existing data from Flutter - NO API CALL
            homeName = passedHomeName
            OneHomeLogger.info("getCurrentHomeName: homeId=${homeId}, homeName=${passedHomeName} (from Flutter)")
            return
        }

        // 2. If not passed from Flutter, then fetch from API (fallback)
        compositeDisposable.add(
            repository.getHomeNameById(homeId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result ->
                        Timber.d("Get home name success")
                        // A failed request leaves homeName as it was, which is empty if nothing
                        // was loaded before.
                        homeName = result
                        OneHomeLogger.info("getCurrentHomeName: homeId=${homeId}, homeName=${result}")
                    },
                    {
                        Timber.d("Get home name failure")
                    }
                )
        )
    }

    fun loadDetailMember(memberId: Long) {
        networkExtensions.observeInternetConnectivity { doGetDetailMember(memberId, it) }
    }

    fun getMemberDetail(): LiveData<MemberSharedResponse> {
        return memberDetail
    }

    /**
     * Reloads the current devicePage without moving it, e.g. after a change to the shared devices.
     */
    fun fetchDevices() {
        networkExtensions.observeInternetConnectivity {
            doGetListDevices(it)
        }
    }

    fun loadMembers() {
        networkExtensions.observeInternetConnectivity {
            // Fixed page size of 10; the page number comes from memberPage at the moment of the
            // request.
            doGetListMember(10, it)
        }
    }



    private fun doGetListScenes(
        isRefresh: Boolean,
        isConnected: Boolean
    ) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }

        // Example: a refresh sets the page to 0, and a load-more from page 1 sets it to 2.
        scenePage = if (isRefresh) 0 else scenePage + 1

        // Asks for this home's rules of the Auto rule type; the second field is left null.
        val query = RuleDevicesRequest(
            homeId,
            null,
            Constant.TypeRule.Auto.value
        )

        OneHomeLogger.info("getListScenes: homeId=${query.homeId}")
        compositeDisposable.add(
            repository.getRules(
                Constant.Query.homeTypeQuery(query),
                scenePage
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        val listScene = it.data.data
                        // Four outcomes: empty plus refresh gives NullOrEmpty, empty plus
                        // load-more gives NotThing, and a non-empty list gives Refresh or
                        // LoadMore.
                        if (listScene.isNullOrEmpty()) {
                            ruleListState.value = if (isRefresh) {
                                GetListState.NullOrEmpty
                            } else {
                                GetListState.NotThing
                            }
                        } else {
                            ruleListState.value = if (isRefresh) {
                                GetListState.Refresh(listScene)
                            } else {
                                GetListState.LoadMore(listScene)
                            }

                        }

                    },
                    {
                        // A failed next page is asked for again on retry.
                        if (!isRefresh) scenePage--
                        ruleListState.value = GetListState.Error()
                        Timber.e(it)
                    }
                )
        )
    }

    private fun doUpdateMember(
        memberId: Long,
        nickName: String,
        listSceneId: ArrayList<Long>,
        listDeviceId: ArrayList<Long>,
        isConnected: Boolean
    ) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        // homeId is read once, so the request uses a single resolved value.
        val id = homeId
        val iduser = dataManager.getUserId()
        // The constructor takes the device list before the scene list, while this method's
        // parameters list scenes first; the values are passed by position in the constructor's
        // order.
        val body =
            ChangeMemberInfoRequest(
                id,
                iduser,
                memberId,
                nickName,
                listDeviceId,
                listSceneId
            )
        compositeDisposable.add(
            repository.updateMemberInfo(memberId, body)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<DataResponse<MemberSharedResponse>>({ loading ->
                        setLoading(loading)
                    }, { error ->
                        setError(error)
                    }) {
                    // The response body is ignored; only the success event is raised.
                    override fun onSuccessData(t: DataResponse<MemberSharedResponse>) {
                        successEvent.value = true
                    }

                    override fun onError(e: Throwable) {
                        // super.onError runs the wrapper's own error handling before the stack
                        // trace is printed.
                        super.onError(e)
                        e.printStackTrace()
                    }

                })
        )
    }

    private fun doAddMember(
        username: String,
        shareType: Int,
        nickName: String,
        listDeviceId: ArrayList<Long>?,
        listRuleId: ArrayList<Long>?,
        isConnected: Boolean
    ) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        // Checked after connectivity, so an offline user sees the no-internet error even when the
        // number format is wrong.
        if (!username.isTenDigitPhone()) {
            setErrorStringId(R.string.activity_add_member_Invalid_format_Phone_number)
            return
        }

        // The logged-in user is recorded as the creator of the share.
        val idcreator = dataManager.getUserId()
        val request = AddMemberRequest(
            homeId,
            username,
            shareType,
            nickName,
            listDeviceId,
            listRuleId,
            idcreator,
            null,
            "sampleapp"
        )

        // homeName here may still be empty if loadHomeName has not finished.
        OneHomeLogger.info(
            "addMember: request homeId=${request.homeId}, " +
                    "homeName=${homeName}, " +
                    "shareType=${shareType}"
        )

        compositeDisposable.add(
            repository.shareMember(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<DataResponse<MemberSharedResponse>>({ loading ->
                        setLoading(loading)
                    }, { error ->
                        setError(error)
                    }) {

                    override fun onSuccessData(data: DataResponse<MemberSharedResponse>) {
                        // The added member's data goes to memberDetail; successEvent is not raised
                        // here.
                        memberDetail.value = data.data
                    }

                })
        )
    }

    private fun doChangeNickname(memberId: Long, nickName: String, isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        val idHome = homeId
        val idMember = dataManager.getUserId()
        // A nickname-only change: the device and scene lists are null, and the request is sent
        // through changeUserName rather than updateMemberInfo.
        val request = ChangeMemberInfoRequest(
            idHome,
            idMember,
            memberId,
            nickName,
            null,
            null
        )
        compositeDisposable.add(
            repository.changeUserName(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<DataResponse<MemberSharedResponse>>({ loading ->
                        setLoading(loading)
                    }, { error ->
                        setError(error)
                    }) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }

                    override fun onSuccessData(t: DataResponse<MemberSharedResponse>) {
                        successEvent.value = true
                    }

                })
        )
    }

    private fun doGetListMember(limit: Int, isConnected: Boolean) {
        if (!isConnected) {
            // Undoes a loadNextMemberPage increment so that a retry asks for the same page.
            rollBackMemberPage()
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        // Members come back newest first, sorted by the sort value "created,desc".
        compositeDisposable.add(
            repository.getMembersFromHome(
                Constant.Query.homeIdQuery(this.homeId),
                memberPage,
                limit,
                "created,desc"
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<DataResponse<RuleDataResponse<MemberSharedResponse>>>(
                        {
                            setLoading(it)
                        },
                        {
                            setError(it)
                        }
                    ) {
                    override fun onSuccessData(t: DataResponse<RuleDataResponse<MemberSharedResponse>>) {
                        memberList.value = t.data.data
                        // Clearing the flag keeps a later rollback from undoing a page that
                        // loaded.
                        memberPageAdvanced = false
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Runs after the wrapper's error handling; it only changes the page if
                        // loadNextMemberPage advanced it.
                        rollBackMemberPage()
                    }
                })
        )
    }

    private fun doGetDetailMember(memberId: Long, isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        compositeDisposable.add(
            repository.getMemberDetail(memberId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object :
                    SingleObserverWrapper<DataResponse<MemberSharedResponse>>({
                        setLoading(it)
                    }, { error ->
                        setError(error)
                    }) {
                    override fun onSuccessData(t: DataResponse<MemberSharedResponse>) {
                        // Shares memberDetail with doAddMember, so observers see whichever result
                        // arrived last.
                        memberDetail.value = t.data
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e)
                    }

                })
        )
    }

    private fun doDeleteMember(username: String, isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }
        val id = this.homeId
        // The delete request is keyed by this home's id and the member's username.
        val request = DeleteMemberRequest(
            id,
            username
        )

        OneHomeLogger.info(
            "deleteMember: request homeId=${request.homeId}, " +
                    "homeName=$homeName, " +
                    "member homeId=${memberDetail.value?.homeId}"
        )

        compositeDisposable.add(
            repository.deleteMember(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(object : SingleObserverWrapper<Unit>({ loading ->
                    setLoading(loading)
                }, { error ->
                    setError(error)
                }) {
                    // The response carries no body; success is signalled through successEvent.
                    override fun onSuccessData(t: Unit) {
                        successEvent.value = true
                    }

                })
        )

    }

    private fun doGetListDevices(isConnected: Boolean) {
        if (!isConnected) {
            setErrorStringId(R.string.error_have_no_internet)
            return
        }

        // Uses a coroutine instead of Rx, so this request is not tracked by compositeDisposable
        // and sets no loading state.
        viewModelScope.launch {
            runCatching {
                repository.getSharableDevices(devicePage, 10)
            }.onSuccess {
                deviceList.value = it
            }.onFailure {
                // Failures are only logged: no error reaches the view, and deviceList keeps its
                // previous value.
                OneHomeLogger.error("Get list device sharable failed: ${it.message}")
            }
        }
    }
}
