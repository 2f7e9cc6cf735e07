/*
 * An activity for searching devices by name: it shows the results in a paged, pull-to-refresh list
 * and sends taps on a device to that device's screen. When the common view loads, it asks the view
 * model for categories and the first page, then binds the injected adapter and layout manager to
 * the list. View-model LiveData drive the spinner, the list contents, the count label and the
 * IR-remote navigation, and search text reaches the view model only after an 800 ms debounce. The
 * adapter's searchMode flag is set to true on load and reset to false on back and in onDestroy.
 */
package vn.briveren.ONEHome.feature.main.homesearch.ui

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.AvailableRemoteResponse
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityHomeSearchBinding
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.GatewayConnectionGuildFragment
import vn.briveren.ONEHome.feature.main.homedashboard.devices.adapter.HomeDevicesAdapter
import vn.briveren.ONEHome.feature.main.homesearch.ui.bottomSheetDialog.BottomSheetSelectTypeDeviceFragment
import vn.briveren.ONEHome.feature.main.homesearch.viewmodel.HomeSearchViewModel
import vn.briveren.ONEHome.utils.extension.addDebouncedTextWatcher
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.manager.scheme.OHSchemeManager
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class HomeSearchActivity : Hilt_HomeSearchActivity<ActivityHomeSearchBinding, HomeSearchViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var homeDevicesAdapter: HomeDevicesAdapter

    /**
     * The overridden viewModel getter returns this delegate, so the base class and this activity
     * use the same instance.
     */
    private val viewModelDelegate: HomeSearchViewModel by viewModels()
    /**
     * This is assigned only inside the filter-click handler, so reading it before the first click
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var filterBottomSheet: BottomSheetSelectTypeDeviceFragment

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            getLoadingLiveData().observe(this@HomeSearchActivity) {
                handleLoadingState(it)
            }
            deviceListLiveData.observe(this@HomeSearchActivity) {
                handleDeviceList(it)
            }
            observeSearchResult().observe(this@HomeSearchActivity) {
                handleParentSelection(it)
            }
            selectedDeviceLiveData.observe(this@HomeSearchActivity) {
                handleDeviceSchemeUpdate(it)
            }
            getLoadingSearchLiveData().observe(this@HomeSearchActivity) {
                handleProgressVisibility(it)
            }
        }
    }

    /**
     * While loading, the list is hidden. The empty state shows only once loading has ended and the
     * adapter still holds no items.
     */
    private fun handleLoadingState(isLoading: Boolean) = with(binding) {
        ivLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        rvChooseSearchDevice.visibility = if (isLoading.not()) View.VISIBLE else View.GONE
        setEmptyVisibility(isLoading.not() && homeDevicesAdapter.itemList.isEmpty())
    }

    /**
     * The page is merged first, so the empty check and the count label use the adapter's whole
     * itemList, not just this emission. Both refresh and load-more states are ended whichever
     * gesture started the request.
     */
    private fun handleDeviceList(list: List<DeviceResponse>) = with(binding) {
        updateDeviceList(list, viewModel.currentPageNumber)
        setEmptyVisibility(homeDevicesAdapter.itemList.isEmpty())
        tvTotalDevices.text = getString(R.string.home_search_label, homeDevicesAdapter.itemList.size)
        rvChooseSearchDevice.refreshComplete()
        rvChooseSearchDevice.loadMoreComplete()
    }

    private fun handleParentSelection(pair: Pair<Boolean, AvailableRemoteResponse?>?) {
        // A fetch happens only if the pair is non-null, its flag is true, its response is non-null
        // and parentId parses to a non-null Long; otherwise nothing is requested.
        pair?.takeIf { it.first }?.second?.parentId?.parseLongValue()?.let { parentId ->
            viewModel.fetchDeviceById(parentId)
        }
    }

    /**
     * The device fetched through fetchDeviceById arrives here and is paired with the current
     * search-result value. If that value is null, the cast yields null and no screen opens.
     */
    private fun handleDeviceSchemeUpdate(deviceResponse: DeviceResponse) {
        (viewModel.observeSearchResult().value as? Pair<Boolean, AvailableRemoteResponse>?)?.let {
            OHSchemeManager.instance.openIrRemoteScreen(deviceResponse, it)
        }
    }

    private fun handleProgressVisibility(isVisible: Boolean) = with(binding) {
        tvNumber.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun addViewListener() {
        // debounce fires 300 ms after the last click, on a background scheduler. observeOn moves
        // the handler back to the main thread before it touches the adapter and navigation.
        binding.buttonBack
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                homeDevicesAdapter.searchMode = false
                onBackPressed()
            }

        binding.buttonFilter
            .clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A new sheet is created on each click. With isCancelable false, a back press or
                // an outside touch does not dismiss it.
                filterBottomSheet = BottomSheetSelectTypeDeviceFragment.newInstance()
                filterBottomSheet.isCancelable = false
                filterBottomSheet.show(
                    supportFragmentManager, BottomSheetSelectTypeDeviceFragment::class.java.simpleName
                )
            }

        homeDevicesAdapter.onItemClick = {
            onClickItemDevice(it)
        }

        // The debounce runs in the view model's coroutine scope, so the search is sent 800 ms
        // after typing stops.
        binding.searchEdt.addDebouncedTextWatcher(
            milliseconds = 800L,
            viewModelScope = viewModel.viewModelScope,
            debounceTextChange = {
                handleSearchTextChanged(it)
            }
        )

        binding.rvChooseSearchDevice.setPullToRefreshListener(this@HomeSearchActivity)
    }

    /**
     * This reads the field's current text rather than the lambda argument.
     */
    private fun handleSearchTextChanged(it: String) = with(binding) {
        viewModel.setSearchName(searchEdt.text.toString())
    }

    override val viewModel: HomeSearchViewModel
        get() = viewModelDelegate

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityHomeSearchBinding {
        return ActivityHomeSearchBinding.inflate(layoutInflater)
    }

    /**
     * The category load and the first-page fetch, with true passed, are started before the adapter
     * and list are configured.
     */
    override fun onCommonViewLoaded() {
        viewModel.loadDeviceCategories()
        viewModel.fetchDeviceList(true)
        binding.searchEdt.requestFocus()

        homeDevicesAdapter.apply {
            searchMode = true
            setMessageWarning {
                // The warning value is cast to Int and then used as a string resource id; a
                // non-Int value throws ClassCastException.
                showErrorDialog(it as Int)
            }
        }

        binding.rvChooseSearchDevice.apply {
            layoutManager = linearLayoutManager
            adapter = homeDevicesAdapter
            setPullRefreshEnabled(true)
            setLoadingMoreEnabled(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears the search flag that onCommonViewLoaded set, just as the back button does.
        homeDevicesAdapter.searchMode = false
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onLoadMore() {
        viewModel.loadMoreItems()
    }

    override fun onRefresh() {
        viewModel.refreshItemList()
    }

    /**
     * Page 0 replaces the contents through submitList, and a later page goes through
     * insertItemToRecyclerview. For example, an empty page 0 clears the adapter, while an empty
     * page 2 leaves the existing items unchanged.
     */
    fun updateDeviceList(listDevices: List<DeviceResponse>, pageNumber: Int) {
        if (listDevices.isNotEmpty()) {
            if (pageNumber > 0) {
                homeDevicesAdapter.insertItemToRecyclerview(listDevices)
            } else {
                homeDevicesAdapter.submitList(listDevices)
            }
        } else if (pageNumber == 0) {
            homeDevicesAdapter.setEmpty()
            homeDevicesAdapter.itemList.clear()
        }
    }

    fun setEmptyVisibility(isVisible: Boolean) {
        binding.tvNoDevice.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.imgNoDevice.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showErrorDialog(messageWarningId: Int) {
        val title = getString(R.string.notification)
        val messageWarning = getString(messageWarningId)

        // The three firmware-update messages get a single agree button. Gateway offline gets two
        // buttons, and the action opens the gateway connection guide. Any other id gets a single
        // close button.
        when (messageWarningId) {
            R.string.error_ir_updating_firmware,
            R.string.device_updating_firmware,
            R.string.gateway_is_updating_its_firmware -> DialogView.showOneButtonDialog(
                this@HomeSearchActivity,
                title, messageWarning,
                getString(R.string.dialog_agree)
            ) { }
            R.string.gateway_offline_status -> {
                // Despite its name, this holds the label text for the dialog's second button.
                val colorDestructive = getString(R.string.change_wifi_gateway)
                DialogView.showTwoButtonDialog(
                    this@HomeSearchActivity, title, messageWarning,
                    getString(R.string.navigation_drawer_close),
                    colorDestructive
                ) { addFragment(GatewayConnectionGuildFragment.newInstance(), false) }
            }
            else -> {
                DialogView.showOneButtonDialog(
                    this@HomeSearchActivity,
                    title, messageWarning,
                    getString(R.string.navigation_drawer_close)
                ) { }
            }
        }
    }

    private fun onClickItemDevice(deviceResponse: DeviceResponse) {
        // Navigation for a tapped item is left entirely to OHSchemeManager, based on the device
        // response.
        OHSchemeManager.instance.navigateView(deviceResponse)
    }
}
