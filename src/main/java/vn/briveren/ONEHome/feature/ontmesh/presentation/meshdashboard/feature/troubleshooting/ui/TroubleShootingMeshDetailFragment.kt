/*
 * Shows the outcome of a mesh troubleshooting run by reading meshData from the dashboard
 * activity's shared view model into speed, ping, server and connectivity views. The views are
 * bound once in onCommonViewLoaded. Clicks on support and retry are wired in addViewListener and
 * held in viewDisposables until onDestroyView. Support opens a phone dialog and then asks for call
 * permission before dialing. Retry restarts troubleshooting and pops this fragment, while back
 * pops the whole back stack.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.troubleshooting.ui

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentTroubleShootingDetailMeshBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.ui.IGateWifiDashBoardActivity
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.extension.formatDecimal
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class TroubleShootingMeshDetailFragment :
    BaseFragment<FragmentTroubleShootingDetailMeshBinding, IGateWifiDashBoardViewModel>() {
    /**
     * activityViewModels scopes the instance to the host activity, so the flags and progress
     * written here are seen by the activity and its other fragments.
     */
    private val model by activityViewModels<IGateWifiDashBoardViewModel>()

    /**
     * Holds only the click subscriptions, kept apart from viewModel.compositeDisposable so they
     * end with the view.
     */
    private val viewDisposables = CompositeDisposable()

    override val viewModel: IGateWifiDashBoardViewModel
        get() = model

    companion object {
        @JvmStatic
        fun newInstance(): TroubleShootingMeshDetailFragment {
            val fragment = TroubleShootingMeshDetailFragment()
            return fragment
        }
    }

    override fun onCommonViewLoaded() {
        bindMeshStatus()
        shouldClearDisposable = false
    }

    private fun requestCallPermission(phoneNumber: String) {
        // The permission subscription goes into the view model's disposable, not viewDisposables.
        PermissionUtil.requestCallPhonePermission(
            requireActivity(),
            viewModel.compositeDisposable,
            object : PermissionUtil.Companion.GrantedPermissionCallBack {
                
                override fun onDeniedPermission() {
                    super.onDeniedPermission()
                }
                
                override fun onGoToSetting() {
                    super.onGoToSetting()
                }
                
                // Both the just-granted path and the already-held path dial the same number.
                override fun onGrantedPermission() {
                    dialNumber(phoneNumber)
                }
                
                override fun onHadPermission() {
                    dialNumber(phoneNumber)
                }
            })
    }

    override fun addViewListener() {
        binding.toolbarTroubleShooting.setOnClickBackPress {
            onBackPressed()
        }
        // debounce emits once, 300 ms after the last tap in a burst, on a background scheduler, so
        // observeOn returns to the main thread before the dialog is shown.
        viewDisposables.add(binding.tvSupport.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                DialogView.showCallPhoneDialog(requireActivity()) { phoneNumber ->
                   requestCallPermission(phoneNumber)
                }
            })
        viewDisposables.add(binding.btnRetry.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                retry()
            })
    }

    override fun onDestroyView() {
        // clear(), unlike dispose(), leaves the container usable when the view is recreated and
        // addViewListener adds again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {

    }

    override val tagFragment: String
        get() = TroubleShootingMeshDetailFragment::class.java.simpleName


    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTroubleShootingDetailMeshBinding {
        return FragmentTroubleShootingDetailMeshBinding.inflate(layoutInflater)
    }

    /**
     * popBackStackImmediate runs synchronously, so the fragment is gone before
     * startTroubleShootingProgress runs, and the progress has already been reset to 0.
     */
    fun retry() {
        viewModel.troubleShootingRetry = true
        viewModel.startTroubleShooting()
        viewModel.speedTestProgress.value = 0
        if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).supportFragmentManager.popBackStackImmediate()
        }
        viewModel.startTroubleShootingProgress()
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE removes every back-stack entry, not just this
     * fragment.
     */
    private fun onBackPressed() {
        if (activity is IGateWifiDashBoardActivity) {
            (activity as IGateWifiDashBoardActivity).supportFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    private fun bindMeshStatus() = with(binding) {
        // Exactly one of the local or remote containers is visible.
        clContainerLocal.isVisible = viewModel.isMeshConnected()
        clContainerRemote.isVisible = !viewModel.isMeshConnected()
        tvServer.text =
            if (viewModel.meshData?.server?.sponsor != null) viewModel.meshData?.server?.sponsor else "--"
        tvMeshPingRemote.text =
            if (viewModel.meshData?.averageResponseTime != null) formatDecimal(
                viewModel.meshData?.averageResponseTime?.toString(),
                1
            ) else "--"
        // Treated as offline when meshData or isConnected is null.
        val isOnline = viewModel.meshData?.isConnected == true

        // The offset is 40f only when isConnected is true. Both false and null give 0f.
        tvConnectInternet.y = viewModel.meshData?.isConnected?.let {
            if (it) 40.0f else 0.0f
        } ?: 0.0f
        tvNotConnectInternet.isVisible = !isOnline
        imgConnectedMesh.isVisible = isOnline
        imgConnectedDeviceMesh.isVisible = isOnline
        // The merge flag true adds the online or lost state to the view's own drawable state.
        imgInternet.setImageState(
            intArrayOf(
                if (isOnline) R.attr.state_internet_online
                else R.attr.state_internet_lost
            ), true
        )
        imgStateWifi.setImageState(
            intArrayOf(
                if (isOnline) R.attr.state_internet_online
                else R.attr.state_internet_lost
            ), true
        )
        tvMeshUpload.text =
            if (viewModel.meshData?.uploadSpeed != null) formatDecimal(
                viewModel.meshData?.uploadSpeed?.toString(),
                1
            ) else "--"
        tvMeshDownload.text =
            if (viewModel.meshData?.downloadSpeed != null) formatDecimal(
                viewModel.meshData?.downloadSpeed?.toString(),
                1
            ) else "--"
        // An exact 0F shows "0" without formatting, while tvMeshPingRemote above sends 0 through
        // formatDecimal.
        tvMeshPing.text =
            viewModel.meshData?.averageResponseTime?.let {
                if (it == 0F) "0" else formatDecimal(
                    it.toString(),
                    1
                )
            } ?: "--"
    }

    /**
     * ACTION_CALL places the call directly and needs the call-phone permission, so it is reached
     * only from the permission callbacks.
     */
    private fun dialNumber(phoneNumber:String) {
        val phoneIntent = Intent(Intent.ACTION_CALL)
        phoneIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(phoneIntent)
    }

}
