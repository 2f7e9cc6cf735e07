/*
 * Shows a bottom sheet where the user picks an existing room for a camera or types a room name,
 * backed by one SettingCameraViewModel shared across the camera settings navigation graph. When
 * the view loads, it sizes the sheet, wires the room adapter and asks the view model for room
 * device counts. List states from the view model then replace, extend or clear the adapter. A
 * non-null camera manager feeds its location pair's first value into the adapter as the selected
 * room id. Picking a room or a true save result closes the sheet, and a false result shows an
 * error toast.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.BottomSheetUpdateCameraRoomBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.SettingCameraRoomAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.showToast

@AndroidEntryPoint
class BottomSheetUpdateCameraRoom :
    Hilt_BottomSheetUpdateCameraRoom<BottomSheetUpdateCameraRoomBinding, SettingCameraViewModel>() {

    /**
     * Scoped to nav_graph_setting_camera, so this sheet reads and writes the same view model state
     * as the other destinations in that graph.
     */
    private val settingCameraViewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)
    override val viewModel: SettingCameraViewModel
        get() = settingCameraViewModel

    @Inject
    lateinit var settingCameraRoomAdapter: SettingCameraRoomAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun addDataObserver() {
        super.addDataObserver()

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collection running while the view exists, even when the sheet is
            // stopped. Each non-null manager starts its own location collector in
            // observeCameraProperties.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCameraManagerFlow().filterNotNull().collect { cameraManager ->
                    observeCameraProperties(cameraManager)
                }
            }
        }

        viewModel.observeListState().observe(viewLifecycleOwner) { state ->
            applyRoomListState(state)
        }

        observeLiveData(viewModel.getSingleResult()) { isSaved ->
            handleSaveResult(isSaved)
        }
    }

    override fun addViewListener() {

        binding.addNewRoomEditText.apply {
            setOnActionClickListener {
                submitRoomName()
            }
        }

        binding.closeButton.apply {
            // The debounce emits only after 300 ms with no further taps, so a burst of taps
            // navigates up once. observeOn brings the navigation back to the main thread, because
            // a timed debounce emits on RxJava's computation scheduler by default.
            viewDisposables.add(clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    findNavController().navigateUp()
                })
        }
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container usable, so a recreated view can add its
        // click subscriptions to it again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetUpdateCameraRoomBinding {
        return BottomSheetUpdateCameraRoomBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // The sheet takes 90% of the screen height
        setBottomSheetHeight(binding.root, 0.9)

        binding.roomsRecyclerView.apply {

            layoutManager = linearLayoutManager

            settingCameraRoomAdapter.apply {
                setOnItemClickListener { selectedRoom ->
                    onRoomSelected(selectedRoom)
                }
            }
            adapter = settingCameraRoomAdapter

            // Lets the list skip re-measuring itself when items change, and keeps up to 20
            // off-screen item views ready for reuse.
            setHasFixedSize(true)
            setItemViewCacheSize(20)
        }

        // Runs each time the common view loads, so a recreated view requests the room data again.
        viewModel.loadRoomDeviceCounts()
    }

    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        val locationPair = cameraManager.getTimeLabelPair()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null location passes null on as the selected room id.
                locationPair.collect { cameraLocation ->
                    settingCameraRoomAdapter.setSelectedRoomId(cameraLocation?.first)
                }
            }
        }
    }

    private fun applyRoomListState(state: GetListState<*>) {
        when (state) {
            is GetListState.Refresh<*> -> {
                // Refresh replaces the whole list, LoadMore appends a page, NullOrEmpty empties
                // it, and any other state leaves the adapter unchanged. The casts to
                // List<RoomResponse> are unchecked.
                settingCameraRoomAdapter.submitList(state.data as List<RoomResponse>)
            }

            is GetListState.LoadMore<*> -> {
                settingCameraRoomAdapter.appendItems(state.data as List<RoomResponse>)
            }

            is GetListState.NullOrEmpty -> {
                settingCameraRoomAdapter.submitList(emptyList())
            }

            else -> {}
        }
    }

    private fun submitRoomName() {
        // Surrounding spaces are trimmed. A blank field still reaches renameRoom as an empty name.
        binding.addNewRoomEditText.text.trim().toString().let { newRoomName ->
            viewModel.renameRoom(newRoomName)
        }
        // The field is cleared and the keyboard hidden as soon as the request is sent, before the
        // save result comes back.
        binding.addNewRoomEditText.clearInput()
        binding.addNewRoomEditText.hideKeyboard()
    }

    private fun handleSaveResult(isSaved: Boolean) {
        if (isSaved) {
            findNavController().navigateUp()
        } else {
            // context is null once the fragment is detached, and then no toast is shown.
            context?.let { notNullContext ->
                notNullContext.showToast(getString(R.string.error_undefined), Constant.ToastStatus.FAILURE)
            }
        }
    }

    private fun onRoomSelected(targetRoom: RoomResponse) {
        // The sheet closes right after handing over the room's id and name, without waiting for a
        // save result.
        viewModel.setCameraLocation(targetRoom.id, targetRoom.name)
        findNavController().navigateUp()
    }

}
