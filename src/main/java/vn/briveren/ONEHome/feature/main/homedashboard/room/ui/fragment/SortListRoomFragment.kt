/*
 * Shows a list of rooms in a reorderable list and saves the new order through the view model.
 * newInstance puts the rooms in the arguments, and onCommonViewLoaded reads them into the injected
 * adapter. The Save button sends the adapter's current list to RoomViewModel.updateSortListRoom.
 * The outcome comes back through roomListStateLive. On success the fragment posts a fragment
 * result and closes; on error it shows a toast.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.attachSortableAdapter
import vn.briveren.ONEHome.databinding.FragmentSortListRoomBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.SortListAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showShortToast

@AndroidEntryPoint
class SortListRoomFragment :
    Hilt_SortListRoomFragment<FragmentSortListRoomBinding, RoomViewModel>() {

    /**
     * Simple class name, returned by tagFragment.
     */
    private val fragmentTag: String = SortListRoomFragment::class.java.simpleName

    private val roomViewModel: RoomViewModel by viewModels()

    override val viewModel: RoomViewModel
        get() = roomViewModel

    //region class references
    @Inject
    lateinit var linearlayoutManager: LinearLayoutManager

    @Inject
    lateinit var sortAdapter: SortListAdapter
    //endregion

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSortListRoomBinding {
        return FragmentSortListRoomBinding.inflate(layoutInflater)
    }

    //region Fragment implements
    override val tagFragment: String get() {
        return fragmentTag
    }
    //endregion

    //region Livecycle
    override fun onCommonViewLoaded() {
        binding.toolBar.setUpTitle(getString(R.string.sort_list_room))
        // The key must match the one used in newInstance. If the arguments or the list are absent,
        // nothing is submitted and the list stays empty.
        val listRoom = arguments?.getParcelableArrayList<RoomResponse>("key_list_room")
        val recyclerView = binding.rcvListRoomInHoom
        recyclerView.layoutManager = linearlayoutManager
        recyclerView.adapter = sortAdapter
        listRoom?.let { sortAdapter.submitList(listRoom) }
        // The sortable behaviour works on sortAdapter, whose itemList is what onSaveClicked later
        // sends.
        recyclerView.attachSortableAdapter(sortAdapter)
    }

    override fun onViewPortraitLoaded() {}
    override fun onViewLandscapeLoaded() {}
    //endregion

    //region Setup Observer
    override fun addDataObserver() {
        super.addDataObserver()
        // Every emission goes to handleSortResult, where only SUCCESS and ERROR act; any other
        // status is ignored.
        viewModel.roomListStateLive.observe(viewLifecycleOwner) {
            handleSortResult(it)
        }

        // distinctUntilChanged stops repeated equal values from toasting again. For example,
        // false, false, true, false shows the offline toast twice, not three times.
        viewModel.changeNetworkNotification.distinctUntilChanged().observe(viewLifecycleOwner) {
            handleNetworkChange(it)
        }
    }

    private fun handleSortResult(resultSource: ResultSource<List<RoomResponse>>) {
        when (resultSource.status) {
            ResultSource.Status.SUCCESS -> {
                // The caller must listen on "KEY_REQUEST" and read the boolean under the key
                // "SortListRoomFragment". The result is set before the back press, so it is
                // already stored when this fragment closes.
                setFragmentResult(
                    "KEY_REQUEST",
                    bundleOf(SortListRoomFragment::class.java.simpleName to true)
                )
                activity?.onBackPressed()
            }

            ResultSource.Status.ERROR -> {
                activity?.let {
                    val message = getString(R.string.sort_list_failed)
                    showShortToast(it, message, Constant.ToastStatus.FAILURE)
                }
            }

            else -> {}
        }
    }

    private fun handleNetworkChange(isNetworkAvailable: Boolean) {
        // Only a lost connection is reported; a restored one shows nothing.
        if (!isNetworkAvailable) {
            activity?.let {
                it.showLongToast(getString(R.string.error_have_no_internet))
            }
        }
    }
    //endregion

    //region Setup View Listener
    override fun addViewListener() {
        binding.apply {
            toolBar.setOnClickTextRight(::onSaveClicked)

            toolBar.setOnClickBackPress(::onBackClicked)
        }
    }
    //endregion

    //region Handle View Listener Event
    private fun onSaveClicked() {
        // Sends the order as the user has arranged it in the adapter, not the original argument
        // list.
        viewModel.updateSortListRoom(sortAdapter.itemList)
    }

    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    //endregion

    companion object {
        @JvmStatic
        fun newInstance(rooms: ArrayList<RoomResponse>) = SortListRoomFragment().apply {
            // The same key is read in onCommonViewLoaded.
            arguments = Bundle().apply { putParcelableArrayList("key_list_room", rooms) }
        }
    }
}
