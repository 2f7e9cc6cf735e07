/*
 * Shows the home dashboard's rooms in a pull-to-refresh list, loading them through the view model
 * and reacting to its results and messages. onCommonViewLoaded sets up the list and starts the
 * first refreshRooms. addDataObserver sends the rooms stream to handleRoomsResult and messages to
 * handleViewMessage. Opening a room or the add-room entry goes through one shared launcher, and
 * result code 101 reloads the list. A long-press selection is posted on the EventBus, while
 * updateEditMode lets a caller switch the adapter's selection mode.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.LongClickItemFromHomeDashboardEvent
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.FragmentRoomBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.RoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.AddNewRoomActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity.RoomDetailsActivity
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.MessageToView
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomDashBoardViewModel
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseFragment

@AndroidEntryPoint
class RoomFragment :
    BaseFragment<FragmentRoomBinding, RoomDashBoardViewModel>(),
    RoomAdapter.RoomCallback,
    PullToRefreshListener,
    PullToRefreshUserInputListener {
    private val simpleName = RoomFragment::class.java.simpleName

    @Inject
    lateinit var linearlayoutManager: LinearLayoutManager

    @Inject
    lateinit var roomAdapter: RoomAdapter

    /**
     * This is registered as a field initializer because result callers must be registered before
     * the fragment is created. Both the add and details screens return through
     * onRoomActivityResult.
     */
    private val roomDetailsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onRoomActivityResult(it)
        }

    private val roomViewModel: RoomDashBoardViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = RoomFragment()
    }

    /**
     * On success, an empty list shows the adapter's empty state instead of submitting it, and null
     * data leaves the adapter unchanged. Any other non-error status changes nothing. Every status
     * still reaches the last two lines, which clear loading and stop the refresh spinner.
     */
    private fun handleRoomsResult(resultSource: ResultSource<List<RoomResponse>?>) {
        when (resultSource.status) {
            ResultSource.Status.SUCCESS -> {
                resultSource.data?.let {
                    if (it.isEmpty()) {
                        roomAdapter.setEmpty()
                    } else roomAdapter.submitList(it)
                }
            }

            ResultSource.Status.ERROR -> {
                roomAdapter.setEmpty()
            }

            else -> {
                // do nothing
            }
        }
        roomAdapter.setLoading(false)
        binding.rcvListRoomInHoom.stopRefresh()
    }

    /**
     * DeleteSuccess does nothing. Message stops the spinner and toasts the string resource, but
     * the toast is skipped when the fragment has no activity.
     */
    private fun handleViewMessage(message: MessageToView) {
        when (message) {
            is MessageToView.DeleteSuccess -> {
            }

            is MessageToView.Message -> {
                binding.rcvListRoomInHoom.stopRefresh()
                activity?.let {
                    it.showDefaultToast(getString(message.message))
                }
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not add duplicates.
        viewModel.getRooms().observe(viewLifecycleOwner) {
            handleRoomsResult(it)
        }
        viewModel.getMessages().observe(viewLifecycleOwner) {
            handleViewMessage(it)
        }
    }

    override fun addViewListener() {
        with(binding.rcvListRoomInHoom) {
            setPullToRefreshListener(this@RoomFragment)
            setPullToRefreshUserInputListener(this@RoomFragment)
        }
        with(roomAdapter) {
            onClickAddRoom = { openAddRoom() }
            setCallback(this@RoomFragment)
        }
    }

    override val tagFragment get() = simpleName

    override fun onViewPortraitLoaded() {
        // not use
    }

    override fun onViewLandscapeLoaded() {
        // not use
    }

    /**
     * The pull-to-refresh view's request to toggle user input is ignored.
     */
    override fun setUserInputEnabled(enabled: Boolean) {
    }

    override fun onSelectionStarted() {
        // The true flag and this class's name let receivers know that selection started in the
        // room list.
        EventBus.getDefault().post(LongClickItemFromHomeDashboardEvent(true, simpleName))
    }

    //region OPEN VIEW
    private fun openAddRoom() {
        roomDetailsLauncher.launch(Intent(activity, AddNewRoomActivity::class.java))
    }

    override fun onRoomClicked(id: Long?, name: String?, avatar: String?, updatedTime: Long?, devices: List<DeviceResponse>?) {
        Intent(activity, RoomDetailsActivity::class.java).also {
            // The adapter's current rooms are copied into an ArrayList so the full list can travel
            // as an extra alongside the tapped room's fields.
            val list = ArrayList(roomAdapter.itemList)
            it.putExtra("key_room_id", id)
            it.putExtra("key_room_name", name)
            it.putExtra("key_avatar", avatar)
            it.putExtra("key_list_room", list)
            it.putExtra("KEY_TIME_UPDATE_ROOM", updatedTime)
            roomDetailsLauncher.launch(it)
        }
    }

    private fun onRoomActivityResult(result: ActivityResult) {
        // Only code 101 triggers a reload, for example after adding or changing a room. Cancel and
        // any other code leave the list as is.
        when (result.resultCode) {
            101 -> {
                viewModel.refreshRooms()
            }
        }
    }

    // endregion
    override val viewModel: RoomDashBoardViewModel
        get() = roomViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater) = FragmentRoomBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
        with(binding.rcvListRoomInHoom) {
            // The field is replaced with a fresh manager built with this view's context, copying
            // the injected manager's orientation and reverseLayout.
            linearlayoutManager = LinearLayoutManager(context, linearlayoutManager.orientation, linearlayoutManager.reverseLayout)
            layoutManager = linearlayoutManager
            // The transparent header is added before the adapter is set, so it sits above the
            // first room.
            val emptyHeader = LayoutInflater.from(context).inflate(R.layout.layout_header_transparent, this, false)
            addHeaderView(emptyHeader)
            adapter = roomAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            // Load-more is off because refreshRooms returns all rooms at once. Pull-to-refresh
            // calls onRefresh.
            setLoadingMoreEnabled(false)
            setPullRefreshEnabled(true)
        }
        viewModel.refreshRooms()
    }

    override fun onRefresh() {
        viewModel.refreshRooms()
    }

    override fun onLoadMore() {
        // No loading more. Show all data
    }

    fun updateEditMode(isEditMode: Boolean) {
        roomAdapter.isSelecting = isEditMode
        // Every row is rebound so each one shows or hides its selection state under the new mode.
        roomAdapter.notifyDataSetChanged()
    }
}
