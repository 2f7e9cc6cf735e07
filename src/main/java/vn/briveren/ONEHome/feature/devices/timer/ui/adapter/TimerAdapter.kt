/*
 * Feeds a RecyclerView with timer rules and renders each RuleDevicesResponse as a card. Each card
 * shows the rule name, an active switch, one row per scheduled time with the on/off devices and
 * their action, and the repeat days. The base adapter picks a holder by list state. This adapter
 * supplies empty, loading and normal holders, and no error holder. The owner assigns the two
 * callbacks, and taps reach them only after they are set.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ItemDefaultBinding
import vn.briveren.ONEHome.databinding.ItemTimerDeviceChildBinding
import vn.briveren.ONEHome.databinding.ItemTimerDevicesBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding

class TimerAdapter : BaseRecycleAdapter<Any>() {
    /**
     * Receives the rule and 1 or 0, taken from the switch's checked state after a tap. It is
     * called only once it has been assigned.
     */
    lateinit var onChangeStateRule: (RuleDevicesResponse, Int) -> Unit
    /**
     * Receives the rule when its whole card is tapped.
     */
    lateinit var onSelectRule: (RuleDevicesResponse) -> Unit

    /**
     * Once the base has stored the list, an empty list switches the adapter into its empty state
     * so the no-timer message shows instead of a blank list.
     */
    override fun submitList(list: List<Any>) {
        super.submitList(list)
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolderDefaultBinding = ItemDefaultBinding.inflate(layoutInflater, parent, false)
        return EmptyDeviceViewHolder(viewHolderDefaultBinding)
    }

    /**
     * No error-state row is built here.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val loadingViewHolder = LayoutListLoadingBinding.inflate(layoutInflater, parent, false)
        return LoadingViewHolder(loadingViewHolder)
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolderNormal = ItemTimerDevicesBinding.inflate(layoutInflater, parent, false)
        return TimerViewHolder(viewHolderNormal)
    }

    inner class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        /**
         * The loading row is a static layout with nothing to bind.
         */
        override fun bindData(position: Int) {}
    }

    inner class EmptyDeviceViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            binding.tvDefault.text = itemView.context.getString(R.string.activity_timer_scan_no_timer)
        }
    }

    inner class TimerViewHolder(viewHolder: ItemTimerDevicesBinding) :
        BaseViewHolder<ItemTimerDevicesBinding>(viewHolder) {
        override fun bindData(position: Int) {
            // Every item shown in the normal state must be a RuleDevicesResponse, or this cast
            // throws.
            val model = itemList[position] as RuleDevicesResponse
            binding.tvNameScheduler.text = model.name
            // Only state 1 turns the switch on, and every other value leaves it off.
            binding.swActiveTimer.isChecked = (model.state == 1)
            val deviceNameBuilder = StringBuilder()
            var timeStateString = ""
            // collect on/off device names and the action they get
            for (data in model.outPut.controlDevice) {
                if (data.device?.trait == "traitOnOff") {
                    deviceNameBuilder.append(data.device?.deviceName).append("\n")
                    // Only the last matching device sets the action label. A value of " Off "
                    // trims to "Off" and gives the off label, while "On", any other text or null
                    // gives the on label.
                    timeStateString = if (data.device?.value?.trim() == "Off") "${itemView.context.getString(R.string.activity_timer_off)}" else "${itemView.context.getString(R.string.activity_timer_on)}"
                }
            }
            // Groups are scanned after single devices, so a matching group device overrides the
            // label and adds its name below theirs.
            for (data in model.outPut.controlGroupDevice) {
                if (data.device?.trait == "traitOnOff") {
                    deviceNameBuilder.append(data.device?.deviceName).append("\n")
                    timeStateString = if (data.device?.value?.trim() == "Off") "${itemView.context.getString(R.string.activity_timer_off)}" else  "${itemView.context.getString(R.string.activity_timer_on)}"
                }
            }
            // one row per scheduled time; start and end both set give an "on" and an "off" row
            // Clears the rows left from an earlier bind of this recycled holder before the new
            // ones are added.
            binding.lnTimes.removeAllViews()
            // Hidden first so that a rule with no times does not keep the repeat days of the rule
            // this holder showed before.
            binding.clRepeatContent.visibility = View.GONE
            if (model.inPut.time.size > 0) {
                for (timeItem in model.inPut.time) {
                    // With both start and end hours set, the entry becomes a start row labelled on
                    // and an end row labelled off, whatever the devices' values are.
                    if (timeItem.start?.hour?.isNotEmpty() == true
                        && timeItem.end?.hour?.isNotEmpty() == true
                    ) {
                        if (timeItem.start?.hour?.isNotEmpty() == true
                            && timeItem.start?.minute?.isNotEmpty() == true
                        ) {
                            val item = ItemTimerDeviceChildBinding.inflate(LayoutInflater.from(itemView.context))
                            item.tvDeviceName.text = deviceNameBuilder.toString().trim()
                            // The hour and minute strings are parsed as integers, so hour "7" and
                            // minute "5" give "07:05". Text that is not a number throws when
                            // parsed.
                            item.tvTime.text = "%02d:%02d".format(timeItem.start?.hour?.toInt(), timeItem.start?.minute?.toInt())
                            item.tvTrait.text = "${itemView.context.getString(R.string.activity_timer_on)}"
                            binding.lnTimes.addView(item.root)
                        }
                        if (timeItem.end?.hour?.isNotEmpty() == true
                            && timeItem.end?.minute?.isNotEmpty() == true
                        ) {
                            val item = ItemTimerDeviceChildBinding.inflate(LayoutInflater.from(itemView.context))
                            item.tvDeviceName.text = deviceNameBuilder.toString().trim()
                            item.tvTime.text = "%02d:%02d".format(timeItem.end?.hour?.toInt(), timeItem.end?.minute?.toInt())
                            item.tvTrait.text = "${itemView.context.getString(R.string.activity_timer_off)}"
                            binding.lnTimes.addView(item.root)
                        }
                    } else {
                        // Entries without both hours get a single row at the start time, labelled
                        // with the action read from the devices above.
                        val item = ItemTimerDeviceChildBinding.inflate(LayoutInflater.from(itemView.context))
                        item.tvDeviceName.text = deviceNameBuilder.toString().trim()
                        item.tvTime.text = "%02d:%02d".format(timeItem.start?.hour?.toInt(), timeItem.start?.minute?.toInt())
                        item.tvTrait.text = timeStateString
                        binding.lnTimes.addView(item.root)
                    }
                    //repeat
                    if (timeItem.dayOfWeek.isNotEmpty()) {
                        // Each entry replaces the days adapter and resets visibility, so the last
                        // entry decides. Entries [Mon/Wed days, no days] end with the section
                        // hidden.
                        binding.clRepeatContent.visibility = View.VISIBLE
                        val multiSelectionDaysAdapter = MultiSelectionDaysAdapter()
                        val manager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                        multiSelectionDaysAdapter.setEnable(false)
                        multiSelectionDaysAdapter.setSelectedDays(timeItem.dayOfWeek as ArrayList<Int>)
                        binding.rcvRepeatDays.adapter = multiSelectionDaysAdapter
                        binding.rcvRepeatDays.layoutManager = manager
                        multiSelectionDaysAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
                    } else {
                        binding.clRepeatContent.visibility = View.GONE
                    }
                }
            }
            binding.swActiveTimer.setOnClickListener {
                // The switch has already toggled by the time its click listener runs, so this is
                // the new state the user chose.
                val value = if (binding.swActiveTimer.isChecked) "1" else "0"
                if (this@TimerAdapter::onChangeStateRule.isInitialized) {
                    onChangeStateRule.invoke(model, value.toInt())
                }
            }
            // The listener is set again on each bind, so it always passes the rule currently bound
            // to this holder.
            itemView.setOnClickListener {
                if (this@TimerAdapter::onSelectRule.isInitialized) {
                    onSelectRule.invoke(model)
                }
            }
        }
    }
}
