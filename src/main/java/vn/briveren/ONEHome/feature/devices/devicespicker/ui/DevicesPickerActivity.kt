/*
 * Shows a paged, pull-to-refresh grid of devices that the user can tick, then returns the ticked
 * ones to the caller as the activity result. The launch bundle supplies the filter keyword and
 * item style, which are stored on the view model. Paging is driven by the view model's page value:
 * its observer calls loadDevices, refresh resets it to 0, and load-more delegates to loadNextPage.
 * The devices list feeds the adapter, and selectedDevices drives the confirm action and the
 * select-all checkbox.
 */
package vn.briveren.ONEHome.feature.devices.devicespicker.ui

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityDevicesPickerBinding
import vn.briveren.ONEHome.feature.devices.devicespicker.ui.adapter.DevicesPickerAdapter
import vn.briveren.ONEHome.feature.devices.devicespicker.viewmodel.DevicesViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class DevicesPickerActivity :
    BaseActivity<ActivityDevicesPickerBinding, DevicesViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var deviceAdapter: DevicesPickerAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override val viewModel by viewModels<DevicesViewModel>()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDevicesPickerBinding =
        ActivityDevicesPickerBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        // Camera sessions are stopped as soon as the picker's views are ready.
        SessionCameraManager.stopAllCameras()

        if (this.isTablet) {
            // Dark status bar and navigation bar icons on tablets
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // The API 30+ path uses WindowInsetsController, and older versions fall back to
                // the systemUiVisibility flags; LIGHT appearance means dark icons.
                window.insetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            } else {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        }

        binding.toolbar.setOnClickBackPress { onBackPressed() }

        // If the bundle or either key is missing, the view model's values are left alone; a
        // present bundle with a missing key gives an empty string.
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            viewModel.keyword = bundle.getString("KEY_FILTER_DEVICES").orEmpty()
            viewModel.itemStyle = bundle.getString("KEY_ITEM_STYLE").orEmpty()
        }

        deviceAdapter.apply {
            setLoading()
            itemOrientation = viewModel.itemStyle
            // The clicked item passed here is not used, because onItemClicked recomputes the whole
            // selection.
            onItemChecked = { onItemClicked(it) }
        }

        binding.devicesList.apply {
            // One column is the default, and orientation callbacks may raise it to 4 in landscape
            // or 2 in tablet portrait.
            layoutManager = gridLayoutManager.also { it.spanCount = 1 }
            adapter = deviceAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@DevicesPickerActivity)
        }
    }

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onRefresh() {
        // Writing page re-triggers the page observer, which calls loadDevices; devices and
        // selection are then emptied to start over.
        viewModel.page.value = 0
        viewModel.devices.value = arrayListOf()
        viewModel.selectedDevices.value = arrayListOf()
    }

    override fun onViewLandscapeLoaded() {
        binding.toolbar.setUpTitleGravity(Gravity.START)
        binding.toolbar.setBackgroundResource(R.color.white)
        // Landscape always uses vertical items over 4 columns, whatever style came from the
        // bundle.
        deviceAdapter.itemOrientation = "KEY_ITEM_STYLE_VERTICAL"
        gridLayoutManager.spanCount = 4
    }

    override fun onViewPortraitLoaded() {
        if (this.isTablet) {
            binding.toolbar.setUpTitleGravity(Gravity.START)
            binding.toolbar.setBackgroundResource(R.color.white)
            deviceAdapter.itemOrientation = "KEY_ITEM_STYLE_VERTICAL"
            // Phone portrait keeps the bundle's style and a single column.
            gridLayoutManager.spanCount = 2
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.devices.observe(this) { onItemListChanged(it) }
        viewModel.selectedDevices.observe(this) { onSelectionChanged(it) }
        viewModel.page.observe(this) { onPageChanged(it) }
    }

    override fun addViewListener() {
        binding.selectAllCheckBox.setOnClickListener { onSelectAllClicked(it) }
        binding.toolbar.setOnClickTextRight { onConfirmClicked() }
    }

    private fun onSelectionChanged(it: ArrayList<DeviceResponse>) {
        // The confirm text action is enabled only when at least one device is selected.
        binding.toolbar.setStateRightActionText(it.isNotEmpty())

        binding.selectAllCheckBox.apply {
            // The box is checked only when every listed item is selected and the list is not
            // empty. For example, 3 of 3 gives checked with the "un choose all" text, 2 of 3 gives
            // unchecked, and 0 items gives unchecked.
            isChecked = it.size == deviceAdapter.itemList.size && deviceAdapter.itemList.isNotEmpty()
            text = if (isChecked)
                this.resources.getString(R.string.bottom_selected_bar_text_un_choose_all)
            else
                this.resources.getString(R.string.bottom_selected_bar_text_choose_all)
        }
    }

    private fun onItemListChanged(it: ArrayList<DeviceResponse>) {
        deviceAdapter.submitList(it)
        // The select-all row is hidden while no devices are listed.
        binding.selectAllContainer.isVisible = deviceAdapter.itemList.isNotEmpty()
        binding.devicesList.apply {
            // Both the pull-to-refresh and load-more indicators are ended whenever new data
            // arrives.
            refreshComplete()
            loadMoreComplete()
        }
    }

    private fun onPageChanged(it: Int) {
        viewModel.loadDevices()
    }

    private fun onItemClicked(it: DeviceResponse) {
        // The selection is rebuilt from the selected flags of all adapter items, not from the
        // clicked item alone.
        viewModel.selectedDevices.value = ArrayList(deviceAdapter.itemList.filter { it.selected })
    }

    private fun onConfirmClicked() {
        // A null or empty selection finishes with RESULT_CANCELED and puts no result extra.
        if (viewModel.selectedDevices.value.isNullOrEmpty()) {
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
        } else {
            intent.putExtra("KEY_RESULT_DEVICES", viewModel.selectedDevices.value)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun onSelectAllClicked(it: View) {
        // When the listener runs, the checkbox has already toggled, so isChecked is the new state
        // that is copied onto every item.
        deviceAdapter.itemList.map { it.selected = binding.selectAllCheckBox.isChecked }

        viewModel.selectedDevices.value = if (binding.selectAllCheckBox.isChecked)
            ArrayList(deviceAdapter.itemList.filter { it.selected })
        else arrayListOf()
        // The whole list is redrawn, because every item's selected flag may have changed.
        deviceAdapter.notifyDataSetChanged()
    }
}
