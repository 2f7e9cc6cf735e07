/*
 * Shows a paged list of automation rules in a pull-to-refresh list, backed by a ViewModel shared
 * with the host activity. onCommonViewLoaded starts the first load and wires up the list.
 * addDataObserver pushes ViewModel results into the adapter and ends any pending refresh or
 * load-more state. Adapter callbacks send toggles and size checks back here, and checkLoadMore and
 * onLoadMore ask for more pages until the adapter holds totalItemSize items. A successful delete
 * or set reloads from page zero.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.ui

import vn.briveren.ONEHome.core.base.BaseFragment
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.ErrorResponse
import vn.briveren.ONEHome.databinding.FragmentAutoBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.adapter.AutoManagerAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.resetFlutterSession
import vn.briveren.ONEHome.utils.ErrorUtils
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshUserInputListener

@AndroidEntryPoint
class AutoManagerFragment : BaseFragment<FragmentAutoBinding, AutoManagerViewModel>(),
    PullToRefreshListener, PullToRefreshUserInputListener{

    companion object {
        @JvmStatic
        fun newInstance(): AutoManagerFragment{
            return AutoManagerFragment()
        }
    }

    /**
     * The ViewModel is scoped to the activity, so its LiveData outlives this fragment's view and
     * is shared with other fragments of that activity.
     */
    override val viewModel: AutoManagerViewModel by activityViewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var autoManagerAdapter: AutoManagerAdapter
    /**
     * Copied from the ViewModel's total count. While it is 0, onLoadMore treats the total as
     * unknown and requests nothing.
     */
    private var totalItemSize = 0
    /**
     * Stays 0 until the first layout reports a positive height, and checkLoadMore does nothing
     * while it is 0.
     */
    private var listHeight = 0
    private var loadingDialog: Dialog? = null

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentAutoBinding {
        return FragmentAutoBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Both branches end the load-more and refresh indicators, so a page that comes back empty
        // still stops the spinners.
        viewModel.automations.observe(this) {
            if(it.isNotEmpty()){
                OHFirebaseAnalytics.sendEvent("automation_list_view", null)
                autoManagerAdapter.submitList(it)
            }else{
                autoManagerAdapter.setEmpty()
            }
            binding.rvRules.loadMoreComplete()
            binding.rvRules.refreshComplete()
        }
        viewModel.totalItemSize.observe(this){
            totalItemSize = it
        }
        viewModel.pageNumber.observe(this){
            autoManagerAdapter.setCurrentPage(it)
        }
        // Only true reloads the list, without the loading animation. False is ignored, and so is
        // the result of setSuccess below.
        viewModel.isDeleteSuccess.observe(this) { status: Boolean ->
            if(status){
                onLoading(false)
                reloadRules(false)
            }
        }
        viewModel.setSuccess.observe(this) { status: Boolean ->
            if(status){
                onLoading(false)
                reloadRules(false)
            }
        }
        viewModel.changeRuleStateLoading.observe(this) {
            autoManagerAdapter.stateLoading = it
        }
        viewModel.isLoadingDeleteRule.observe(this) {
            if (it == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    override fun addViewListener() {

        autoManagerAdapter.checkItemSizeToLoadMore = {
            checkLoadMore(it)
        }

        // i is the new state, and 1 is logged as enabled. toggleRule gets the response before its
        // state is overwritten, and changeRuleState gets it afterwards.
        autoManagerAdapter.onChangeStateRule = { response, i ->
            OHFirebaseAnalytics.sendEvent(
                "automation_toggle_clicked",
                hashMapOf("enabled" to if (i == 1) "true" else "false", "id" to response.id.toString())
            )
            viewModel.toggleRule(response, i)
            response.state = i
            viewModel.changeRuleState(response)
        }

        // Picking a rule resets the UI bundle manager's Flutter session.
        autoManagerAdapter.onRuleSelected = {
            OHAppUIBundleManager.getInstance().resetFlutterSession()
        }

    }

    override val tagFragment: String
        get() = AutoManagerFragment::class.java.simpleName

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        // The load starts before the list is configured. Results arrive through the observers
        // added in addDataObserver.
        viewModel.loadRules()
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.rvRules.setLayoutManager(linearLayoutManager)
        binding.rvRules.setAdapter(autoManagerAdapter)
        binding.rvRules.addHeaderView(
            LayoutInflater.from(binding.rvRules.context).inflate(R.layout.layout_header_transparent, binding.rvRules, false)
        )
        binding.rvRules.addFooterView(
            LayoutInflater.from(binding.rvRules.context).inflate(R.layout.layout_footer_transparent, binding.rvRules, false)
        )
        binding.rvRules.setLoadingMoreEnabled(true)
        binding.rvRules.setPullRefreshEnabled(true)
        binding.rvRules.setPullToRefreshListener(this)
        binding.rvRules.setPullToRefreshUserInputListener(this)
        val listViewTreeObserver = binding.rvRules.getViewTreeObserver()
        if (listViewTreeObserver.isAlive) {
            // The listener removes itself on its first call, so the height is sampled once. If
            // that first layout has height 0, listHeight stays 0 for the rest of this view's life.
            listViewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.rvRules.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        if (binding.rvRules.height > 0) {
                            listHeight = binding.rvRules.height
                        }
                    }
                }
            )
        }
    }


    override fun onErrorKey(error: Any) {
        super.onErrorKey(error)
        when (error) {
            is ErrorResponse -> {
                // The key is compared case-insensitively. Confirming the dialog calls deleteRules
                // with every item the adapter currently holds.
                if(error.errorKey.equals("error.rule.gatewayOffline", ignoreCase = true)){
                    activity?.let {
                        DialogView.showConfirmDialog(it, getString(R.string.gateway_name_is_offline, error.params.toString()), getString(R.string.notification), getString(R.string.common_cancel), getString(R.string.add_device_retry), {
                            viewModel.deleteRules(autoManagerAdapter.itemList)
                        }, {

                        }, true)
                    }
                }else{
                    // Other ErrorResponse keys become a toast. Errors of any other type are
                    // ignored here.
                    val message: String = ErrorUtils.getErrorMessage(error, resourcesService)
                    activity?.let { showLongToast(it, message) }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    // Loads the next page while the shown items do not fill the list's visible height.
    private fun checkLoadMore(position: Int) {
        // The value the adapter reports is compared with the list's height. Example: with
        // listHeight 1200 and position 800, the next page loads if some rules are already loaded
        // and fewer than totalItemSize are shown.
        if (listHeight > 0 && position < listHeight) {
            if(viewModel.automations.value.orEmpty().isNotEmpty() &&  autoManagerAdapter.itemCount < totalItemSize){
                viewModel.loadNextPage()
            }
        }
    }



    /**
     * The adapter's total and the page number are reset to 0 before loadRules, so the reload
     * starts from the first page. manual is logged as its string form, so a null argument is
     * logged as "null".
     */
    fun reloadRules(loadingAnimation: Boolean, manual: Boolean? = false) {
        if (loadingAnimation) {
            autoManagerAdapter.setLoading()
        }
        OHFirebaseAnalytics.sendEvent("automation_list_reloaded", hashMapOf("manual" to manual.toString()))
        autoManagerAdapter.setTotalItemSizes(0)
        viewModel.pageNumber.value = 0
        viewModel.loadRules()
    }

    /**
     * Example: with a total of 25 and 20 items shown, the next page is requested. With a total of
     * 0, or with every item shown, load-more ends at once so the footer does not keep spinning.
     */
    override fun onLoadMore() {
        if (totalItemSize != 0 && autoManagerAdapter.itemCount < totalItemSize) {
            // Stops the adapter's own size checks before paging by scroll, so checkLoadMore cannot
            // also request a page through the adapter.
            autoManagerAdapter.stopCheckingTotalItemSizes()
            viewModel.loadNextPage()
        } else {
            binding.rvRules.loadMoreComplete()
        }
    }

    /**
     * A user pull shows the adapter's loading state and is logged as a manual reload.
     */
    override fun onRefresh() {
        reloadRules(true, true)
    }

    override fun setUserInputEnabled(enabled: Boolean) {
    }

    override fun onError(error: Any) {
    }

    /**
     * Editing mode is held only by the adapter. This fragment keeps no copy of it.
     */
    fun displayEditingMode(isEditing: Boolean) = autoManagerAdapter.setEditingMode(isEditing)
}
