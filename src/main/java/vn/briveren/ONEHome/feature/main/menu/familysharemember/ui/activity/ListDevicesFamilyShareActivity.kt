/*
 * Shows a pageable grid of devices so the user can pick which ones to share, then hands the picks
 * back to the caller. Devices already chosen arrive in the launching intent's bundle and seed
 * viewModel.devicesLiveData, which holds the running selection. Each page from deviceListLiveData
 * is matched against that selection by id, then either replaces the adapter content (page 0) or is
 * appended. The adapter's onItemChecked callback keeps the selection up to date. Tapping the
 * toolbar's right text returns the adapter's selected devices with result code 1002.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityListDevicesFamilyShareBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.ListDeviceFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class ListDevicesFamilyShareActivity :
    BaseActivity<ActivityListDevicesFamilyShareBinding, MemberSharingViewModel>(),
    PullToRefreshListener {
    @Inject
    lateinit var listDeviceFamilyShareAdapter: ListDeviceFamilyShareAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    private val viewModelLazy: Lazy<MemberSharingViewModel> =
        viewModels()
    /**
     * Flipped on each tap of the select-all row and passed to the adapter's selectAll.
     */
    private var isSelectAll = false

    override val viewModel: MemberSharingViewModel
        get() = viewModelLazy.value

    override fun addDataObserver() {
        super.addDataObserver()
        val devicesLiveData = viewModel.deviceListLiveData
        devicesLiveData.observe(this) { listDevices ->
            listDevices?.let { list ->
                binding.ctlSelectAll.visibility =
                    if (list.isEmpty() && viewModel.devicePage == 0
                        || viewModel.devicePage > 0 && listDeviceFamilyShareAdapter.itemList
                            .isEmpty()
                    ) View.GONE else View.VISIBLE
                // Pre-marks incoming devices. For example, if the selection holds ids 3 and 7,
                // only those two devices in this page get selected = true before reaching the
                // adapter.
                list.forEach { device ->
                    val lstDevices = viewModel.devicesLiveData.value
                    lstDevices?.forEach { item ->
                        if (device.id == item.id) {
                            device.selected = true
                        }
                    }
                }
                // An empty page goes to setDevices, which replaces the adapter list only on page
                // 0. A non-empty page goes to addDevices, which submits it or appends it.
                if (list.isEmpty()) {
                    setDevices(list)
                } else {
                    addDevices(list)
                }
                val lstDevices = viewModel.devicesLiveData.value
                lstDevices?.let {
                    // This only switches the icon on; it is never cleared here. The page must
                    // hold the chosen devices by id, not just as many devices.
                    if (list.size == it.size && list.isNotEmpty() && list.all { device -> device.selected }) {
                        binding.imgSelectAll.isSelected = true
                    }
                }
            }
            // These calls run for every emission, null included, so the refresh and load-more
            // indicators always stop.
            binding.rcvDevicesInHome.loadMoreComplete()
            binding.rcvDevicesInHome.refreshComplete()
        }
    }

    override fun addViewListener() {
        binding.ctlSelectAll.setOnClickListener {
            isSelectAll = !isSelectAll
            listDeviceFamilyShareAdapter.selectAll(isSelectAll)
            binding.ctlSelectAll.isSelected = isSelectAll

        }
        binding.customToolbar.setOnClickTextRight {
            // Reuses the launching intent, so its original extras go back together with the
            // selection.
            intent.putExtra(
                "KEY_RESULT_LIST_DEVICE",
                listDeviceFamilyShareAdapter.getSelectedDevices(),
            )
            setResult(1002, intent)
            finish()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityListDevicesFamilyShareBinding =
        ActivityListDevicesFamilyShareBinding.inflate(layoutInflater)


    override fun onViewLandscapeLoaded() {
        listDeviceFamilyShareAdapter.itemOrientation = "KEY_ITEM_STYLE_VERTICAL"
        gridLayoutManager.spanCount = 4
    }

    /**
     * Only the column count is reset here; itemOrientation keeps whatever value it already had.
     */
    override fun onViewPortraitLoaded() {
        gridLayoutManager.spanCount = 1
    }

    private fun addDevices(listDevice: List<DeviceResponse>) {
        // The page is copied so that the trailing blank item is never added to the emitted list
        // itself. Later pages get no blank item.
        val addedItem = mutableListOf<DeviceResponse>()
        addedItem.addAll(listDevice)

        if (viewModel.devicePage == 0) {
            // An extra empty item is appended after the first page
            addedItem.add(DeviceResponse())
            listDeviceFamilyShareAdapter.submitList(addedItem)
            binding.rcvDevicesInHome.refreshComplete()
            binding.rcvDevicesInHome.loadMoreComplete()
        } else {
            listDeviceFamilyShareAdapter.insertDevices(addedItem)
            binding.rcvDevicesInHome.loadMoreComplete()
        }

        // Carries select-all across pages. For example, with the icon on, page 2's devices arrive
        // unselected and are all selected here.
        if (binding.imgSelectAll.isSelected) {
            listDeviceFamilyShareAdapter.selectAll(true)
        }
    }

    fun setDevices(listDevice: List<DeviceResponse>) {
        if (viewModel.devicePage == 0) {
            listDeviceFamilyShareAdapter.submitList(listDevice)
            binding.rcvDevicesInHome.refreshComplete()
        } else {
            binding.rcvDevicesInHome.loadMoreComplete()
        }
    }

    override fun onCommonViewLoaded() {
        // The selection is seeded before fetchDevices, so the first page can be matched against
        // it.
        intent.getBundleExtra("KEY_BUNDLE")?.let {
            val listDevices =
                it.getParcelableArrayList<DeviceResponse>("KEY_LIST_DEVICE")
            listDevices?.let { list -> viewModel.devicesLiveData.value = list }
        }

        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }

        binding.customToolbar.setUpTitle(getString(R.string.title_toolbar_list_device_share))

        binding.rcvDevicesInHome.setPullToRefreshListener(this)
        binding.rcvDevicesInHome.run {
            layoutManager = gridLayoutManager
            adapter = listDeviceFamilyShareAdapter
            setPullRefreshEnabled(true)
            setLoadingMoreEnabled(true)
        }

        viewModel.fetchDevices()

        // Adds to or removes from the held list in place, which does not notify observers of
        // devicesLiveData.
        listDeviceFamilyShareAdapter.onItemChecked = {
            if (it.selected) {
                viewModel.devicesLiveData.value?.add(it)
            } else {
                viewModel.devicesLiveData.value?.remove(it)
            }
            val devices = listDeviceFamilyShareAdapter.itemList
                .filter { device -> device.id != DeviceResponse().id }
            // The select-all icon turns on only when every device loaded into the adapter across
            // all pages is selected; the trailing empty item is not counted.
            binding.imgSelectAll.isSelected = devices.isNotEmpty()
                && devices.all { device -> device.selected }
        }
    }

    /**
     * Load-more and refresh both go through reloadDevices. The observer's devicePage check then
     * decides whether results append or replace.
     */
    override fun onLoadMore() {
        viewModel.reloadDevices(isRefresh = false)
    }

    override fun onRefresh() {
        viewModel.reloadDevices(isRefresh = true)
    }
}
