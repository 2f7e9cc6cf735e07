/*
 * Hosts the flow for adding a mesh node as a swipe-locked pager whose page follows the shared view
 * model's progress step. On load it binds the device passed in the intent bundle and turns the
 * new-mesh flow off. From then on, the observed step sets both the pager page and the toolbar.
 * Back and the toolbar's right-hand text go through one step check to cancel, skip or finish, and
 * a reported success also closes the screen with a result code.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddMreBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddMreAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.Constant.AddMreProgress

@AndroidEntryPoint
class AddMreActivity :
    Hilt_AddMreActivity<ActivityAddMreBinding, AddChildMeshViewModel>() {

    /**
     * This is scoped to the activity, so the fragments that use activityViewModels get this same
     * instance and their step changes reach this screen.
     */
    private val childMeshViewModel by viewModels<AddChildMeshViewModel>()

    @Inject
    lateinit var addMreAdapter: AddMreAdapter
    override val viewModel: AddChildMeshViewModel
        get() = childMeshViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddMreBinding {
        return ActivityAddMreBinding.inflate(layoutInflater)
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {
        // The device is optional: if either the bundle or the parcel is missing, bindDevice is not
        // called.
        intent.getBundleExtra("KEY_BUNDLE")?.getParcelable<DeviceResponse?>("KEY_SEND_DEVICE")
            ?.let(viewModel::bindDevice)
        viewModel.setNewMeshFlow(false)
        // Swiping is turned off so the page changes only through showProgressStep.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = addMreAdapter
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.observeMreProgress().observe(this, ::showProgressStep)
        viewModel.observeAddSuccess().observe(this) { isSuccess -> if (isSuccess) closeWithOK() }
    }

    override fun addViewListener() {
        binding.toolBar.setOnClickBackPress { onBackPressed() }
        binding.toolBar.setOnClickTextRight(::onClickTextRightToolBar)
    }

    override fun onBackPressed() {
        // While connecting, back does nothing, so connecting can be cancelled only from the
        // toolbar text. Past step 0, back acts like that text; at step 0 or below, it leaves
        // normally.
        when (viewModel.observeMreProgress().value) {
            AddMreProgress.Connecting.value -> {}
            else -> if (viewModel.observeMreProgress().value!! > 0) {
                onClickTextRightToolBar()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * A step that matches none of the four cases keeps the current toolbar but still moves the
     * pager, since the step number is used directly as the page index: step 2 shows adapter page
     * 2.
     */
    private fun showProgressStep(step: Int) {
        when (step) {
            AddMreProgress.Instruction.value -> binding.toolBar.let { ui ->
                ui.setUpBackButton(true)
                ui.setTextRight(null)
                ui.setUpTitle(getString(R.string.add_mesh_node))
            }

            AddMreProgress.Connecting.value -> binding.toolBar.let { ui ->
                ui.setUpBackButton(false)
                ui.setTextRight(getString(R.string.common_cancel))
                ui.setUpTitle(getString(R.string.connect_mesh_device))
            }

            AddMreProgress.MreConfig.value -> binding.toolBar.let { ui ->
                ui.setUpBackButton(false)
                ui.setTextRight(getString(R.string.skip))
                ui.setUpTitle(getString(R.string.mesh_configuration))
            }

            AddMreProgress.Complete.value -> binding.toolBar.let { ui ->
                ui.setUpBackButton(false)
                ui.setTextRight(getString(R.string.skip))
                ui.setUpTitle(getString(R.string.delete_camera_title))
            }
        }
        binding.viewPager.setCurrentItem(step, true)
    }

    /**
     * Connecting returns to the instruction step, and the config and complete steps close with OK.
     * Any other step, instruction included, does nothing.
     */
    private fun onClickTextRightToolBar() {
        when (viewModel.observeMreProgress().value) {
            AddMreProgress.Connecting.value -> viewModel.resetInstruction()
            AddMreProgress.MreConfig.value, AddMreProgress.Complete.value -> closeWithOK()
        }
    }

    private fun closeWithOK() {
        // The caller receives this fixed result code with no data intent attached.
        setResult(1238)
        finish()
    }
}
