/*
 * Shows the details of one connected client, which arrives as a Parcelable ClientInfo in the
 * fragment arguments set by newInstance. Once the view is loaded, the fields are filled in a
 * single pass: host name, a signal-quality label, icon and background, band, MAC, IP, room name
 * and node name. The signal quality uses the same RSSI bands as the client list. The view model is
 * the dashboard's activity-scoped instance, so this fragment shares it with the hosting activity.
 * The toolbar back action goes back through the activity.
 */
package vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.feature.clientconnected.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.ClientInfo
import vn.briveren.ONEHome.databinding.FragmentGuestDeviceDetailBinding
import vn.briveren.ONEHome.feature.ontmesh.presentation.meshdashboard.viewmodel.IGateWifiDashBoardViewModel
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.getDrawableCompat

@AndroidEntryPoint
class IGateWifiClientConnectedFragment :
    BaseFragment<FragmentGuestDeviceDetailBinding, IGateWifiDashBoardViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(clientInfo: ClientInfo): IGateWifiClientConnectedFragment {
            val fragment = IGateWifiClientConnectedFragment()
            val bundle = Bundle()
            // This key must match the one read in onCommonViewLoaded, or the fragment shows empty
            // fields.
            bundle.putParcelable("key_device_entity", clientInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so this resolves to the same IGateWifiDashBoardViewModel instance
     * that the activity and its other fragments use.
     */
    private val dashBoardViewModel: IGateWifiDashBoardViewModel by activityViewModels()

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        FragmentGuestDeviceDetailBinding.inflate(layoutInflater)

    override val viewModel: IGateWifiDashBoardViewModel
        get() = dashBoardViewModel

    override val tagFragment get() = FragmentGuestDeviceDetailBinding::class.java.simpleName

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress {
            activity?.onBackPressed()
        }
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
        // This is null when the fragment was created without newInstance; every field below then
        // reads through safe calls and is set to null text.
        val clientConnectedEntity = arguments?.getParcelable<ClientInfo>("key_device_entity")
        binding.apply {
            tvDeviceName.text = clientConnectedEntity?.hostName

            when {
                // A null entity also lands here, because the safe call yields null; passing this
                // check lets the branches below use clientConnectedEntity without safe calls.
                clientConnectedEntity?.clientRssi == null -> {}
                // Both bounds are inclusive: -85 is bad, -84 to -65 is medium, and -64 and higher
                // is good.
                clientConnectedEntity.clientRssi!! <= -85 -> {
                    tvWifiState.text = getString(R.string.bad_connection)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_week), true)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_week), true)
                    // Only the bad branch changes the text colour, so the medium and good branches
                    // keep the colour from the layout.
                    tvWifiState.setTextColor(activity?.getColorCompat(R.color.red_bright)!!)
                    clWifiState.background =
                        activity?.getDrawableCompat(R.drawable.bg_state_active_red)
                }

                clientConnectedEntity.clientRssi!! <= -65 -> {
                    tvWifiState.text = getString(R.string.medium_connection)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_slow), true)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_slow), true)
                    clWifiState.background =
                        activity?.getDrawableCompat(R.drawable.bg_state_active_orange)
                }

                else -> {
                    tvWifiState.text = getString(R.string.good_connection)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_good), true)
                    imgWifiState.setImageState(intArrayOf(R.attr.wifi_connected_good), true)
                    clWifiState.background =
                        activity?.getDrawableCompat(R.drawable.bg_state_active_wifi_green)
                }
            }
            // This uses the same mapping as the list adapter: a null entity or an unknown type
            // shows the 2.4 GHz label.
            tvFrequency.text =
                when (clientConnectedEntity?.interfaceType) {
                    0 -> "2.4 GHz"
                    1 -> "5 GHz"
                    2 -> getString(R.string.ethernet)
                    else -> "2.4 GHz"
                }
            tvMacInfo.text = clientConnectedEntity?.clientMac
            tvIpInfo.text = clientConnectedEntity?.clientIp
            // A null or empty room name, or one exactly equal to "Other" (the comparison is
            // case-sensitive), shows the localized other-room string; any other name is shown as
            // is.
            tvRoomName.text =
                if (clientConnectedEntity?.roomNameOfNode.isNullOrEmpty() || clientConnectedEntity?.roomNameOfNode.equals(
                        "Other"
                    )
                ) {
                getString(R.string.other_room)
            } else clientConnectedEntity?.roomNameOfNode

            tvNodeName.text = clientConnectedEntity?.nodeNameOfNode
        }
    }
}
