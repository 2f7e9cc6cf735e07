/*
 * Shows the ClientInfo list from the view model's clientsLiveData, using the same view model
 * instance the hosting activity holds. When the common view loads, it attaches the injected layout
 * manager and adapter to the recycler view and calls getTopology. The observer then shows either
 * the list card or the error text. Tapping a row pushes a detail fragment onto the dashboard
 * activity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.databinding.FragmentGuestConnectionManagementBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.adapter.IGateWifiListClientConnectedAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class IGateWifiListClientConnectedFragment :
    BaseFragment<FragmentGuestConnectionManagementBinding, IGateWifiDashBoardViewModel>() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var guestDeviceONTMeshAdapter: IGateWifiListClientConnectedAdapter

    // Shared with the hosting dashboard activity
    private val dashBoardViewModel by activityViewModels<IGateWifiDashBoardViewModel>()

    override val tagFragment get(): String {
        return IGateWifiListClientConnectedFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentGuestConnectionManagementBinding {
        return FragmentGuestConnectionManagementBinding.inflate(layoutInflater)
    }

    /**
     * Returns the activity-scoped instance, so the base class and this fragment's observer work on
     * the activity's data rather than a fragment-local copy.
     */
    override val viewModel: IGateWifiDashBoardViewModel
        get() = dashBoardViewModel

    override fun addDataObserver() {
        viewModel.clientsLiveData.observe(this) { listDevice ->
            if (listDevice.isNullOrEmpty()) {
                binding.cvListDevice.hide()
                binding.tvErrorContent.show()
            } else {
                binding.cvListDevice.show()
                binding.tvErrorContent.hide()
                guestDeviceONTMeshAdapter.submitList(listDevice)
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }
        // Hooks row taps to onClickDetail after the views exist, so the adapter must not fire the
        // callback before this runs.
        guestDeviceONTMeshAdapter.onClickDeviceDetail = ::onClickDetail
    }

    fun onClickDetail(clientInfo: ClientInfo) {
        // If the host is any other activity, the tap is ignored.
        if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).addFragment(
                IGateWifiClientConnectedFragment.newInstance(clientInfo), true
            );
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        binding.rcvListDevice.run {
            layoutManager = linearLayoutManager
            adapter = guestDeviceONTMeshAdapter
        }
        // The adapter is already attached here, so any list the observer submits has a recycler to
        // render into.
        viewModel.getTopology()
    }

    /**
     * Nothing differs by orientation, so both orientation hooks are empty.
     */
    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    companion object {

        /**
         * Takes no arguments, because the list comes from the shared view model and not from
         * fragment arguments.
         */
        @JvmStatic
        fun newInstance(): IGateWifiListClientConnectedFragment {
            return IGateWifiListClientConnectedFragment()
        }
    }
}
