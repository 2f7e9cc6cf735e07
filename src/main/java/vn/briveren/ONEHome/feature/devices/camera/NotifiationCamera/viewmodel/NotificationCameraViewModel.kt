/*
 * Fetches a device's camera notifications page by page, groups them by calendar day and publishes
 * one flat list that mixes date headers with notification items. loadNotificationsForDevice
 * queries the repository on the io scheduler, and onNotificationsLoaded updates the loading-more
 * flag, passes the page to groupDataIntoHashMap and starts thumbnail loading in a coroutine.
 * groupDataIntoHashMap builds the list on the io scheduler and sets it on the ui scheduler.
 * groupedNotifications, addedDateKeys and notificationCount outlive each page, so a date header is
 * added only if its date is not already recorded, and clearAllNotification resets them before a
 * fresh load. Binding the view model first marks every notification read.
 */
package vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.viewmodel

import android.content.Context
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
import vn.briveren.ONEHome.feature.devices.camera.NotifiationCamera.repository.NotificationCameraRepository
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.manager.OHNotificationThumbnailsManager
import vn.briveren.ONEHome.utils.rx.storage.RxFileManager

@HiltViewModel
class NotificationCameraViewModel @Inject constructor(
    val repository: NotificationCameraRepository,
    private val fileManager: RxFileManager
) : BaseViewModel() {
    /**
     * Holds null after a failed load, so observers must handle null as well as a list.
     */
    private val notifications = MutableLiveData<ArrayList<BaseModelNotification>?>()
    /**
     * Sent as the page number of each request; it changes only through setPageIndex, so the caller
     * must advance it between loads.
     */
    private var pageIndex = 0
    private var notificationCount = 0
    /**
     * Keyed by the "dd/MM/yyyy" string of each timestamp and kept in insertion order. Each set is
     * emptied once it has been emitted, but its key stays until clearAllNotification.
     */
    private val groupedNotifications: LinkedHashMap<String, MutableSet<NotificationResponse>> =
        LinkedHashMap()
    /**
     * Dates that already have a header in an emitted list, so a day that spans two pages gets only
     * one header.
     */
    private val addedDateKeys: ArrayList<String> = ArrayList()
    private val deviceData by lazy { MutableLiveData<DeviceResponse>() }
    /**
     * True while more pages may exist and false after an empty page or an error.
     */
    private val loadingMoreState = MutableLiveData<Boolean>()

    /**
     * Runs on the io thread, so it uses postValue rather than setting values directly. setError is
     * called only when ErrorUtils yields a response.
     */
    private fun handleLoadError(viewModel: NotificationCameraViewModel, error: Throwable) {
        viewModel.loadingMoreState.postValue(false)
        viewModel.notifications.postValue(null)
        val errorResponse = ErrorUtils.toErrorResponse(error)
        errorResponse?.also { viewModel.setError(it) }
    }

    /**
     * Items without contents or a timestamp are skipped and appear in no group.
     */
    private fun groupNotificationsOnEmitter(
        response: ArrayList<NotificationResponse>,
        viewModel: NotificationCameraViewModel,
        emitter: SingleEmitter<ArrayList<BaseModelNotification>>
    ) {
        // Group notifications by day of their timestamp
        response.forEach { notificationResponse ->
            notificationResponse.contents?.timeStamp?.let { timestamp ->
                val formattedTime = TimeUtil.formatTimestamp(
                    timestamp,
                    "dd/MM/yyyy"
                )
                // add returns a non-null Boolean, so the run block executes only when the day key
                // is absent. For example, two items on the same day end up in one set, and the
                // second add finds the set created by the first.
                viewModel.groupedNotifications[formattedTime]?.add(notificationResponse)
                    ?: run {
                        val notificationSet = mutableSetOf<NotificationResponse>()
                        notificationSet.add(notificationResponse)
                        viewModel.groupedNotifications[formattedTime] = notificationSet
                    }
            }
        }
        //Convert to item for adapter
        val groupNotification = ArrayList<BaseModelNotification>()
        // Iterates every key, including days from earlier pages. Their sets are already empty, so
        // they add nothing, and addedDateKeys keeps their headers from being repeated.
        viewModel.groupedNotifications.keys.forEach { key ->
            val dateTime = DateTimeObject(key)
            // Both branches add the header when the date is new. With an empty list, contains is
            // false anyway.
            if (viewModel.addedDateKeys.size != 0) {
                if (!viewModel.addedDateKeys.contains(dateTime.date)) {
                    groupNotification.add(dateTime)
                    viewModel.addedDateKeys.add(dateTime.date)
                }
            } else {
                groupNotification.add(dateTime)
                viewModel.addedDateKeys.add(dateTime.date)
            }

            val responses = viewModel.groupedNotifications[key]
            // The !! holds because the key was just read from the same map.
            groupNotification.addAll(responses!!)
            viewModel.notificationCount += responses.size
            // Clearing the set keeps the next page from emitting these items again. As a result,
            // the emitted list holds only this page's items and its new headers.
            responses.clear()
        }
        emitter.onSuccess(groupNotification)
    }

    fun setPageIndex(datIndex: Int) {
        pageIndex = datIndex
    }

    fun clearAllNotification() {
        groupedNotifications.clear()
        addedDateKeys.clear()
        notificationCount = 0
    }

    fun getListNotificationData(): LiveData<ArrayList<BaseModelNotification>?> = notifications

    private fun setNotificationList(viewModel: NotificationCameraViewModel,
                                    list: ArrayList<BaseModelNotification>) {
        // Direct assignment is used because the subscriber observes on the ui scheduler.
        viewModel.notifications.value = list
    }

    private fun reportGroupError(viewModel: NotificationCameraViewModel, throwable: Throwable) {
        viewModel.errorState.value = throwable.message
    }
    /**
     * Grouping runs off the main thread and reads and writes the shared grouping state there.
     */
    fun groupDataIntoHashMap(response: ArrayList<NotificationResponse>) {
        compositeDisposable.add(
            Single.create<ArrayList<BaseModelNotification>> { emitter ->
                groupNotificationsOnEmitter(response, this, emitter)
            }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { list ->
                        setNotificationList(this, list)
                    }, { error ->
                        reportGroupError(this, error)
                    })
        )
    }

    fun isLoadMore(): MutableLiveData<Boolean> {
        return loadingMoreState
    }
    override fun onDidBindViewModel() {
        super.onDidBindViewModel()
        // Marked true before any page is fetched.
        loadingMoreState.value = true
        readAllNotification()
    }

    fun readAllNotification() {

        compositeDisposable.add(
            repository.markAllNotificationsRead().subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    {
                        onReadAllComplete()
                    }, { error ->
                        ignoreError(error)
                    })
        )
    }
    private fun onReadAllComplete() {

    }
    private fun ignoreError(error: Throwable) {

    }

    fun getDeviceLiveData(): MutableLiveData<DeviceResponse> = deviceData

    fun loadNotificationsForDevice(deviceUid: String,context: Context) {
        val deviceUidQuery =
            Constant.Query.deviceUidQuery(deviceUid)
        // Requests 20 items per page for this device, newest first by creation time.
        val notificationRequest = NotificationRequest(
            deviceUidQuery,
            pageIndex,
            20,
            "created,desc"
        )

        compositeDisposable.add(
            repository.getNotifications(notificationRequest)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
                .subscribe(
                    { listNotification -> onNotificationsLoaded(this, listNotification) },
                    { error -> handleLoadError(this, error) }
                )
        )
    }
    private fun onNotificationsLoaded(viewModel:NotificationCameraViewModel,listNotification: ArrayList<NotificationResponse>) {
        // An empty page turns loading-more off, but it is still grouped, so observers receive an
        // empty list for it.
        if (listNotification.isEmpty()) {
            viewModel.loadingMoreState.postValue(false)
        } else {
            viewModel.loadingMoreState.postValue(true)
        }
        viewModel.groupDataIntoHashMap(listNotification)
        // Launched in viewModelScope on the IO dispatcher, so the thumbnail work is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            OHNotificationThumbnailsManager.getInstance().getNotificationDetectionImage(listNotification)
        }
    }
}
