/*
 * Shows the user's registered data packages in a list with pull-to-refresh and load-more, using a
 * ViewModel scoped to the host activity. The first fetch starts once the common view is set up. A
 * single observer then either replaces or appends to the adapter's items, depending on the
 * ViewModel's register page. Pull-to-refresh resets that page and load-more advances it. Tapping
 * an item opens a detail screen, and the contact action shows a phone dialog and places a call
 * once call permission is available.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.fragment

import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.FragmentMyPackageBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.DataPackageGcsActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity.MyDataPackageInfoActivity
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.MyPackageGcsRegisterAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageGcsViewModel
import vn.briveren.ONEHome.utils.PermissionUtil
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class MyPackageFragment: BaseFragment<FragmentMyPackageBinding, DataPackageGcsViewModel>(),
    PullToRefreshListener, PullToRefreshUserInputListener {

    /**
     * Scoped to the activity, so the page counter and package data are shared with the host and
     * any sibling fragments that use the same ViewModel.
     */
    override val viewModel: DataPackageGcsViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): MyPackageFragment {
            return MyPackageFragment()
        }
    }

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var myPackageGcsRegisterAdapter: MyPackageGcsRegisterAdapter

    // Accumulated scroll offsets of the package list
    var scrollX: Int = 0
    /**
     * scrollY is the running total of dy reported by onScrolled, is reset to 0 by onRefresh, and
     * is the target offset that refreshAndScroll restores.
     */
    var scrollY: Int = 0
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentMyPackageBinding {
        return FragmentMyPackageBinding.inflate(layoutInflater)
    }
    override fun addDataObserver() {
        super.addDataObserver()
        // Page 0 means a fresh load, so a list replaces the items. A later page with data is
        // appended. An empty later page only stops the load-more footer and keeps the existing
        // items.
        viewModel.getMyPackages().observe(this) { packages ->
            if (!packages.isNullOrEmpty()) {
                // Any non-empty result switches the grid to 2 columns. onRefresh and
                // onViewLandscapeLoaded set it back to 1.
                gridLayoutManager.spanCount = 2
                if (viewModel.getRegisterPage() == 0) {
                    myPackageGcsRegisterAdapter.submitList(packages)
                } else {
                    myPackageGcsRegisterAdapter.addPackages(packages)
                    binding.rcvListMyPackage.loadMoreComplete()
                }
            } else {
                if (viewModel.getRegisterPage() == 0) {
                    // The empty state is used only when the first page comes back empty.
                    myPackageGcsRegisterAdapter.setEmpty()
                } else {
                    binding.rcvListMyPackage.loadMoreComplete()
                }
            }
        }
    }

    override fun addViewListener() {
        myPackageGcsRegisterAdapter.onItemClick = {
            openPackageInfo(it)
        }
        myPackageGcsRegisterAdapter.onClickContact = {
            activity?.let { activity ->
                DialogView.showPhoneNumberDialog(activity) {
                    requestCallPermission(it)
                }
            }
        }
    }

    override fun onCommonViewLoaded() {
        with(binding) {
            rcvListMyPackage.layoutManager = linearLayoutManager
            // Inflating with the list as parent but not attaching it lets the header get layout
            // params suited to the list before addHeaderView adds it.
            rcvListMyPackage.addHeaderView(LayoutInflater.from(rcvListMyPackage.context).inflate(R.layout.layout_header_transparent, rcvListMyPackage, false))
            rcvListMyPackage.adapter = myPackageGcsRegisterAdapter
            rcvListMyPackage.setLoadingMoreEnabled(true)
            rcvListMyPackage.setPullRefreshEnabled(true)
            rcvListMyPackage.setPullToRefreshListener(this@MyPackageFragment)
            rcvListMyPackage.setPullToRefreshUserInputListener(this@MyPackageFragment)
            rcvListMyPackage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollX += dx
                    scrollY += dy
                }
            })
        }
        // Starts the first request as soon as the adapter and listeners are in place, so the
        // observer has a list to fill.
        viewModel.fetchRegisteredPackage()
        viewModel.setLoading(true)
    }

    override val tagFragment get(): String {
        return MyPackageFragment::class.java.simpleName
    }

    /**
     * Only moves the page forward. Whatever arrives while the page is above 0 is appended by the
     * observer.
     */
    override fun onLoadMore() {
        viewModel.nextRegisterPage()
    }

    override fun onRefresh() {
        // The pull indicator is stopped right away rather than when the new data arrives.
        binding.rcvListMyPackage.refreshComplete()
        viewModel.resetRegisterPage()
        scrollX = 0
        scrollY = 0
        gridLayoutManager.spanCount = 1
    }

    override fun onViewLandscapeLoaded() {
        with(binding) {
            // Landscape uses the grid with one column until data arrives and the observer raises
            // it to 2.
            rcvListMyPackage.layoutManager = gridLayoutManager
            gridLayoutManager.spanCount = 1
        }
    }

    override fun onViewPortraitLoaded() {
        binding.rcvListMyPackage.layoutManager = linearLayoutManager
    }

    /**
     * Toggles swiping on the host activity's pager. If this fragment is hosted by any other
     * activity, the cast throws.
     */
    override fun setUserInputEnabled(enabled: Boolean) {
        (activity as DataPackageGcsActivity).binding.dataPackagePager.isUserInputEnabled = enabled
    }

    /**
     * With true, it marks the adapter as loading, stops the refresh indicator, resets the page,
     * and scrolls back to the tracked offset. For example, with tracked 600 and actual 200, it
     * scrolls by 400, and onScrolled brings scrollY back to 600. With false, it does a normal
     * refresh.
     */
    fun refreshAndScroll(scrollTo: Boolean) {
        if (scrollTo) {
            with(binding) {
                myPackageGcsRegisterAdapter._typeRecycleView = StateRecycleView.STATE_LOADING
                rcvListMyPackage.refreshComplete()
                viewModel.resetRegisterPage()
                val targetY = scrollY
                scrollY = rcvListMyPackage.computeVerticalScrollOffset()
                rcvListMyPackage.scrollBy(0, targetY - scrollY)
            }
            return
        }
        onRefresh()
    }

    private fun requestCallPermission(phoneNumber: String) {
        activity?.let {
            // Both callbacks dial, whether permission was just granted or was already held.
            PermissionUtil.requestCallPhonePermission(it, viewModel.compositeDisposable,
                object : PermissionUtil.Companion.GrantedPermissionCallBack {
                    override fun onGrantedPermission() {
                        dialPhone(phoneNumber)
                    }

                    override fun onHadPermission() {
                        dialPhone(phoneNumber)
                    }

                })
        }
    }

    private fun openPackageInfo(dataPackageResponse: MyDataPackageResponse) {
        val bundle = Bundle().apply {
            putParcelable("KEY_MY_DATA_PACKAGE_INFO", dataPackageResponse)
        }
        // The detail activity is opened for a result, with the package passed as a Parcelable
        // under this key.
        openActivityWithActionResult(MyDataPackageInfoActivity::class.java, bundle)
    }

    private fun dialPhone(phoneNumber: String) {
        // ACTION_CALL places the call without showing the dialer and needs call permission, which
        // is why it is reached only through requestCallPermission.
        val startIntent = Intent(Intent.ACTION_CALL)
        startIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(startIntent)
    }
}
