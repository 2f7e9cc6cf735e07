/*
 * Shows a paged list of automation rules in a RecyclerView. Each row has the rule name, an
 * optional last-active time, an on/off switch and, in editing mode, a check mark for selection.
 * Shared flags (editing mode, state loading, local source, current page) are read on every bind,
 * so the setters that change what rows show rebind the whole list. A switch tap is checked against
 * sharing mode and against whether the rule has any input and output before onChangeStateRule
 * runs. After each row is laid out, its height is added to a running total, which is reported when
 * the last row of a full 10-item page is laid out.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.EmptyViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemAutoManagerBinding
import vn.briveren.ONEHome.databinding.ItemEmptyBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.di.component.datamanager.DataManager
import vn.briveren.ONEHome.utils.TimeUtil
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast

class AutoManagerAdapter(private var dataManager: DataManager) : BaseRecycleAdapter<RuleDevicesResponse>() {
    private var editingMode: Boolean = false
    /**
     * Running sum, in pixels, of the laid-out row heights; only setTotalItemSizes sets it
     * directly.
     */
    private var totalItemSizes: Int = 0
    private var currentPage: Int = 0
    private var fromLocal = false
    /**
     * Gates the height summing. stopCheckingTotalItemSizes clears it, and only
     * setTotalItemSizes(0) sets it again.
     */
    private var checkingTotalItemSizes: Boolean = true
    /**
     * Each of these three callbacks is checked with isInitialized before it is used, so an unset
     * callback is skipped instead of throwing.
     */
    lateinit var checkItemSizeToLoadMore: (Int) -> Unit
    lateinit var onRuleSelected: (RuleDevicesResponse) -> Unit
    lateinit var onChangeStateRule: (model: RuleDevicesResponse, newState: Int) -> Unit

    /**
     * While a state change is being sent, the switches take no new taps.
     */
    var stateLoading: Boolean = false
        set(value) {
            // Rebinding every row is what pushes the new value into each switch's isEnabled.
            field = value
            notifyDataSetChanged()
        }
    val selectedItems: ArrayList<RuleDevicesResponse>
        get() {
            // A fresh list is built on each read, so adding or removing entries does not touch
            // itemList, but the rule objects are shared. It is empty when itemList is null or
            // empty.
            val selectedItems = ArrayList<RuleDevicesResponse>()
            if (!itemList.isNullOrEmpty()) {
                for (item in itemList) {
                    if (item.selected) {
                        selectedItems.add(item)
                    }
                }
            }

            return selectedItems
        }

    /**
     * No rebind here; the page number only feeds the height check, where page n covers positions
     * n*10 upward.
     */
    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun setEditingMode(editingMode: Boolean) {
        this.editingMode = editingMode
        this.notifyDataSetChanged()
    }

    fun setFromLocal(fromLocal: Boolean?) {
        // A null argument leaves the current flag unchanged.
        fromLocal?.let {
            this.fromLocal = it
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyViewHolder(
                ItemEmptyBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false),
                parent.context.getString(R.string.detail_auto_empty_automation))
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = LoadingViewHolder(LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? = AutoManagerViewHolder(ItemAutoManagerBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false))

    fun setTotalItemSizes(totalItemSizes: Int) {
        this.totalItemSizes = totalItemSizes
        // A nonzero total leaves the checking flag as it was.
        if (totalItemSizes == 0)
            checkingTotalItemSizes = true
    }

    fun stopCheckingTotalItemSizes() {
        checkingTotalItemSizes = false
    }

    private fun updateTotalItemSizes(itemView: View, position: Int) {
        val viewTreeObserver = itemView.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            // A new one-shot listener is added on every bind, because the row height is only known
            // after layout.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so later layout passes do not add the
                    // same row's height again.
                    itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Sum the heights of a full current page; on its last item report the total
                    if (position >= currentPage * 10 &&
                            checkingTotalItemSizes &&
                            itemCount == (currentPage + 1) * 10
                            && itemView.height > 0) {
                        // For example, with currentPage 1 and itemCount 20, rows 10 to 19 each add
                        // their height, and row 19 reports the sum. With 15 items the count never
                        // equals 20, so a partial page is never reported.
                        totalItemSizes += itemView.height
                        if (position == itemCount - 1) {
                            Timber.d("position:$position-currentPage:$currentPage")
                            if (::checkItemSizeToLoadMore.isInitialized)
                                checkItemSizeToLoadMore(totalItemSizes)
                        }
                    }
                }
            })
        }
    }

    inner class AutoManagerViewHolder constructor(binding: ItemAutoManagerBinding) :
            BaseViewHolder<ItemAutoManagerBinding>(binding) {
        override fun bindData(position: Int) {
            val ruleDevicesResponse = itemList[position]
            if (editingMode) {
                binding.ivChecked.visibility = View.VISIBLE
                binding.ivChecked.isSelected = ruleDevicesResponse.selected
                binding.swActiveTimer.visibility = View.INVISIBLE
            } else {
                binding.ivChecked.visibility = View.INVISIBLE
                binding.ivChecked.isSelected = false
                // Leaving editing mode clears the model's selection, so selections do not survive
                // a return to normal mode.
                ruleDevicesResponse.selected = false
                binding.swActiveTimer.visibility = View.VISIBLE
            }
            binding.tvName.text = ruleDevicesResponse.name
            // Only state 1 shows as on; any other value shows as off.
            binding.swActiveTimer.isChecked = ruleDevicesResponse.state == 1
            binding.swActiveTimer.isEnabled = !stateLoading
            ruleDevicesResponse.activeTime?.let {
                binding.tvTimeActive.text = itemView.resources.getString(R.string.activity_auto_manager_last_time_active,
                        TimeUtil.formatTimestamp(it, "HH:mm:ss dd/MM/yyyy"))
                binding.tvTimeActive.visibility = View.VISIBLE
            } ?: kotlin.run {
                binding.tvTimeActive.visibility = View.GONE
            }
            // The listener is replaced on each bind because holders are recycled. The isPressed
            // check lets only user taps through, so setting isChecked while binding does not count
            // as a change.
            binding.swActiveTimer.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    if (dataManager.isSharing()) {
                        // In sharing mode the switch is put back and a denial toast is shown, and
                        // no state change is sent.
                        binding.swActiveTimer.isChecked = !binding.swActiveTimer.isChecked
                        itemView.context.showDefaultToast(itemView.context.getString(R.string.error_common_action_denied))
                        return@setOnCheckedChangeListener
                    }
                    // The model takes the new state before validation, so the revert below must
                    // set it back as well.
                    ruleDevicesResponse.state = if (binding.swActiveTimer.isChecked) 1 else 0
                    // A missing inPut or outPut always counts as empty. Local rules are empty only
                    // when both device counts are 0. Remote rules are empty when the input lacks
                    // time, sensor status and device status, or when the output has no control
                    // lists and no message.
                    val isEmpty: Boolean = if (ruleDevicesResponse.inPut != null &&
                            ruleDevicesResponse.outPut != null
                    ) {
                        if (fromLocal) {
                            (ruleDevicesResponse.deviceInputSize == 0) && (ruleDevicesResponse.deviceOutputSize == 0)
                        } else {
                            (ruleDevicesResponse.inPut.time.isNullOrEmpty()
                                    && ruleDevicesResponse.inPut.sensorStatus.isNullOrEmpty()
                                    && ruleDevicesResponse.inPut.deviceStatus.isNullOrEmpty())
                                    || (ruleDevicesResponse.outPut.controlDevice.isEmpty()
                                    && ruleDevicesResponse.outPut.controlRemote.isEmpty()
                                    && ruleDevicesResponse.outPut.controlGroupDevice.isEmpty()
                                    && ruleDevicesResponse.outPut.message.isNullOrEmpty()
                                    && ruleDevicesResponse.outPut.controlLocalTuya.isEmpty())
                        }
                    } else true
                    if (isEmpty) {
                        itemView.context.showLongToast(
                                itemView.resources.getString(R.string.activity_auto_manager_empty_condition_automation_alert))
                        // Flipping the switch back restores both the display and the model's
                        // state.
                        binding.swActiveTimer.isChecked = !binding.swActiveTimer.isChecked
                        ruleDevicesResponse.state = if (binding.swActiveTimer.isChecked) 1 else 0
                    } else {
                        if (::onChangeStateRule.isInitialized) {
                            // The new state is read from the switch: checked gives 1 and unchecked
                            // gives 0.
                            val newState = if (binding.swActiveTimer.isChecked) 1 else 0
                            onChangeStateRule.invoke(ruleDevicesResponse, newState)
                        }

                    }
                }

            }
            // In editing mode a row tap toggles selection and rebinds all rows; otherwise it opens
            // the rule.
            itemView.setOnClickListener {
                if (editingMode) {
                    ruleDevicesResponse.selected = !ruleDevicesResponse.selected
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                if (::onRuleSelected.isInitialized)
                    onRuleSelected.invoke(ruleDevicesResponse)
            }

            // The check mark only reacts in editing mode, the only mode in which it is visible.
            binding.ivChecked.setOnClickListener {
                if (editingMode) {
                    ruleDevicesResponse.selected = !ruleDevicesResponse.selected
                    notifyDataSetChanged()
                }
            }

            updateTotalItemSizes(itemView, position)
        }
    }

    /**
     * The loading row is a static layout with nothing to bind.
     */
    class LoadingViewHolder constructor(loadingViewHolder: LayoutListLoadingBinding) : BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }
}
