/*
 * Lets the user choose a destination room for a set of devices received by intent, then moves them
 * there after confirmation. On load it copies the selected devices, room id, name and avatar from
 * the intent into RoomViewModel, then syncs and reads the local room list. The roomListResultLive
 * observer hands the rooms and the current room id to getListRoomWithHeader and submits the result
 * to the adapter. Tapping a room stores its id and name and enables the toolbar's right action,
 * which opens a confirm dialog whose positive button calls moveSelectedDevices; a true
 * successLiveData value returns result 556 and finishes.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.ActivityMoveDevicesBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.MoveDevicesRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.utils.extension.ResultSource
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class MoveDevicesActivity : BaseActivity<ActivityMoveDevicesBinding, RoomViewModel>(),
    PullToRefreshListener {

    override val viewModel: RoomViewModel by viewModels<RoomViewModel>()

    @Inject
    lateinit var roomAdapter: MoveDevicesRoomAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager


//-------------------------------------------- base functions --------------------------------------------

    override fun inflateLayout(inflater: LayoutInflater): ActivityMoveDevicesBinding {
        return ActivityMoveDevicesBinding.inflate(inflater)
    }


    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        binding.tbMoveDevice.apply {
            // The right action stays disabled until clickItemRoom enables it, so Done cannot be
            // pressed before a room is tapped.
            setStateRightActionText(false)
        }
        // Data from intent
        val devices =
            intent.getSerializableExtra("selected_list_device") as MutableList<DeviceResponse>?
        if (devices != null) {
            // The view model's selection is only replaced when the extra is present.
            viewModel.selectedDevices = devices
        }

        if (intent != null) {
            // A missing key yields 0 as the room id.
            viewModel.roomId = intent.getLongExtra("key_room_id", 0)
            // Falls back to the name already held by the view model when the extra is absent.
            viewModel.roomName = intent.getStringExtra("key_room_name") ?: viewModel.roomName
            viewModel.avatar = intent.getStringExtra("key_avatar")
        }
        // Results from both calls arrive through the roomListResultLive observer, not as return
        // values.
        viewModel.syncListRooms()
        viewModel.getListRoomLocal()

    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.successLiveData.observe(this) {
            if (it) {
                // Only a true value closes the screen, and the caller receives result code 556.
                setResult(556)
                finish()
            }
        }
        viewModel.roomListResultLive.observe(this) { roomsData ->
            when (roomsData.status) {
                ResultSource.Status.SUCCESS -> {
                    (roomsData.data)?.let { rooms ->
                        if (rooms.isEmpty()) {
                            roomAdapter.setEmpty()
                        } else {
                            // When roomId is null nothing is submitted, so the adapter keeps
                            // whatever it showed before.
                            viewModel.roomId?.let {
                                roomAdapter.submitList(
                                    viewModel.getListRoomWithHeader(
                                        rooms,
                                        it
                                    )
                                )
                            }
                        }
                    }
                }

                ResultSource.Status.ERROR -> {
                    roomAdapter.setEmpty()
                }

                else -> {}
            }
            // Runs for every status, including the empty else branch, so the pull and load-more
            // indicators always stop after an emission.
            binding.rcListRoom.apply {
                loadMoreComplete()
                refreshComplete()
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            tbMoveDevice.apply {
                setOnClickBackPress {
                    onBackPressed()
                }
            }

            rcListRoom.apply {
                adapter = roomAdapter
                layoutManager = linearLayoutManager
                setLoadingMoreEnabled(true)
                setPullRefreshEnabled(true)
                setPullToRefreshListener(this@MoveDevicesActivity)
            }

            // Room taps are routed to clickItemRoom, which updates the pending destination.
            roomAdapter.onClickItemRoom = { roomId, roomName ->
                clickItemRoom(roomId, roomName)
            }

            tbMoveDevice.apply {
                setOnClickTextRight {
                    clickDone()
                }
            }

        }
    }

    private fun clickDone() {
        val destinationRoomName =
            if (!viewModel.roomName.isNullOrEmpty() && viewModel.roomName != "Other") {
                viewModel.roomName
            } else {
                getString(R.string.other_room)
            }
        val title = getString(R.string.common_confirm)

        val content = resources.getString(R.string.move_device_activity_description_dialog, destinationRoomName)
        val cancel = getString(R.string.dialog_cancel)
        val agree = getString(R.string.dialog_agree)

        DialogView.showConfirmDialog(
            context = this,
            message = content,
            title = title,
            negativeText = cancel,
            positiveText = agree,
            onPositive = {
                if (viewModel.roomId == -1L) {
                    // A room id of -1 is turned into null before the move, so moveSelectedDevices
                    // receives null for that choice.
                    viewModel.roomId = null
                }
                viewModel.moveSelectedDevices(viewModel.selectedDevices, viewModel.roomId)
            },
            onNegative = {

            }
        )
    }

//-------------------------------------------- listener functions --------------------------------------------
    fun clickItemRoom(roomId: Long?, roomName: String?) {
        // Id and name are stored even when null and are only used later, when clickDone runs.
        viewModel.roomId = roomId
        viewModel.roomName = roomName
        binding.tbMoveDevice.apply {
            setStateRightActionText(true)
        }
    }
    override fun onRefresh() {
        viewModel.syncListRooms()
        viewModel.getListRoomLocal()
    }

    override fun onLoadMore() {
        // No further page is requested, so both indicators are stopped immediately.
        binding.rcListRoom.apply {
            loadMoreComplete()
            refreshComplete()
        }
    }
}
