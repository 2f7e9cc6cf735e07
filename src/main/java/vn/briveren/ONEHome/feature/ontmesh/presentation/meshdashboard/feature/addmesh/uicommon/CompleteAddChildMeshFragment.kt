/*
 * Shows the nodes just added to the mesh as a list, lets the user rename each one and pick its
 * room, then saves them. The activity-scoped view model supplies the new nodes through
 * observeNewNodes, and the adapter holds the on-screen edits. Tapping a row's room button records
 * its index in selectedPosition and opens a room sheet; saving in the sheet writes the room back
 * into that same row. Done reads the adapter's items and passes them to saveNewNodes.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.uicommon

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.LayoutInflater
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.MeshChild
import vn.briveren.ONEHome.data.network.model.response.RoomResponse
import vn.briveren.ONEHome.databinding.FragmentCompleteAddChildMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.bottomsheet.BottomSheetSelectRoomONTFragment
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.SettingMeshDeviceAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha

@AndroidEntryPoint
class CompleteAddChildMeshFragment : BaseFragment<FragmentCompleteAddChildMeshBinding, AddChildMeshViewModel>() {
    @Inject
    lateinit var settingMeshAdapter: SettingMeshDeviceAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var roomBottomSheet: BottomSheetSelectRoomONTFragment

    /**
     * Written by onClickSelectRoom before the sheet opens and read by onRoomSelected, so it always
     * refers to the row whose sheet was opened last.
     */
    private var selectedPosition = 0

    /**
     * Scoped to the activity, so the nodes and rooms are shared with the other fragments of the
     * add-mesh flow.
     */
    override val viewModel: AddChildMeshViewModel by activityViewModels()

    override val tagFragment: String = CompleteAddChildMeshFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentCompleteAddChildMeshBinding = FragmentCompleteAddChildMeshBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observeNewNodes().observe(this) { nodes ->
            updateList(nodes)
        }
    }

    override fun addViewListener() {
        // Debounce only emits after 300 ms without another tap, so a quick burst of taps triggers
        // a single save. Debounce delivers on another thread, which is why observeOn switches back
        // to main.
        binding.btnDone.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val result = viewModel.observeNewNodes().value
                // When the view model holds no nodes (null or empty), an empty list is saved and
                // the adapter is not read.
                val meshItems = if (result.isNullOrEmpty()) {
                    arrayListOf<MeshChild>()
                } else {
                    // The adapter's items carry the names and rooms edited on screen, so they are
                    // saved instead of the view model's original list.
                    settingMeshAdapter.getMeshItems()
                }
                viewModel.saveNewNodes(meshItems)
            }

        binding.toolBar.setOnClickTextRight {
            finishWithResult()
        }

        settingMeshAdapter.onClickSelectRoom = { index, node ->
            selectedPosition = index
            showRoomSelector(node)
        }

        settingMeshAdapter.onMeshNameChange = { enabled ->
            updateDoneButton(enabled)
        }
    }


    override fun onCommonViewLoaded() {
        binding.rvDevices.apply {
            layoutManager = linearLayoutManager
            adapter = settingMeshAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Fills viewModel.rooms, which showRoomSelector later hands to the sheet.
        viewModel.loadRooms()
    }

    private fun updateList(newNodes: List<MeshChild>) {
        // An empty list goes to setEmpty instead of being submitted.
        if (newNodes.isEmpty()) {
            settingMeshAdapter.setEmpty()
        } else {
            settingMeshAdapter.submitList(newNodes)
        }
    }

    private fun finishWithResult() {
        // Result code read by the activity that started the add-mesh flow
        activity?.setResult(1238)
        activity?.finish()
    }


    private fun showRoomSelector(node: MeshChild) {
        roomBottomSheet = BottomSheetSelectRoomONTFragment.newInstance(
            roomList = viewModel.rooms,
            roomId = node.nodeRoomId ?: -1L
        )

        roomBottomSheet.show(childFragmentManager, BottomSheetSelectRoomONTFragment::class.java.simpleName)
        // Each call creates a new sheet and replaces the field, so onRoomSelected dismisses the
        // most recent one.
        roomBottomSheet.onClickSave = { room, isCreated ->
            onRoomSelected(room, isCreated)
        }
    }

    private fun onRoomSelected(room: RoomResponse, isCreated: Boolean) {
        roomBottomSheet.dismiss()
        settingMeshAdapter.updateNodeRoom(selectedPosition, room, requireContext())
    }

    private fun updateDoneButton(enabled: Boolean) {
        // A single flag from the adapter drives both the Done button and the toolbar's right
        // action.
        binding.btnDone.setEnabledAlpha(enabled)
        binding.toolBar.setStateRightActionText(enabled)
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    companion object {
        @JvmStatic
        fun newInstance() = CompleteAddChildMeshFragment().apply {
            shouldClearDisposable = false
        }
    }
}
