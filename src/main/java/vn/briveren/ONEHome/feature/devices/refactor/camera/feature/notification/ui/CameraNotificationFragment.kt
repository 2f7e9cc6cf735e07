/*
 * Shows one camera's notifications in a list that supports pull-to-refresh and loading more pages,
 * with filters by notification type and by a single day. User actions (refresh, load more, filter,
 * item click) call CameraNotificationViewModel, which publishes NotificationListState on
 * listNotificationData. The observer turns each state into adapter updates and changes to the
 * list's loading flags. A date header above the list follows the list's visible items through the
 * scroll listener and the view model's notification-header LiveData. The camera comes from the
 * live-view view model's extras bundle, and pressing back releases live-view resources and
 * finishes the whole activity.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.BaseModelNotification
import vn.briveren.ONEHome.data.model.DateTimeObject
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.databinding.FragmentCameraNotificationBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.CameraNotificationViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.viewmodel.NotificationListState
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachFeedback
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.onehomelogger.OneHomeLogger
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

/**
 * Fragment that binds the notification list, its filter sheets and its header to two
 * activity-scoped view models, and implements PullToRefreshListener so the list's refresh and
 * load-more gestures reach the view model.
 */
@AndroidEntryPoint
class CameraNotificationFragment :
    Hilt_CameraNotificationFragment<FragmentCameraNotificationBinding, CameraNotificationViewModel>(),
    PullToRefreshListener {

    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view and are
     * the same instances any other fragment of this activity gets through activityViewModels.
     */
    override val viewModel: CameraNotificationViewModel by activityViewModels()
    private val liveViewViewModel by activityViewModels<LiveViewCameraViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCameraNotificationBinding {
        return FragmentCameraNotificationBinding.inflate(layoutInflater)
    }

    /**
     * Injected by Hilt; the scroll listener reads its itemList by layout position, so list
     * positions are used directly as adapter indices.
     */
    @Inject
    lateinit var notificationAdapter: CameraNotificationAdapter
    /**
     * Assigned on every showTypeFilterSheet call, so dismissTypeFilterSheet must not run before
     * the sheet has been shown once, or the lateinit access throws.
     */
    lateinit var typeFilterSheet: BottomSheetFilterNotificationType
    /**
     * Null means no date picker is open; showDatePicker checks it so a second tap cannot open
     * another sheet, and the dismiss callback sets it back to null.
     */
    var datePickerSheet: DatePickerBottomSheet? = null

    /**
     * Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
     * releases live-view resources first, sets result code 156 only while a snapshot is pending,
     * then finishes the activity instead of popping a back stack.
     */
    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    liveViewViewModel.releaseResources()
                    if (liveViewViewModel.isSnapshotPending()) {
                        activity?.setResult(156)
                    }
                    OneHomeLogger.log("[PAIR-BACK] FINISH by onBackPressed in CameraNotification")
                    activity?.finish()
                }
            })
    }

    /**
     * Clears the view model's notifications before wiring the list, so data cached in the
     * activity-scoped view model is dropped before this view shows anything.
     */
    override fun onCommonViewLoaded() {
        viewModel.clearAllNotification()

        shouldClearDisposable = false

        binding.notificationList.apply {
            this.setAdapter(notificationAdapter)
            this.setLoadingMoreEnabled(true)
            this.setPullRefreshEnabled(true)
            setPullToRefreshListener(this@CameraNotificationFragment)

            // Scroll listener
            this.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                // Starts at -1 so the first scroll that has a valid first visible position always
                // updates the header.
                private var lastFirstVisiblePosition = -1

                override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Updates the header only when the first visible row changes, not on every
                    // scroll pixel; getOrNull passes null when the position is beyond itemList.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition != lastFirstVisiblePosition) {
                        val headerNotification = notificationAdapter.itemList.getOrNull(firstVisibleItemPosition)
                        viewModel.setNotificationHeader(headerNotification)
                        lastFirstVisiblePosition = firstVisibleItemPosition
                    }

                    // On downward scrolls only, the header also follows the item three positions
                    // above the first fully visible row. For example, row 10 selects item 7, while
                    // rows 1 to 3 give a negative index, so getOrNull yields null.
                    if (dy > 0) {
                        val lastCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        // Excludes NO_POSITION (-1) and row 0.
                        if (lastCompletelyVisibleItemPosition > 0) {
                            val nextNotification = notificationAdapter.itemList.getOrNull(lastCompletelyVisibleItemPosition - 3)
                            viewModel.setNotificationHeader(nextNotification)
                        }
                    }
                }
            })
        }

        // Called here because the back callback needs viewLifecycleOwner, which exists once the
        // view is loaded.
        liveViewViewModel.clearNotificationCount()
        registerBackPressCallback()
    }

    companion object {
        /**
         * Bundle key under which loadDeviceFromBundle looks for the camera's DeviceResponse in the
         * live-view extras.
         */
        const val KEY_SEND_CAMERA = "KEY_SEND_CAMERA"
    }

    override fun onViewPortraitLoaded() {
        // Not used
    }

    override fun onViewLandscapeLoaded() {
        // Not used
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the orientation is applied again when the user returns from
        // another screen. Phones are locked to portrait, and tablets are left unspecified.
        activity?.requestedOrientation =
            if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    // --- CÁC HÀM QUẢN LÝ LOGIC BOTTOM SHEETS ---

    private fun showTypeFilterSheet() {
        // A new sheet is built on each call. With cancelable set to false, a tap outside or the
        // back key does not close it, and its own dismiss callback routes back to
        // dismissTypeFilterSheet.
        typeFilterSheet = BottomSheetFilterNotificationType.newInstance()
        typeFilterSheet.setCancelable(false)
        typeFilterSheet.onDismissCallback = { dismissTypeFilterSheet() }
        typeFilterSheet.show(childFragmentManager, BottomSheetFilterNotificationType::class.java.toString())
    }

    private fun dismissTypeFilterSheet() {
        typeFilterSheet.dismiss()
    }

    private fun showDatePicker() {
        // The picker opens preset to the current filter date from notificationFilterDate, which
        // may be null when no day filter is set.
        if (datePickerSheet == null) {
            val sheetTitle = getString(R.string.playback_camera_text_dialog_select_select)
            val currentDay = viewModel.notificationFilterDate.value

            datePickerSheet = DatePickerBottomSheet.newInstance(
                sheetTitle,
                true,
                currentDay
            ).apply {
                // The picked day becomes a local-time range from 00:00:00.000 to 23:59:59.000
                // using the default time zone. date.month goes straight into Calendar.MONTH, which
                // is zero-based, matching the +1 the date observer adds when formatting.
                setListeners(onDateSelectedListener = { date ->
                    if (date != null) {
                        // Set 00:00:00
                        val calendarStart = java.util.Calendar.getInstance()
                        calendarStart.set(java.util.Calendar.YEAR, date.year)
                        calendarStart.set(java.util.Calendar.MONTH, date.month)
                        calendarStart.set(java.util.Calendar.DAY_OF_MONTH, date.day)
                        calendarStart.set(java.util.Calendar.HOUR_OF_DAY, 0)
                        calendarStart.set(java.util.Calendar.MINUTE, 0)
                        calendarStart.set(java.util.Calendar.SECOND, 0)
                        calendarStart.set(java.util.Calendar.MILLISECOND, 0)
                        val startTime = calendarStart.timeInMillis

                        // Set 23:59:59
                        val calendarEnd = java.util.Calendar.getInstance()
                        calendarEnd.set(java.util.Calendar.YEAR, date.year)
                        calendarEnd.set(java.util.Calendar.MONTH, date.month)
                        calendarEnd.set(java.util.Calendar.DAY_OF_MONTH, date.day)
                        calendarEnd.set(java.util.Calendar.HOUR_OF_DAY, 23)
                        calendarEnd.set(java.util.Calendar.MINUTE, 59)
                        calendarEnd.set(java.util.Calendar.SECOND, 59)
                        calendarEnd.set(java.util.Calendar.MILLISECOND, 0)
                        val endTime = calendarEnd.timeInMillis

                        this@CameraNotificationFragment.viewModel.updateQueryNotificationTime(startTime, endTime)
                    } else {
                        // Clearing the date removes both time bounds. In both branches the filter
                        // date is then stored and the list is reloaded with the refresh flag set.
                        this@CameraNotificationFragment.viewModel.updateQueryNotificationTime(null, null)
                    }
                    this@CameraNotificationFragment.viewModel.updateNotificationFilterDate(date)
                    this@CameraNotificationFragment.viewModel.loadNotifications(true, requireContext())

                })

                // Dismissal resets the sheet's data and drops the reference, so the next tap
                // builds a fresh picker with the current filter date.
                setOnDismissCallback {
                    resetData()
                    datePickerSheet = null
                }
            }

            datePickerSheet?.show(
                childFragmentManager,
                DatePickerBottomSheet::class.java.toString()
            )
        }
    }

    // --- ADD DATA OBSERVER ---

    override fun addDataObserver() {
        super.addDataObserver()

        // Each new extras bundle can select a camera, so a camera change through the live-view
        // model reloads this screen's data through selectCamera.
        observeLiveData(liveViewViewModel.extras) {
            loadDeviceFromBundle(it)
        }

        viewModel.getNotificationHeader().observe(viewLifecycleOwner) {
            bindDateText(it)
        }

        // A set date shows the badged calendar icon and puts that day in the header. Month is
        // zero-based, so day 3 and month 0 format as 03/01 plus the four-digit year before
        // DateTimeObject turns the text into display form.
        viewModel.notificationFilterDate.observe(viewLifecycleOwner) { date ->
            if (date != null) {
                binding.calendarFilterIcon.setImageResource(R.drawable.ic_notification_calendar_filter_badge)

                val formattedDate = String.format("%02d/%02d/%04d", date.day, date.month + 1, date.year)
                binding.currentDatetime.text = DateTimeObject(formattedDate).dateDisplayed(requireContext())
            } else {
                binding.calendarFilterIcon.setImageResource(R.drawable.ic_notification_calendar_filter)
            }
        }

        // The badged type icon appears when at least one type is checked, and an empty type list
        // shows the plain icon.
        observeLiveData(viewModel.getNotificationTypes()) { types ->
            val isAnyFilterChecked = types.any { it.isChecked }

            if (isAnyFilterChecked) {
                binding.typeFilterIcon.setImageResource(R.drawable.ic_notification_type_filter_badge)
            } else {
                binding.typeFilterIcon.setImageResource(R.drawable.ic_notification_type_filter)
            }
        }

        // RefreshState replaces the list, re-enables load-more and stops both spinners.
        // LoadMoreState submits the data and stops only the load-more spinner. DoNothingState also
        // stops both spinners and turns load-more off, so no further pages are requested until a
        // refresh turns it back on.
        observeLiveData(viewModel.listNotificationData) {
            when (it) {
                is NotificationListState.RefreshState -> {
                    notificationAdapter.clearList()

                    binding.notificationList.apply {
                        setLoadingMoreEnabled(true)
                        this.loadMoreComplete()
                        this.refreshComplete()
                    }

                    notificationAdapter.submitList(it.data)

                    // Keeps an existing header across refreshes, and only seeds it from the first
                    // item, which is null for an empty page.
                    if (viewModel.getNotificationHeader().value == null) {
                        viewModel.setNotificationHeader(it.data.firstOrNull())
                    }
                }

                is NotificationListState.LoadMoreState -> {
                    val data = it.data
                    notificationAdapter.submitList(data)
                    binding.notificationList.loadMoreComplete()
                }

                is NotificationListState.DoNothingState -> {
                    notificationAdapter.submitList(it.data)
                    binding.notificationList.apply {
                        this.loadMoreComplete()
                        this.refreshComplete()
                        this.setLoadingMoreEnabled(false)
                    }
                }
            }
        }

        // Thumbnails arrive on their own LiveData and are passed to the adapter as the pair's two
        // values.
        observeLiveData(viewModel.notificationThumbnail) { pair ->
            notificationAdapter.updateThumbnail(pair.first, pair.second)
        }

    }

    /**
     * Only DateTimeObject and NotificationResponse change the text, so null or any other type
     * leaves the current header unchanged. A NotificationResponse with null contents throws at the
     * non-null assertion.
     */
    private fun bindDateText(item: BaseModelNotification?) {
        if (item is DateTimeObject) {
            binding.currentDatetime.text = item.dateDisplayed(requireContext())
        }
        if (item is NotificationResponse) {
            val date = TimeUtil.formatTimestamp(item.contents!!.timeStamp, "dd/MM/yyyy")
            binding.currentDatetime.text = DateTimeObject(date).dateDisplayed(requireContext())
        }
    }

    private fun loadDeviceFromBundle(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey(KEY_SEND_CAMERA)) {
                // API 33 and newer use the typed getParcelable, while older versions use the
                // deprecated call with a safe cast. Either way a value of another type yields
                // null, and no camera is selected.
                val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_SEND_CAMERA, DeviceResponse::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(KEY_SEND_CAMERA) as? DeviceResponse
                }
                device?.let { dev ->
                    viewModel.selectCamera(dev, requireContext())
                }
            }
        }
    }


    /**
     * Empties the view model and the adapter, then puts the adapter in its loading state before a
     * pull-to-refresh reload.
     */
    private fun clearAllNotification() {
        viewModel.clearAllNotification()
        notificationAdapter.clearList()
        notificationAdapter.setLoading()
    }

    // --- ADD VIEW LISTENER ---

    override fun addViewListener() {
        // Every adapter item tap goes through handleNotificationResponse.
        notificationAdapter.onItemClick = { notification ->
            handleNotificationResponse(notification)
        }

        binding.typeFilterIcon.attachFeedback().setOnSafeClickListener {
            showTypeFilterSheet()
        }

        binding.calendarFilterIcon.attachFeedback().setOnSafeClickListener {
            showDatePicker()
        }
    }

    /**
     * The soft-deleted warning does not return early. The view model's notifications are still
     * cleared, and navigation still happens unless the type is 37, 39, 40, 43 or 44.
     */
    fun handleNotificationResponse(notificationResponse: NotificationResponse) {
        // 1. Kiểm tra xem có phải thiết bị đã bị tháo lớp (bị xóa mềm)
        val isDeleted = liveViewViewModel.cachedCamera?.isMarkedAsDeleted == true
        if (isDeleted) {
            activity?.showToast(getString(R.string.error_device_device_not_exists), Constant.ToastStatus.WARNING)
        }

        // Clear bộ nhớ đệm VM
        viewModel.clearAllNotification()

        // 2. Không mở chi tiết cho các loại thông báo này
        val isTamper = arrayListOf(37, 39, 43, 40, 44).contains(notificationResponse.type)
        if (!isTamper) {
            navigateToDetail(notificationResponse)
        }
    }

    /**
     * Passes the notification under "KEY_NOTIFICATION_DETAIL" and navigates with the activity's
     * camera-detail nav host, so that host must exist in the activity's layout.
     */
    fun navigateToDetail(notificationResponse: NotificationResponse) {
        val bundle = Bundle().apply {
            putParcelable("KEY_NOTIFICATION_DETAIL", notificationResponse)
        }
        activity?.findNavController(R.id.nav_host_fragment_camera_detail)?.navigate(
            R.id.action_homeCameraDetailFragment_to_detailCameraNotificationFragment,
            bundle
        )
    }

    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment get(): String {
        return CameraNotificationFragment::class.java.canonicalName
            ?: CameraNotificationFragment::class.java.simpleName
    }

    /**
     * Called by the list when it reaches the end while load-more is enabled.
     */
    override fun onLoadMore() {
        viewModel.loadNextPage(requireContext())
    }

    /**
     * Clears local and view-model data before reloading, so the refreshed page is not mixed with
     * items from the previous load.
     */
    override fun onRefresh() {
        clearAllNotification()
        viewModel.loadNotifications(isPullToRefresh = true, context = requireContext())
    }
}
