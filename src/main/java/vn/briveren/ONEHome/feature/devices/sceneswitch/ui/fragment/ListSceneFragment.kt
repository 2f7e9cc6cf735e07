/*
 * Shows the scenes for one scene-switch child in a RecyclerView and hands user actions to a detail
 * view model shared with the host activity. The shared model's assigned scenes and edit mode flow
 * into this fragment's own view model, whose published list goes to the adapter. A tap on the
 * empty row adds a scene. A tap on an item either updates delete readiness in edit mode or opens
 * assignment, and a long press enters edit mode. Both navigation paths reset and refill the shared
 * model before they navigate.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment

import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentListSceneBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.ListSceneAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.DeleteAssignSceneActionState
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.ListSceneViewModel
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class ListSceneFragment :
    BaseFragment<FragmentListSceneBinding, ListSceneViewModel>() {
    override val viewModel: ListSceneViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment, its siblings and the host read and write the same
     * edit-mode, delete and assignment state.
     */
    private val sceneSwitchDetailViewModel by activityViewModels<SceneSwitchDetailViewModel>()

    @Inject
    lateinit var listSceneAdapter: ListSceneAdapter

    companion object {
        @JvmStatic
        fun newInstance(childNumber: Int) = ListSceneFragment().apply {
            arguments = bundleOf("KEY_CHILD_NUMBER" to childNumber)
        }
    }

    override val tagFragment: String
        get() = ListSceneFragment::class.java.canonicalName ?: ListSceneFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater) = FragmentListSceneBinding.inflate(layoutInflater)

    override fun addViewListener() {
    }

    override fun onCommonViewLoaded() {
        binding.rcvSceneSwitch.apply {
            setHasFixedSize(true)
            adapter = listSceneAdapter
            // When the fragment has no context, such as after it is detached, the tap does
            // nothing; without a connection it only shows a toast.
            listSceneAdapter.emptyClickListener = {
                context?.let {
                    if (it.hasInternetConnection()) {
                        addScene()
                    } else {
                        context?.showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                }
            }
            listSceneAdapter.itemClickListener = { ruleDeviceResponse ->
                if (listSceneAdapter.isEditMode) {
                    // Delete stays enabled only while at least one item is selected, so
                    // deselecting the last item disables it.
                    sceneSwitchDetailViewModel.setDeleteEnabled(listSceneAdapter.getSelectedDevices().isNotEmpty())
                } else {
                    context?.let {
                        if (it.hasInternetConnection()) {
                            assignSelectedScene(ruleDeviceResponse)
                        } else {
                            context?.showDefaultToast(getString(R.string.error_have_no_internet))
                        }
                    }
                }
            }
            // A long press enables delete right away, before any item is selected.
            listSceneAdapter.longClickListener = {
                sceneSwitchDetailViewModel.setEditMode(true)
                sceneSwitchDetailViewModel.setDeleteEnabled(true)
            }
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        sceneSwitchDetailViewModel.getAssignScenes().observe(viewLifecycleOwner) {
            // Assigned scenes go into the list view model, which republishes them through
            // getLiveData below.
            viewModel.updateRules(it)
        }
        sceneSwitchDetailViewModel.getEditMode().observe(viewLifecycleOwner) {
            // Changing edit mode makes the list view model publish its items again.
            viewModel.publishItems(it)
        }
        sceneSwitchDetailViewModel.getDeleteAssignSceneState().observe(viewLifecycleOwner) { state ->
            if (state == DeleteAssignSceneActionState.Delete) {
                // Deletion reads the selection before it is cleared on the next line, so these two
                // steps must stay in this order.
                sceneSwitchDetailViewModel.deleteAssignScenes(listSceneAdapter.getSelectedDevices())
            }
            // The selection is cleared on every state, not only on Delete.
            listSceneAdapter.clearSelection()
        }
        viewModel.getLiveData().observe(viewLifecycleOwner) {
            listSceneAdapter.submitList(it)
        }
    }

    private fun prepareDetailViewModel() {
        sceneSwitchDetailViewModel.apply {
            // The reset comes first so that values from an earlier assignment do not carry into
            // the new scene flow.
            resetAssignScene()
            applyChildNumber(viewModel.childNumber)
            applyDisablePress(viewModel.getInitialValue())
        }
    }

    private fun addScene() {
        prepareDetailViewModel()
        sceneSwitchDetailViewModel.navigateTo(SceneSwitchDetailScreenNavigation.SelectScene)
    }

    private fun assignSelectedScene(selectScene: RuleDevicesResponse) {
        bindSelectedScene(selectScene)
        sceneSwitchDetailViewModel.navigateTo(SceneSwitchDetailScreenNavigation.AssignScene)
    }

    private fun bindSelectedScene(selectScene: RuleDevicesResponse) {
        val deviceStatus = selectScene.inPut.deviceStatus.firstOrNull()
        // If the rule has no device status or its first status has no data, the shared model is
        // neither reset nor filled, but assignSelectedScene still navigates.
        val childKey = deviceStatus?.data?.firstOrNull()?.toInt() ?: return
        sceneSwitchDetailViewModel.apply {
            resetAssignScene()
            setUpdateAssignScene(true)
            setSelectScene(selectScene)
            applyChildNumber(viewModel.childNumber)
            // In the add path, the press value comes from the view model's initial value. Here it
            // is resolved from this rule's child key.
            applyDisablePress(viewModel.resolvePressValue(childKey))
            // Runs after applyChildNumber, so the shared model receives both the fragment's child
            // number and the rule's own key.
            setChildNumber(childKey)
        }
    }
}
