/*
 * Drives the notification screen: it pages notifications from the repository by a query string and
 * a page number, groups each page under per-day header rows, and publishes the rows, the
 * selection, sharing-invitation results, type filters and thumbnails as LiveData. A fetch runs
 * getLogsNotification on an IO coroutine, then groupDataIntoHashMap through an Rx Single on the io
 * scheduler, and the rows reach _listNotificationData on the ui scheduler; the first page also
 * marks every notification read. groupedHashMap, listDateTimes and numberNotification keep state
 * across pages so each day gets one header, and clearAllNotification must run before a new query's
 * first page for headers to appear again. pageNumber and typeQuery get values in
 * onDidBindViewModel and must hold them before getLogsNotification, which otherwise sends no
 * request. Network actions check connectivity first and show the no-internet error string when
 * offline.
 */
package vn.briveren.ONEHome.feature.main.notification.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.model.eventbus.EventFromMainToNotification
import vn.briveren.ONEHome.data.network.model.request.AddMemberRequest
import vn.briveren.ONEHome.data.network.model.request.DenySharingRequest
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DataResponse
import vn.briveren.ONEHome.data.network.model.response.FirmwarePolicyResponse
import vn.briveren.ONEHome.data.network.model.response.MemberSharedResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.feature.main.homedashboard.devices.repository.HomeDevicesRepository
import vn.briveren.ONEHome.feature.main.notification.repository.NotificationRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.SingleLiveEvent
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.extension.toArrayListCopy
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.rx.ObservableWrapper
import vn.briveren.ONEHome.utils.rx.SingleObserverWrapper
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay
import javax.inject.Inject

