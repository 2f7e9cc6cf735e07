/*
 * Supplies the pages of the add-remote flow to a ViewPager2, mapping each page position to a
 * fragment through the indexes held in the AddRemoteFlowScreen constants.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectCategoryFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.SelectRemoteDeviceFragment
import vn.briveren.ONEHome.utils.Constant

class AddRemoteDeviceAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity)  {
    override fun createFragment(position: Int): Fragment {
        // Any position without a matching index falls back to SelectRemoteDeviceFragment.
        return when (position) {
            Constant.IRConstant.AddRemoteFlowScreen.IR_DETAIL_SCREEN.index -> SelectRemoteDeviceFragment.newInstance()
            Constant.IRConstant.AddRemoteFlowScreen.SELECT_CATEGORY_REMOTE_SCREEN.index -> SelectCategoryFragment.newInstance()
            else -> SelectRemoteDeviceFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // There is one page per AddRemoteFlowScreen value, so a new value adds a page that shows
        // the fallback fragment until it is mapped above.
        return Constant.IRConstant.AddRemoteFlowScreen.values().size
    }
}
