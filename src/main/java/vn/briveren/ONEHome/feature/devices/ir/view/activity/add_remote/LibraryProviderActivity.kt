/*
 * Lists the IR remote libraries for the category and brand held in IRTempData, filters them by a
 * typed keyword and opens a try-remote screen for the library the user taps. Loading is requested
 * in onCommonViewLoaded, and results come back through the view model's filteredLibraries into the
 * injected adapter. Each tapped library is also added to the shared officialCache, which onResume
 * observes to refresh the adapter. IRTempData is the state shared with the try-remote and
 * add-remote screens.
 */
package vn.briveren.ONEHome.feature.devices.ir.view.activity.add_remote

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.request.OfficalLibraryRequest
import vn.briveren.ONEHome.data.network.model.response.OfficalLibraryResponse
import vn.briveren.ONEHome.databinding.ActivityLibraryProviderBinding
import vn.briveren.ONEHome.feature.devices.ir.adapter.LibraryProviderAdapter
import vn.briveren.ONEHome.feature.devices.ir.aircondition.view.activity.AirConditionTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.fan.view.activity.FanTryRemoteActivity
import vn.briveren.ONEHome.feature.devices.ir.view.activity.AddRemoteDeviceForIrActivity
import vn.briveren.ONEHome.feature.devices.ir.viewmodel.LibraryProviderViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.IRTempData
import vn.briveren.ONEHome.utils.extension.setFocusBackground

@AndroidEntryPoint
class LibraryProviderActivity : Hilt_LibraryProviderActivity<ActivityLibraryProviderBinding,LibraryProviderViewModel>() {
    override val viewModel: LibraryProviderViewModel by viewModels()
    @Inject
    lateinit var libraryAdapter: LibraryProviderAdapter

    override fun onCommonViewLoaded() {
        binding.apply {
            toolbar.apply {
                setColorTintToolbar(R.color.dark_blue)
                setBackgroundResource(R.color.light_background)
                setUpTitle(getString(R.string.manual_learning_source_1))
                setTextRight(getString(R.string.common_cancel))
                hideSecondRightIcon()
                hideFirstRightIcon()
            }
            binding.edtSearchbox.setFocusBackground()
        }
        setupRecyclerView()
        loadRemoteList()
        // A null category id falls back to 1. officialCache is cleared each time the screen is
        // built, so libraries tapped on an earlier visit are dropped.
        viewModel.loadLibraries(OfficalLibraryRequest(IRTempData.category.id ?: 1L, IRTempData.brand.id,1, null))
        IRTempData.officialCache.value?.clear()
        IRTempData.flag = false
    }

    private fun showEmptyView(){
        binding.rcvLibraryProvider.visibility = View.GONE
        binding.tvContent.visibility = View.VISIBLE
    }

    private fun showView(){
        binding.rcvLibraryProvider.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
    }
    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityLibraryProviderBinding =
        ActivityLibraryProviderBinding.inflate(layoutInflater)

    /**
     * Adds a tapped library to officialCache with no duplicates, compared by equals. When the
     * cache is null or empty, a new list is assigned, which notifies observers. When it already
     * has items, the list is changed in place and no new value is posted.
     */
    fun addToTempLibrary(libTry: OfficalLibraryResponse){
        if(!IRTempData.officialCache.value.isNullOrEmpty()){
            if(IRTempData.officialCache.value?.contains(libTry) == false){
                IRTempData.officialCache.value?.add(libTry)
            }
        }else{
            val arrLib: ArrayList<OfficalLibraryResponse> = arrayListOf()
            arrLib.add(libTry)
            IRTempData.officialCache.value = arrLib
        }
    }

    fun setupRecyclerView() {
        binding.apply {
            rcvLibraryProvider.apply {
                adapter = libraryAdapter
                hasFixedSize()
                layoutManager = linearLayoutManager
            }
        }
    }

    /**
     * Remotes cached earlier are given to the adapter only when present; a null cache leaves the
     * adapter as it was.
     */
    fun loadRemoteList() {
        val list = IRTempData.remotesCache.value
        if (list != null) {
            libraryAdapter.setRemotes(list)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addDataObserver() {
        super.addDataObserver()
        // A null list is ignored. An empty list hides the RecyclerView and shows tvContent, for
        // example when the keyword matches nothing, but the adapter keeps its previous items.
        viewModel.filteredLibraries.observe(this) {list ->
            if(list != null){
                if(list.size > 0){
                    showView()
                    libraryAdapter.submitList(list)
                    libraryAdapter.notifyDataSetChanged()
                }else{
                    showEmptyView()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each lambda is a new observer instance, so removing the old observers first stops every
        // resume from stacking another one.
        IRTempData.officialCache.removeObservers(this)
        IRTempData.officialCache.observe(this){list ->
            libraryAdapter.setLibraries(list!!)
        }
    }

    override fun addViewListener() {
        binding.apply {
            toolbar.onClickTextRight = {onBackPressed()}
            edtSearchbox.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every edit pushes the whole current text into the view model's keyword.
                    viewModel.keyword.value = editable.toString()
                }
            })
        }

        libraryAdapter.onItemClicked = { catLibResponse ->
            IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.PROVIDER_LIBRARY_MODE
            var location = viewModel.allLibraries.value?.indexOf(catLibResponse)
            location = location?:0
            IRTempData.officialLiveData.value = viewModel.allLibraries.value
            val bundle = Bundle().apply {
                putInt("KEY_SELECTED_INDEX",location)
            }
            when(catLibResponse.categoryId?.toInt()){
                1, 4 -> { openActivity(TryRemoteActivity::class.java, bundle) }
                3 -> { openActivity(AirConditionTryRemoteActivity::class.java, bundle) }
                2 -> { openActivity(FanTryRemoteActivity::class.java, bundle) }
            }
            addToTempLibrary(catLibResponse)


        }
    }

    /**
     * Both system back and the toolbar's Cancel text arrive here. The mode is set before the
     * add-remote screen is reopened with the current device, and then this screen finishes.
     */
    override fun onBackPressed() {
        IRTempData.remoteMode = Constant.IRConstant.TryRemoteMode.POPULAR_LIBRARY_WITH_PROVIDER_LIB_MORE_THREE_MODE
        openActivity(AddRemoteDeviceForIrActivity::class.java, Bundle().apply {
            putParcelable("KEY_SEND_IR", IRTempData.deviceLiveData.value as Parcelable?)
        })
        finish()
    }

}