@Keep
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val homeDevicesRepository: HomeDevicesRepository,
    private val networkExtensions: NetworkExtensions,
    private val rxFileManager: RxFileManager
) : BaseViewModel() {

    /**
     * Buckets each batch's notifications by day string "dd/MM/yyyy", in the order days first
     * appear. After a batch is emitted each set is emptied but its key stays, so a day from an
     * earlier page is visited again and adds no rows; only clearAllNotification removes keys.
     * Access is synchronized on this map.
     */
    private val groupedHashMap = LinkedHashMap<String, MutableSet<NotificationResponse>>()
    /**
     * Running count of notifications emitted by groupDataIntoHashMap since the last
     * clearAllNotification.
     */
    private var numberNotification: Int = 0
    /**
     * Dates that already got a DateTimeObject header; a date in here gets no second header until
     * clearAllNotification empties the list.
     */
    private val listDateTimes = arrayListOf<String>()
    /**
     * Ids picked for batch delete. The same instance is handed to _listSelected, and because it is
     * a plain ArrayList a repeated id is kept twice.
     */
    private val listItemSelected = arrayListOf<Long>()
    /**
     * True while more pages may be fetched. It is set true on bind, on a new sharing query and
     * after a non-empty page, and false after an empty page or a failed request.
     */
    private val isLoadMore = MutableLiveData<Boolean>()
    /**
     * Query string sent as NotificationRequest.query; empty after bind.
     */
    private val typeQuery = MutableLiveData<String>()
    /**
     * Zero-based page index, reset to 0 on bind and on a new sharing query; a fetch of page 0 also
     * marks all notifications read.
     */
    private val pageNumber = MutableLiveData<Int>()
    /**
     * Posted false when a delete is asked for with nothing selected, true after the server accepts
     * a batch delete.
     */
    private val isDeleteSuccess = MutableLiveData<Boolean>()


    private val _listNotificationData = MutableLiveData<ArrayList<BaseModelNotification>>()
    private val _listSelected = MutableLiveData<ArrayList<Long>>()
    /**
     * First is the list position given by the caller, second is true for an accepted invitation
     * and false for a denied one.
     */
    private val _shareHomeResponse by lazy { MutableLiveData<Pair<Int, Boolean>>() }
    private val _firmwareExpiration by lazy { SingleLiveEvent<Boolean>(false) }
    private val _eventEditMode by lazy { SingleLiveEvent<EventFromMainToNotification>() }
    private val _notifyItem by lazy { MutableLiveData<Long>() }
    /**
     * Pairs a notification id with its image as it arrives from OHNotificationThumbnailsManager's
     * imageFlow.
     */
    private val _notificationThumbnail by lazy { MutableLiveData<Pair<Long, Bitmap>>() }
    private val _listTypeNotification = MutableLiveData<List<NotificationTypeResponse>>()


    val listNotificationData: LiveData<ArrayList<BaseModelNotification>> get() = _listNotificationData
    val listSelected: LiveData<ArrayList<Long>> get() = _listSelected
    val firmwareExpiration: SingleLiveEvent<Boolean> get() = _firmwareExpiration
    val eventEditMode: SingleLiveEvent<EventFromMainToNotification> get() = _eventEditMode
    val notifyItem: LiveData<Long> get() = _notifyItem
    val notificationThumbnail: LiveData<Pair<Long, Bitmap>> get() = _notificationThumbnail
    val listTypeNotification: LiveData<List<NotificationTypeResponse>> get() = _listTypeNotification
    val shareHomeResponse: LiveData<Pair<Int, Boolean>> get() = _shareHomeResponse


    private var endTime: Long? = null

    fun getEndTime(): Long? = endTime

    /**
     * Only stores the bound; unlike updateQueryNotificationTime it does not rebuild typeQuery.
     */
    fun setEndTime(endTime: Long?) {
        this.endTime = endTime
    }

    private var startTime: Long? = null

    fun getStartTime(): Long? = startTime

    fun setStartTime(startTime: Long?) {
        this.startTime = startTime
    }

    /**
     * Read by updateQueryNotificationTime when it builds the query; changing it alone leaves
     * typeQuery unchanged.
     */
    var typeNotification: String? = null



    /**
     * Holds the date chosen in the picker, null when none; nothing in this class ties it to
     * startTime or endTime.
     */
    private val _notificationFilterDate = MutableLiveData<DatePickerDay?>(null)
    val notificationFilterDate: LiveData<DatePickerDay?> = _notificationFilterDate
    fun updateNotificationFilterDate(datePickerDay: DatePickerDay?) {
        _notificationFilterDate.value = datePickerDay
    }

    /**
     * Both bounds default to null, so a call with no arguments clears the range. Assigning
     * typeQuery does not by itself reset pageNumber or start a fetch.
     */
    fun updateQueryNotificationTime(startTime: Long? = null, endTime: Long? = null) {
        this.startTime = startTime
        this.endTime = endTime
        typeQuery.value = Constant.Query.typeTimeQuery(typeNotification, startTime, endTime)
    }

    fun checkInternetConnection(connect: (Boolean) -> Unit) {

        networkExtensions.observeInternetConnectivity { isConnect ->
            connect.invoke(isConnect)
        }
    }

    /**
     * Emits only the rows of this batch, not the whole list. Example: page 0 holding items from
     * day A and day B yields [header A, A's items, header B, B's items]; a page 1 holding items
     * from day B and day C then yields [B's items with no header, header C, C's items], because B
     * is already in listDateTimes.
     */
    private fun groupDataIntoHashMap(listNotificationResponse: ArrayList<NotificationResponse>) {

        // An exception thrown inside the Single goes to the error callback, which puts its message
        // into errorState.
        compositeDisposable.add(
            Single.create<ArrayList<BaseModelNotification>> { emitter ->
              synchronized(groupedHashMap) {

                listNotificationResponse.map { notificationResponse ->
                    notificationResponse.contents?.timeStamp?.let { timeStamp ->

                        val dateTime = TimeUtil.formatTimestamp(timeStamp.toLong(), "dd/MM/yyyy")

                        // A new day starts an insertion-ordered set; an element equal to one
                        // already in that set is not added a second time.
                        if (dateTime !in groupedHashMap) {

                            groupedHashMap[dateTime] = linkedSetOf(notificationResponse)

                        } else {

                            groupedHashMap[dateTime]?.add(notificationResponse)

                        }

                    }

                }

                val dataDetail = ArrayList<BaseModelNotification>()
                // Keys are visited in the order days were first seen, which follows the
                // created-descending sort of the request.
                groupedHashMap.keys.map { key ->

                    DateTimeObject(key).let { dateTimeObject ->

                        if (listDateTimes.size != 0) {

                            // A header is added only for a date not yet in listDateTimes; the
                            // branch for an empty list adds the very first header the same way.
                            if (dateTimeObject.date !in listDateTimes) {

                                dataDetail.add(dateTimeObject)

                                listDateTimes.add(dateTimeObject.date)

                            }

                        } else {

                            dataDetail.add(dateTimeObject)
                            listDateTimes.add(dateTimeObject.date)

                        }

                    }

                    // Clearing the set right after emitting its items keeps them out of the next
                    // batch while the key stays in the map.
                    dataDetail.addAll(groupedHashMap[key]!!)
                    numberNotification += groupedHashMap[key]!!.size
                    groupedHashMap[key]!!.clear()


                }
                emitter.onSuccess(dataDetail)
              }

            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->

                    _listNotificationData.value = response

                }, { throwable ->

                    errorState.value = throwable.message

                })
        )

    }

    /**
     * Seeds paging state so that getLogsNotification has a query and a page, and collects
     * thumbnails for as long as viewModelScope is active.
     */
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()

        pageNumber.value = 0
        typeQuery.value = ""
        isLoadMore.value = true

        viewModelScope.launch {
            OHNotificationThumbnailsManager.getInstance().imageFlow.collect { (id, bit) ->
                _notificationThumbnail.value = Pair(id, bit)
            }
        }
    }

    /**
     * Marks every notification read on the server. A success changes nothing in the UI and a
     * failure is only logged.
     */
    private fun readAllNotification() {
        networkExtensions.observeInternetConnectivity { isNetworkAvailable ->
            if (isNetworkAvailable) {
                compositeDisposable.add(
                    notificationRepository.markAllNotificationsRead()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.io())
                        .subscribe({
                        }, { throwable ->
                            Timber.e("Get all notification failed: ${throwable.message}")
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    /**
     * Returns the mutable holder itself, so a caller can set the page that the next
     * getLogsNotification sends.
     */
    fun getPageNumber(): MutableLiveData<Int> {
        return pageNumber
    }

    /**
     * Lấy policy firmware theo policyId.
     * nếu data.data == null -> firmwareExpiration = true, ngược lại -> false.
     */
    fun checkPolicyExecute(policyId: Long) {

        // cache() runs the request once and replays its result to every subscriber.
        val stringRequest = notificationRepository.getFirmwarePolicy(
            policyId = policyId
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .cache()

        // toObservable is needed because ObservableWrapper observes an Observable, not a Single.
        compositeDisposable.add(
            stringRequest.toObservable()
                .subscribeWith(object :
                    ObservableWrapper<DataResponse<FirmwarePolicyResponse>>(
                        ::setLoading,
                        ::setError
                    ) {
                    override fun onSuccessData(data: DataResponse<FirmwarePolicyResponse>) {
                        _firmwareExpiration.value = data.data == null
                    }


                })
        )

    }

    /**
     * Adding the same id twice keeps two entries, and onClickRemoveNotification then removes only
     * one of them.
     */
    fun addListItemSelected(idItemSelected: Long) {
        listItemSelected.add(idItemSelected)
        _listSelected.value = listItemSelected
    }

    /**
     * remove takes a Long element here, not an index, so the first matching id is removed by
     * value; an id that is absent changes nothing, but the same list is still published again.
     */
    fun onClickRemoveNotification(idItemSelected: Long) {
        if (listItemSelected.size != 0) {
            listItemSelected.remove(idItemSelected)
            _listSelected.value = listItemSelected
        }
    }

    /**
     * Sends a copy of the selected ids, so selection changes made while the request runs do not
     * alter it.
     */
    fun callApiDeleteBatchNotification() {
        networkExtensions.observeInternetConnectivity { isNetworkAvailable ->
            if (isNetworkAvailable) {
                if (listItemSelected.isEmpty()) {
                    isDeleteSuccess.postValue(false)
                } else {
                    compositeDisposable.add(
                        notificationRepository.deleteBatchNotifications(ArrayList(listItemSelected))
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribeWith(object : SingleObserverWrapper<Unit>(
                                ::setLoading,
                                ::setError
                            ) {
                                override fun onSuccessData(data: Unit) {
                                    // _listSelected holds the listItemSelected instance, so this
                                    // clear also empties the selection; a clear does not notify
                                    // observers of listSelected, and only isDeleteSuccess changes.
                                    _listSelected.value?.clear()
                                    isDeleteSuccess.postValue(true)
                                }

                            })
                    )
                }
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    /**
     * EventBus calls this on the main thread while the object is registered; the event is passed
     * on once through a SingleLiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventEditMode(select: EventFromMainToNotification) {
        _eventEditMode.value = select
    }

    fun syncListTypeNotification() {
        // Runs the repository sync on the IO dispatcher; nothing is published from this call.
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.syncListTypeNotification()
        }
    }

    /**
     * Collects the local list until viewModelScope is cancelled, skips an emission equal to the
     * previous one and turns null data into an empty list. Each call starts another collector.
     */
    fun getListTypeNotificationFromLocal() {
        viewModelScope.launch {
            notificationRepository.getListTypeNotificationLocal()
                .distinctUntilChanged()
                .onEach { data ->
                    updateListTypeNotification(data.data ?: emptyList())
                }
                .collect()
        }
    }

    fun updateListTypeNotification(newList: List<NotificationTypeResponse>) {
        _listTypeNotification.value = newList
    }

    /**
     * Returns an empty list until the first type list is set.
     */
    fun getListTypeNotificationOrEmpty(): List<NotificationTypeResponse> = _listTypeNotification.value ?: emptyList()

    //Dùng để theo dõi các loại thông báo được chọn
    private var listTypeSelect = arrayListOf<NotificationTypeResponse>()


    /**
     * Returns and stores the list by reference, so changes the caller makes to it also show up
     * here.
     */
    fun getListTypeSelect(): ArrayList<NotificationTypeResponse> = listTypeSelect
    fun setListTypeSelect(listTypeSelect: ArrayList<NotificationTypeResponse>) {
        this.listTypeSelect = listTypeSelect
    }


    /**
     * Switches to sharing invitations: the query becomes "type==28", paging and load-more are
     * reset, and the grouping state is cleared so headers start again. A fetch starts only when
     * isNotificationFrag is true.
     */
    fun getListSharingInvitation(isNotificationFrag: Boolean, context: Context) {

        val query = "type==%s".format(28)


        pageNumber.value = 0
        isLoadMore.value = true
        typeQuery.value = query
        //Gọi API lấy notification
        clearAllNotification()
        if (isNotificationFrag) {
            getLogsNotification()
        }

    }

    /**
     * Lấy danh sách notification từ server theo typeQuery và pageNumber.
     */
    fun getLogsNotification() {

        // Runs on the IO dispatcher, which is why LiveData is updated here with postValue.
        viewModelScope.launch(Dispatchers.IO) {

            runCatching {
                // If typeQuery or pageNumber holds null, the block yields null and nothing is
                // fetched. Each page asks for 20 items, newest created first.
                val logRequest = NotificationRequest(
                    query = typeQuery.value ?: return@runCatching null,
                    page = pageNumber.value ?: return@runCatching null,
                    size = 20,
                    sort = "created,desc"
                )

                notificationRepository.getNotifications(logRequest)

            }.onSuccess { data ->

                data?.run {

                    val listLogData = arrayListOf<NotificationResponse>()

                    // Drops type 19 responses before grouping. A full page of 20 that holds only
                    // type 19 is empty after filtering and therefore sets isLoadMore to false.
                    filterNot { response ->
                        response.type == 19
                    }.apply {
                        listLogData.addAll(this)
                    }

                    val logResponseList = listLogData.toArrayListCopy()

                    // An empty page posts false, any other page true.
                    if (logResponseList.isEmpty()) {
                        isLoadMore.postValue(false)
                    } else {
                        isLoadMore.postValue(true)
                    }

                    // Grouping goes on in its own io Single; this coroutine does not wait for the
                    // rows to be published.
                    groupDataIntoHashMap(logResponseList)

                    // The thumbnail lookup gets the unfiltered page, type 19 included; its images
                    // come back through imageFlow, which is collected in onDidBindViewModel.
                    OHNotificationThumbnailsManager.getInstance()
                        .getNotificationDetectionImage(this)
                }

                // trang đầu tiên -> đánh dấu đã đọc tất cả notification
                if (this@NotificationViewModel.pageNumber.value == 0) {
                    // This also runs when the request was skipped for a null query, as long as the
                    // page is still 0.
                    readAllNotification()
                }

            }.onFailure { throwable ->

                isLoadMore.postValue(false)
                // When toErrorResponse returns null, the failure is not shown to the user. isLoadMore
                // is still set to false.
                ErrorUtils.toErrorResponse(throwable)?.also { response ->
                    setError(response)
                }

            }

        }

    }

    /**
     * On success reports (position, true) through shareHomeResponse; loading and errors go through
     * setLoading and setError.
     */
    fun acceptMemberSharing(addMemberRequest: AddMemberRequest, position: Int) {
        networkExtensions.observeInternetConnectivity { isNetworkAvailable ->
            if (isNetworkAvailable) {
                compositeDisposable.add(
                    notificationRepository.addMember(addMemberRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object :
                            SingleObserverWrapper<DataResponse<MemberSharedResponse>>(
                                ::setLoading,
                                ::setError
                            ) {
                            override fun onSuccessData(data: DataResponse<MemberSharedResponse>) {
                                _shareHomeResponse.value = Pair<Int, Boolean>(position, true)
                            }

                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    fun denyMemberSharing(notificationId: Long, position: Int) {
        networkExtensions.observeInternetConnectivity { isNetworkAvailable ->
            if (isNetworkAvailable) {
                // The request pairs the notification id with the current user's id from
                // dataManager; on success shareHomeResponse gets (position, false).
                val denySharingRequest = DenySharingRequest(
                    notificationId = notificationId,
                    userId = dataManager.getUserId()
                )
                compositeDisposable.add(
                    notificationRepository.denySharing(denySharingRequest)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object :
                            SingleObserverWrapper<DataResponse<MemberSharedResponse>>(
                                ::setLoading,
                                ::setError
                            ) {
                            override fun onSuccessData(data: DataResponse<MemberSharedResponse>) {
                                _shareHomeResponse.value = Pair<Int, Boolean>(position, false)
                            }

                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }

        }
    }

    /**
     * Resets the cross-page grouping state under the same lock as groupDataIntoHashMap. It does
     * not touch _listNotificationData or the selection.
     */
    fun clearAllNotification() {
        synchronized(groupedHashMap) {
        groupedHashMap.clear()
        listDateTimes.clear()
        numberNotification = 0
        }
    }

    /**
     * Returns the mutable holder, so callers can also change the load-more flag.
     */
    fun isLoadMore(): MutableLiveData<Boolean> {
        return isLoadMore
    }

    fun getTypeQuery(): MutableLiveData<String> {
        return typeQuery
    }

    fun isDeleteSuccess(): MutableLiveData<Boolean> {
        return isDeleteSuccess
    }

}
