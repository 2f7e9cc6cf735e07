/*
 * Shows a connecting screen in the add-mesh flow and moves the flow forward once topology is
 * ready. Progress state lives in an AddChildMeshViewModel shared with the host activity, so this
 * screen reads state that other steps set and writes its progress back to the same instance.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.mre

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentConnectingMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel
import vn.briveren.ONEHome.utils.Constant

@AndroidEntryPoint

class ConnectingAddMreFragment :
    Hilt_ConnectingAddMreFragment<FragmentConnectingMeshBinding, AddChildMeshViewModel>() {

    /**
     * Scoped to the activity, so every fragment in the flow shares one instance and its progress.
     */
    val viewModelDelegate by activityViewModels<AddChildMeshViewModel>()
    override val tagFragment get(): String = ConnectingAddMreFragment::class.java.simpleName

    override val viewModel: AddChildMeshViewModel
        get() = viewModelDelegate

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectingMeshBinding {
        return FragmentConnectingMeshBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onCommonViewLoaded() {

    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Move on to the MRE configuration step only once the view model reports true.
        viewModel.observeTopologyReady().observe(this) {
            if (it) {
                startConnecting()
            }
        }
    }

    fun startConnecting() {
        // Only records the new progress value and does no connecting itself.
        viewModel.setMreProgress(Constant.AddMreProgress.MreConfig.value)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ConnectingAddMreFragment {
            val instance = ConnectingAddMreFragment()
            instance.shouldClearDisposable = false
            return instance
        }
    }
}
