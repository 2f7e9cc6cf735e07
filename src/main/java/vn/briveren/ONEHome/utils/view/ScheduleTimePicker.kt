/*
 * Renders a schedule editor made of three parts: a row of seven day views whose activated state
 * follows a set of selected day indices, a repeat-type label, and a container of time-interval
 * rows that grows or shrinks to match a data list. The layout is inflated lazily on first access
 * to binding, so nothing appears until a caller invokes one of the setters. Callers push state in
 * through setSelectedDays, setRepeatType and setTimeIntervals, and repeat-type taps come back out
 * through a debounced callback.
 */
package vn.briveren.ONEHome.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.LayoutScheduleTimePickerBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.show

class ScheduleTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class RepeatType(@StringRes val titleRes: Int) {
        ALL_DAY(R.string.all_day),
        INTERVAL(R.string.time_interval)
    }

    private val binding: LayoutScheduleTimePickerBinding by lazy {
        LayoutScheduleTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Holds zero-based positions into getDayViews(), so 0 activates tvDay1 and 6 activates tvDay7;
     * values outside 0..6 match no view and are ignored.
     */
    private val selectedDays = mutableSetOf<Int>()

    // Gộp danh sách các View Ngày lại để tái sử dụng
    fun getDayViews() = listOf(
        binding.tvDay1, binding.tvDay2, binding.tvDay3, binding.tvDay4,
        binding.tvDay5, binding.tvDay6, binding.tvDay7
    )

    fun updateDayViews() {
        getDayViews().forEachIndexed { index, view ->
            view.isActivated = index in selectedDays
        }
    }

    fun setOnRepeatTypeClickListener(onClick: () -> Unit) {
        // debounce runs on RxJava's computation scheduler and emits only after 300 ms without
        // another tap, so the callback is moved back to the main thread; three fast taps produce
        // one call.
        binding.layoutRepeatType.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onClick() }
    }

    fun setRepeatType(type: RepeatType) {
        val repeatTypeTitle = context.getString(type.titleRes)
        setTextRepeatType(repeatTypeTitle)
        when (type) {
            RepeatType.ALL_DAY -> binding.timeIntervalContainer.hide()
            RepeatType.INTERVAL -> binding.timeIntervalContainer.show()
        }
    }

    fun setSelectedDays(selectedDays: Set<Int>) {
        this.selectedDays.let {
            it.clear()
            it.addAll(selectedDays)
        }
        updateDayViews()
    }

    fun setTextRepeatType(text: String) {
        binding.tvStartTimeLabel.text = text
    }

    fun setTimeIntervals(
        intervals: List<ScheduleTimeIntervalItem.ScheduleTimeIntervalData>
    ) {
        // A positive gap means rows must be added and a negative gap means rows must be removed;
        // for example, 2 intervals against 5 rows gives -2, so the last two rows are dropped, and
        // an empty list removes every row.
        val gap = intervals.size - binding.timeIntervalContainer.childCount

        if (gap < 0) { // more row children than data -> remove
            val removingCount = gap.absoluteValue
            repeat(removingCount) {
                val idxToRemove = binding.timeIntervalContainer.childCount - 1
                binding.timeIntervalContainer.removeViewAt(idxToRemove)
            }
        } else { // more data than row children -> add
            repeat(gap.absoluteValue) {
                val newChild =
                    ScheduleTimeIntervalItem(context)
                binding.timeIntervalContainer.addView(newChild)
            }
        }

        // After resizing, the child count equals intervals.size, so existing rows are reused and
        // child idx is rebound to intervals[idx].
        binding.timeIntervalContainer.children.forEachIndexed { idx, view ->
            bindTimeInterval(intervals, idx, view)
        }

    }

    companion object {
        private fun bindTimeInterval(
            intervals: List<ScheduleTimeIntervalItem.ScheduleTimeIntervalData>,
            idx: Int,
            view: View,
        ) {
            (view as ScheduleTimeIntervalItem).apply {
                data = intervals[idx]
                // Only the last row shows the add icon; with 3 intervals, only idx 2 gets true.
                setAddIconVisible(idx == intervals.size - 1)
            }
        }

    }
}
