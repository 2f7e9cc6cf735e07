/*
 * Lists the scene rules for the gateway of a device held in an activity-scoped view model and lets
 * the user pick one. A change of device starts a delayed rule load. The rules observer fills the
 * adapter and keeps the scene already chosen in the shared assign-scene state selected. The
 * assign-scene observer sets the toolbar's right button. Pressing that button stores the picked
 * rule in the shared view model, then either goes back or opens action selection, the latter only
 * when online.
 */
package vn.briveren.ONEHome.feature.devices.sceneswitch.ui.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.AssignSceneModel
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentSceneSelectBinding
import vn.briveren.ONEHome.feature.devices.sceneswitch.ui.adapter.SceneSelectAdapter
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.AssignSceneViewModel
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailScreenNavigation
import vn.briveren.ONEHome.feature.devices.sceneswitch.viewmodel.SceneSwitchDetailViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.resetFlutterSession
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.runAfterDelay
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class SceneSelectFragment : Hilt_SceneSelectFragment<FragmentSceneSelectBinding, AssignSceneViewModel>(),
    PullToRefreshListener {

    companion object {

        fun newInstance(): SceneSelectFragment {
            return SceneSelectFragment()
        }
    }

    /**
     * Both view models are scoped to the activity, so the scene stored by onRightActionClick lives
     * beyond this fragment.
     */
    override val viewModel: AssignSceneViewModel by activityViewModels()
    private val sceneSwitchDetailViewModel: SceneSwitchDetailViewModel by activityViewModels()

    /**
     * Lazy, so the adapter is built on first access in initView, already in its loading state and
     * with its click callback attached.
     */
    val adapter: SceneSelectAdapter by lazy { createAdapter() }

    override val tagFragment get(): String {
        return SceneSelectFragment::class.java.canonicalName
            ?: SceneSelectFragment::class.java.simpleName
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSceneSelectBinding {
        return FragmentSceneSelectBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() = Unit

    override fun onViewLandscapeLoaded() = Unit

    override fun onCommonViewLoaded() {
        initView()
    }

    private fun createAdapter(): SceneSelectAdapter {
        return SceneSelectAdapter().apply {
            setLoading()
            onItemClick = ::handleItemClick
        }
    }

    /**
     * The right action is enabled only while the adapter passes a non-null rule.
     */
    private fun handleItemClick(response: RuleDevicesResponse?) {
        if (response != null) {
            binding.toolBar.setStateRightActionText(true)
        } else {
            binding.toolBar.setStateRightActionText(false)
        }
    }

    /**
     * Reads the rule at the adapter's selected position and does nothing if none is found. With
     * isUpdate true it just goes back. Otherwise it opens action selection only when online, or
     * else shows the no-internet toast.
     */
    private fun onRightActionClick(isUpdate: Boolean) {
        val response = viewModel.getRuleAt(adapter.selectedPosition)
        if (response != null) {
            sceneSwitchDetailViewModel.selectScene(response)
            when {
                isUpdate -> activity?.onBackPressed()
                context?.hasInternetConnection() == true -> navigateToSelectAction()
                else -> context?.let { ctx ->
                    ctx.showDefaultToast(getString(R.string.error_have_no_internet))
                }
            }
        }
    }

    /**
     * The list's own pull-to-refresh and load-more gestures are turned off here, even though this
     * fragment implements the refresh listener.
     */
    private fun initView() = with(binding) {
        this.sceneList.adapter = adapter
        this.sceneList.setLoadingMoreEnabled(false)
        this.sceneList.setPullRefreshEnabled(false)
    }

    private fun handleDeviceResponse(response: DeviceResponse) {
        // A null gatewayId skips loading. Otherwise the load waits 200 ms, since converting
        // milliseconds to milliseconds leaves the value unchanged.
        response.gatewayId?.toInt()?.let { gatewayId ->
            runAfterDelay(TimeUnit.MILLISECONDS.toMillis(200)) {
                loadRulesForGateway(gatewayId)
            }
        }
    }

    private fun loadRulesForGateway(gatewayId: Int) {
        viewModel.loadRules(gatewayId)
    }

    /**
     * Every rule is collapsed before submission. The scene id from the shared state keeps the
     * earlier choice selected. The rule-updated flag is read for this submission and then cleared,
     * so it applies once. Both completion calls run whatever the result, ending any refresh or
     * load-more indicator.
     */
    private fun handleRules(list: List<RuleDevicesResponse>) {
        if (list.isNotEmpty()) {
            list.forEach { it.isExpand = false }
            val idSelect = sceneSwitchDetailViewModel.getAssignSceneLive().value?.getIdSelected()
            adapter.submitScenesWithSelection(
                list = list,
                selectedSceneId = idSelect,
                isHaveNewScene = viewModel.getRuleUpdated()
            )
            viewModel.setRuleUpdated(false)
        } else {
            adapter.setEmpty()
        }
        binding.sceneList.loadMoreComplete()
        binding.sceneList.refreshComplete()
    }

    private fun handleAssignScene(model: AssignSceneModel) {
        // The button is enabled only when a scene is already chosen. The label depends on
        // isUpdateWhenCreate.
        setRightActionEnabled(isEnable = model.selectScene != null)
        setRightButtonLabel(isUpdate = model.isUpdateWhenCreate)
    }

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Online, this resets the UI bundle session. Offline, it shows the no-internet toast.
     */
    private fun onAddSceneClick() {
        if (context?.hasInternetConnection() == true) {
            OHAppUIBundleManager.getInstance().resetFlutterSession()
        } else {
            context?.let { ctx ->
                ctx.showDefaultToast(getString(R.string.error_have_no_internet))
            }
        }
    }


    /**
     * The click handler is registered again on each call, so onRightActionClick gets the latest
     * isUpdate. For example, true gives the finish label, and a click goes back.
     */
    fun setRightButtonLabel(isUpdate: Boolean) {
        binding.toolBar.setTextRight(
            if (!isUpdate) getString(R.string.text_btn_next)
            else {
                getString(R.string.text_btn_finish)
            }
        )
        binding.toolBar.setOnClickTextRight {
            onRightActionClick(isUpdate)
        }
    }


    /**
     * All three observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        sceneSwitchDetailViewModel.getDevice().observe(viewLifecycleOwner) {
            handleDeviceResponse(it)
        }
        viewModel.getRules().observe(viewLifecycleOwner) {
            handleRules(it)
        }
        sceneSwitchDetailViewModel.getAssignSceneLive().observe(viewLifecycleOwner) {
            handleAssignScene(it)
        }

    }

    override fun addViewListener() {

        binding.toolBar.setOnClickBackPress {
            onBackClick()
        }
        binding.addNewScene.setOnSafeClickListener {
            onAddSceneClick()
        }
    }

    override fun onLoadMore() {
        // When no next page is loaded, the footer is closed at once. Otherwise handleRules closes
        // it after the data arrives.
        if (!viewModel.loadNextPage()) {
            binding.sceneList.loadMoreComplete()
        }
    }

    override fun onRefresh() {
        // Completion of the refresh is signalled in handleRules.
        viewModel.loadRules(isPullToRefresh = true)
    }


    fun setRightActionEnabled(isEnable: Boolean) {
        binding.toolBar.setStateRightActionText(isEnable)
    }

    fun navigateToSelectAction() {
        sceneSwitchDetailViewModel.navigateTo(SceneSwitchDetailScreenNavigation.SelectAction)
    }

}
