/*
 * Shows the automation rules linked to one device as a list, each row giving the rule name and an
 * on/off switch. Turning a switch writes the new state (1 or 0) into the row's rule, then checks
 * that the rule has both an input condition and an output. If either is missing, the switch is
 * flipped back and a toast is shown; otherwise onChangeStateRule gets the rule and the new state.
 * Tapping a row passes its rule to onRuleSelected. Both callbacks are lateinit and are called only
 * after an isInitialized check, so either may be left unset.
 */
package vn.briveren.ONEHome.feature.devices.sensor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemRuleByDeviceBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.utils.extension.showLongToast

class AutomationByDeviceAdapter : BaseRecycleAdapter<RuleDevicesResponse>() {

    /**
     * Gets the toggled rule and 1 for on or 0 for off, read from the switch after the check
     * passes.
     */
    lateinit var onChangeStateRule : (item : RuleDevicesResponse,notify : Int) -> Unit
    lateinit var onRuleSelected : (item : RuleDevicesResponse) -> Unit

    /**
     * A null list adds nothing. The notified range starts at the old size, e.g. 5 items plus 3 new
     * gives notifyItemRangeInserted(5, 3).
     */
    fun appendData(listData : List<RuleDevicesResponse>?) {
        val start = itemList.size
        listData?.let { itemList.addAll(listData) }
        notifyItemRangeInserted(start,itemList.size - start)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return EmptyViewHolder(
            ItemDefaultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return NormalViewHolder(
            ItemRuleByDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {
        }
    }

    class EmptyViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        /**
         * Pins the placeholder text to the top of the parent with an 80 px top margin and 15 sp
         * text.
         */
        override fun bindData(position: Int) {
            val view = binding.tvDefault
            var layoutParams = binding.tvDefault.layoutParams as RelativeLayout.LayoutParams
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            layoutParams.setMargins(0,80,0,0)
            binding.tvDefault.textSize = 15f
            // Reassigning layoutParams makes the view lay itself out again with the changed rule
            // and margins.
            view.layoutParams = layoutParams
            view.text = itemView.context.getString(R.string.empty_list_rule)
        }
    }

    /**
     * Class view holder cho phần item Adapter
     * */
    inner class NormalViewHolder(itemRuleByDeviceBinding: ItemRuleByDeviceBinding) :
        BaseViewHolder<ItemRuleByDeviceBinding>(itemRuleByDeviceBinding) {
        override fun bindData(position: Int) {

            // The listeners below capture this rule object, so a toggle changes the rule instance
            // held in itemList.
            val data = itemList[position]
            binding.tvName.text = data.name
            // The previous rule's listener is dropped first, so showing this rule's state does not
            // fire it for the rule this row showed before.
            binding.switchRule.setOnCheckedChangeListener(null)
            binding.switchRule.isChecked = data.state == 1
            val adapter = this@AutomationByDeviceAdapter
            val holder = this
            binding.switchRule.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed || isChecked) {
                    data.apply {
                        // The state is written before validation, so a rule that fails the check
                        // has already had its state field changed.
                        this.state = if (binding.switchRule.isChecked) 1 else 0
                    }

                    // A rule fails the check when all three input fields (time, sensor status,
                    // device status) are null or empty, or when it has no controlled devices, no
                    // controlled groups and no message.
                    var callAlert = false
                    if(data.inPut.time.isNullOrEmpty() &&
                        data.inPut.sensorStatus.isNullOrEmpty() &&
                        data.inPut.deviceStatus.isNullOrEmpty())
                    {
                        callAlert = true
                    }

                    if(data.outPut.controlDevice.isEmpty() && data.outPut.controlGroupDevice.isEmpty() && data.outPut.message.isNullOrEmpty()) {
                        callAlert = true
                    }

                    if(callAlert) {
                        holder.itemView.context.showLongToast(holder.itemView.resources.getString(R.string.activity_auto_manager_empty_condition_automation_alert))
                        // Flipping the switch back fires this listener again; the early return
                        // stops the rule being sent on.
                        binding.switchRule.isChecked = !binding.switchRule.isChecked
                        return@setOnCheckedChangeListener
                    }


                    if (adapter::onChangeStateRule.isInitialized) {
                        adapter.onChangeStateRule.invoke(data,if (binding.switchRule.isChecked) 1 else 0)
                    }
                }

            }

            // A tap anywhere on the row outside the switch passes the rule to onRuleSelected.
            itemView.setOnClickListener {
                if (adapter::onRuleSelected.isInitialized) {
                    adapter.onRuleSelected.invoke(data)
                }
            }

        }

    }

}
