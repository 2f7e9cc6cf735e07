/*
 * Binds LogDay rows for the log-day picker. A full bind writes the day label, file count, total
 * size and crash marker and wires the pick callback. A partial bind only toggles the picked
 * indicator from selectedDates. Selection changes arrive through updateSelectedDates, which
 * rebinds the current list.
 */
package vn.briveren.ONEHome.feature.main.menu.setting.ui.aboutapp

import android.content.Context
import android.view.LayoutInflater
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseListAdapter
import vn.briveren.ONEHome.databinding.ItemLogDayBinding
import vn.briveren.ONEHome.utils.FileUtil
import vn.briveren.ONEHome.utils.LogDay
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

/**
 * RecyclerView adapter for the list of log days to pick from.
 */
class LogDayAdapter(
    private val onDayPicked: (LogDay) -> Unit
) : BaseListAdapter<LogDay, ItemLogDayBinding>() {

    /**
     * Holds LogDay.date strings, which are matched exactly against each row's date.
     */
    private var selectedDates: Set<String> = emptySet()

    val layoutId: Int = R.layout.item_log_day

    override fun createBinding(context: Context): ItemLogDayBinding =
        ItemLogDayBinding.inflate(LayoutInflater.from(context))

    override fun bindItemFull(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position) ?: return
        val context = binding.root.context
        // The today variant applies only when item.date uses the same yyyy-MM-dd text that
        // todayDate produces in the device time zone.
        binding.tvDate.text = if (item.date == todayDate()) {
            context.getString(
                R.string.about_app_log_day_today,
                formatDayLabel(item)
            )
        } else {
            formatDayLabel(item)
        }
        var summary = context.getString(
            R.string.about_app_log_day_summary,
            item.files.size,
            FileUtil.formatSize(item.sizeInBytes)
        )
        // If any file in the day is a crash file, the whole summary is wrapped in the crash
        // string.
        if (item.files.any(FileUtil::isCrashFile)) {
            summary = context.getString(R.string.about_app_log_day_crash, summary)
        }
        binding.tvSummary.text = summary
        // Rebinding replaces the listener, so a recycled row always reports the item it currently
        // shows.
        binding.root.setOnSafeClickListener {
            onDayPicked(item)
        }
    }

    override fun bindItemPartial(holder: BaseViewHolder, position: Int) {
        // Partial bind: only the pick indicator is updated.
        val binding = holder.binding
        val item = getItem(position) ?: return
        binding.ivPicked.isSelected = selectedDates.contains(item.date)
    }

    fun updateSelectedDates(newSelectedDates: Set<String>) {
        // The set is replaced rather than merged, so callers must pass the full selection.
        this.selectedDates = newSelectedDates
        // Resubmit the current list so the picked state is rebound
        submitItemsCopy(currentList)
    }

    private fun formatDayLabel(day: LogDay): String {
        // yyyy-MM-dd -> dd/MM
        val parts = day.date.split("-")
        // A three-part date becomes day/month. Any other shape, such as a string without two
        // hyphens, is shown unchanged.
        return if (parts.size == 3) "${parts[2]}/${parts[1]}" else day.date
    }

    private fun todayDate(): String {
        // Locale.US keeps the digits ASCII, so the string comparison with item.date holds on any
        // device locale.
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getDefault()
        }.format(Date())
    }
}
