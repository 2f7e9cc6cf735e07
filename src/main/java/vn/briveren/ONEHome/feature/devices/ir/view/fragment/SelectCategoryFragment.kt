/*
 * Shows IR remote categories in a grid and, once a tapped category passes an internet check, opens
 * BrandePrivateLibActivity with it. Categories come from the categories LiveData of the shared
 * view model and go straight to the injected adapter. A click on an adapter item calls
 * checkInternetConnection, and its result decides between opening the activity and showing a
 * no-internet toast. The view model is scoped to the host activity, so the selected id and device
 * detail it holds are shared with the other screens of that activity.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.CategoryResponse
import vn.briveren.ONEHome.databinding.FragmentSelectTypeDeviceBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.CategoryListAdapter
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.BrandePrivateLibActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.AddRemoteDeviceViewModel
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import javax.inject.Inject

@AndroidEntryPoint
class SelectCategoryFragment :
        BaseFragment<FragmentSelectTypeDeviceBinding, AddRemoteDeviceViewModel>() {
    @Inject lateinit var deviceTypesAdapter: CategoryListAdapter

    @Inject lateinit var gridLayoutManager: GridLayoutManager

    override val tagFragment get(): String = SelectRemoteDeviceFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSelectTypeDeviceBinding {
        binding = FragmentSelectTypeDeviceBinding.inflate(layoutInflater)

        return binding
    }

    /**
     * Scoped to the host activity, not to this fragment, so state set here stays visible after the
     * fragment goes away.
     */
    override val viewModel by activityViewModels<AddRemoteDeviceViewModel>()
    override fun onCommonViewLoaded() {
        binding.rcvDeviceTypes.apply {
            layoutManager = gridLayoutManager

            adapter = deviceTypesAdapter
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewPortraitLoaded() {
        // Portrait shows two categories per row.
        gridLayoutManager.spanCount = 2
    }

    override fun onViewLandscapeLoaded() {
        // Landscape shows four categories per row.
        gridLayoutManager.spanCount = 4
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // The fragment is the lifecycle owner, so updates are delivered only while it is started,
        // and each emitted list replaces the adapter's list.
        with(viewModel) { categories.observe(this@SelectCategoryFragment) { submitCategories(it) } }
    }

    override fun addViewListener() {
        // Each tap runs the internet check first, so nothing is stored or opened while the device
        // is offline.
        deviceTypesAdapter.onItemClick = { onCategoryClicked(it) }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun submitCategories(list: ArrayList<CategoryResponse>) {
        deviceTypesAdapter.submitList(list)
    }

    private fun onCategoryClicked(category: CategoryResponse) {
        viewModel.checkInternetConnection { onInternetChecked(category, it) }
    }

    private fun onInternetChecked(response: CategoryResponse, isConnected: Boolean) {
        if (isConnected) {
            // The category is kept in IRTempData before the id is set and the activity opens.
            IRTempData.category = response
            // A category without an id is treated as id 1.
            viewModel.setSelectedId(response.id ?: 1L)
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_IR", viewModel.deviceDetailLiveData.value)
            // The id is read back from selectedIdLive rather than from the response, and it falls
            // back to 1 again when that LiveData holds no value.
            bundle.putLong("KEY_CATEGORY_ID", viewModel.selectedIdLive.value ?: 1L)

            // The empty intArrayOf spread passes no extra int arguments.
            openActivity(BrandePrivateLibActivity::class.java, bundle, *intArrayOf())
        } else {
            activity?.showDefaultToast(getString(R.string.error_have_no_internet))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SelectCategoryFragment()
    }
}
