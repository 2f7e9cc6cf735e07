/*
 * Shows the host's Wi-Fi mesh entries in a list, lets the user edit them or share one as a QR
 * code, and reacts to the outcome of a save. The fragment shares its view model with the host
 * activity. Observers set up in addDataObserver push list data and save results into the injected
 * adapter and dialogs, while addViewListener routes the adapter's callbacks back into view model
 * requests. Screen brightness is read once when the view loads and restored when the QR dialog
 * closes.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.ui

import android.provider.Settings
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.FragmentHomeWifiManagementBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.wifimanager.adapter.HomeWifiMeshAdapter
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.getScreenWidth
import vn.briveren.ONEHome.utils.extension.isLocationEnabled
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshRecyclerView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class HostWifiMeshFragment :
    Hilt_HostWifiMeshFragment<FragmentHomeWifiManagementBinding, IGateWifiDashBoardViewModel>(),
    PullToRefreshListener, PullToRefreshUserInputListener {

    companion object {
        fun newInstance(): HostWifiMeshFragment {
            return HostWifiMeshFragment()
        }
    }

    @Inject
    lateinit var homeWifiMeshAdapter: HomeWifiMeshAdapter
    /**
     * activityViewModels returns the activity's instance, so this fragment and its activity see
     * the same mesh data.
     */
    override val viewModel: IGateWifiDashBoardViewModel by activityViewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Running totals of the list's scroll deltas; scrolling down 30 px then up 10 px leaves
     * scrollY at 20.
     */
    private var scrollX: Int = 0
    private var scrollY: Int = 0
    /**
     * Read from the window in onCommonViewLoaded; a negative window brightness means the system
     * setting is followed, and that value is put back on dismiss.
     */
    private var originalBrightness: Float = 0f
    private var qrCodeSize: Float = 0f

    private fun showQrCodeDialog(wifiName: String, wifiPassword: String) {
        setScreenBrightness(0.6f)
        // The QR bitmap is the screen width less dpToPx(40f); if these give 1080 and 120, the code
        // is generated at 960 px.
        qrCodeSize = getScreenWidth().toFloat() - dpToPx(40f)
        DialogView.showWifiShareDialog(
            context = requireActivity(),
            wifiName = wifiName,
            password = wifiPassword,
            title = getString(R.string.scan_qr_code_share_wifi),
            qrCode = viewModel.generateWifiQrCode(wifiName, wifiPassword, qrCodeSize.toInt()),
            buttonText = getString(R.string.navigation_drawer_close),
            onDismiss = {
                setScreenBrightness(originalBrightness)
            }
        )
    }

    /**
     * The window's attributes are assigned back rather than only edited, because the window
     * applies layout parameter changes when they are set.
     */
    private fun setScreenBrightness(value: Float) {
        requireActivity().window.attributes = requireActivity().window.attributes.apply {
            screenBrightness = value
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            // Observe meshData of wifi channel
            meshListLiveData.observe(this@HostWifiMeshFragment) { meshData ->
                if (!meshData.isNullOrEmpty()) {
                    homeWifiMeshAdapter.submitList(meshData)
                } else {
                    homeWifiMeshAdapter.setEmpty()
                }
            }

            meshDataLiveData.observe(this@HostWifiMeshFragment) {
                val channel = it.first
                val meshData = it.second
                when (channel) {
                    Constant.CustomChannelName.SetWifiConfigHost.value -> {
                        // Mesh data is reset to the None update before the dialog opens, so this
                        // result is acted on once.
                        setMeshData(Pair(Constant.MeshUpdate.None.value, null))
                        DialogView.showChangeIdPasswordDialog(
                            context = requireContext(),
                            title = requireActivity().getString(R.string.notification),
                            shouldClear = true,
                            onConfirm = { _, _ ->
                                if (meshData?.type.isNullOrEmpty() && viewModel.isMeshConnected()) {
                                    if (requireActivity().isLocationEnabled()) {
                                        openActivityWithActionResult(Settings.ACTION_WIFI_SETTINGS)
                                    } else {
                                        openActivityWithActionResult(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    }
                                } else {
                                    activity?.finish()
                                }
                            },
                            onCancel = { })
                    }
                    // A failed save resets the mesh data and has the adapter show the values it
                    // held before the edit.
                    Constant.MeshChannel.ErrorSetWifiConfig.value -> {
                        setMeshData(Pair(Constant.MeshUpdate.None.value, null))
                        homeWifiMeshAdapter.refreshWithOldValues()
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        // The save is sent on the host channel name, the same name meshDataLiveData reports back,
        // which triggers the confirmation dialog above.
        homeWifiMeshAdapter.confirmEditWifi = { meshData ->
            with(viewModel) {
                requestSetWifiConfig(meshData, Constant.CustomChannelName.SetWifiConfigHost.value)
                copyMeshInfo(meshData)
            }
        }
        // Null name or password become empty strings; a failed QR generation shows an error
        // message and opens no dialog.
        homeWifiMeshAdapter.generateQrCode = { wifiName, wifiPassword, success ->
            if (success) {
                showQrCodeDialog(wifiName.orEmpty(), wifiPassword.orEmpty())
            } else {
                viewModel.setErrorString(resources.getString(R.string.share_pass_wifi_failed))
            }
        }
    }

    override val tagFragment get(): String {
        return HostWifiMeshFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        originalBrightness = requireActivity().window.attributes.screenBrightness

        binding.rcvWifiManagement.apply {
            layoutManager = linearLayoutManager
            // The header is inflated against the list as parent but not attached, so the list can
            // add it itself with correct layout parameters.
            addHeaderView(
                LayoutInflater.from(context).inflate(
                    R.layout.layout_header_transparent,
                    binding.rcvWifiManagement,
                    false
                )
            )
            adapter = homeWifiMeshAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@HostWifiMeshFragment.scrollX += dx
                    this@HostWifiMeshFragment.scrollY += dy
                }
            })
        }
        // Pull-to-refresh and load-more are switched off, which is why onRefresh and onLoadMore do
        // nothing.
        binding.rcvWifiManagement.setPullRefreshEnabled(false)
        binding.rcvWifiManagement.setLoadingMoreEnabled(false)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentHomeWifiManagementBinding {
        return FragmentHomeWifiManagementBinding.inflate(layoutInflater)
    }

    /**
     * Orientation changes need no layout handling here.
     */
    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    /**
     * User input is never toggled by this fragment.
     */
    override fun setUserInputEnabled(enabled: Boolean) {
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }
}
