/*
 * Shows a paged, pull-to-refresh list of scenes and lets the user run, favourite, select, delete
 * and open each one. onCommonViewLoaded wires the list to the injected adapter, and onRefresh and
 * onLoadMore set the view model's page number before calling loadScenes. The LiveData observed in
 * addDataObserver feed results back into the adapter, mainly through handleListState. Adapter
 * callbacks set in addViewListener send taps to the output check, the detail screen, the favourite
 * toggle and a long-click event. pageIndex, totalCount and dialogShowing are shared state, and
 * selected scene ids are kept in the view model so a refresh does not lose them.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.apache.commons.lang.StringUtils
import org.greenrobot.eventbus.EventBus
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.eventbus.LongClickItemFromHomeDashboardEvent
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.FragmentSceneBinding
import vn.briveren.ONEHome.feature.main.autoscene.scene.adapter.SceneAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.detail.ui.DetailSceneActivity
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.GetListScenesState
import vn.briveren.ONEHome.feature.main.autoscene.scene.viewmodel.SceneViewModel
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class SceneFragment :
    Hilt_SceneFragment<FragmentSceneBinding, SceneViewModel>(),
    PullToRefreshListener,
    PullToRefreshUserInputListener {
    // region: variable
    override val tagFragment get(): String {
        return SceneFragment::class.java.simpleName
    }

    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var mSceneAdapter: SceneAdapter

    private val sceneViewModel: SceneViewModel by viewModels()

    // endregion
    override val viewModel: SceneViewModel
        get() = sceneViewModel

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSceneBinding {
        return FragmentSceneBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onCommonViewLoaded() {
        // Replaces the injected manager with a vertical one and keeps only the injected manager's
        // reverseLayout setting.
        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, mLayoutManager.reverseLayout)

        val recyclerView = binding.sceneList

        recyclerView.apply {
            layoutManager = mLayoutManager
            adapter = mSceneAdapter
            addHeaderView(
                LayoutInflater.from(context).inflate(R.layout.layout_header_transparent, this, false)
            )
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@SceneFragment)
            setPullToRefreshUserInputListener(this@SceneFragment)
        }

        // The adapter starts in its loading state until the first Refresh result arrives.
        mSceneAdapter.setLoading()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. A RESULT_OK from the detail screen reloads the list from page 0.
     */
    private val detailAutoSceneActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.scenesState.observe(this) { listState ->
            handleListState(listState)
        }

        // A null total becomes 0, which makes onLoadMore stop paging.
        viewModel.totalScenes.observe(this) { totalCount ->
            this.totalCount = totalCount ?: 0
        }
        viewModel.isDeleteSuccess.observe(this) { isDeleteSuccess ->
            handleDeleteResult(isDeleteSuccess)
        }

        viewModel.currentRule.observe(this) { rule ->
            rule?.let { updateSceneItem(it) }
        }
        viewModel.messageId.observe(this) { message ->
            showErrorMessage(message)
        }

        viewModel.deleteLoading.observe(viewLifecycleOwner) { isLoading ->
            dismissDialog(isLoading)
        }
    }

    /**
     * Only Refresh states are handled, and other states are ignored. Load-more results also arrive
     * as Refresh, so both spinners are completed here.
     */
    private fun handleListState(state: GetListScenesState<List<RuleDevicesResponse>>) {
        if (state is GetListScenesState.Refresh) {
            val list = state.data
            if (list.isNullOrEmpty()) {
                mSceneAdapter.setEmpty()
            } else {
                // Restores selection: each item whose id was saved by onRefresh is marked selected
                // again before it is submitted, so checkmarks survive a reload.
                for (i in list.indices) {
                    viewModel.getSelectedSceneIds().forEach { id ->
                        if (list[i].id == id) list[i].selected = true
                    }
                }

                OHFirebaseAnalytics.sendEvent("scene_list_view", null)

                mSceneAdapter.submitList(list)

                // Automatic loads scroll back to the row whose "more" button was last tapped.
                // Manual loads keep the user's position.
                if (!state.isManual) {
                    scrollToSelected()
                }

            }
            binding.sceneList.loadMoreComplete()
            binding.sceneList.refreshComplete()
        }
    }

    private fun handleDeleteResult(success: Boolean) {
        onLoading(false)
        if (success) {
            activity
        }
    }

    /**
     * A single changed rule only updates its run state and favourite in the adapter, without
     * resubmitting the list.
     */
    private fun updateSceneItem(item: RuleDevicesResponse) {
        mSceneAdapter.updateRunState(item)
        mSceneAdapter.updateFavourite(item)
    }

    private fun showErrorMessage(messageResId: Int) {
        activity?.showDefaultToast(getString(messageResId))
    }


    private fun dismissDialog(isLoading: Boolean) {
        if (isLoading) {
            dialog?.dismiss()
        }
    }

    /**
     * Passes the adapter's currently selected items to the view model's deleteRules.
     */
    fun refreshSelection() {
        viewModel.deleteRules(mSceneAdapter.getSelectedItems())
    }

    fun scrollToSelected() {
        val data = viewModel.sceneList
        val moreId = mSceneAdapter.lastMoreClickId

        // If no scene matches lastMoreClickId, indexOfFirst gives -1.
        val position = data.indexOfFirst { it.id == moreId }

        val recyclerView = binding.sceneList
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val middleOfScreen = recyclerView.height / 2

        // Returns null when the row is not laid out on screen, so itemHeight falls back to 0.
        val itemView = layoutManager.findViewByPosition(position)
        val itemHeight = itemView?.height ?: 0
        val itemMiddle = itemHeight / 2

        // Example: a 1000px list and a 200px row give (500 - 100) / 2 = 200px from the top. For a
        // row that is not laid out, the offset is half of middleOfScreen.
        val offset = (middleOfScreen - itemMiddle) / 2

        layoutManager.scrollToPositionWithOffset(position, offset)
    }

    override fun onLoadMore() {
        // Pages only while the total is known and more rows exist. Example: totalCount 25 with
        // itemCount 20 loads the next page. A total of 0 just closes the load-more spinner.
        if (totalCount != 0 && mSceneAdapter.itemCount < totalCount) {
            pageIndex++ // tăng trang
            viewModel.pageNumber.value = pageIndex
            viewModel.loadScenes(isRefresh = false)
        } else {
            binding.sceneList.loadMoreComplete()
        }
    }

    override fun onRefresh() {
        // Selected ids are saved before the adapter returns to its loading state, so
        // handleListState can mark them again.
        viewModel.setSelectedSceneIds(mSceneAdapter.getSelectedIds())
        mSceneAdapter.setLoading()
        // pageIndex and the view model's pageNumber are both reset so that later onLoadMore calls
        // count up from 0.
        pageIndex = 0
        viewModel.pageNumber.value = 0
        viewModel.loadScenes(true)
    }

    override fun setUserInputEnabled(enabled: Boolean) {
    }

    override fun onError(e: Any) {
        // Only an error whose text equals the server-unavailable string clears the list and shows
        // a toast. Other errors are ignored here.
        if (StringUtils.equals(e.toString(), getString(R.string.error_server_unavailable))) {
            binding.sceneList.refreshComplete()
            mSceneAdapter.setEmpty()
            activity?.showDefaultToast(e.toString())
        }
    }

    private var dialog: Dialog? = null
    /**
     * Guards showRetryDialog so that repeated error deliveries open only one dialog at a time.
     */
    var dialogShowing = false

    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        if (error is ErrorResponse) {
            activity?.run {
                val errorResponse = error
                // The key is compared without case. params fills the gateway name in the format
                // string, and "Gateway" is used when params is null.
                if (errorResponse.errorKey.equals("error.rule.gatewayOffline", ignoreCase = true)) {
                    val message = String.format(
                        getString(R.string.gateway_name_is_offline),
                        errorResponse.params ?: "Gateway"
                    )
                    showRetryDialog(message)

                } else if (!errorResponse.errorKey.isNullOrEmpty()) {
                    showLongToast(ErrorUtils.getErrorMessage(errorResponse, resourcesService))
                } else {
                    binding.sceneList.refreshComplete()
                    mSceneAdapter.setEmpty()
                    showDefaultToast(getString(R.string.error_server_unavailable))
                }
            }

        }
    }

    /**
     * A call made while a dialog is already open does nothing. Both buttons clear the flag through
     * resetDialogState.
     */
    fun showRetryDialog(message: String) {
        if (!dialogShowing) {
            dialogShowing = true
            DialogView.showConfirmDialog(
                requireActivity(),
                message,
                getString(R.string.notification),
                getString(R.string.common_cancel),
                getString(R.string.add_device_retry),
                { onDialogRetry() },
                { onDialogCancel() },
                true
            )
        }
    }

    private fun onDialogRetry() {
        refreshSelection()
        resetDialogState()
    }

    private fun onDialogCancel() {
        resetDialogState()
    }

    private fun resetDialogState() {
        dialogShowing = false
        // Replaces the stored error with a plain Any, which the ErrorResponse check in onErrorKey
        // does not act on.
        viewModel.errorKey.value = Any()
    }

    private fun onItemClick(data: RuleDevicesResponse) {
        checkOutputDevices(data)
    }

    /**
     * DetailSceneActivity receives the scene as a Parcelable under "KEY_SCENE_MODEL", wrapped in a
     * Bundle under "KEY_BUNDLE".
     */
    private fun openSceneDetail(data: RuleDevicesResponse) {
        val intent = Intent(activity, DetailSceneActivity::class.java)
        val bundle = Bundle().apply {
            putParcelable("KEY_SCENE_MODEL", data)
        }
        intent.putExtra("KEY_BUNDLE", bundle)
        detailAutoSceneActivityResultLauncher.launch(intent)
    }

    /**
     * The scene runs if it has any control device or group device, a non-zero deviceOutputSize, or
     * any remote or local Tuya output. Otherwise it is not run.
     */
    private fun checkOutputDevices(it: RuleDevicesResponse) {
        // Must make sure there is at least one output
        if (it.outPut.controlDevice.isEmpty() && it.outPut.controlGroupDevice.isEmpty()) {
            if (it.deviceOutputSize == null || it.deviceOutputSize == 0) {

                if (it.outPut.controlRemote.isEmpty() && it.outPut.controlLocalTuya.isEmpty()) {
                    // The scene is not sent to the view model. Its runState is set to 2 and pushed
                    // to the adapter, and a toast explains that there is no output device.
                    it.runState = 2
                    mSceneAdapter.updateRunState(it)
                    Toast.makeText(
                        activity,
                        R.string.fragment_scene_error_empty_output_device,
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    viewModel.controlScene(it)
                }
            } else viewModel.controlScene(it)
        } else viewModel.controlScene(it)
    }

    fun toggleFavourite(data: RuleDevicesResponse) {
        // A value of 1 becomes 0, and any other value becomes 1. The changed rule is then saved
        // through the view model.
        data.favourite = if (data.favourite == 1) 0 else 1
        viewModel.saveRule(data)
    }

    private fun postLongClickEvent(data: RuleDevicesResponse) {
        run {
            // Posts on the default EventBus with this fragment's simple class name so that
            // subscribers can tell which screen sent it.
            EventBus.getDefault().post(
                LongClickItemFromHomeDashboardEvent(
                    true,
                    SceneFragment::class.java.simpleName
                )
            )
        }
    }

    override fun addViewListener() {
        mSceneAdapter.onItemClick = { data ->
            onItemClick(data)
        }
        mSceneAdapter.onIvMoreClick = { data ->
            openSceneDetail(data)
        }
        mSceneAdapter.onItemLongClick = { data ->
            postLongClickEvent(data)
        }
        mSceneAdapter.onIvFavoriteClick = { data ->
            toggleFavourite(data)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SceneFragment {
            return SceneFragment()
        }
    }

    private var pageIndex: Int = 0
    private var totalCount = 0

    /**
     * notifyDataSetChanged rebinds every row so that each one shows or hides its selection
     * controls for the new mode.
     */
    fun updateEditingMode(isEditing: Boolean) {
        mSceneAdapter.selectionMode = isEditing
        mSceneAdapter.notifyDataSetChanged()
    }
}
