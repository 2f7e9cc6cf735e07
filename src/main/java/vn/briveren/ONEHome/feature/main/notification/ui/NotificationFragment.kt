/*
 * Shows a paged, pull-to-refresh list of notifications with sticky headers, and lets the user
 * filter it by notification types and by a single day. Each filter change writes its state into
 * the view model (type filter, start and end time, query, page number), clears the adapter and
 * asks the view model to fetch logs again. Results come back through LiveData observers.
 * isFirstAddList and isSharingInvitation decide whether an emitted list replaces the adapter
 * contents or is appended to them, so every path that restarts from page 0 sets isFirstAddList
 * before fetching. Page number, load-more flag and query are copied from the view model into local
 * fields by observers, and onLoadMore writes the page back.
 */
package vn.briveren.ONEHome.feature.main.notification.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationResponse
import vn.briveren.ONEHome.data.network.model.response.NotificationTypeResponse
import vn.briveren.ONEHome.databinding.FragmentNotificationBinding
import vn.briveren.ONEHome.feature.main.notification.adapter.NotificationAdapter
import vn.briveren.ONEHome.feature.main.notification.viewmodel.NotificationViewModel
import vn.briveren.ONEHome.feature.main.viewmodel.MainViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.OHFlutterNotifyChangeProperty
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.feedbackinteraction.attachDefaultFeedback
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.StickyHeaderItemDecoration
import vn.briveren.ONEHome.utils.view.datepicker.DatePickerBottomSheet
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.core.base.BaseFragment

