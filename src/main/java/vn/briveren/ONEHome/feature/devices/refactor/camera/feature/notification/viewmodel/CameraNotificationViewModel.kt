/*
 * Loads a selected camera's notifications page by page, groups them under date headers and exposes
 * the list, the filter types, a header item and the thumbnails through LiveData. selectCamera,
 * setFilterType and updateQueryNotificationTime rewrite the query of one shared request, and
 * loadNotifications moves its page. The repository is called in an IO coroutine, and each
 * non-empty page is grouped on the io scheduler while locked on notificationsByDate. The grouped
 * result is applied on the ui scheduler, where it is stored in notifications and posted as a
 * refresh or load-more state. After a successful load of page 0, all notifications are marked read
 * once the device is online.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.core.base.BaseViewModel
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.model.request.NotificationRequest
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.model.NotificationType
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository.CameraNotificationRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.NetworkExtensions
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerDay
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.R

@HiltViewModel
class CameraNotificationViewModel @Inject constructor(
    private val networkExtensions: NetworkExtensions,
    private val repository: CameraNotificationRepository,
    private val rxFileManager: RxFileManager
): BaseViewModel() {
    private val notifications = mutableListOf<BaseModelNotification>()
    /**
     * One request object is shared by every load. Its page starts at 0 and is changed only by
     * loadNotifications, and its query is replaced by the camera, type and time setters.
     */
    private val request = NotificationRequest("", 0, 20, "created,desc")
    var deviceUid: String? = null
    private val _notificationFilterDate = MutableLiveData<DatePickerDay?>(null)
    val notificationFilterDate: LiveData<DatePickerDay?> = _notificationFilterDate
    /**
     * Maps each formatted day to the notifications of the batch being grouped. Each set is emptied
     * after it is emitted, but its key stays until clearAllNotification. mutableMapOf keeps
     * insertion order, so headers come out in the order days were first seen.
     */
    private val notificationsByDate: MutableMap<String, LinkedHashSet<NotificationResponse>> = mutableMapOf()
    /**
     * Days whose header has already been emitted since the last clear, so a day that continues
     * across pages gets only one header.
     */
    private val loadedDates = ArrayList<String>()
    private var filterType: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Running total of the items emitted by the grouping since the last clearAllNotification.
     */
    var notificationCount = 0

    private val listNotificationState = MutableLiveData<NotificationListState<List<BaseModelNotification>>>()
    val listNotificationData: LiveData<NotificationListState<List<BaseModelNotification>>>
        get() = listNotificationState

    private val _notificationThumbnail by lazy { MutableLiveData<Pair<Long, Bitmap>>() }
    val notificationThumbnail: LiveData<Pair<Long, Bitmap>> get() = _notificationThumbnail

    private val _notificationTypes = MutableLiveData<List<NotificationType>>(emptyList())
    private val notificationHeader = MutableLiveData<BaseModelNotification?>()

    /**
     * The read-all call runs only when the connectivity callback reports online. When offline,
     * only an error string is set. Success and failure are just logged.
     */
    private fun readAllNotification() {
        networkExtensions.observeInternetConnectivity { isOnline ->
            if (isOnline) {
                compositeDisposable.add(
                        repository.markAllNotificationsRead().subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.io()).subscribe(
                        {
                            OneHomeLogger.info("readAllNotification() called!")
                        },
                        {
                            OneHomeLogger.error("Get all notification failed: ${it.message}")
                        })
                )
            } else {
                setErrorStringId(R.string.error_have_no_internet)
            }
        }
    }

    /**
     * A pull to refresh resets the page to 0 and drops the grouping state, so the next grouping
     * counts as a first page. Any other call increments the page before the request. On failure
     * that increment is undone, so a retry asks for the same page.
     */
    fun loadNotifications(isPullToRefresh: Boolean = false, context: Context) {
        if (isPullToRefresh) {
            notificationHeader.value  = null
            request.page = 0
            clearAllNotification()
        } else {
            request.page++
        }
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                repository.listNotificationsCoroutine(request)
            }.onSuccess { response ->
                if (response.isEmpty()) {
                    // An empty page 0 means the list is empty, so the state becomes an empty
                    // refresh. An empty later page means there are no more items: the current list
                    // is kept and a toast is shown.
                    if (request.page == 0) {
                        listNotificationState.postValue(NotificationListState.RefreshState(emptyList()))
                    } else {
                        listNotificationState.postValue(NotificationListState.DoNothingState(notifications))
                        postToastMessage(R.string.get_all_notification)
                    }
                } else {
                    fetchNotifications(isPullToRefresh, response)
                    // Thumbnail fetching starts only for non-empty pages. Finished images come
                    // back through imageFlow, which is collected in onDidBindViewModel.
                    OHNotificationThumbnailsManager.getInstance().getNotificationDetectionImage(response)
                }

                // This runs after both empty and non-empty responses, so every successful refresh
                // triggers the read-all.
                if (request.page == 0) readAllNotification()
            }.onFailure { error ->
                if (!isPullToRefresh) request.page--
                listNotificationState.postValue(NotificationListState.DoNothingState(emptyList()))
                // A state is posted for every failure, but setError runs only when the throwable
                // can be converted to an error model.
                ErrorUtils.toErrorResponse(error)?.let { errorModel ->
                    setError(errorModel)
                }
            }

        }
    }

    fun loadNextPage(context: Context) {
        loadNotifications(context = context)
    }

    /**
     * The query is rebuilt from the uid alone. The stored filterType, startTime and endTime are
     * not cleared, and they return the next time setFilterType or updateQueryNotificationTime
     * rebuilds the query. The type list is loaded separately from the notifications.
     */
    fun selectCamera(camera: DeviceResponse, context: Context) {
        deviceUid = camera.uid
        request.query = Constant.Query.deviceUidTypeQuery(camera.uid)
        loadNotifications(true, context)
        repository.loadNotificationTypes(camera, camera.deviceEui) { types ->
            _notificationTypes.value = types
        }
    }

    private fun fetchNotifications(isPullToRefresh: Boolean, data: ArrayList<NotificationResponse>) {
        compositeDisposable.add(
            createNotificationsObservable(data).subscribe({
                onNotificationsLoaded(isPullToRefresh, this, it)
            }, { throwable ->
                postErrorMessage(this, throwable)
            })
        )
    }

    /**
     * Grouping runs under the same lock as clearAllNotification, so a refresh cannot clear the map
     * or the days mid-batch. Results are observed on the ui scheduler because
     * onNotificationsLoaded assigns LiveData values directly.
     */
    private fun createNotificationsObservable(data: ArrayList<NotificationResponse>): Single<ArrayList<BaseModelNotification>> {
        return Single.create<ArrayList<BaseModelNotification>> { emitter ->
            synchronized(notificationsByDate) { groupNotificationsByDate(data, this, emitter) }
        }.subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
    }

    /**
     * postValue lets this be called from the IO coroutine in loadNotifications. When isSuccess is
     * false the status is FAILURE.
     */
    fun postToastMessage(messId: Int, isSuccess: Boolean = false) {
        errorMessage.postValue(Pair(messId, if (isSuccess) {
            Constant.ToastStatus.SUCCESS
        } else {
            Constant.ToastStatus.FAILURE
        }))
    }

    fun getNotificationTypes(): LiveData<List<NotificationType>> {
        return _notificationTypes
    }

    fun getNotificationHeader(): LiveData<BaseModelNotification?> {
        return notificationHeader
    }

    /**
     * Only the type whose typeId matches is checked, and null unchecks all. The same objects are
     * changed in place, and the list is reassigned so observers are notified.
     */
    fun selectNotificationType(notificationType: NotificationType?) {
        val updatedTypes = _notificationTypes.value.orEmpty()
        updatedTypes.forEach { type ->
            type.isChecked = notificationType?.typeId == type.typeId
        }
        _notificationTypes.value = updatedTypes
    }

    fun setNotificationHeader(newHeader: BaseModelNotification?) {
        // Assigns only when the header differs, which avoids repeated emissions to observers.
        if (notificationHeader.value != newHeader) notificationHeader.value = newHeader
    }

    /**
     * Only the query changes here. The list is not reloaded until loadNotifications is called.
     */
    fun setFilterType(type: Int?) {
        filterType = type
        request.query = Constant.Query.deviceUidTypeQuery(deviceUid, filterType, startTime, endTime)
    }

    fun clearAllNotification() {
        synchronized(notificationsByDate) {
            notificationsByDate.clear()
            loadedDates.clear()
            notificationCount = 0
        }
    }

    override fun onDidBindViewModel() {
        super.onDidBindViewModel()

        // viewModelScope runs on the main dispatcher, so value can be set directly. Images with a
        // null id are dropped.
        viewModelScope.launch {
            OHNotificationThumbnailsManager.getInstance().imageFlow.collect { (id, bitmap) ->
                if (id != null) _notificationThumbnail.value = id to bitmap
            }
        }
    }

    fun updateNotificationFilterDate(datePickerDay: DatePickerDay?) {
        _notificationFilterDate.value = datePickerDay
    }

    /**
     * Stores the bounds so later type changes keep them. Like setFilterType, this does not reload
     * the list.
     */
    fun updateQueryNotificationTime(startTime: Long?, endTime: Long?) {
        this.startTime = startTime
        this.endTime = endTime

        request.query = Constant.Query.deviceUidTypeQuery(deviceUid, filterType, startTime, endTime)
    }

    companion object {
        @JvmStatic
        private fun postErrorMessage(viewModel: CameraNotificationViewModel, throwable: Throwable) {
            // Sets value, not postValue, so this must run on the main thread. It does so here
            // because fetchNotifications observes on the ui scheduler.
            viewModel.errorState.value = throwable.message
        }

        @JvmStatic
        private fun groupNotificationsByDate(data: ArrayList<NotificationResponse>, viewModel: CameraNotificationViewModel, emitter: SingleEmitter<ArrayList<BaseModelNotification>>) {
            data.forEach { item ->
                val notification = item.contents?.timeStamp ?: return@forEach
                val formattedDate = TimeUtil.formatTimestamp(notification.toLong(), "dd/MM/yyyy")
                viewModel.notificationsByDate.getOrPut(formattedDate) { linkedSetOf() }.add(item)
            }

            val result = arrayListOf<BaseModelNotification>()
            // This is read before the loop, because the loop fills loadedDates.
            val isFirstPage = viewModel.loadedDates.isEmpty()

            viewModel.notificationsByDate.keys.forEach { date ->
                val notificationModel = DateTimeObject(date)
                // Both branches do the same thing: they add a header for a day that has not been
                // seen yet.
                if (viewModel.loadedDates.isEmpty()) {
                    result.add(notificationModel)
                    viewModel.loadedDates.add(notificationModel.date)
                } else if (!viewModel.loadedDates.contains(notificationModel.date)) {
                    result.add(notificationModel)
                    viewModel.loadedDates.add(notificationModel.date)
                }

                viewModel.notificationsByDate[date]?.let {
                    result.addAll(it)
                    viewModel.notificationCount += it.size
                    // Clearing the set stops earlier items from being emitted again with later
                    // pages, while the key keeps its place in the order.
                    it.clear()
                }
            }

            // Only the first page's result loses its leading date header. Later pages keep the
            // header of a new date they open with.
            if (isFirstPage && result.firstOrNull() is DateTimeObject) result.removeAt(0)

            emitter.onSuccess(result)
        }

        @JvmStatic
        private fun onNotificationsLoaded(isPullToRefresh: Boolean, viewModel: CameraNotificationViewModel, updatedNotifications: ArrayList<BaseModelNotification>) {
            if (isPullToRefresh) {
                viewModel.notifications.clear()
                viewModel.notifications.addAll(updatedNotifications)

                viewModel.listNotificationState.value = NotificationListState.RefreshState(viewModel.notifications)
            } else {
                viewModel.notifications.addAll(updatedNotifications)

                viewModel.listNotificationState.value = NotificationListState.LoadMoreState(viewModel.notifications)
            }
        }
    }
}
