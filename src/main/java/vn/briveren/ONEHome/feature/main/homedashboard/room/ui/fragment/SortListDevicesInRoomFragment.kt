/*
 * Shows a room's devices in a grid bound to a sortable adapter and saves their order through
 * RoomViewModel. newInstance stores the device list in the fragment arguments, and
 * onCommonViewLoaded reads it back under the same key and submits it to the adapter. Tapping the
 * toolbar's right text sends the adapter's current item list to the view model. The outcome comes
 * back through deviceListResultLive: success posts a fragment result and closes the screen, and an
 * error only shows a toast.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.attachSortableAdapter
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.FragmentSortListRoomBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListDevicesAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.showShortToast

@AndroidEntryPoint
class SortListDevicesInRoomFragment :
    Hilt_SortListDevicesInRoomFragment<FragmentSortListRoomBinding, RoomViewModel>() {
    @JvmField
    val simpleName: String = SortListDevicesInRoomFragment::class.java.simpleName

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var sortAdapter: SortListDevicesAdapter

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSortListRoomBinding {
        val binding = FragmentSortListRoomBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            toolBar.setUpTitle(getString(R.string.sort_list_devices_in_room))
            // Reads the key written by newInstance; with no arguments or no such key this is null
            // and nothing is submitted.
            val listDeviceInRoom: ArrayList<DeviceResponse>? =
                this@SortListDevicesInRoomFragment.arguments?.getParcelableArrayList(
                    "list_device_in_room"
                )
            with(rcvListRoomInHoom) {
                layoutManager = gridLayoutManager
                adapter = sortAdapter
                listDeviceInRoom?.let { sortAdapter.submitList(it) }
                // Runs after the adapter is set and the list submitted, so it works on the
                // populated adapter.
                attachSortableAdapter(sortAdapter)
            }
        }
    }

    override val viewModel: RoomViewModel by viewModels()

    override val tagFragment get(): String {
        return simpleName
    }

    override fun addViewListener() {
        with(binding) {
            toolBar.setOnClickTextRight {
                saveSortedList()
            }
            toolBar.setOnClickBackPress {
                handeBackPress()
            }
        }

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.deviceListResultLive.observe(viewLifecycleOwner) { source ->
            handleSourceResult(source)
        }
    }
    fun handleSourceResult(source: ResultSource<List<DeviceResponse>?>) {
        when (source.status) {
            ResultSource.Status.SUCCESS -> {
                // Listeners on "KEY_REQUEST" receive a bundle whose key is the class's simple name
                // (the same string as simpleName) mapped to true.
                setFragmentResult("KEY_REQUEST", bundleOf(SortListDevicesInRoomFragment::class.java.simpleName to true))
                activity?.onBackPressed()
            }

            ResultSource.Status.ERROR -> {
                activity?.showShortToast(getString(R.string.sort_list_failed), Constant.ToastStatus.FAILURE)
            }

            else -> {
            }
        }
    }

    fun saveSortedList(){
        // Sends the adapter's itemList in its current order, and the reply arrives through the
        // deviceListResultLive observer.
        viewModel.updateSortListDevicesInRoom(sortAdapter.itemList)
    }

    fun handeBackPress(){
        activity?.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun newInstance(listDevicesInRoom: ArrayList<DeviceResponse>): SortListDevicesInRoomFragment {
            return SortListDevicesInRoomFragment().apply {
                val bundle = Bundle()
                bundle.putParcelableArrayList("list_device_in_room", listDevicesInRoom)
                arguments = bundle
            }
        }
    }
}
