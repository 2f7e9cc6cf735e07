/*
 * Shows a list of schedule time ranges, each row giving start and end as zero-padded HH:MM and a
 * delete icon. Taps on start, end or delete are debounced by 300 ms, moved to the main thread and
 * passed to callbacks that the owner assigns. A tap is dropped if its callback is still unset or
 * if clickable is false. Tapping start or end also moves the selection highlight to that view.
 * Binding resets start to unselected and sets end from endTimeSelected, so the owner controls the
 * end highlight across rebinds.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.TimeScheduleItem
import vn.briveren.ONEHome.databinding.ItemTimeSchedulerBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

@SuppressLint("NotifyDataSetChanged")
class ScheduleTimeAdapter : BaseRecycleAdapter<TimeScheduleItem>() {

    /**
     * These callbacks are lateinit; each click handler checks isInitialized first, so a tap before
     * assignment does nothing instead of throwing.
     */
    lateinit var onClickStartTime: (TimeScheduleItem, Int) -> Unit
    lateinit var onClickEndTime: (TimeScheduleItem, Int) -> Unit
    lateinit var onDeleteItem: (Int) -> Unit

    /**
     * Read on every bind and applied to each row's end-time view.
     */
    var endTimeSelected = false
    /**
     * When false, start, end and delete taps are all ignored, and the selection highlight stays as
     * it was.
     */
    var clickable: Boolean = true

    /**
     * With a single range the delete icon is hidden, so the last range cannot be removed from the
     * row.
     */
    private fun hasMultipleItems() = itemList.size > 1

    override fun setNormalViewHolder(parent: ViewGroup) = ScheduleTimeViewHolder(
        ItemTimeSchedulerBinding.inflate( LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * No loading, empty or error row is supplied; each of these returns null.
     */
    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class ScheduleTimeViewHolder(itemView: ItemTimeSchedulerBinding) :
        BaseViewHolder<ItemTimeSchedulerBinding>(itemView) {
        override fun bindData(position: Int) {
            // The click lambdas below capture this item and position, so each callback gets the
            // values from the time of binding.
            val timeScheduleItem = itemList[position]

            binding.timeFrom.text =
                formatHourMinute(timeScheduleItem.startHour, timeScheduleItem.startMinute)
            binding.timeTo.text =
                formatHourMinute(timeScheduleItem.endHour, timeScheduleItem.endMinute)

            binding.timeFrom.isSelected = false
            binding.timeTo.isSelected = endTimeSelected

            val imageDelete = binding.deleteDeviceImage
            if (hasMultipleItems()) imageDelete.show() else imageDelete.hide()

            // Debounce emits only after 300 ms with no further click, so a double tap gives one
            // callback after the pause. It emits on RxJava's computation scheduler, so observeOn
            // brings the view changes back to the main thread.
            binding.timeFrom.clicks().debounce(
                300L, TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onClickStartTime.isInitialized && clickable) {
                    binding.timeFrom.isSelected = true
                    binding.timeTo.isSelected = false
                    onClickStartTime.invoke(timeScheduleItem, position)
                }
            }

            binding.timeTo.clicks().debounce(
                300L, TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onClickEndTime.isInitialized && clickable) {
                    binding.timeFrom.isSelected = false
                    binding.timeTo.isSelected = true
                    onClickEndTime.invoke(timeScheduleItem, position)
                }
            }

            imageDelete.clicks().debounce(
                300L,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (::onDeleteItem.isInitialized && clickable) {
                    onDeleteItem.invoke(position)
                }
            }
        }
    }

    /**
     * Pads each part below 10 with a leading zero. For example, hour 7 and minute 5 give "07:05",
     * and hour 14 and minute 30 give "14:30".
     */
    private fun formatHourMinute(hour: Int, minute: Int): String {
        val hs = if (hour < 10) "0$hour" else "$hour"
        val ms = if (minute < 10) "0$minute" else "$minute"
        return "$hs:$ms"
    }
}
