/*
 * Binds DatePickerDay items to day cells. Full binding sets the number and click handling, and
 * partial binding sets only the enabled look and the selected highlight. An item whose day is -1
 * is a blank filler cell with no text, click or background. Tapping a selected day reports null to
 * the callback, and tapping any other day reports that day.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemDatePickerDayBinding
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

class DayAdapter(
    private val onDaySelected: ((DatePickerDay?) -> Unit)? = null
) : BaseListAdapter<DatePickerDay, ItemDatePickerDayBinding>() {
    val layoutRes: Int = R.layout.item_date_picker_day

    override fun createBinding(context: Context): ItemDatePickerDayBinding {
        return ItemDatePickerDayBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        // A missing item leaves the holder unbound.
        val item = getItem(position) ?: return
        // Filler cells are cleared so a recycled view keeps no old number, click or highlight.
        if (item.day == -1) {
            binding.tvDay.text = ""
            binding.tvDay.setOnClickListener(null)
            binding.tvDay.background = null
            return
        }
        binding.tvDay.text = item.day.toString()
        binding.tvDay.setOnSafeClickListener {
            // Tapping the selected day again deselects it.
            if (item.selected) {
                onDaySelected?.invoke(null)
            } else {
                onDaySelected?.invoke(item)
            }
        }
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position) ?: return
        // Filler cells get no styling.
        if (item.day == -1) return
        binding.tvDay.setEnabledAlpha(item.enable)

        if (item.selected) {
            binding.tvDay.setBackgroundResource(R.drawable.bg_text_circle_solid_primary_100)
            binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        } else {
            binding.tvDay.background = null
            binding.tvDay.setTextColor(ContextCompat.getColor(binding.root.context, R.color.neutral_100))
        }
    }
}
