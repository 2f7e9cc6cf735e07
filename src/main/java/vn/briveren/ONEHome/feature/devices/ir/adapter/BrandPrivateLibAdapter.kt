/*
 * Supplies ViewPager2 pages for the brand list and the private library list, picked through the
 * indexes in the BrandPrivateLibFragmentAdapter constants.
 */
package vn.briveren.ONEHome.feature.devices.ir.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.BrandListFragment
import vn.briveren.ONEHome.feature.devices.ir.view.fragment.PrivateLibListFragment
import vn.briveren.ONEHome.utils.Constant

class BrandPrivateLibAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Unmatched positions fall back to BrandListFragment.
        return when (position) {
            Constant.IRConstant.BrandPrivateLibFragmentAdapter.BRAND_LIB_FRAGMENT.index -> BrandListFragment.newInstance()
            Constant.IRConstant.BrandPrivateLibFragmentAdapter.PRIVATE_LIB_FRAGMENT.index -> PrivateLibListFragment.newInstance()
            else -> BrandListFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // The page count equals the number of BrandPrivateLibFragmentAdapter values, so any extra
        // value shows the fallback fragment.
        return Constant.IRConstant.BrandPrivateLibFragmentAdapter.values().size
    }
}
