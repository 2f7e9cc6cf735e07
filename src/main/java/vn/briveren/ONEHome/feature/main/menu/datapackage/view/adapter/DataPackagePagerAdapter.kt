/*
 * Supplies the two pages of a ViewPager2, the user's packages and the unregistered packages. The
 * two fragments are created once as properties, so the refresh and scroll helpers can call into
 * them directly. createFragment records each page it hands out in fragments and returns it by
 * index.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.ListPackageUnregisterFragment
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment.MyPackageFragment

@StabilityInferred(parameters = 0)
class DataPackagePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Pages are appended as ViewPager2 requests them, so an index matches a page only when pages
     * are created in position order.
     */
    var fragments = arrayListOf<Fragment>()
    var myPackageFragment = MyPackageFragment.newInstance()
    var listPackageUnregisterFragment = ListPackageUnregisterFragment.newInstance()
    /**
     * The isAdded check skips the call while the fragment is not attached, so calls made too early
     * have no effect.
     */
    fun scrollMyPackage(isMyList: Boolean) {
        if (myPackageFragment.isAdded) {
            myPackageFragment.refreshAndScroll(isMyList)
        }
    }

    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                fragments.add(myPackageFragment)
            }
            1 -> {
                fragments.add(listPackageUnregisterFragment)
            }
            else -> {
                fragments.add(Fragment())
            }
        }
        return fragments[position]
    }

    fun refreshUnregisterList() {
        if (listPackageUnregisterFragment.isAdded) {
            listPackageUnregisterFragment.onRefresh()
        }
    }

    /**
     * Fixed at two pages, so the else branch in createFragment is reached only if the count
     * changes.
     */
    override fun getItemCount(): Int = 2

}
