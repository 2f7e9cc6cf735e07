/*
 * Shows the connecting-mesh layout while sharing AddChildMeshViewModel with its host activity
 * through activityViewModels. It adds no listeners, view setup or observers of its own, so the
 * screen stays static.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.cap

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.databinding.FragmentConnectingMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.addmesh.viewmodel.AddChildMeshViewModel

@AndroidEntryPoint
class ConnectingAddCapFragment : Hilt_ConnectingAddCapFragment<FragmentConnectingMeshBinding, AddChildMeshViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): ConnectingAddCapFragment {
            val fragment = ConnectingAddCapFragment()
            // Built through newInstance with the same flag value as AddCapSuccessFragment.
            fragment.shouldClearDisposable = false
            return fragment
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentConnectingMeshBinding {
        return FragmentConnectingMeshBinding.inflate(layoutInflater)
    }

    override val tagFragment: String
        get() = ConnectingAddCapFragment::class.java.simpleName

    override val viewModel: AddChildMeshViewModel by activityViewModels()

    override fun addDataObserver() {
        // Only the base class's observers are registered here.
        super.addDataObserver()
    }

    override fun addViewListener() = Unit

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun onCommonViewLoaded() = Unit

}
