/*
 * Shows a guide step of the add-mesh flow that shares AddMeshWifiViewModel with the host activity.
 * The current home reloads on every resume. Tapping the connect button passes 1 to setNumberPager
 * and then cancels requests.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentConnectGuildBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.addmesh.viewmodel.AddMeshWifiViewModel

@AndroidEntryPoint
class GuildMeshFragment :
    Hilt_GuildMeshFragment<FragmentConnectGuildBinding, AddMeshWifiViewModel>() {

    /**
     * activityViewModels scopes the view model to the host activity, so the other fragments in
     * this flow use the same instance.
     */
    override val viewModel: AddMeshWifiViewModel by activityViewModels<AddMeshWifiViewModel>()


    override val tagFragment get(): String = GuildMeshFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectGuildBinding =
        FragmentConnectGuildBinding.inflate(layoutInflater)

    override fun onCommonViewLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): GuildMeshFragment =
            GuildMeshFragment().apply {
                shouldClearDisposable = false
            }
    }

    override fun addViewListener() {
        binding.btnConnect.setOnClickListener {
            viewModel.apply {
                setNumberPager(1)
                cancelRequests()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, not only on first display.
        viewModel.loadCurrentHome()
    }

}
