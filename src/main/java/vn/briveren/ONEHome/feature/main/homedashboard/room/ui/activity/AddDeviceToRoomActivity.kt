/*
 * Lets the user pick which devices belong to a room and either saves them to the room or returns
 * the choice to the caller. onCommonViewLoaded reads the already-checked devices and flags from
 * the intent, marks them selected, attaches the adapter and requests the first page. The
 * roomDevicesState observer fills the list and syncs the pick-all tick. Pick-all, the adapter's
 * checkbox callback and collectSelectedDevices all write to the shared viewModel.selectedDevices.
 * onClickDone then either calls updateRoom or finishes with the filtered selection.
 */
package vn.briveren.ONEHome.feature.main.homedashboard.room.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddDeviceToRoomBinding
import vn.briveren.ONEHome.feature.main.homedashboard.room.adapter.DeviceInOneRoomAdapter
import vn.briveren.ONEHome.feature.main.homedashboard.room.viewmodel.RoomViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class AddDeviceToRoomActivity : BaseActivity<ActivityAddDeviceToRoomBinding, RoomViewModel>() {

    /**
     * Mirrors ivCheckAll's selected state and decides which branch onClickPickAll takes next.
     */
    private var isAllSelected: Boolean = false
    /**
     * Set only from getBooleanExtra, so it is never actually null, and it is checked with == true.
     */
    private var isAddDeviceToRoom: Boolean? = false

    override val viewModel: RoomViewModel by viewModels()

    @Inject
    lateinit var deviceInOneHomeAdapter: DeviceInOneRoomAdapter

    @Inject
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private fun onClickDone() {
        // While dataManager reports sharing, the action is refused with a toast and nothing is
        // saved or returned.
        if (dataManager.isSharing()) {
            Toast.makeText(
                this, resources.getString(R.string.error_common_action_denied), Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (isAddDeviceToRoom == true) {
            // When opened to add devices to a room, saving goes through the view model; the
            // loadingLive observer closes the screen once loading turns true.
            viewModel.updateRoom()
        } else {
            // Otherwise the selection, minus remote-model devices, goes back under
            // "selected_list_device"; the as? cast puts a null extra if the filtered list is not
            // Serializable.
            filterOutRemoteDevices(viewModel.selectedDevices)?.let {
                val intent = Intent().apply {
                    putExtra("selected_list_device", it as? Serializable)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * A null list gives null; the filter drops every device whose modelCode equals the REMOTE
     * model value.
     */
    private fun filterOutRemoteDevices(listDevice: List<DeviceResponse>?): List<DeviceResponse>? {
        return listDevice?.filter { it.modelCode != Constant.DeviceModel.REMOTE.value }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.roomDevicesState.observe(this) { listDevice ->
            if (listDevice.isNotEmpty()) {
                // Each page is filtered against checkedDevices before display; pick-all is ticked
                // when loadedCount equals the checked count, for example 5 loaded and 5 checked.
                val result = viewModel.filterDevicesInRooms(listDevice, viewModel.checkedDevices)
                deviceInOneHomeAdapter.submitList(result)
                viewModel.collectSelectedDevices(result)
                if (viewModel.loadedCount == viewModel.checkedDevices.size) {
                    binding.ivCheckAll.isSelected = true
                    isAllSelected = true
                }
            } else {
                // An empty page hides the list, shows the empty text and disables the toolbar's
                // right action.
                binding.apply {
                    toolbar.setStateRightActionText(false)
                    tvHaveNoDevices.visibility = View.VISIBLE
                    rvDevices.visibility = View.GONE
                }
            }
        }

        viewModel.loadingLive.observe(this) {
            if (it) {
                // Returns the room name with result code 101 rather than RESULT_OK.
                Intent().apply {
                    putExtra("key_room_name", viewModel.roomName)
                    setResult(101, this)
                    finish()
                }
            }
        }
    }

    override fun addViewListener() {
        binding.apply {
            clPickAll.setOnClickListener { onClickPickAll() }
            // The adapter calls back with its full list whenever a checkbox changes.
            deviceInOneHomeAdapter.setCheckBox = { setCheckBoxChooseAll(it) }
            toolbar.setOnClickBackPress { onBackPressed() }
            toolbar.setOnClickTextRight { onClickDone() }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddDeviceToRoomBinding {
        return ActivityAddDeviceToRoomBinding.inflate(layoutInflater)
    }

    private fun onClickPickAll() {
        // Selecting replaces selectedDevices with allDevices; deselecting empties it. The flag is
        // flipped only after the branch runs.
        if (!isAllSelected) {
            binding.ivCheckAll.isSelected = true
            deviceInOneHomeAdapter.selectAll(true)
            if (viewModel.selectedDevices.isNotEmpty()) {
                viewModel.selectedDevices.clear()
            }
            viewModel.selectedDevices.addAll(viewModel.allDevices)
        } else {
            binding.ivCheckAll.isSelected = false
            deviceInOneHomeAdapter.selectAll(false)
            if (viewModel.selectedDevices.isNotEmpty()) {
                viewModel.selectedDevices.clear()
            }
        }
        isAllSelected = !isAllSelected
    }

    private fun setCheckBoxChooseAll(listDevice: List<DeviceResponse>) {
        // Rebuilds selectedDevices from the checked entries, then ticks pick-all only if every
        // loaded item is checked: 3 of 3 ticks it, 2 of 3 clears it.
        if (viewModel.selectedDevices.isNotEmpty()) {
            viewModel.selectedDevices.clear()
        }
        viewModel.selectedDevices.addAll(listDevice.filter { it.selected })
        if (listDevice.count { it.selected } == viewModel.loadedCount) {
            binding.ivCheckAll.isSelected = true
            isAllSelected = true
        } else {
            binding.ivCheckAll.isSelected = false
            isAllSelected = false
        }
    }

    override fun onBackPressed() {
        // The result is set before finishing, so the caller receives RESULT_CANCELED.
        setResult(RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    override fun onCommonViewLoaded() {
        // A missing extra leaves checkedDevices unchanged; the cast is unchecked, so it relies on
        // the caller passing a list of DeviceResponse.
        intent.getSerializableExtra(
            "selected_list_device"
        )?.let {
            viewModel.checkedDevices = it as MutableList<DeviceResponse>
        }

        // The checked devices must be marked and handed to the adapter before loading starts, so
        // the first page shows them as selected.
        viewModel.markAllSelected(viewModel.checkedDevices)
        intent?.apply {
            isAddDeviceToRoom = getBooleanExtra("add_device_to_room", false)
            // With no room id extra, the id defaults to 0.
            viewModel.roomId = getLongExtra("key_room_id", 0)
        }
        if (isAddDeviceToRoom == true) {
            intent?.apply {
                viewModel.roomName = intent.getStringExtra("key_room_name").toString()
                viewModel.avatar = intent.getStringExtra("key_avatar")
            }
        }

        binding.rvDevices.apply {
            adapter = deviceInOneHomeAdapter
            layoutManager = linearLayoutManager
        }
        deviceInOneHomeAdapter.setSelectedDevices(viewModel.checkedDevices)

        // The loading indicator shows first; results then arrive through roomDevicesState.
        onLoading(true)
        viewModel.loadNextPageDevices()
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }
}
