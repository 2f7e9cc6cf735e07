package vn.briveren.ONEHome.feature.devices.camera.playback.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDayCloudBinding
import vn.briveren.ONEHome.utils.extension.formatMillisNullable
import vn.briveren.ONEHome.utils.extension.startOfDay

/**
 * Horizontal list of playback days. Each item is a time in millis standing for its day, shown as dd/MM.
 * The row of the selected day is drawn selected; a click hands the day start to the listener.
 */
@SuppressLint("NotifyDataSetChanged")
class DayPlaybackAdapter : BaseRecycleAdapter<Long>() {

    private var onItemClick: ((Long) -> Unit)? = null

    private var itemsEnabled = true

    /**
     * Index of the selected day in itemList, or -1 when the selected time is outside the list.
     */
    var selectedPosition = -1
        private set

    private var selectedDay: Long? = null

    fun setOnItemClick(listener: (Long) -> Unit) {
        onItemClick = listener
    }

    /**
     * A new list keeps the selected day when it is still in the list; otherwise the last day
     * (the most recent) is selected.
     */
    override fun submitList(list: List<Long>) {
        super.submitList(list)
        selectedPosition = selectedDay?.let { indexOfDay(it) } ?: -1
        if (selectedPosition == -1) selectedPosition = itemList.lastIndex
    }

    /**
     * Selects the day that contains [time].
     */
    fun setSelectedItem(time: Long) {
        selectedDay = time
        selectedPosition = indexOfDay(time)
        notifyDataSetChanged()
    }

    private fun indexOfDay(time: Long): Int =
        startOfDay(time).let { day -> itemList.indexOfFirst { startOfDay(it) == day } }

    fun getDayTime(position: Int): Long = itemList[position]

    fun setItemsEnabled(enabled: Boolean) {
        itemsEnabled = enabled
        notifyDataSetChanged()
    }

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        DayViewHolder(ItemDayCloudBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun setLoadingViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setErrorViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    override fun setEmptyViewHolder(parent: ViewGroup): BaseViewHolder<*>? = null

    inner class DayViewHolder(binding: ItemDayCloudBinding) :
        BaseViewHolder<ItemDayCloudBinding>(binding) {

        override fun bindData(position: Int) {
            val day = itemList[position]
            binding.textView.apply {
                text = formatMillisNullable(day, "dd/MM")
                isSelected = position == selectedPosition
                isEnabled = itemsEnabled
                setOnClickListener {
                    if (itemsEnabled) {
                        setSelectedItem(day)
                        onItemClick?.invoke(day)
                    }
                }
            }
        }
    }
}
