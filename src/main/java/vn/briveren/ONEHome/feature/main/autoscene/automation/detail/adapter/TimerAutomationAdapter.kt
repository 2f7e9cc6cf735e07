/*
 * Shows time-based automation triggers as rows. bindData passes the item at a position to
 * bindTime, which writes a time text and a repeat label, then wires the click callback. bindTime
 * also writes the bean's sunTime as 1 or 2, depending on whether an end hour exists, and that flag
 * decides whether an end time is appended. The repeat label comes from dayOfWeek: an empty list
 * means a single run today or tomorrow, one to six entries list day names through toDayIndex, and
 * seven or more show the every-day text.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.detail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.databinding.LayoutItemAutomationTimeBinding
import vn.briveren.ONEHome.utils.DateUtils

@StabilityInferred(parameters = 0)
class TimerAutomationAdapter : BaseRecycleAdapter<TimeRuleInputDevicesBean>() {
    /**
     * Optional until set; the click listener checks isInitialized, so clicks before assignment are
     * ignored.
     */
    lateinit var onItemClick: (TimeRuleInputDevicesBean) -> Unit

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        val lastItemBinding =
            LayoutItemAutomationTimeBinding.inflate(layoutInflater, parent, false)
        return TimerAutomationAdapterViewHolder(lastItemBinding)
    }

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        return null
    }

    inner class TimerAutomationAdapterViewHolder(itemSceneBiding: LayoutItemAutomationTimeBinding) :
        BaseViewHolder<LayoutItemAutomationTimeBinding>(itemSceneBiding) {
        override fun bindData(position: Int) {
            val item = itemList[position]

            bindTime(item)
            itemView.setOnClickListener {
                if (this@TimerAutomationAdapter::onItemClick.isInitialized) {
                    onItemClick.invoke(item)
                }
            }
        }
        @SuppressLint("SetTextI18n")
        fun bindTime(time: TimeRuleInputDevicesBean) {
            // Both fields are cleared first because view holders are recycled. Each early return
            // below then leaves a blank row instead of text from an earlier item.
            binding.tvTime.text = ""
            binding.tvTimeDay.text = ""
            // With no start time nothing else is bound, so the row stays blank.
            if (time.start == null) return

            with(binding) {
                // This writes into the bound bean itself. sunTime is 1 when the end hour is null
                // or empty and 2 otherwise.
                time.sunTime = if (time.end?.hour.isNullOrEmpty()) 1 else 2
                // Nothing is shown until both start hour and minute are set
                if (time.start!!.hour.isNullOrEmpty() || time.start!!.minute.isNullOrEmpty()) return
                // Hour and minute are stored as strings and padded to two digits. For example,
                // start "7"/"5" gives "07:05", and with end "18"/"30" the full text is "07:05 -
                // 18:30".
                val startTime =
                    "%02d:%02d".format(time.start!!.hour?.toInt(), time.start!!.minute?.toInt())
                val endTime =
                    if (time.sunTime == 2)
                        " - ${
                        "%02d:%02d".format(
                            time.end!!.hour?.toInt(),
                            time.end!!.minute?.toInt()
                        )
                    }"
                    else ""
                tvTime.text = startTime + endTime

                if (time.dayOfWeek.isEmpty()) {
                    // Both times are compared as minutes since midnight. At 14:20 now (860), a
                    // 15:00 start (900) is later, so the label says today with today's date. A
                    // start at or before now says tomorrow, using the date one day (86,400,000 ms)
                    // ahead.
                    val currentMinute =
                        DateUtils.getHourOfDay(System.currentTimeMillis()) * 60 + DateUtils.getMinuteOfHour(
                            System.currentTimeMillis()
                        )
                    val startMinute =
                        (time.start!!.hour!!.toInt() * 60 + time.start!!.minute!!.toInt())
                    if (startMinute > currentMinute) {
                        tvTimeDay.text =
                            itemView.context.getString(R.string.add_auto_today_repeat_msg) + ": " + DateUtils.formatDate(
                                System.currentTimeMillis()
                            )
                    } else {
                        tvTimeDay.text =
                            itemView.context.getString(R.string.add_auto_tomorrow_repeat_msg) + ": " + DateUtils.formatDate(
                                System.currentTimeMillis() + 60 * 60 * 1000 * 24
                            );
                    }

                } else if (time.dayOfWeek.size < 7) {
                    val dayString: StringBuilder = StringBuilder()
                    val daysArray: Array<String> =
                        itemView.context.getResources().getStringArray(R.array.days_of_week)
                    // Each stored day id is converted by toDayIndex into a position in the
                    // days_of_week string array.
                    for (data in time.dayOfWeek) {
                        val position = toDayIndex(data)
                        dayString.append(daysArray[position]).append(", ")
                    }
                    // Removes the trailing ", " after the last name. dayOfWeek is non-empty in
                    // this branch, so at least one separator was appended. For example, ids [1, 3]
                    // produce days_of_week entries 0 and 2 joined by ", ".
                    dayString.setLength(dayString.length - 2)

                    tvTimeDay.text =
                        itemView.context.getString(R.string.add_auto_eachday_repeat_msg) + " " + dayString
                } else {
                    tvTimeDay.text =
                        itemView.context.getString(R.string.add_auto_everyday_repeat_msg)
                }

            }
        }

        /**
         * Maps a stored day id to an array position: 1 to 6 become 0 to 5, and 0 becomes 6, the
         * last entry. Any other value, including null, yields -1.
         */
        fun toDayIndex(id: Int?): Int {
            return when (id) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                0 -> 6
                else -> -1
            }
        }
    }
}
