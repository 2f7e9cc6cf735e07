/*
 * Hosts the add-mesh flow in a swipe-locked ViewPager whose page follows the cap progress value of
 * the shared AddChildMeshViewModel. It reads an optional DeviceResponse from the launching intent
 * and binds it to the view model. It then observes progress to reset the toolbar and page, and
 * observes add-success to close. Back presses and the toolbar's right text both go through
 * onClickTextRightToolBar for the later steps. Every path that ends the flow finishes with result
 * code 1238. Pager fragments change progress through the same view model, and that drives each
 * page change here.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap

import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.databinding.ActivityAddCapBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.adapter.AddCapAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.AddCapSuccess
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.ConnectingAddCap
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.ConnectingAddMre
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.InstructionAddCap
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.InstructionAddMre
import vn.briveren.ONEHome.utils.Constant.AddCapProgress.MreConfig

@AndroidEntryPoint
class AddCapActivity : BaseActivity<ActivityAddCapBinding, AddChildMeshViewModel>() {
    /**
     * Supplies the pager pages. The page order has to match the progress values, because
     * updateStep uses a progress value directly as the page index.
     */
    @Inject
    lateinit var addCapAdapter: AddCapAdapter
    override val viewModel: AddChildMeshViewModel by viewModels()

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        viewModel.setNewMeshFlow(true)
        // The device is optional. If the bundle or its KEY_SEND_DEVICE entry is missing,
        // bindDevice is skipped and the flow still starts.
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        if (bundle != null) {
            val deviceResponse = bundle.getParcelable("KEY_SEND_DEVICE") as DeviceResponse?
            if (deviceResponse != null) {
                viewModel.bindDevice(deviceResponse)
            }
        }
        // Swiping is off, so the page only moves when progress changes and updateStep runs.
        binding.vpAddChildMesh.isUserInputEnabled = false
        binding.vpAddChildMesh.adapter = addCapAdapter
    }


    override fun addDataObserver() {
        super.addDataObserver()
        // Each progress emission resets the toolbar and page, including the current value that
        // LiveData delivers when observing starts.
        viewModel.observeCapProgress().observe(this, { step -> updateStep(step!!) })
        viewModel.observeAddSuccess().observe(this, { addSuccess ->
            if (addSuccess) {
                setResult(1238)
                finish()
            }
        })
    }

    override fun addViewListener() {
        binding.toolBar.setOnClickBackPress { onBackPressed() }
        binding.toolBar.setOnClickTextRight {
            onClickTextRightToolBar()
        }
    }

    private fun onClickTextRightToolBar() {
        // Only four progress values act here, and any other leaves the screen unchanged. In
        // ConnectingAddMre, cancel goes back to InstructionAddMre instead of closing.
        when (viewModel.observeCapProgress().value) {
            MreConfig.value -> {
                setResult(1238)
                finish()
            }
            AddCapSuccess.value -> {
                setResult(1238)
                finish()
            }
            ConnectingAddCap.value -> {
                setResult(1238)
                finish()
            }
            ConnectingAddMre.value -> {
                viewModel.setCapProgress(InstructionAddMre.value)
            }
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddCapBinding {
        return ActivityAddCapBinding.inflate(layoutInflater)
    }


    fun updateStep(position: Int) {
        when (position) {
            InstructionAddCap.value -> {
                binding.toolBar.setUpBackButton(true)
                binding.toolBar.setTextRight(null)
                binding.toolBar.setUpTitle(getString(R.string.add_cap_mesh))
            }
            ConnectingAddCap.value, ConnectingAddMre.value -> {
                binding.toolBar.setUpBackButton(false)
                binding.toolBar.setTextRight(getString(R.string.common_cancel))
                binding.toolBar.setUpTitle(getString(R.string.connect_mesh_device))
            }
            AddCapSuccess.value -> {
                binding.toolBar.setUpBackButton(false)
                binding.toolBar.setTextRight(getString(R.string.skip))
                binding.toolBar.setUpTitle(getString(R.string.connect_mesh_device))
            }
            InstructionAddMre.value -> {
                binding.toolBar.setUpBackButton(true)
                binding.toolBar.setTextRight(null)
                binding.toolBar.setUpTitle(getString(R.string.add_mesh_node))
            }
            MreConfig.value -> {
                binding.toolBar.setUpBackButton(false)
                binding.toolBar.setTextRight(getString(R.string.skip))
                binding.toolBar.setUpTitle(getString(R.string.mesh_configuration))
            }
        }
        // This runs for every value, including values not matched above, and animates to the page
        // whose index equals the progress value.
        binding.vpAddChildMesh.setCurrentItem(position, true)
    }


    override fun onBackPressed() {
        // From InstructionAddMre, back returns to the AddCapSuccess step instead of leaving the
        // screen.
        if (viewModel.observeCapProgress().value == InstructionAddMre.value) {
            viewModel.setCapProgress(Constant.AddCapProgress.AddCapSuccess.value)
            return

        }
        // Back is ignored while a connection is in progress
        if (viewModel.observeCapProgress().value == ConnectingAddCap.value || viewModel.observeCapProgress().value == ConnectingAddMre.value) {
            return
        }

        // Progress at or below zero uses the default back behaviour. Any higher value is handled
        // like a tap on the toolbar's right text, which only closes or steps back for the values
        // it matches.
        if (viewModel.observeCapProgress().value!!.toInt() <= 0) {
            super.onBackPressed()
        } else {
            onClickTextRightToolBar()
        }
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // If a child activity finishes with 1238, this activity ends too and passes the same code
        // on to its caller.
        if (activityResult.resultCode == 1238) {
            setResult(1238)
            finish()
        }

    }
}
