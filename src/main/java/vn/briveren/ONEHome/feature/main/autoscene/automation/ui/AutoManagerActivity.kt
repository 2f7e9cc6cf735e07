/*
 * Shows a paged list of automation rules with pull-to-refresh, on/off toggles and multi-select
 * deletion. Adapter callbacks go to the view model, and the view model's LiveData flows back into
 * the adapter and recycler. Loaded lists fill the adapter, the server total gates further page
 * loads, and delete or state-change results reload from page zero. If the launch bundle carries a
 * selected rule id, or the user taps a rule, that rule is handed to the UI bundle manager. A
 * gateway-offline error offers to retry deleting the adapter's current selection.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.ui

import vn.briveren.ONEHome.core.base.BaseActivity
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAutoManagerBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.resetFlutterSession
import vn.briveren.ONEHome.feature.uibundle.sendRuleScenario
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.enum_.EnumTypeBottom
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.extension.show

/**
 * Hilt injects the layout manager and adapter. The activity registers itself as the recycler's
 * pull-to-refresh listener.
 */
@AndroidEntryPoint
class AutoManagerActivity : BaseActivity<ActivityAutoManagerBinding, AutoManagerViewModel>(),
    PullToRefreshListener {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var autoManagerAdapter: AutoManagerAdapter

    override val viewModel: AutoManagerViewModel by viewModels()

    // Tổng số item phía server, dùng để quyết định có tải thêm trang hay không
    private var totalItems: Int = 0
    /**
     * Set once, from the first global layout. While it stays 0, loadMoreIfNeeded never requests
     * another page.
     */
    private var recyclerHeight = 0

    /**
     * Holds the last confirm dialog built by confirmDeleteRules. It is dismissed when
     * isLoadingDeleteRule emits true.
     */
    private var currentDialog: Dialog? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAutoManagerBinding {
        return ActivityAutoManagerBinding.inflate(layoutInflater)
    }

    override fun setColorTextStatusBar() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
        // Không cần xử lý
    }

    private fun initData() {
        val layout: Int = R.id.screen
        applyWindowInsetsToViews(layout)

        val args = intent.getBundleExtra("KEY_BUNDLE")
        if (args != null) {
            // Long.MIN_VALUE marks that no rule id was passed, because getLong returns that
            // default when the key is absent.
            val keySelectedRule = args.getLong("key_selected_rule", Long.MIN_VALUE)
            if (keySelectedRule != Long.MIN_VALUE) {
                OHAppUIBundleManager.getInstance().sendRuleScenario(RuleDevicesResponse(id = keySelectedRule))
                // finish() does not end this method, so the device id below is still read.
                // onCommonViewLoaded also goes on to call loadRules.
                finish()
            }

            val keyDeviceId = args.getString("key_device_id")
            // Null when the bundle has no device id.
            viewModel.deviceEui = keyDeviceId
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.automations.observe(this) { onRulesLoaded(it) }
        viewModel.totalItemSize.observe(this) { onTotalItemsChanged(it) }
        viewModel.pageNumber.observe(this) { setPageNumber(it) }
        viewModel.isDeleteSuccess.observe(this) { onDeleteSuccess(it) }
        // A true value reloads the list from page zero without the adapter's loading state.
        viewModel.setSuccess.observe(this) { onLoadStateChanged(it) }
        viewModel.changeRuleStateLoading.observe(this) { updateAdapterState(it) }
        // Despite the name, a true value closes the pending delete confirmation dialog.
        viewModel.isLoadingDeleteRule.observe(this) { dismissCurrentDialog(it) }
        viewModel.refreshAuto.observe(this) { onRefreshRequested(it)}
    }

    override fun addViewListener() {
        binding.ttToolbar.setOnClickBackPress { goBack() }
        binding.ttToolbar.setOnClickSecondPress { enableSelectionMode() }
        binding.ttToolbar.setOnClickFirstPress { releaseUiBundle() }
        binding.toolbarBottomSelected.onClickCancel = { disableSelectionMode() }
        binding.toolbarBottomSelected.onClickDelete = { confirmDeleteRules() }

        // The adapter reports an index here, and loadMoreIfNeeded decides whether to fetch the
        // next page.
        autoManagerAdapter.checkItemSizeToLoadMore = { loadMoreIfNeeded(it) }
        autoManagerAdapter.onChangeStateRule = { rule, state -> onRuleStateChanged(rule, state) }
        autoManagerAdapter.onRuleSelected = { passRuleToUiBundle(it) }
    }

    override fun onCommonViewLoaded() {
        // Runs before loadRules so deviceEui is already set for the first request.
        initData()
        viewModel.loadRules()
        binding.toolbarBottomSelected.applyBottomType(EnumTypeBottom.TYPE_BOTTOM_SCENE)
        with(linearLayoutManager) {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvRules.apply {
            layoutManager = linearLayoutManager
            adapter = autoManagerAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            setPullToRefreshListener(this@AutoManagerActivity)
        }

        // A one-shot listener that removes itself on the first layout. If the height is still 0
        // then, recyclerHeight stays 0 for good, and only onLoadMore can page.
        val vto = binding.rvRules.viewTreeObserver
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.rvRules.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (binding.rvRules.height > 0) {
                        setRecyclerHeight(binding.rvRules.height)
                    }
                }
            })
        }
    }

    private fun passRuleToUiBundle(rule: RuleDevicesResponse) {
        val uiBundleManager = OHAppUIBundleManager.getInstance()
        uiBundleManager.sendRuleScenario(rule)
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun enableSelectionMode() {
        setSelectionMode(true)
    }

    private fun releaseUiBundle() {
        val uiBundleManager = OHAppUIBundleManager.getInstance()
        uiBundleManager.resetFlutterSession()
    }

    private fun disableSelectionMode() {
        setSelectionMode(false)
    }

    private fun retryDeleteSelectedRules() {
        viewModel.deleteRules(autoManagerAdapter.selectedItems)
    }

    private fun ignoreAction() {}

    // Bật/tắt chế độ chọn rule: đổi icon toolbar và hiện thanh xoá phía dưới
    fun setSelectionMode(visibility: Boolean) {
        // Passing 0 for both icons hides the toolbar actions while selecting. Leaving selection
        // mode restores the add and edit icons.
        autoManagerAdapter.setEditingMode(visibility)
        if (visibility) {
            binding.ttToolbar.setActionIcons(0, 0)
        } else {
            binding.ttToolbar.setActionIcons(R.drawable.ic_add, R.drawable.ic_edit)
        }
        binding.toolbarBottomSelected.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun reloadRules(loadingAnimation: Boolean) {
        if (loadingAnimation) autoManagerAdapter.setLoading()
        // Clears the adapter total and sets the page back to 0 before loading, so the view model
        // fetches the first page again. Pull-to-refresh and RESULT_OK pass true; delete and state
        // success pass false.
        autoManagerAdapter.setTotalItemSizes(0)
        viewModel.pageNumber.value = 0
        viewModel.loadRules()
    }

    private fun setRecyclerHeight(height: Int) {
        recyclerHeight = height
    }

    private fun onRulesLoaded(list: MutableList<RuleDevicesResponse>) {
        if (list.isNotEmpty()) {
            autoManagerAdapter.submitList(list)
        } else {
            autoManagerAdapter.setEmpty()
        }

        // Both calls run on every result, because the list may have come from either a load-more
        // or a refresh gesture.
        binding.rvRules.loadMoreComplete()
        binding.rvRules.refreshComplete()
    }

    private fun onTotalItemsChanged(count: Int) {
        totalItems = count
    }

    private fun setPageNumber(page: Int) {
        autoManagerAdapter.setCurrentPage(page)
    }

    private fun onDeleteSuccess(success: Boolean) {
        if (success) {
            // Hides the progress indicator, reloads without the adapter loading state and leaves
            // selection mode, in that order.
            onLoading(false)
            reloadRules(false)
            setSelectionMode(false)
        }
    }

    private fun onLoadStateChanged(loading: Boolean) {
        if (loading) {
            onLoading(false)
            reloadRules(false)
        }
    }

    private fun updateAdapterState(state: Boolean) {
        autoManagerAdapter.stateLoading = state
    }

    private fun dismissCurrentDialog(dismiss: Boolean) {
        if (dismiss) currentDialog?.dismiss()
    }

    private fun onRefreshRequested(refresh: Boolean) {
        if (refresh) {
            onRefresh()
        }
    }

    private fun confirmDeleteRules() {
        // In sharing mode, deletion is refused with a short toast before any dialog is built.
        if (dataManager.isSharing()) {
            Toast.makeText(
                this,
                resources.getString(R.string.error_common_action_denied),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // With nothing selected, the delete button does nothing.
        if (autoManagerAdapter.selectedItems.isNotEmpty()) {
            val message = resources.getString(R.string.fragment_scene_confirm_delete)
            val title = resources.getString(R.string.notification)
            val cancel = getString(R.string.dialog_cancel)
            val positive = getString(R.string.delete_item_dialog_positive)

            currentDialog = DialogView.createConfirmDialog(
                this,
                title, message, cancel, positive,
                onPositive = { deleteSelectedRules() },
                onNegative = { cancelAction() },
                isCancelable = true
            )
        }
    }

    private fun deleteSelectedRules() {
        viewModel.deleteRules(autoManagerAdapter.selectedItems)
    }

    private fun cancelAction() {}

    private fun loadMoreIfNeeded(index: Int) {
        // The reported index is compared against the measured pixel height. For example, with
        // height 1200 and index 30, a page loads only if a list is already present and itemCount
        // is below totalItems, such as 20 < 45.
        if (recyclerHeight > 0 && index < recyclerHeight) {
            val shouldLoad =
                !viewModel.automations.value.isNullOrEmpty() && autoManagerAdapter.itemCount < totalItems
            if (shouldLoad) {
                viewModel.loadNextPage()
            }
        }
    }

    private fun onRuleStateChanged(rule: RuleDevicesResponse, state: Int) {
        // toggleRule receives the rule before its state field is overwritten. changeRuleState then
        // gets the same object carrying the new state.
        viewModel.toggleRule(rule, state)

        rule.state = state
        viewModel.changeRuleState(rule)
    }

    override fun onLoadMore() {
        // A totalItems of 0 means no count has arrived yet, so the spinner is simply stopped.
        // Example: with 20 of 45 items shown, the next page is requested; with 45 of 45, loading
        // completes with no request.
        if (totalItems != 0 && autoManagerAdapter.itemCount < totalItems) {
            // Stops the adapter's own size checking before the view model is asked for the next
            // page.
            autoManagerAdapter.stopCheckingTotalItemSizes()
            viewModel.loadNextPage()
        } else {
            binding.rvRules.loadMoreComplete()
        }
    }

    override fun onRefresh() {
        reloadRules(true)
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Only RESULT_OK from a launched screen triggers a reload with the loading state shown.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            reloadRules(true)
        }
    }

    override fun onError(error: Any) {
    }

    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        // Nếu là rule.gatewayOffline thì hiển thị dialog confirm thử lại
        when (error) {
            is ErrorResponse -> {
                // The key match ignores case. The error params are turned into text with toString
                // and inserted into the gateway message. Choosing retry sends the adapter's
                // current selection to deleteRules again.
                if (error.errorKey.equals("error.rule.gatewayOffline", ignoreCase = true)) {
                    DialogView.showConfirmDialog(
                        this,
                        getString(R.string.gateway_name_is_offline, error.params.toString()),
                        getString(R.string.notification),
                        getString(R.string.common_cancel),
                        getString(R.string.add_device_retry),
                        onPositive = { retryDeleteSelectedRules() },
                        onNegative = { ignoreAction() },
                        isCancelable = true
                    )
                } else {
                    // Any other ErrorResponse key is shown as a long toast. Error types other than
                    // ErrorResponse get only the base class handling.
                    showLongToast(
                        this,
                        ErrorUtils.getErrorMessage(error, resourcesService)
                    )
                }
            }
        }
    }
}
