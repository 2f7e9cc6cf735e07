/*
 * Shows the user's data packages in a list with pull-to-refresh and load-more, and opens a
 * package's details when one is tapped. LiveData from the view model carries the package list and
 * a reached-end flag. The observers hand lists to the injected adapter and stop the list's loading
 * indicators.
 */
package vn.briveren.ONEHome.feature.main.menu.datapackage.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.MyDataPackageResponse
import vn.briveren.ONEHome.databinding.ActivityDataPackageBinding
import vn.briveren.ONEHome.feature.main.menu.datapackage.view.adapter.DataPackageItemAdapter
import vn.briveren.ONEHome.feature.main.menu.datapackage.viewmodel.DataPackageViewModel
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.view.SpacingItemDecorator
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class DataPackageActivity :
    BaseActivity<ActivityDataPackageBinding, DataPackageViewModel>(),
    PullToRefreshListener {
    override val viewModel: DataPackageViewModel by viewModels()

    @Inject
    lateinit var dataPackageItemAdapter: DataPackageItemAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun addDataObserver() {
        super.addDataObserver()
        // Every emitted list goes to the adapter and ends both indicators, since either a refresh
        // or a load-more may have triggered it.
        viewModel.getPackageList().observe(this) {
            dataPackageItemAdapter.updatePackages(it!!)
            binding.rcvDataPackage.loadMoreComplete()
            binding.rcvDataPackage.refreshComplete()
        }
        // A true value only stops the load-more indicator, and false leaves it running.
        viewModel.getReachedEnd().observe(this) {
            if (it) {
                binding.rcvDataPackage.loadMoreComplete()
            }
        }
    }


    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityDataPackageBinding {
        return ActivityDataPackageBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        binding.toolBarDataPackage.setOnClickBackPress {
            onBackPressed()
        }
        // Registering this activity as the pull-to-refresh listener routes onRefresh and
        // onLoadMore here, and the 16 dp item spacing is converted to pixels first.
        binding.rcvDataPackage.apply {
            setPullToRefreshListener(this@DataPackageActivity)
            layoutManager = linearLayoutManager
            adapter = dataPackageItemAdapter
            addItemDecoration(SpacingItemDecorator(dpToPx(16f)))
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
        }
        dataPackageItemAdapter.onItemClick = { myDataPackageResponse ->
            openDataPackageInfo(myDataPackageResponse)
        }

    }

    override fun onLoadMore() {
        viewModel.loadMorePackages()
    }

    override fun onRefresh() {
        // Order matters here: the list is cleared and shown as loading, and the page number is set
        // to 0 before the request, so a request that reads it starts at the first page.
        dataPackageItemAdapter.clearList()
        dataPackageItemAdapter.setLoading()
        viewModel.getPageNumber().value = 0
        viewModel.getListPackageResponse()
    }

    private fun openDataPackageInfo(dataPackageResponse: MyDataPackageResponse) {
        val bundle = Bundle()
        // The package travels as a Parcelable under this key, so the details activity must read it
        // with the same string.
        bundle.putParcelable("KEY_MY_DATA_PACKAGE_INFO", dataPackageResponse)
        openActivity(MyDataPackageInfoActivity::class.java, bundle)
    }
}