@Keep
@AndroidEntryPoint
class NotificationFragment :
    BaseFragment<FragmentNotificationBinding, NotificationViewModel>(),
    NotificationAdapter.NotificationAdapterListener, PullToRefreshListener {

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity; a list
     * emitted by mainViewModel also replaces the adapter contents.
     */
    override val viewModel: NotificationViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mNotificationAdapter: NotificationAdapter

    /**
     * Mirrors viewModel.getPageNumber() through its observer. onLoadMore increments it before writing
     * it back.
     */
    private var mPage = 0
    /**
     * Last item passed to onClickNotificationItem; the firmwareExpiration observer reads its
     * policy id.
     */
    private var notificationResponse: NotificationResponse? = null
    /**
     * When true, the next listNotificationData emission replaces the adapter list instead of being
     * appended, and the flag is then cleared.
     */
    private var isFirstAddList = true

    private lateinit var filterBottomSheet: BottomSheetSelectTypeNotificationFragment
    /**
     * Copied from viewModel.getTypeQuery() by its observer; the local val of the same name in
     * getLogsWithTypeNotification shadows it.
     */
    private var typeQuery: String = ""
    /**
     * Copied from viewModel.isLoadMore(); when false, onLoadMore only stops the spinner and does
     * not fetch.
     */
    private var isLoadMore = true

    /**
     * Non-null while a date picker is open, so a second tap does not open another one; the dismiss
     * callback sets it back to null.
     */
    private var datePickerBottomSheet: DatePickerBottomSheet? = null

    /**
     * Set by getListSharingInvitation so that the next emission replaces the list. It is cleared
     * after that emission or when paging starts.
     */
    private var isSharingInvitation = false

    companion object {
        /**
         * Returns a fragment with an empty argument bundle.
         */
        fun newInstance(): NotificationFragment {
            val args = Bundle()
            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val tagFragment: String
        get() = NotificationFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    /**
     * Wires the list, then shows a loading placeholder until the first data arrives. It then syncs
     * the notification types and fetches the first page.
     */
    override fun onCommonViewLoaded() {

        // vertical scrolling notification list
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding.notificationList.layoutManager = mLayoutManager
        binding.notificationList.adapter = mNotificationAdapter
        binding.notificationList.setLoadingMoreEnabled(true)
        binding.notificationList.setPullRefreshEnabled(true)
        binding.notificationList.setPullToRefreshListener(this)
        binding.notificationList.addItemDecoration(
            StickyHeaderItemDecoration(
                mNotificationAdapter
            )
        )
        mNotificationAdapter.setNotificationAdapterListener(this)
        mNotificationAdapter.setLoading()
        mNotificationAdapter.setOnClickAcceptShareHome { addMember, homeId ->
            viewModel.acceptMemberSharing(addMember, homeId.toInt())
        }

        mNotificationAdapter.setOnClickDenyShareHome { memberId, homeId ->
            viewModel.denyMemberSharing(memberId.toLong(), homeId.toInt())
        }

        viewModel.syncListTypeNotification()
        viewModel.getLogsNotification() //Get new data
    }

    override fun addViewListener() {
        // debounce emits only after 300 ms without a new tap, so a burst of taps opens one sheet.
        // Its timer runs off the main thread, which is why observeOn(mainThread) comes before any
        // UI work.
        binding.filterIcon.attachDefaultFeedback().clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openSelectTypeNotificationBottomSheet()
            }

        binding.filterCalendarIcon.attachDefaultFeedback().clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                chooseDayNotification()
            }
    }

    private fun chooseDayNotification() {
        // A new picker is only built when none is open.
        if (datePickerBottomSheet == null) {
            val pickerSheet = DatePickerBottomSheet.newInstance(
                getString(R.string.playback_camera_text_dialog_select_select),
                true,
                viewModel.notificationFilterDate.value)
            pickerSheet.setListeners(
                    { dateSelect ->
                        if (dateSelect != null) {
                            // Turns the picked date into a whole-day range in the device time
                            // zone. For example, a picked day gives start at 00:00:00.000 and end
                            // at 23:59:59.999 of that same day. Calendar.MONTH counts from 0, and
                            // dateSelect.month is passed unchanged.
                            var calendar = Calendar.getInstance()
                            calendar.set(Calendar.YEAR, dateSelect.year)
                            calendar.set(Calendar.MONTH, dateSelect.month)
                            calendar.set(Calendar.DAY_OF_MONTH, dateSelect.day)
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            calendar.set(Calendar.MILLISECOND, 0)

                            val startDate = calendar.getTimeInMillis()

                            calendar.set(Calendar.HOUR_OF_DAY, 23)
                            calendar.set(Calendar.MINUTE, 59)
                            calendar.set(Calendar.SECOND, 59)
                            calendar.set(Calendar.MILLISECOND, 999)

                            val endDate = calendar.getTimeInMillis()

                            viewModel.updateQueryNotificationTime(startDate, endDate)
                        } else {
                            // A null selection clears the time filter.
                            viewModel.updateQueryNotificationTime(null, null)
                        }
                        // Refetches from page 0 with the currently selected types, so the type
                        // filter is kept when only the date changes.
                        isFirstAddList = true
                        viewModel.updateNotificationFilterDate(dateSelect)
                        getLogsWithTypeNotification(viewModel.getListTypeSelect())
                    },
                    onDialogVisibleListener = { pickerBottomSheet ->
                        pickerBottomSheet.resetData()
                    })
            datePickerBottomSheet = pickerSheet
            datePickerBottomSheet?.setOnDismissCallback {
                datePickerBottomSheet = null
            }

            datePickerBottomSheet?.show(childFragmentManager,
                DatePickerBottomSheet::class.java.toString())
        }
    }

    /**
     * Types are first loaded from local storage if the view model has none. isCancelable = false
     * stops the sheet from closing on back press or an outside touch.
     */
    private fun openSelectTypeNotificationBottomSheet() {
        initListTypeNotificationFragment()
        filterBottomSheet = BottomSheetSelectTypeNotificationFragment.newInstance(
            viewModel.getListTypeNotificationOrEmpty(),
            Constant.TypeSelectOptionsBottomSheet.TYPE_FILTER_MULTIPLE_NOTIFICATION
        )
        filterBottomSheet.isCancelable = false
        filterBottomSheet.setOnNotificationTypeSaveListener {
            handleSaveSelectTypeNotification(it)
        }
        filterBottomSheet.show(childFragmentManager,
            BottomSheetSelectTypeNotificationFragment::class.java.simpleName)
    }

    /**
     * Builds a comma-separated id string from all selected types. For example, typeIds [1,2] and
     * [5] give "1,2,5", and a type with null typeIds adds an empty part, as in "1,2,". An empty
     * selection sets typeNotification to null, meaning no type filter. The result is combined with
     * the start and end time into the query. Paging is then reset, the adapter and view-model data
     * are cleared, and page 0 is fetched.
     */
    private fun getLogsWithTypeNotification(listTypeSelected: List<NotificationTypeResponse>) {
        val typeFilterId =
            listTypeSelected.joinToString(",") {
                it.typeIds?.joinToString(",") ?: ""
            }

        typeFilterId.let {
            // Checks the list, not the string, so a selection whose types all have null typeIds
            // still builds a filter.
            if(listTypeSelected.isNotEmpty()) {
                viewModel.typeNotification = Constant.NotificationEvent.buildTypeFilter(it)
            } else {
                viewModel.typeNotification = null
            }
        }

        val typeQuery = Constant.Query.typeTimeQuery(
            viewModel.typeNotification,
            viewModel.getStartTime(),
            viewModel.getEndTime(),
        )

        // Paging restarts at 0 and load-more is re-enabled before the fetch, so the new filter
        // starts from the first page.
        viewModel.getPageNumber().value = 0
        viewModel.isLoadMore().value = true

        viewModel.getTypeQuery().value = typeQuery
        isFirstAddList = true
        mNotificationAdapter.clearList()
        mNotificationAdapter.setLoading()
        viewModel.clearAllNotification()
        viewModel.getLogsNotification()
    }

    private fun handleSaveSelectTypeNotification(listTypeSelected: List<NotificationTypeResponse>) {
        // Marks each saved type as selected in a copy of the view model's list, matching by id.
        // Types that are not in the selection keep whatever isSelected they already had.
        viewModel.listTypeNotification.value?.toMutableList()?.let { list ->
            listTypeSelected.forEach { typeSelected ->
                list.find {
                    it.id == typeSelected.id
                }?.apply {
                    isSelected = true
                }
            }
            viewModel.updateListTypeNotification(list)
        }

        // The badge icon is shown whenever at least one type is selected.
        if (listTypeSelected.isEmpty()) {
            binding.filterIcon.setImageResource(R.drawable.ic_notification_type_filter)
        } else {
            binding.filterIcon.setImageResource(R.drawable.ic_notification_type_filter_badge)
        }

        viewModel.setListTypeSelect(
            ArrayList(listTypeSelected))

        getLogsWithTypeNotification(listTypeSelected)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        // Any load-more emission ends both the load-more and the refresh spinner.
        viewModel.isLoadMore().observe(this) { isLoadMore = it
            binding.notificationList.loadMoreComplete()
            binding.notificationList.refreshComplete()
        }

        viewModel.getPageNumber().observe(this) {
            mPage = it
        }

        viewModel.getTypeQuery().observe(this) {
            typeQuery = it
        }

        // There are three cases. A first page replaces the list, then rebinds all rows after 5000
        // ms. A sharing-invitation result also replaces the list. Any other emission is treated as
        // a next page and appended.
        viewModel.listNotificationData.observe(this) {
            if (isFirstAddList) {

                mNotificationAdapter.submitList(it)

                isFirstAddList = false
                runAfterDelay(5000) {
                    mNotificationAdapter.notifyDataSetChanged()
                }
            } else if (isSharingInvitation) {
                mNotificationAdapter.submitList(it)
                isSharingInvitation = false
            } else {
                mNotificationAdapter.addListNotification(it)

            }
        }

        viewModel.listSelected.observe(this) {
        }

        // On success, selection mode is left and the list refreshed, but only when the host is
        // NotificationActivity. On false or null, a toast asks the user to select notifications.
        viewModel.isDeleteSuccess().observe(this) { isSuccess ->
            if (isSuccess == true) {
                if (activity is NotificationActivity) {
                    (activity as? NotificationActivity)?.let {
                        it.exitSelectionMode()
                        onRefresh()
                    }
                }
            } else {
                activity?.showDefaultToast(getString(R.string.fragment_notification_select_notification_to_delete))
            }
        }

        // Updates the sharing row from the pair, then tells the Flutter UI bundle that the home
        // list changed.
        viewModel.shareHomeResponse.observe(this) {
            mNotificationAdapter.updateViewSharing(it.first, it.second)
            OHAppUIBundleManager.getInstance()
                .notifyFlutter(hashMapOf(
                    Pair(OHFlutterNotifyChangeProperty.HOME_LIST_DID_UPDATE, true)
                ))
        }

        // On false or null, opens the policy of the last clicked notification.
        viewModel.firmwareExpiration.observe(this) { isAvailable ->
            if (isAvailable != true) {
                OHSchemeManager.instance
                    .openPolicy(notificationResponse?.contents?.policyId!!)
            }
        }

        viewModel.eventEditMode.observe(this) {
            mNotificationAdapter.eventEditMode(it)
        }

        // Observed with viewLifecycleOwner, unlike the other observers, which use the fragment
        // itself. The badge icon is shown while a date filter is set.
        viewModel.notificationFilterDate.observe(viewLifecycleOwner) {
            binding.filterCalendarIcon.setImageResource(
                if (it != null) R.drawable.ic_notification_calendar_filter_badge
                else R.drawable.ic_notification_calendar_filter
            )
        }

        // notifyItem carries a notification id. The first NotificationResponse with that id is
        // rebound. With no match, indexOf(null) returns -1 and nothing happens.
        observeLiveData(viewModel.notifyItem) {
            val itemRemove = mNotificationAdapter.itemList.firstOrNull { e ->
                return@firstOrNull (e is NotificationResponse && e.id?.toLong() == it)
            }

            val indexItemRemove = mNotificationAdapter.itemList.indexOf(itemRemove)
            if (indexItemRemove != -1) mNotificationAdapter.notifyItemChanged(indexItemRemove)
        }

        mainViewModel.getListNotificationData().observe(this) {
            mNotificationAdapter.submitList(it)
        }

        observeLiveData(viewModel.notificationThumbnail) {
            mNotificationAdapter.updateThumbnail(it.first, it.second)
        }
    }

    /**
     * typeEditOrDetail 0 selects the item in edit mode, and 1 opens its deep link. Any other value
     * only stores the item.
     */
    override fun onClickNotificationItem(notificationResponse: NotificationResponse?, typeEditOrDetail: Int) {
        this.notificationResponse = notificationResponse
        val deeplink = notificationResponse?.contents?.deepLink
        when (typeEditOrDetail) {
            // edit mode: select the item
            0 -> {
                // An item without an id is not selected.
                val id = if (notificationResponse?.id != null) {
                    notificationResponse.id!!.toLong()
                } else {
                    return
                }
                viewModel.addListItemSelected(id)
            }
            // detail: open the deep link
            1 -> {
                OHSchemeManager.instance.openDeeplinkOrNotification(deeplink, notificationResponse, true)
            }
        }
    }

    /**
     * Ignores a null item or an item without an id.
     */
    override fun onClickRemoveNotification(notificationResponse: NotificationResponse?) {
        val id = if (notificationResponse?.id != null) {
            notificationResponse.id!!.toLong()
        } else {
            return
        }
        viewModel.onClickRemoveNotification(id)
    }

    override fun selectAllNotificationItem() {

    }

    /**
     * Clears both the view-model data and the adapter and shows the loading placeholder; callers
     * fetch afterwards.
     */
    private fun clearAllNotification() {
        viewModel.clearAllNotification()
        mNotificationAdapter.clearList()
        mNotificationAdapter.setLoading()
    }

    /**
     * Sets both flags so that the invitation result replaces the list.
     */
    fun getListSharingInvitation(isNotificationFrag: Boolean) {
        isFirstAddList = true
        isSharingInvitation = true
        mNotificationAdapter.clearList()
        mNotificationAdapter.setLoading()

        viewModel.getListSharingInvitation(isNotificationFrag, requireContext())
    }

    fun focusNotification(notificationId: String) {
        mNotificationAdapter.focusNotification(notificationId)
    }

    /**
     * Does nothing unless at least one item is selected. In sharing mode it shows a denial toast.
     * Otherwise it asks for confirmation, and the batch delete result comes back through
     * isDeleteSuccess.
     */
    fun onDeleteNotification() {
        if (mNotificationAdapter.itemSelectedSize != 0) {
            if (dataManager.isSharing()) {
                activity?.showDefaultToast(getString(R.string.error_common_action_denied))
            } else {
                activity?.let {
                    DialogView.showConfirmDialog(it, getString(R.string.common_confirm),
                        resources.getString(R.string.fragment_notification_confirm_delete),
                        onPositive = {
                            viewModel.callApiDeleteBatchNotification()
                        })
                }
            }
        }
    }

    /**
     * Refreshes only when visible is exactly true; null and false are ignored.
     */
    fun onRefreshNotificationFragment(visible: Boolean?) {
        if (visible == true) {
            onRefresh()
        }
    }

    /**
     * Only an ErrorResponse with a null or empty errorKey is handled here. It stops the refresh,
     * shows the empty state and a server-unavailable toast; other errors are left to the base
     * class.
     */
    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        when(error) {
            is ErrorResponse -> {
                if (error.errorKey.isNullOrEmpty()) {
                    binding.notificationList.refreshComplete()
                    mNotificationAdapter.setEmpty()
                    activity?.showDefaultToast( getString(R.string.error_server_unavailable))
                }
            }
        }
    }

    /**
     * With a connection and more pages to load, the page is incremented, for example from 2 to 3,
     * written back to the view model, and fetched. isSharingInvitation is cleared so the result is
     * appended. Without a connection, a toast is shown and the spinner stops.
     */
    override fun onLoadMore() {
        viewModel.checkInternetConnection {
            if (it) {
                if (isLoadMore) {
                    isSharingInvitation = false
                    mPage++
                    viewModel.getPageNumber().value = mPage
                    viewModel.getLogsNotification()
                } else {
                    binding.notificationList.loadMoreComplete()
                }
            } else {
                activity?.showDefaultToast(getString(R.string.error_have_no_internet))
                binding.notificationList.loadMoreComplete()
            }
        }
    }

    /**
     * type is not used; every call reloads the list.
     */
    fun onLoadingNotificationListWhenReceiveNotification(type: Int) {
        onRefresh()
    }

    /**
     * Restarts from page 0 and keeps the current query. Unlike getLogsWithTypeNotification, it
     * does not reset isLoadMore.
     */
    override fun onRefresh() {
        viewModel.checkInternetConnection {
            if (it) {
                isFirstAddList = true
                clearAllNotification()
                viewModel.getPageNumber().value = 0
                viewModel.getLogsNotification()
            } else {
                activity?.showDefaultToast(getString(R.string.error_have_no_internet))
                binding.notificationList.refreshComplete()
            }
        }
    }

    /**
     * Loads types from local storage only when the view model's list is null or empty.
     */
    private fun initListTypeNotificationFragment() {
        if (viewModel.listTypeNotification.value.isNullOrEmpty()) {
            viewModel.getListTypeNotificationFromLocal()
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes sure the type list is present each time the fragment resumes.
        initListTypeNotificationFragment()
    }
}
