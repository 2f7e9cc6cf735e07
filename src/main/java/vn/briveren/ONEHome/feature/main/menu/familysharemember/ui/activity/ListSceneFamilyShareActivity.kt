/*
 * An Android screen that lists scenes in a paged, pull-to-refresh list and lets the user pick
 * which ones to share, then returns the picks to the caller. Rules chosen earlier arrive in the
 * launching intent and are stored in the view model's ruleDevicesLiveData. That list then acts as
 * the running selection: item check callbacks add or remove entries, and each loaded page is
 * marked by matching ids against it. The view model's ruleListState feeds the adapter through
 * handleListState, while allSelected and imgSelectAll track the select-all control.
 */
package vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityListSceneFamilyShareBinding
import vn.briveren.ONEHome.feature.main.menu.familysharemember.ui.adapter.SceneFamilyShareAdapter
import vn.briveren.ONEHome.feature.main.menu.familysharemember.viewmodel.MemberSharingViewModel
import vn.briveren.ONEHome.utils.extension.GetListState
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.core.base.BaseActivity

@AndroidEntryPoint
class ListSceneFamilyShareActivity :
    BaseActivity<ActivityListSceneFamilyShareBinding, MemberSharingViewModel>(),
    PullToRefreshListener {

    override val viewModel: MemberSharingViewModel by viewModels()

    @Inject
    lateinit var sceneFamilyShareAdapter: SceneFamilyShareAdapter

    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Flipped only by the select-all click, never by single item changes or loaded pages, so it
     * can drift from imgSelectAll.
     */
    var allSelected = false

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityListSceneFamilyShareBinding {
        return ActivityListSceneFamilyShareBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.ctlSelectAll.setOnClickListener {
            onSelectAllClicked(it)
        }
        binding.customToolbar.setOnClickTextRight {
            onConfirmSelection()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.ruleListState.observe(this) { state ->
            handleListState(state)
        }
    }

    override fun onCommonViewLoaded() {
        // If the bundle or list extra is missing, ruleDevicesLiveData keeps its current value;
        // while that is null, syncing and item add/remove do nothing.
        intent.getBundleExtra("KEY_BUNDLE")?.getParcelableArrayList<RuleDevicesResponse>("KEY_LIST_SCENE")
            ?.let { it ->
                viewModel.ruleDevicesLiveData.value = it
            }
        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }
        binding.rcvScene.apply {
            layoutManager = mLayoutManager
            adapter = sceneFamilyShareAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@ListSceneFamilyShareActivity)
            // The adapter shows its loading state until the first Refresh or NullOrEmpty state
            // arrives.
            sceneFamilyShareAdapter.setLoading()
            viewModel.loadScenes(true)
        }
        sceneFamilyShareAdapter.onItemChecked = { ruleSelected ->
            onRuleSelectionChanged(ruleSelected)
        }
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onLoadMore() {
        // Asks for the next page; its items come back as a LoadMore state.
        viewModel.loadScenes(false)
    }

    override fun onRefresh() {
        sceneFamilyShareAdapter.setLoading()
        viewModel.loadScenes(true)
    }

    private fun handleListState(state: GetListState<ArrayList<RuleDevicesResponse>>) {
        val listScene = arrayListOf<RuleDevicesResponse>()
        when (state) {
            is GetListState.Refresh -> {
                listScene.addAll(state.data)
                // An empty RuleDevicesResponse is appended only after refreshed data; LoadMore
                // pages don't get one.
                listScene.add(RuleDevicesResponse())
                binding.ctlSelectAll.show()
                // Flags must be set before submitList so items are bound already checked.
                syncSelectedRules(listScene)
                sceneFamilyShareAdapter.submitList(listScene)
                updateSelectAllState()
            }

            is GetListState.LoadMore -> {
                listScene.addAll(state.data)
                syncSelectedRules(listScene)
                // When imgSelectAll is lit, every item on the new page is flagged too, so a fully
                // selected list stays fully selected as it grows.
                markAllSelected(listScene)
                sceneFamilyShareAdapter.insertDevices(listScene)
                updateSelectAllState()
            }

            is GetListState.NullOrEmpty -> {
                binding.ctlSelectAll.hide()
                sceneFamilyShareAdapter.setEmpty()
            }

            else -> Unit
        }
        // Runs for every state, including ignored ones, so both spinners always stop.
        binding.rcvScene.stopRefresh()
        binding.rcvScene.stopLoadMore()
    }

    private fun onSelectAllClicked(view: View) {
        allSelected = !allSelected
        sceneFamilyShareAdapter.selectAll(allSelected)
        // Sets ctlSelectAll, while the rest of the code reads and writes imgSelectAll.
        binding.ctlSelectAll.setSelected(allSelected)
    }

    private fun onConfirmSelection() {
        val selectedList = sceneFamilyShareAdapter.getSelectedDevices()
        // Writes into the activity's own launching intent, so its original extras go back with the
        // result.
        intent.putParcelableArrayListExtra("KEY_RESULT_LIST_RULE", selectedList)
        setResult(1001, intent)
        finish()
    }

    private fun onRuleSelectionChanged(ruleSelected: RuleDevicesResponse) {
        if (ruleSelected.selected) {
            // The list is changed in place without setValue, so observers of ruleDevicesLiveData
            // are not notified.
            viewModel.ruleDevicesLiveData.value?.add(ruleSelected)
        } else {
            viewModel.ruleDevicesLiveData.value?.remove(ruleSelected)
        }
        binding.imgSelectAll.isSelected = sceneFamilyShareAdapter.areAllSelected()
    }

    /**
     * For each stored rule, only the first item with the same id is flagged; ids not on this page
     * are skipped, and flags are only ever set, never cleared.
     */
    fun syncSelectedRules(data: ArrayList<RuleDevicesResponse>) {
        viewModel.ruleDevicesLiveData.value?.forEach { ruleSelected ->
            data.firstOrNull { it.id == ruleSelected.id }?.selected = true
        }
    }

    fun updateSelectAllState() {
        // Relies on the selected flags set by id in syncSelectedRules. This can turn the select-all state on, never off.
        if (viewModel.ruleDevicesLiveData.value != null && sceneFamilyShareAdapter.areAllSelected()) {
            binding.imgSelectAll.isSelected = true
        }
        if (binding.imgSelectAll.isSelected) {
            sceneFamilyShareAdapter.selectAll(true)
        }
    }

    /**
     * Called only for LoadMore pages; refreshed data relies on updateSelectAllState instead.
     */
    fun markAllSelected(data: ArrayList<RuleDevicesResponse>) {
        if (binding.imgSelectAll.isSelected) {
            data.forEach { it.selected = true }
        }
    }

}
