/*
 * Shows a sensor's state history as a paged list filtered by one telemetry value. The factory
 * packs an action code and a device into the arguments. On view load these seed the view model's
 * device and filter, the list gets its injected layout manager and adapter, and the first history
 * page is fetched. Observers handle each emitted (list, refresh flag) pair. Refresh emissions are
 * filtered and grouped under a date header, while paged emissions either replace the list on first
 * load or are appended.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.BaseModelStateSensor
import vn.briveren.ONEHome.data.model.DataChildDevicesTelemetry
import vn.briveren.ONEHome.data.model.DateTimeInStateSensor
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentStateSensorBinding
import vn.briveren.ONEHome.feature.devices.sensor.adapter.StateSensorAdapter
import vn.briveren.ONEHome.feature.devices.sensor.viewmodel.SensorViewModel
import vn.briveren.ONEHome.feature.main.homedashboard.devices.ui.HomeDevicesFragment
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class StateSensorFragment : BaseFragment<FragmentStateSensorBinding, SensorViewModel>(), PullToRefreshListener {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var stateSensorAdapter: StateSensorAdapter

    /**
     * Scoped to this fragment; the viewModel override returns this instance, so the base class and
     * this code share one view model.
     */
    private val sensorViewModel: SensorViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(typeAction: Int, device: DeviceResponse?): StateSensorFragment {
            val fragment = StateSensorFragment()
            val args = Bundle().apply {
                // These keys must match the ones read back in onCommonViewLoaded.
                putInt("type_action", typeAction)
                putParcelable("key_device_entity", device)
            }
            fragment.arguments = args
            return fragment
        }
    }

    // Filter 1 keeps the "0.0" state entries, filter 2 the "1.0" ones; any other filter yields an empty list.
    private fun filterSensorState(listSensorState: ArrayList<BaseModelStateSensor>): ArrayList<BaseModelStateSensor> {
        val listFiltered = arrayListOf<BaseModelStateSensor>()
        // sensorFilter comes from the "type_action" argument; with no arguments it is null and
        // falls into the else branch.
        when (viewModel.sensorFilter) {
            1 -> {
                listFiltered.addAll(formatSensorState(listSensorState, "0.0"))
            }
            2 -> {
                listFiltered.addAll(formatSensorState(listSensorState, "1.0"))
            }
            else -> {}
        }
        return listFiltered
    }

    private fun formatSensorState(
        listSensorState: ArrayList<BaseModelStateSensor>?, value: String
    ): ArrayList<BaseModelStateSensor> {
        val listSensorTelemetry =
            arrayListOf<BaseModelStateSensor>()
        val list =
            (listSensorState ?: emptyList()).filterIsInstance<DataChildDevicesTelemetry>()
                .filter { it.value == value }
        // Example: three entries with value "0.0" give four items: one DateTimeInStateSensor with
        // the date of the first entry's timeStamp, then those three entries.
        if (list.isNotEmpty()) {
            val date = TimeUtil.formatTimestamp(list[0].timeStamp, "dd/MM/yyyy")
            listSensorTelemetry.add(DateTimeInStateSensor(date))
            listSensorTelemetry.addAll(list)
        } else {
            listSensorTelemetry.addAll(list)
        }
        return listSensorTelemetry
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.stateListLiveData().observe(this) { response ->
            val listFiltered = response.first
            val isRefresh = response.second
            // Only refresh emissions pass through filterSensorState; paged emissions are shown as
            // received.
            if (isRefresh) {
                stateSensorAdapter.submitList(filterSensorState(listFiltered))
            } else {
                // The first page replaces the adapter's contents, or shows its empty state when
                // there are no items. Later pages are appended.
                if (viewModel.isFirstLoad()) {
                    if (listFiltered.isEmpty()) {
                        stateSensorAdapter.setEmpty()
                    } else {
                        stateSensorAdapter.submitList(listFiltered)
                    }
                } else stateSensorAdapter.appendListData(
                    listFiltered
                )
            }
        }
        viewModel.loadingLiveData().observe(this) { aBoolean ->
            if (aBoolean) {
                binding.stateSensorList.loadMoreComplete()
                // Setting false triggers this observer once more, and the false value is ignored.
                viewModel.loadingLiveData().value = false
            }
        }
        viewModel.totalCountLiveData().observe(this) {
            // itemCount can include date header rows, so it is compared against the reported total
            // as is.
            if (it < stateSensorAdapter.itemCount) binding.stateSensorList.setLoadingMoreEnabled(
                false
            )
        }
    }

    override val tagFragment get(): String {
        return HomeDevicesFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        // The device and the filter must be set before fetchHistoryPage so that the first request
        // and any later filtering use them.
        viewModel.deviceLiveData().value = arguments?.getParcelable(
            "key_device_entity"
        )
        viewModel.sensorFilter = arguments?.getInt("type_action")
        with(binding.stateSensorList) {
            setLayoutManager(linearLayoutManager)
            // Pull refresh is off, so the empty onRefresh is not reached from the list's pull
            // gesture.
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(true)
            adapter = stateSensorAdapter
        }
        binding.stateSensorList.setPullToRefreshListener(this)
        viewModel.fetchHistoryPage()
    }

    override fun addViewListener() {

    }

    override val viewModel: SensorViewModel
        get() = sensorViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentStateSensorBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onRefresh() {

    }

    override fun onLoadMore() {
        // Paging is driven only from here; each page arrives through stateListLiveData.
        viewModel.nextPage()
    }

}
