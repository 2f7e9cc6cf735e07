/*
 * Builds the screen for creating, editing or deleting the link between a scene switch button press
 * and a scene, using a SceneSwitchDetailViewModel shared with the host activity. Click listeners
 * send actions to the view model, opening the scene and action pickers through navigateTo. The
 * assign-scene LiveData drives the whole UI: the toolbar and button mode, the scene icon, the rule
 * name and the press label. The scene, action and delete taps check for internet first; create and
 * update go straight to the view model.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentAssignSceneBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.dialog.DeleteAssignSceneDialog
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setPressIcon
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setPressText
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.setSceneIcon
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class AssignSceneFragment : BaseFragment<FragmentAssignSceneBinding, SceneSwitchDetailViewModel>() {
    /**
     * activityViewModels scopes the instance to the activity, so picker screens under the same
     * activity change the state this fragment observes.
     */
    override val viewModel: SceneSwitchDetailViewModel by activityViewModels()

    /**
     * canonicalName is null for local or anonymous classes, so simpleName is the fallback.
     */
    override val tagFragment: String
        get() = AssignSceneFragment::class.java.canonicalName ?: AssignSceneFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAssignSceneBinding {
        return FragmentAssignSceneBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }
            // Whether this text action is enabled is set by the observer in addDataObserver, not
            // here.
            toolbar.setOnClickTextRight {
                viewModel.updateAssignScene()
            }
            clScene.setOnSafeClickListener {
                context?.let { context ->
                    if (context.hasInternetConnection()) {
                        // The flag is set before navigateTo, so it is already in place when the
                        // picker screen runs.
                        viewModel.setUpdateWhenCreate(true)
                        viewModel.navigateTo(SceneSwitchDetailScreenNavigation.SelectScene)
                    } else {
                        context.showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                }
            }
            clAction.setOnSafeClickListener {
                context?.let { context ->
                    if (context.hasInternetConnection()) {
                        viewModel.setUpdateWhenCreate(true)
                        viewModel.navigateTo(SceneSwitchDetailScreenNavigation.SelectAction)
                    } else {
                        context.showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                }
            }
            // This view is only visible in update mode (see applyUpdateMode).
            tvDeleteAssignScene.setOnSafeClickListener {
                context?.let { context ->
                    if (context.hasInternetConnection()) {
                        showDeleteDialog()
                    } else {
                        context.showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                }
            }
            btnCreateAssignScene.setOnSafeClickListener {
                viewModel.submitAssignScene()

            }
        }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    private fun showDeleteDialog() {
        val dialog = DeleteAssignSceneDialog().apply {
            // The LiveData value is read when the user confirms, not when the dialog is built. If
            // it is null or has no selectScene, nothing is deleted; otherwise a one-item list is
            // sent.
            onDeleteListener = {
                viewModel.getAssignSceneLive().value?.let { assignScene ->
                    assignScene.selectScene?.let {
                        viewModel.deleteAssignScenes(listOf(it))
                    }
                }
            }
        }
        // childFragmentManager ties the dialog to this fragment's lifecycle.
        dialog.show(childFragmentManager, DeleteAssignSceneDialog.tag())
    }

    companion object {
        fun newInstance() = AssignSceneFragment()
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // viewLifecycleOwner stops updates once the view is destroyed. applyUpdateMode disables
        // the right action first; it is re-enabled only if the selected EUI differs from the first
        // rule name or the child number differs from the stored press. For example, child 2
        // against stored press 1 enables it.
        viewModel.getAssignSceneLive().observe(viewLifecycleOwner) { assignScene ->
            assignScene.let { assignScene ->
                // set the cancel and finish button
                applyUpdateMode(assignScene.isUpdateAssignScene)
                // set data for UI
                assignScene.selectScene?.let { scene ->
                    binding.toolbar.setStateRightActionText(
                        viewModel.getSelectedEui() != scene.outPut.runAutomation.firstOrNull()?.ruleName || viewModel.getChildNumber() != scene.inPut.deviceStatus.firstOrNull()?.data?.firstOrNull()?.toInt()
                    )
                    binding.ivIcon.setSceneIcon(scene.outPut.runAutomation.firstOrNull()?.icon)
                    binding.tvRuleName.text = scene.outPut.runAutomation.firstOrNull()?.ruleName
                    // Only the first deviceStatus entry and its first data value are used; if
                    // either is missing, the press views keep their old content.
                    scene.inPut.deviceStatus.firstOrNull()?.data?.firstOrNull()
                        ?.let {
                             val press = it.toInt()
                            binding.tvPress.setPressText(press)
                            binding.ivPress.setPressIcon(press)
                        }
                }
            }
        }
    }

    /**
     * Update mode shows a back icon, a disabled finish text and the delete link, and hides the
     * create button. Otherwise a close icon is shown and the right text is left as it was.
     */
    fun applyUpdateMode(isUpdate:Boolean) {
        binding.toolbar.apply {
            if (isUpdate) {
                setBackButtonImage(R.drawable.ic_back)
                setTextRight(getString(R.string.text_btn_finish))
                setStateRightActionText(false)
            } else {
                setBackButtonImage(R.drawable.ic_close)
            }
        }
        binding.tvDeleteAssignScene.visibility = if (isUpdate) View.VISIBLE else View.GONE
        binding.btnCreateAssignScene.visibility = if (isUpdate) View.GONE else View.VISIBLE
    }
}
