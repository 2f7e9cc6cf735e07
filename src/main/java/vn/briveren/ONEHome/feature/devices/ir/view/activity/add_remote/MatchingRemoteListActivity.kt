/*
 * Shows a searchable list of matched remote libraries and sends a chosen one to a try-remote
 * screen. When the common view loads, it asks the view model to load matches, clears the shared
 * official cache and attaches the injected adapter and layout manager to the list. Search text
 * goes to the view model as a keyword, and its matchedLibraries feed the adapter. Clicking an item
 * publishes the view model's libraries to IRTempData, opens a screen by category and records the
 * item in IRTempData.officialCache, which onResume observes to refresh the adapter.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.databinding.ActivityMatchingRemoteListBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.RemoteLibAdapter
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.MatchingListViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.setFocusBackground

@AndroidEntryPoint
class MatchingRemoteListActivity :
    Hilt_MatchingRemoteListActivity<ActivityMatchingRemoteListBinding, MatchingListViewModel>() {

    @Inject
    lateinit var remoteLibAdapter: RemoteLibAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityMatchingRemoteListBinding {
        return ActivityMatchingRemoteListBinding.inflate(layoutInflater)
    }

    override val viewModel: MatchingListViewModel by viewModels()

    override fun addDataObserver() {
        super.addDataObserver()
        observeMatchingList()
    }

    /**
     * Adds the item to the shared cache only if an equal item is not already there; a null or
     * empty cache is replaced by a new one-item list. Adding to an existing list changes it in
     * place without assigning value, so LiveData observers are not notified in that branch.
     */
    private fun addOfficialLibToHistory(libItem: OfficalLibraryResponse) {
        if (!IRTempData.officialCache.value.isNullOrEmpty()) {
            if (IRTempData.officialCache.value?.contains(libItem) == false) {
                IRTempData.officialCache.value?.add(libItem)
            }
        } else {
            IRTempData.officialCache.value = arrayListOf(libItem)
        }
    }

    override fun addViewListener() {
        // The right toolbar text is set to Cancel. It switches to quick matching mode, passes the
        // current IR device under "KEY_SEND_IR", opens the add-device screen and finishes this
        // one.
        binding.toolbar.onClickTextRight = {
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            val bundle = Bundle()
            bundle.putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value)
            openActivity(
                AddRemoteDeviceForIrActivity::class.java,
                bundle,
                *arrayListOf<Int>().toIntArray()
            )
            finish()
        }

        binding.edtSearchbox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit sends the whole current text to the view model, not just the changed
            // part.
            override fun afterTextChanged(s: Editable?) {
                viewModel.setKeyword(s.toString())
            }

        })
        // indexOf returns -1 if the item is not in viewModel.libraries. The same list is stored in
        // officialLiveData so the passed index points into it. Category ids 1 and 4 open
        // TryRemoteActivity and 2 opens the fan screen. Any other or null id opens nothing, but
        // the item is still added to history.
        remoteLibAdapter.onItemClicked = { libItem: OfficalLibraryResponse ->
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.QUICK_MATCHING_MODE
            val index = viewModel.libraries.indexOf(libItem)
            val bundle = Bundle()
            bundle.putInt("KEY_SELECTED_INDEX", index)
            /**
             * Khi click vào 1 phần tử thì cập nhật list để hiển thị
             */
            IRTempData.officialLiveData.value = viewModel.libraries
            when (libItem.categoryId?.toInt()) {
                1, 4 -> openActivity(TryRemoteActivity::class.java, bundle, *intArrayOf())
                2 -> openActivity(FanTryRemoteActivity::class.java, bundle, *intArrayOf())
            }
            addOfficialLibToHistory(libItem)
        }
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        viewModel.loadMatchingList()
        // Clearing the cache here means history starts empty each time this view loads.
        IRTempData.officialCache.value?.clear()
        IRTempData.flag = false
        binding.toolbar.apply {
            setColorTintToolbar(R.color.dark_blue)
            setBackgroundResource(R.color.light_background)
            setUpTitle(getString(R.string.matching_remote_list))
            setTextRight(getString(R.string.common_cancel))
            hideSecondRightIcon()
            hideFirstRightIcon()
            setupLeftIcon(0)
        }
        binding.edtSearchbox.setFocusBackground()
        binding.rcvMactchingRemote.apply {
            layoutManager = linearLayoutManager
            adapter = remoteLibAdapter
        }
    }

    fun observeMatchingList() {
        viewModel.matchedLibraries.observe(this, Observer { libs ->
            binding.tvNoModel.visibility = if (libs.isEmpty()) View.VISIBLE else View.GONE
            remoteLibAdapter.submitList(libs)
        })
    }

    fun observeRemoteLibs() {
        IRTempData.officialCache.observe(this) { libs ->
            remoteLibAdapter.setRemoteLibList(libs)
        }
    }

    override fun onResume() {
        super.onResume()
        // Observation is registered on every resume, so the adapter gets the cache's current value
        // when the screen returns.
        observeRemoteLibs()
    }

    /**
     * The empty body without a super call makes system back do nothing, so leaving goes through
     * the toolbar's Cancel action.
     */
    override fun onBackPressed() {

    }

}
