/*
 * Shows the private IR remote libraries in a grid and opens a try-remote screen for the one the
 * user taps. When the view loads, it empties the shared IRTempData.privateCache, resets
 * IRTempData.flag, asks the view model to load the libraries and attaches the injected adapter and
 * layout manager to the recycler. The observer of privateLibraries copies each list into
 * IRTempData.privateLiveData and resizes the recycler. A tap records the item in privateCache,
 * then starts an activity chosen by category. Each resume subscribes the adapter to privateCache
 * again.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.network.model.response.PrivateLibResponse
import vn.briveren.ONEHome.databinding.FragmentPrivateLibListBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.PrivateLibraryAdapter
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote.TryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.BrandPrivateLibViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData

/**
 * A simple [Fragment] subclass.
 * Use the [PrivateLibListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class PrivateLibListFragment : BaseFragment<FragmentPrivateLibListBinding, BrandPrivateLibViewModel>() {
    @Inject
    lateinit var privateLibraryAdapter: PrivateLibraryAdapter

    @Inject
    lateinit var privateLibLayoutManager: GridLayoutManager

    override val viewModel: BrandPrivateLibViewModel
        get() = brandPrivateLibViewModel

    /**
     * The view model is scoped to the host activity, so other fragments of that activity share
     * this instance and its loaded list.
     */
    private val brandPrivateLibViewModel: BrandPrivateLibViewModel by activityViewModels()


    override val tagFragment get() = PrivateLibListFragment::class.java.simpleName


    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentPrivateLibListBinding {
        return FragmentPrivateLibListBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        // This clears the list in place without assigning value, so privateCache observers are not
        // notified here.
        IRTempData.privateCache.value?.clear()
        IRTempData.flag = false
        viewModel.loadPrivateLibraries()
        binding.rcvPrivateLib.apply {
            adapter = privateLibraryAdapter
            layoutManager = privateLibLayoutManager
        }

    }

    override fun addViewListener() {
        privateLibraryAdapter.onItemClick = { item, position ->
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.PRIVATE_LIBRARY_MODE
            //save cache
            if (IRTempData.privateCache.value != null && IRTempData.privateCache.value!!.isNotEmpty()) {
                if (IRTempData.privateCache.value?.contains(item) == false) {
                    IRTempData.privateCache.value?.add(item)
                }
            } else {
                val newList = ArrayList<PrivateLibResponse>()
                newList.add(item)
                IRTempData.privateCache.value = newList
            }
            val bundle = Bundle().apply {
                // The tapped adapter position reaches the opened activity under
                // KEY_SELECTED_INDEX.
                putInt(
                    "KEY_SELECTED_INDEX",
                    position.toInt()
                )
            }

            // Category ids: 1 and 4 use the generic remote, 2 fan, 3 air condition
            when (item.categoryId.toInt()) {
                // A categoryId outside 1 to 4, such as 5, matches no branch and opens nothing,
                // although remoteMode and the cache have already been updated.
                1 -> openActivity(TryRemoteActivity::class.java, bundle)
                2 -> openActivity(FanTryRemoteActivity::class.java, bundle)
                3 -> openActivity(
                    AirConditionTryRemoteActivity::class.java,
                    bundle
                )

                4 -> openActivity(TryRemoteActivity::class.java, bundle)
            }

        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Observed with the view as owner, so updates stop arriving once the view is destroyed.
        viewModel.privateLibraries.observe(viewLifecycleOwner) { libs ->
            IRTempData.privateLiveData.value = libs
            // The list is mirrored into IRTempData before the branch, so an empty list is mirrored
            // too.
            if (libs.isNotEmpty()) {
                privateLibraryAdapter.submitList(libs)
                // A non-empty list sizes the recycler to its content. An empty list calls setEmpty
                // and makes the recycler fill its parent.
                updateRecyclerHeight(true)
            } else {
                privateLibraryAdapter.setEmpty()
                updateRecyclerHeight(false)
            }
        }
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {
        // Portrait shows one column. The landscape hook leaves the injected span count as it is.
        privateLibLayoutManager.spanCount = 1
    }

    override fun onResume() {
        super.onResume()
        // Runs whenever privateCache.value is set. The observer is tied to the view's
        // lifecycle, and the one from an earlier resume is replaced.
        IRTempData.privateCache.removeObservers(viewLifecycleOwner)
        IRTempData.privateCache.observe(viewLifecycleOwner) {
            privateLibraryAdapter.updatePrivateLibs(it)
        }
    }

    /**
     * The height is set on the existing params, and the params are assigned back so the recycler
     * lays itself out again.
     */
    fun updateRecyclerHeight(isWrapContent: Boolean) {
        val layoutParams = binding.rcvPrivateLib.layoutParams
        if (isWrapContent)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        else
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.rcvPrivateLib.layoutParams = layoutParams
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PrivateLibListFragment.
         */
        @JvmStatic
        fun newInstance() = PrivateLibListFragment()
    }
}
