/*
 * Shows the automation rules tied to one device in a pull-to-refresh list that loads more pages as
 * the user scrolls. On start it reads the device id from the launching intent, connects the
 * adapter and layout manager, and asks the view model for the first page. Later pages come through
 * onLoadMore, and a full reload comes through onRefresh. The view model's LiveData feeds the
 * adapter: firstLoad decides whether items replace or extend the list, listLoaded stops the
 * spinners, and totalItemSize turns off load-more once every item is shown.
 */
package vn.briveren.ONEHome.feature.devices.sensor.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAutomationBinding
import vn.briveren.ONEHome.feature.devices.sensor.adapter.AutomationByDeviceAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.viewmodel.AutoManagerViewModel
import vn.briveren.ONEHome.feature.uibundle.OHAppUIBundleManager
import vn.briveren.ONEHome.feature.uibundle.resetFlutterSession
import vn.briveren.ONEHome.feature.uibundle.sendRuleScenario
import vn.briveren.ONEHome.utils.view.pulltorefreshview.PullToRefreshListener

@AndroidEntryPoint
class AutomationActivity :
    BaseActivity<ActivityAutomationBinding, AutoManagerViewModel>(),
    PullToRefreshListener {

    override val viewModel: AutoManagerViewModel by viewModels()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var automationByDeviceAdapter: AutomationByDeviceAdapter

    /**
     * Hands the tapped rule to the shared UI bundle manager through sendRuleScenario.
     */
    private fun openRuleDetails(ruleDevicesResponse: RuleDevicesResponse) {
        OHAppUIBundleManager.getInstance().sendRuleScenario(ruleDevicesResponse)
    }

    override fun addDataObserver() {
        super.addDataObserver()
        with(viewModel) {
            with(automations) {
                observe(this@AutomationActivity) {
                    // On a first load the list is replaced, or an empty state is shown for an
                    // empty result. On later pages the items are appended to what the adapter
                    // already holds.
                    if (viewModel.firstLoad) {
                        if (it.isEmpty()) {
                            automationByDeviceAdapter.setEmpty()
                        } else {
                            automationByDeviceAdapter.submitList(it)
                        }
                    } else {
                        automationByDeviceAdapter.appendData(it)
                    }
                }
            }

            with(automationByDeviceAdapter) {
                // The rule's local state is set after the view model call, so the adapter's item
                // matches the new switch position.
                onChangeStateRule = { rule, active ->
                    viewModel.toggleRule(rule, active)
                    rule.state = active
                }
            }


            with(listLoaded) {
                observe(this@AutomationActivity, {
                    if (it){
                        binding.rvListAutomation.refreshComplete()
                        binding.rvListAutomation.loadMoreComplete()
                        // Resets the flag so the same true value is not handled twice and the next
                        // load can signal completion again.
                        listLoaded.value = false
                    }

                })
            }

            with(totalItemSize) {
                observe(this@AutomationActivity, {
                    // If the total is 20 and the adapter holds 20 items, no more pages are
                    // requested.
                    if (it == automationByDeviceAdapter.itemCount) {
                        binding.rvListAutomation.setLoadingMoreEnabled(false)
                    }
                })
            }

            // Only a true value hides the loading indicator, and false leaves it as it is.
            setSuccess.observe(this@AutomationActivity, {
                if (it) {
                    onLoading(false)
                }
            })
        }

        // Tapping a rule in the adapter routes it to openRuleDetails.
        automationByDeviceAdapter.onRuleSelected = ::openRuleDetails


    }

    override fun addViewListener() {
        with(binding) {
            with(tbAutomation) {
                setOnClickBackPress {
                    onBackPressed()
                }
                setOnClickFirstPress {
                    // The toolbar's first button calls resetFlutterSession on the UI bundle
                    // manager.
                    OHAppUIBundleManager.getInstance().resetFlutterSession()
                }

            }
        }
    }

    override fun onCommonViewLoaded() {

        // With no bundle or no id in the intent, deviceEui keeps its current value.
        intent?.getBundleExtra("KEY_BUNDLE")?.let {
            viewModel.deviceEui = it.getString("key_device_id")
        }
        with(binding.rvListAutomation) {
            adapter = automationByDeviceAdapter
            setLoadingMoreEnabled(true)
            setPullRefreshEnabled(true)
            layoutManager = linearLayoutManager
            setPullToRefreshListener(this@AutomationActivity)
        }


        // Requests the first page for deviceEui at the view model's current page number.
        viewModel.loadRulesByDevice(viewModel.deviceEui, 2, viewModel.pageNumber.value)

    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        super.onDataReceiverActivityForResult(activityResult)
        // Only an OK result reloads the list, so a cancelled result leaves it unchanged.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun onLoadMore() {
        viewModel.loadNextDevicePage()
    }

    override fun onRefresh() {
        // Load-more is turned back on first, because the totalItemSize observer may have turned it
        // off once all items were shown.
        binding.rvListAutomation.setLoadingMoreEnabled(true)
        viewModel.reloadFirstPage()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater) = ActivityAutomationBinding.inflate(layoutInflater)
}
