/*
 * Shows the speed-test history screen. Once the common view is loaded, the injected layout manager
 * and history adapter are attached to the list and the shared dashboard view model is asked for
 * the history. Results come back through speedTestHistoryLiveData, whose observer hands each
 * emitted list to the adapter. The back button in the toolbar forwards to the host activity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.databinding.FragmentMeshSpeedTestHistoryBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.speedtesthistory.adapter.IGateWifiSpeedTestHistoryAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel

@AndroidEntryPoint
class IGateWifiSpeedTestHistoryFragment :
    Hilt_IGateWifiSpeedTestHistoryFragment<FragmentMeshSpeedTestHistoryBinding, IGateWifiDashBoardViewModel>() {


    companion object {
        @JvmStatic
        fun newInstance(): IGateWifiSpeedTestHistoryFragment {
            return IGateWifiSpeedTestHistoryFragment().apply {
                shouldClearDisposable = false
            }
        }
    }

    /**
     * Attached to rvSpeedtestLocal in onCommonViewLoaded, and a LayoutManager can serve only one
     * RecyclerView at a time.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var meshSpeedTestHistoryAdapter: IGateWifiSpeedTestHistoryAdapter

    /**
     * Scoped to the host activity, so this fragment shares one view model instance and its history
     * data with the activity's other fragments.
     */
    override val viewModel: IGateWifiDashBoardViewModel by activityViewModels()

    override val tagFragment get(): String = IGateWifiSpeedTestHistoryFragment::class.java.simpleName

    override fun onCommonViewLoaded() {
        binding.rvSpeedtestLocal.apply {
            layoutManager = this@IGateWifiSpeedTestHistoryFragment.linearLayoutManager
            adapter = meshSpeedTestHistoryAdapter
        }

        // Starts the load. The list reaches the screen only through the observer registered in
        // addDataObserver.
        viewModel.getSpeedTestHistory()
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            // If the fragment is no longer attached, activity is null and the press is ignored.
            activity?.onBackPressed()
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The observer is tied to the fragment's own lifecycle, and each emission is passed
        // straight to the history adapter.
        viewModel.speedTestHistoryLiveData.observe(
            this
        ) { historyList ->
            meshSpeedTestHistoryAdapter.submitList(historyList)
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentMeshSpeedTestHistoryBinding {
        return FragmentMeshSpeedTestHistoryBinding.inflate(layoutInflater)
    }
}
