/*
 * Supplies ViewPager2 with the pages of the gateway-adding flow, one fragment per entry of
 * Constant.PairFlow.AddGateway. The page count comes from the number of enum entries, and
 * createFragment maps each entry's index to its fragment. Any position that matches none of the
 * listed indices falls through to the success page.
 */
package vn.briveren.ONEHome.feature.devices.add.iotdevices.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectDeviceFailFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectGatewayFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.ConnectSuccessFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.DynamicPrepareDeviceFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiConfigFragment
import vn.briveren.ONEHome.feature.devices.add.iotdevices.view.fragment.WifiGatewayFragment
import vn.briveren.ONEHome.feature.devices.gateway.ui.fragment.WaitGatewayWifiChangingFragment
import vn.briveren.ONEHome.utils.Constant

class AddGatewayPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // The count is tied to the enum, so an entry added there without its own branch below
        // shows ConnectSuccessFragment at its position.
        return Constant.PairFlow.AddGateway.values().count()
    }

    override fun createFragment(position: Int): Fragment {
        // Branches match on each entry's index property, so the order of pages is set by those
        // index values, not by the order of these branches.
        return when (position) {
            // The reset-gateway page is the one ConnectDeviceFailFragment returns the pager to
            // when the user taps try again.
            Constant.PairFlow.AddGateway.RESET_GATE_WAY_SCREEN.index -> DynamicPrepareDeviceFragment.newInstance()
            Constant.PairFlow.AddGateway.WIFI_CONFIG_FOR_GATEWAY_SCREEN.index -> WifiConfigFragment.newInstance()
            Constant.PairFlow.AddGateway.PICK_WIFI_GATEWAY_SCREEN.index -> WifiGatewayFragment.newInstance()
            Constant.PairFlow.AddGateway.CONNECT_GATEWAY_SCREEN.index -> ConnectGatewayFragment.newInstance()
            Constant.PairFlow.AddGateway.WAIT_GATEWAY_WIFI_CHANGING_SCREEN.index -> WaitGatewayWifiChangingFragment.newInstance()
            Constant.PairFlow.AddGateway.CONNECT_GATEWAY_FAIL_SCREEN.index -> ConnectDeviceFailFragment.newInstance()
            else -> ConnectSuccessFragment.newInstance()
        }
    }
}
