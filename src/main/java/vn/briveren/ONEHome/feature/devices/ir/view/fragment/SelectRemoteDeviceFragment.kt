/*
 * Shows the IR remotes available in an add-remote flow and lets the user open, select or refresh
 * them, sharing one AddRemoteDeviceViewModel with the host activity. View-model LiveData feeds the
 * observer methods, which drive the injected adapter and the pull-to-refresh list; list gestures
 * go back to the view model through adapter callbacks. A tap starts the TV, air-condition or fan
 * remote screen through one result launcher, and some returned codes reload the list. screenIndex
 * is reread from the view model in every onResume and gates tap navigation, the header and the
 * offline image card.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.AvailRemoteContent
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentSelectRemoteDeviceBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteDeviceListAdapter
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.television.view.activity.TVRemoteControlActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class SelectRemoteDeviceFragment : BaseFragment<FragmentSelectRemoteDeviceBinding, AddRemoteDeviceViewModel>(), PullToRefreshListener, RemoteDeviceListAdapter.OnEmptyLayoutListener {

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var remoteDeviceListAdapter: RemoteDeviceListAdapter

    private val viewModelDelegate by activityViewModels<AddRemoteDeviceViewModel>()
    /**
     * Starts at 2 and is replaced by viewModel.defaultConnectState on each resume; 2 enables tap
     * navigation and 1 shows the offline card.
     */
    private var screenIndex = 2

    /**
     * Registered as a property initializer so it exists before the fragment starts, which the
     * Activity Result API requires; every remote screen launched on tap reports back here.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onActivityResult(result)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SelectRemoteDeviceFragment()
    }

    // Reload the list for the result codes sent back by the remote screens
    private fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Any other result code leaves the list as it is.
            FanRemoteControlActivity.MODIFY_REMOTE_RESULT_CODE, 6789 -> onRefresh()
            else -> {}
        }
    }

    /**
     * Entering edit mode copies only the selected items into remoteContentsLive; leaving it posts
     * the event but leaves remoteContentsLive unchanged.
     */
    private fun onLongClickItemRemote(isEditMode: Boolean, list: ArrayList<AvailRemoteContent>) {
        viewModel.apply {
            postEditEvent(isEditMode)
            if (isEditMode) {
                remoteContentsLive.value = ArrayList(list.filter { it.isSelected })
            }
        }
    }

    /**
     * A null or false value is ignored, so loading starts only once categories report as loaded.
     */
    private fun onRefreshRequested(b: Boolean?) {
        if (b == true) {
            viewModel.loadAvailable()
        }
    }

    /**
     * Both the refresh and load-more indicators are stopped in every case, so the spinners end
     * even when a page comes back empty.
     */
    private fun onRemoteListChanged(list: ArrayList<AvailableRemoteResponse>) {
        if (list.isEmpty()) {
            remoteDeviceListAdapter.setEmpty()
        } else {
            remoteDeviceListAdapter.setRemoteData(list, viewModel.categories.value)
        }
        // The header hides only for an empty list on screen 2; on screen 1 it stays visible even
        // with no remotes.
        binding.tvHeader.visibility = if (list.isEmpty() && screenIndex == 2) View.GONE else View.VISIBLE
        binding.rcvAvailableRemote.refreshComplete()
        binding.rcvAvailableRemote.loadMoreComplete()
    }

    /**
     * peekContent reads the Event without consuming it, so other observers of the same event can
     * still handle it.
     */
    private fun onSelectionModeChanged(event: Event<Boolean>) {
        remoteDeviceListAdapter.setEditMode(event.peekContent())
        if (!event.peekContent()) {
            remoteDeviceListAdapter.clearSelection()
        }
    }

    private fun onRefreshEvent(b: Boolean?) {
        if (b == true) {
            onRefresh()
        }
    }

    private fun onLoadMoreChanged(b: Boolean?) {
        // The list offers load-more only while the view model says more pages exist.
        binding.rcvAvailableRemote.setLoadingMoreEnabled(b!!)
    }

    private fun onRemoteItemClicked(remote: AvailRemoteContent, list: ArrayList<AvailRemoteContent>) {
        if (screenIndex == 2) {
            // Navigation needs an edit event that is present and false; before any edit event is
            // posted, a tap takes the else branch and only updates the selection.
            if (viewModel.editEventLiveData.value != null && !viewModel.editEventLiveData.value!!.peekContent()) {
                val bundle = Bundle().apply {
                    putParcelable("KEY_SEND_REMOTE_IR_RES", remote.remoteInf)
                    putParcelable("KEY_SEND_IR", viewModel.deviceDetailLiveData.value)
                    putString("GO_FROM_SCREEN", "FROM_ADD_REMOTE_DEVICE_FOR_IR_ACTIVITY")
                }

                // The category string is parsed to an Int; for example "4" opens the TV screen,
                // "3" air conditioning and "2" the fan, while null or any other number launches
                // nothing.
                val categoryId = remote.remoteInf.categoryId?.toInt()
                when (categoryId) {
                    1, 4 -> {
                        val intent = Intent(activity, TVRemoteControlActivity::class.java)
                        intent.putExtra("KEY_BUNDLE", bundle)
                        resultLauncher.launch(intent)
                    }
                    3 -> {
                        val intent = Intent(activity, AirConditionRemoteActivity::class.java)
                        intent.putExtra("KEY_BUNDLE", bundle)
                        resultLauncher.launch(intent)
                    }
                    2 -> {
                        val intent = Intent(activity, FanRemoteControlActivity::class.java)
                        intent.putExtra("KEY_BUNDLE", bundle)
                        resultLauncher.launch(intent)
                    }
                }
            } else {
                viewModel.remoteContentsLive.value = ArrayList(list.filter { it.isSelected })
            }
        }
    }

    private fun onPhoneButtonClicked(view: View) {
        // The hotline sheet hands the chosen number back, which then goes through the
        // call-permission request.
        DialogView.showHotlineSheet(requireActivity(), true, this::onPhoneNumberEntered)
    }

    private fun onPhoneNumberEntered(phoneNumber: String) {
        requestCallPermission(phoneNumber)
    }

    override val viewModel get() = viewModelDelegate
    /**
     * While dataManager reports sharing, a toast is shown and the pager is not moved to the
     * category selection screen.
     */
    override fun onEmptyClick() {
        if (dataManager.isSharing()) {
            activity?.let { act -> act.showLongToast(getString(R.string.error_common_action_denied)) }
            return
        }
        viewModel.setNumberPager(Constant.IRConstant.AddRemoteFlowScreen.SELECT_CATEGORY_REMOTE_SCREEN.index)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSelectRemoteDeviceBinding {
        binding = FragmentSelectRemoteDeviceBinding.inflate(layoutInflater)
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.apply {
            categoriesLoaded.observe(viewLifecycleOwner, ::onRefreshRequested)
            availableRemotesLive.observe(viewLifecycleOwner, ::onRemoteListChanged)
            editEventLiveData.observe(viewLifecycleOwner, ::onSelectionModeChanged)
            deleteRemoteLiveData.observe(viewLifecycleOwner, ::onRefreshEvent)
            isLoadMore.observe(viewLifecycleOwner, ::onLoadMoreChanged)
        }
    }

    override fun addViewListener() {
        binding.btnContactSupport.setOnClickListener(::onPhoneButtonClicked)
        remoteDeviceListAdapter.onItemClick = ::onRemoteItemClicked
        remoteDeviceListAdapter.onLongClickItemRemote = ::onLongClickItemRemote
    }

    override val tagFragment get(): String = SelectRemoteDeviceFragment::class.java.simpleName

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        // A span count of 1 makes the grid a single-column list.
        gridLayoutManager.spanCount = 1
        binding.rcvAvailableRemote.apply {
            layoutManager = gridLayoutManager
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@SelectRemoteDeviceFragment)
            adapter = remoteDeviceListAdapter
        }
        remoteDeviceListAdapter.setEmptyLayoutListener(this)
    }

    override fun onLoadMore() {
        // onLoadMore fires from the list whenever the end is reached, so this check stops page
        // requests once isLoadMore is not true.
        if (viewModel.isLoadMore.value == true) {
            viewModel.nextPage()
        }
    }

    /**
     * The page resets to 0 and the current list is cleared in place; that mutation does not notify
     * observers, so the screen changes only when loadAvailable publishes new data.
     */
    override fun onRefresh() {
        viewModel.apply {
            pageNumber.value = 0
            availableRemotesLive.value?.clear()
            // Leaving edit mode here also clears the adapter selection through
            // onSelectionModeChanged.
            postEditEvent(false)
            loadAvailable()
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on resume rather than once, so the mode set by another page of the flow takes
        // effect when this page returns.
        screenIndex = viewModel.defaultConnectState
        bindDeviceImage()
        remoteDeviceListAdapter.setIrOfflineMode(screenIndex)
    }

    private fun bindDeviceImage() {
        if (screenIndex == 1) {
            binding.cvIrOffline.visibility = View.VISIBLE
            // The device comes from the host activity's intent under KEY_BUNDLE and KEY_SEND_IR;
            // if any part is missing, the image is left as it was.
            activity?.let { act ->
                act.intent?.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse>("KEY_SEND_IR")?.let { device ->
                    binding.imgIr.loadImageWithPlaceholder(device.avatar, getDeviceDrawableRes(device.modelCode.toString()))
                }
            }
        } else {
            binding.cvIrOffline.visibility = View.GONE
        }
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_CALL places the call directly instead of opening the dialer, which needs the
        // CALL_PHONE permission, hence the request step before it.
        startActivity(Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        })
    }

    private fun requestCallPermission(phoneNumber: String) {
        // Both a new grant and an existing grant dial the number; the request is tied to the view
        // model's compositeDisposable.
        PermissionUtil.requestCallPhonePermission(requireActivity(), viewModel.compositeDisposable, object : PermissionUtil.Companion.GrantedPermissionCallBack {
            override fun onGrantedPermission() { dialPhoneNumber(phoneNumber) }
            override fun onHadPermission() { dialPhoneNumber(phoneNumber) }
        })
    }

}
