/*
 * Shows a progress screen while a mesh troubleshooting run proceeds, driven by the dashboard view
 * model it shares with its host activity. On load it sizes the progress card, clears the disposal
 * flag and starts both the progress ticker and the troubleshooting itself. Progress values update
 * a percentage label and bar. A successful completion opens the detail screen after a delay, while
 * a failed one or certain channel errors cancel the run and leave with a toast.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentTroubleShootingMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.setWidth
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.getScreenWidth

@AndroidEntryPoint
class TroubleShootingMeshFragment : BaseFragment<FragmentTroubleShootingMeshBinding, IGateWifiDashBoardViewModel>() {
    /**
     * Scoped to the host activity, so this instance and its state outlive this fragment being
     * popped.
     */
    override val viewModel: IGateWifiDashBoardViewModel by activityViewModels()

    override val tagFragment = TroubleShootingMeshFragment::class.java.simpleName

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            speedTestProgress.observe(this@TroubleShootingMeshFragment) {
                binding.loadingProgress.apply {
                    // Zero-pads to two digits, so 7 shows as "07%" and 100 as "100%".
                    progressText.text = String.format("%02d%%", it)
                    downloadProgress.setProgressCompat(it, true)
                }
            }

            completeEvent.observe(this@TroubleShootingMeshFragment) { success ->
                if (success) {
                    // Waits one second before pushing the detail screen; the cast assumes the host
                    // is IGateWifiDashBoardActivity.
                    runAfterDelay(1000){
                        (activity as IGateWifiDashBoardActivity).addFragment(
                            TroubleShootingMeshDetailFragment.newInstance(),
                            true
                        )
                    }
                } else {
                    // The cancel call is deferred 200 ms while back navigation and the timeout
                    // toast happen at once.
                    runAfterDelay(200){cancelTroubleShootingProgress(0)}
                    requireActivity().onBackPressed()
                    activity?.showDefaultToast(resourcesService.getString(R.string.trouble_shooting_timeout))
                }
            }

            // Each error is a pair of event name and code; only the network-info and ping-test
            // channels are acted on, and any other pair is ignored.
            errorLiveData.observe(this@TroubleShootingMeshFragment) {
                val event = it.first
                val code = it.second
                if(event == Constant.CustomChannelName.GetNetworkInfoTroubleShooting.value ||
                    event == Constant.MeshChannel.PingTest.value){
                    if(code == Constant.ErrorCode.NoKDeviceNotConnected.value){
                        // Passes 100 here, unlike the 0 used on timeout and on the cancel button.
                        cancelTroubleShootingProgress(100)
                        activity?.onBackPressed()
                        activity?.showDefaultToast(
                            this@TroubleShootingMeshFragment.resourcesService.getString(R.string.can_not_connect_to_mesh)
                        )
                    }else if(code == Constant.ErrorCode.UnReachableNetwork.value){
                        // An unreachable network only clears the average response time and keeps
                        // the screen open.
                        meshData?.averageResponseTime = null
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        with(binding) {
            tvCancel.setOnClickListener {
                // Cancels the run before leaving so progress does not keep running behind the
                // previous screen.
                viewModel.cancelTroubleShootingProgress(0)
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onCommonViewLoaded() {
        binding.apply {
            binding.loadingProgress.cardContainer.setWidth(getScreenWidth() / 2)
        }
        // Cleared before the two start calls below.
        shouldClearDisposable = false
        viewModel.startTroubleShootingProgress()
        viewModel.startTroubleShooting()
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentTroubleShootingMeshBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = TroubleShootingMeshFragment()
    }
}
