/*
 * Shows a mesh system's guest Wi-Fi networks in a list, lets the user share one as a QR code or
 * edit it, and handles the result of an edit. The view model is shared with the host activity. Its
 * guest list and mesh data feed the adapter here, while adapter callbacks set in addViewListener
 * send share and edit requests back. Screen brightness is saved when the view loads, raised while
 * the share dialog is open and restored on dismiss.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.provider.Settings
import android.view.LayoutInflater
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentGuestWifiManagementBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.GuestWifiMeshAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class GuestWifiMeshFragment : Hilt_GuestWifiMeshFragment<FragmentGuestWifiManagementBinding, IGateWifiDashBoardViewModel>(),
    PullToRefreshListener,
    PullToRefreshUserInputListener {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var guestWifiMeshAdapter: GuestWifiMeshAdapter

    /**
     * Scoped to the activity, so other fragments of the same activity see the same state.
     */
    override val viewModel: IGateWifiDashBoardViewModel by activityViewModels()

    /**
     * Running totals of scroll distance, summed from each onScrolled delta.
     */
    private var scrollOffsetX: Int = 0

    private var scrollOffsetY: Int = 0

    /**
     * Pixel width of the QR code: screen width minus 40 dp. For example, a 1080 px screen where 40
     * dp is 120 px gives 960.
     */
    private var qrCodeSize: Float = 0f

    /**
     * Window brightness before this screen changed it. A negative value means the window follows
     * the system setting, and writing it back restores that.
     */
    private var originalBrightness: Float = 0f

    companion object {
        fun newInstance(): GuestWifiMeshFragment {
            return GuestWifiMeshFragment()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentGuestWifiManagementBinding {
        return FragmentGuestWifiManagementBinding.inflate(layoutInflater)
    }

    override val tagFragment get(): String {
        return GuestWifiMeshFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // Captured before showShareWifiDialog can raise it, so onDismiss restores the real
        // starting level.
        originalBrightness = requireActivity().window.attributes.screenBrightness
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            addHeaderView(LayoutInflater.from(context).inflate(R.layout.layout_header_transparent, this, false))
            adapter = guestWifiMeshAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffsetX += dx
                    scrollOffsetY += dy
                }
            })
            // Pull-to-refresh and load-more are off, which is why onRefresh and onLoadMore do
            // nothing.
            setPullRefreshEnabled(false)
            setLoadingMoreEnabled(false)
        }
    }

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onLoadMore() {}

    override fun onRefresh() {}

    override fun setUserInputEnabled(enabled: Boolean) {}

    override fun addViewListener() {
        // When result is false, no dialog opens and the view model gets an error string instead.
        guestWifiMeshAdapter.shareWifiPassword = { wifiName: String, wifiPassword: String, result: Boolean ->
            if (result) {
                showShareWifiDialog(wifiName, wifiPassword)
            } else {
                viewModel.setErrorString(this.resources.getString(R.string.share_pass_wifi_failed))
            }
        }

        // The guest channel tag sent here is what the meshDataLiveData observer matches to show
        // the confirmation dialog.
        guestWifiMeshAdapter.confirmEditWifi = {
            viewModel.requestSetWifiConfig(it, Constant.CustomChannelName.SetWifiConfigGuest.value)
            viewModel.copyMeshInfo(it)
        }
    }

    fun showShareWifiDialog(wifiName: String, wifiPassword: String) {
        //region Increase brightness to 60%
        setScreenBrightness(0.6f)
        //endregion
        qrCodeSize = getScreenWidth().toFloat() - dpToPx(40f)
        DialogView.showWifiShareDialog(
            context = requireActivity(),
            wifiName = wifiName,
            password = wifiPassword,
            title = getString(R.string.scan_qr_code_share_wifi),
            qrCode = viewModel.generateWifiQrCode(wifiName, wifiPassword, qrCodeSize.toInt()),
            buttonText = getString(R.string.navigation_drawer_close),
            onDismiss = {
                // restore brightness level
                setScreenBrightness(originalBrightness)
            })
    }

    /**
     * Window attributes must be assigned back to the window, or the new brightness is not applied.
     * Valid levels run from 0 to 1.
     */
    fun setScreenBrightness(brightnessLevel: Float) {
        val params = requireActivity().window.attributes

        params.screenBrightness = brightnessLevel
        requireActivity().window.attributes = params
    }

    override fun addDataObserver() {
        super.addDataObserver()
        val viewModel = viewModel
        // A null or empty list switches the adapter to its empty state rather than submitting
        // nothing.
        viewModel.guestList.observe(this) { it ->
            if (!it.isNullOrEmpty()) {
                guestWifiMeshAdapter.submitList(it)
            } else {
                guestWifiMeshAdapter.setEmpty()
            }
        }

        viewModel.meshDataLiveData.observe(this) {
            when (it.first) {
                Constant.CustomChannelName.SetWifiConfigGuest.value -> {
                    // The data is reset to None before the dialog opens, so a re-delivered value
                    // is not handled twice.
                    viewModel.setMeshData(Pair(Constant.MeshUpdate.None.value, null))
                    DialogView.showChangeIdPasswordDialog(requireContext(),
                        requireActivity().getString(R.string.notification),
                        null, null, null, true, onConfirm = { _, _ ->
                            if (!it.second?.type.isNullOrEmpty() || !viewModel.isMeshConnected()) {
                                activity?.finish()
                            } else {
                                if (requireActivity().isLocationEnabled()) {
                                    openActivityWithActionResult(Settings.ACTION_WIFI_SETTINGS)
                                } else {
                                    openActivityWithActionResult(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                }
                            }

                        }, onCancel = {
                        })
                }
                Constant.MeshChannel.ErrorSetWifiConfig.value -> {
                    viewModel.setMeshData(Pair(Constant.MeshUpdate.None.value, null))
                    // After a failed set, edit mode is turned back on so the user can correct and
                    // resend.
                    guestWifiMeshAdapter.enableEditMode()
                }
            }
        }
    }

}
