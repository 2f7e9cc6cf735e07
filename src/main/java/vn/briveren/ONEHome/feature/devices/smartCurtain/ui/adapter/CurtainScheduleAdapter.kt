/*
 * Shows a rule list for a curtain device as rows, with placeholder rows for the empty and loading
 * states. The base adapter asks the four factory overrides for holders. Each schedule row binds a
 * rule's name, active switch, start time, repeat days and open percentage, and reports switch taps
 * and row taps through the two optional callbacks. Submitting an empty list switches the adapter
 * to its empty state.
 */
package vn.briveren.ONEHome.feature.devices.smartCurtain.ui.adapter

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
import vn.briveren.ONEHome.databinding.ItemTimerCurtainBinding
import vn.briveren.ONEHome.databinding.LayoutListLoadingBinding
import vn.briveren.ONEHome.feature.devices.smartCurtain.ui.setTimeValueText
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter2
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * Both callbacks are optional, and when one is null the matching tap does nothing.
 */
class CurtainScheduleAdapter(
    private val onChangeStateRule: ((RuleDevicesResponse) -> Unit)? = null,
    private val onRuleSelected: ((RuleDevicesResponse) -> Unit)? = null
) :
    BaseRecycleAdapter<Any>() {

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return EmptyDeviceViewHolder(
            ItemDefaultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LoadingViewHolder(
            LayoutListLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TimerViewHolder(
            ItemTimerCurtainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Returning null means this adapter supplies no holder for an error state.
     */
    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class EmptyDeviceViewHolder(viewHolderDefaultBinding: ItemDefaultBinding) :
        BaseViewHolder<ItemDefaultBinding>(viewHolderDefaultBinding) {
        override fun bindData(position: Int) {
            // The text is read from resources each time the row is bound, not stored in the
            // binding.
            binding.tvDefault.text = itemView.context.getString(R.string.activity_timer_scan_no_timer)
        }
    }

    inner class LoadingViewHolder(loadingViewHolder: LayoutListLoadingBinding) :
        BaseViewHolder<LayoutListLoadingBinding>(loadingViewHolder) {
        override fun bindData(position: Int) {}
    }

    inner class TimerViewHolder(viewHolder: ItemTimerCurtainBinding) :
        BaseViewHolder<ItemTimerCurtainBinding>(viewHolder) {

        /**
         * The day list adapter is created lazily, but the init block reads it straight away, so in
         * practice it is built once per holder.
         */
        private val daysAdapter by lazy { createDaysAdapter() }

        /**
         * Setup happens once per holder rather than on every bind, so a recycled row keeps the
         * same horizontal day list and adapter, and later binds only change the selected days.
         */
        init {
            val adapter = daysAdapter
            adapter.setEnable(false)
            adapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)
            binding.rcvRepeatDays.adapter = daysAdapter
            binding.rcvRepeatDays.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        private fun dispatchStateChange(adapter: CurtainScheduleAdapter, response: RuleDevicesResponse) {
            adapter.onChangeStateRule?.invoke(response)
        }

        private fun dispatchRuleSelected(adapter: CurtainScheduleAdapter, response: RuleDevicesResponse) {
            adapter.onRuleSelected?.invoke(response)
        }

        private fun createDaysAdapter(): MultiSelectionDaysAdapter2 {
            return MultiSelectionDaysAdapter2()
        }

        override fun bindData(position: Int) {
            // A position outside the list binds nothing. Any item at a normal position must be a
            // RuleDevicesResponse, because the cast throws for any other non-null type.
            val response = itemList.getOrNull(position) as RuleDevicesResponse? ?: return

            val dayOfWeek = response.inPut.time.firstOrNull()?.dayOfWeek ?: ArrayList()
            // Repeat days are only shown for an active rule that has days set
            binding.groupRepeat.visibility =
                if (response.state == Constant.RuleActiveState.Active.value && dayOfWeek.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            binding.tvNameScheduler.text = response.name
            // The switch is checked only when the state equals 1, which is compared directly here
            // rather than through the constant used above.
            binding.swActiveTimer.isChecked = response.state == 1

            // Only the first time entry is used, and when the rule has no time entry the selected
            // days and time text are not updated on this bind.
            response.inPut.time.firstOrNull()?.let { timerData ->
                daysAdapter.setSelectedDays(dayOfWeek)
                timerData.start?.let { binding.tvTimeSchedule.setTimeValueText(it) }
            }

            // The percentage text is cleared, then set only when the first controlled device uses the
            // set-percentage trait.
            binding.tvOpenPercentage.text = ""
            response.outPut.controlDevice.firstOrNull()?.device?.let { device ->
                if (device.trait == Constant.DevicesMqttTrait.TraitSetPercentage.value) {
                    // A value of 75 is formatted as "75%", and the doubled percent sign makes a
                    // literal percent sign.
                    binding.tvOpenPercentage.text = String.format("%s%%", device.value)
                }
            }

            // Listeners are set again on every bind so that each click reports the rule currently
            // shown in this row, not one from an earlier bind. 300 ms is passed as the interval
            // argument.
            binding.swActiveTimer.setOnSafeClickListener(300L) {
                dispatchStateChange(this@CurtainScheduleAdapter, response)
            }

            itemView.setOnSafeClickListener(300L) {
                dispatchRuleSelected(this@CurtainScheduleAdapter, response)
            }
        }
    }

    /**
     * The base list is updated first, so the emptiness check sees the new items.
     */
    override fun submitList(list: List<Any>) {
        super.submitList(list)
        if (itemList.isEmpty()) {
            setEmpty()
        }
    }
}
