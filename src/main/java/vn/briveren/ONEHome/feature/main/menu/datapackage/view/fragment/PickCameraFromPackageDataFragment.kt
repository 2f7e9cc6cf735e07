/*
 * Lets the user pick cameras to add to a data package: the package data comes in through the
 * fragment arguments, its remaining capacity caps the selection, and candidate cameras are loaded
 * into a pull-to-refresh list. The view model is shared with the host activity; it supplies the
 * list pages, progress events and the final add result through LiveData. Adapter callbacks keep
 * the picked counter, the toolbar confirm action and the error dialog in step with the selection.
 * Confirming hands the selection to the view model. After the result arrives and a 3 second delay,
 * the progress state is reset, and the activity closes with RESULT_OK when at least one camera was
 * added.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityPickCameraFromPackageDataBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.SelectDeviceForPackageAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseFragment

@AndroidEntryPoint
class PickCameraFromPackageDataFragment :
    BaseFragment<ActivityPickCameraFromPackageDataBinding, DataPackageViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var selectDeviceForPackageAdapter: SelectDeviceForPackageAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object {
        @JvmStatic
        fun newInstance(data: MyDataPackageResponse?): PickCameraFromPackageDataFragment =
            PickCameraFromPackageDataFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read back in onCommonViewLoaded, otherwise the
                    // package data comes back as null.
                    putParcelable("key_device_entity", data)
                }
            }
    }

    /**
     * Scoped to the activity, so the device list, progress and result state are shared with the
     * host activity and outlive this fragment's view.
     */
    private val viewModelLazy by activityViewModels<DataPackageViewModel>()
    override val viewModel: DataPackageViewModel
        get() = viewModelLazy

    override val tagFragment: String
        get() = PickCameraFromPackageDataFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityPickCameraFromPackageDataBinding =
        ActivityPickCameraFromPackageDataBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        val parentData = arguments?.getParcelable<MyDataPackageResponse>("key_device_entity")

        // The loading state is turned on before the first request; page results arrive through the
        // getDeviceList observer.
        onLoading(true)
        viewModel.loadCamerasNotInPackage()

        binding.run {
            // The confirm action starts disabled and is enabled only through the adapter's
            // enableBtnNext callback.
            toolbar.setStateRightActionText(false)

            devices.run {
                layoutManager = linearLayoutManager
                adapter = selectDeviceForPackageAdapter
                setPullToRefreshListener(this@PickCameraFromPackageDataFragment)
            }

            selectDeviceForPackageAdapter.setPackageId(dataManager.getUserId())

            // Number of cameras that can still be added to the package
            val maxAllow = parentData?.run {
                // Remaining capacity of the package, e.g. original 5 and current 2 give 3. Null
                // when there is no package data or no original count; a null current count is 0.
                originalNumberOfDevice?.let { it - (currentNumberOfDevice ?: 0) }
            }
            // Starts at zero picked out of the capacity, e.g. a capacity of 3 renders as 00/03.
            // With no capacity, the %02d format of a null argument prints the text null.
            var totalPickedCamera = getString(R.string.total_picked_camera) +
                    " <font color=#0173B7>00</font>/" + String.format("%02d", maxAllow)
            addAllowText.text = Html.fromHtml(totalPickedCamera, Html.FROM_HTML_MODE_COMPACT)

            // The adapter's selection limit is set only when the capacity is known.
            maxAllow?.let { maxAllowableCameras ->
                selectDeviceForPackageAdapter.resetCounts(maxAllowableCameras)
            }

            // The progress overlay is sized to half the screen width and stays hidden until the
            // add-start event shows it.
            viewLoading.cardContainer.setWidth(getScreenWidth() / 2)
            viewLoading.root.hide()
        }
    }

    override fun addViewListener() {
        binding.run {
            toolbar.setOnClickBackPress { onBackClicked() }
            toolbar.setOnClickTextRight { onConfirmSelection() }
            // The first number shown is maxSelectable minus the reported total. For example, a
            // limit of 3 and a total of 1 show 02/03.
            selectDeviceForPackageAdapter.countDeviceCanSelect = { total ->
                updatePickedCountText(total)
            }
            selectDeviceForPackageAdapter.enableBtnNext = { enabled ->
                setRightActionEnabled(enabled)
            }
            selectDeviceForPackageAdapter.showNotificationDialog = {
                showChooseDevicesError()
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.run {
            getDeviceList().observe(this@PickCameraFromPackageDataFragment) { listDevice ->
                handleDeviceListUpdate(listDevice)
            }

            getFinishedFlag().observe(this@PickCameraFromPackageDataFragment) { finished ->
                handleAddCameraResult(finished)
            }

            getProgressEvent().observe(this@PickCameraFromPackageDataFragment) { value ->
                showLoadingProgress(value)
            }

            getAddDeviceStartEvent().observe(this@PickCameraFromPackageDataFragment) { isShow ->
                setLoadingVisible(isShow)
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadMoreItems()
    }

    override fun onRefresh() {
        viewModel.refreshItemList()
    }

    private fun handleDeviceListUpdate(listDevice: List<DeviceResponse>) {
        // Page 0 replaces the whole list and later pages are appended. Both refresh and load-more
        // are then ended, so whichever gesture started the request stops its indicator.
        if (viewModel.currentPageNumber == 0) {
            selectDeviceForPackageAdapter.submitList(listDevice)
        } else {
            selectDeviceForPackageAdapter.insertItemToRecyclerview(listDevice)
        }
        binding.devices.run {
            refreshComplete()
            loadMoreComplete()
        }
    }

    private fun handleAddCameraResult(finished: Boolean?) {
        // A null flag is the reset state written below and in resetAndExitIfDone, so clearing the
        // flag does not run this handler again.
        finished ?: return
        if (finished) {
            // Zero added cameras gives the failure toast. Otherwise the message is formatted with
            // the added count and the device count from the view model.
            if (viewModel.getAddedCount().value == 0) {
                activity?.showDefaultToast(getString(R.string.add_camera_to_package_failed))
            } else {
                activity?.showDefaultToast(String.format(getString(R.string.finish_add_camera_to_package), viewModel.getAddedCount().value, viewModel.getDeviceCount().value))
            }
            // The overlay and toast stay visible for 3000 ms before the state is reset and the
            // screen may close.
            runAfterDelay(3000L) {
                resetAndExitIfDone()
            }
        } else {
            // A false flag resets the progress state right away and hides the overlay without
            // leaving the screen.
            viewModel.run {
                getFinishedFlag().value = null
                progressStep = 0
                progress = 0
                getProgressEvent().value = 0
            }
            binding.viewLoading.root.hide()
        }
    }

    private fun resetAndExitIfDone() {
        viewModel.getFinishedFlag().value = null
        viewModel.progressStep = 0
        viewModel.progress = 0
        viewModel.getProgressEvent().value = 0
        binding.viewLoading.root.hide()
        // The screen closes only when something was added, and RESULT_OK tells the caller that the
        // package changed.
        if (viewModel.getAddedCount().value != 0) {
            activity?.run {
                setResult(Activity.RESULT_OK)
                onBackPressed()
            }
        }
    }

    private fun showLoadingProgress(progress: Int?) {
        binding.run {
            viewLoading.progressText.text =
                String.format("%02d%% loading...", progress)
            // A null progress value throws here, so the progress event is expected to carry a
            // number, e.g. 45 shows 45% loading... and an animated bar.
            viewLoading.downloadProgress.setProgressCompat(progress!!, true)
        }
    }

    private fun setLoadingVisible(isShow: Boolean?) {
        // A null visibility event leaves the overlay as it is.
        isShow?.let {
            binding.viewLoading.root.run {
                if (it) show() else hide()
            }
        }
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    private fun onConfirmSelection() {
        val selectedDevices = selectDeviceForPackageAdapter.devices
        val selectedIds = mutableListOf<Long>()
        for (device in selectedDevices) {
            device.id?.let { selectedIds.add(it.toLong()) }
        }
        // The view model receives the adapter's device list together with the adapter's own
        // selected ids.
        viewModel.addCamerasToPackage(selectedDevices, selectDeviceForPackageAdapter.selectedIds)
    }

    private fun updatePickedCountText(total: Int) {
        val text = "${getString(R.string.total_picked_camera)} <font color=#0173B7>${String.format("%02d", selectDeviceForPackageAdapter.maxSelectable - total)}</font>/${String.format("%02d", selectDeviceForPackageAdapter.maxSelectable)}"
        binding.addAllowText.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }

    private fun setRightActionEnabled(enabled: Boolean) {
        // Driven only by the adapter, so the confirm action follows its rule for a valid
        // selection.
        binding.toolbar.setStateRightActionText(enabled)
    }

    private fun showChooseDevicesError() {
        activity?.run {
            val message = getString(R.string.activity_pick_camera_from_package_error_chose_devices)
            // The dialog is shown only while the fragment is attached to an activity.
            DialogView.showErrorDialog(this, message)
        }
    }

}
