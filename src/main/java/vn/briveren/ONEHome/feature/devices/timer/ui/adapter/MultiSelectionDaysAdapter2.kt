package vn.briveren.ONEHome.feature.devices.timer.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDayOfWeek2Binding

/**
 * Adapter RecyclerView cho phép chọn nhiều ngày trong tuần — khác với MultiSelectionDaysAdapter
 * ở cách hiển thị: chỉ hiển thị các ngày đã chọn khi [mEnable] = false, và luôn hiển thị cả 7 ngày
 * khi [mEnable] = true.
 *
 * Quy ước Date ID: vị trí 0-5 ↔ Date ID 1-6, vị trí 6 ↔ Date ID 0.
 */
class MultiSelectionDaysAdapter2 : BaseRecycleAdapter<Int>() {

    private var mSelectedDays: ArrayList<Int> = arrayListOf()
    private var setIsSelectAllDay = false
    private var mEnable = true
    private var isClickable: Boolean = true

    private var onSelectDayOfWeek: ((ArrayList<Int>) -> Unit)? = null

    override fun getItemCount(): Int {
        // When disabled, only selected days are shown, one row per entry, so an empty selection
        // shows no rows.
        if (mEnable) {
            return 7
        }
        return mSelectedDays.size
    }

    fun getOnSelectDayOfWeek(): ((ArrayList<Int>) -> Unit)? {
        return onSelectDayOfWeek
    }

    fun getSelectedDays(): ArrayList<Int> = mSelectedDays

    fun setAllDaySelected(isSelectAllDay: Boolean) {
        setIsSelectAllDay = isSelectAllDay
        if (isSelectAllDay) {
            mSelectedDays.clear()
            for (i in 0..6) {
                mSelectedDays.add(i)
            }
        }
        // Fires even when isSelectAllDay is false. The list is cleared before all IDs are added,
        // so repeated calls do not duplicate IDs.
        onSelectDayOfWeek?.invoke(mSelectedDays)
    }

    fun setClickableView(enable: Boolean) {
        this.isClickable = enable
    }

    fun setEnable(mEnable: Boolean) {
        this.mEnable = mEnable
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

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        val binding =
            ItemDayOfWeek2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableDayViewHolder(binding)
    }

    fun setOnSelectDayOfWeek(onSelectDayOfWeek: ((ArrayList<Int>) -> Unit)?) {
        this.onSelectDayOfWeek = onSelectDayOfWeek
    }

    inner class SelectableDayViewHolder(viewHolder: ItemDayOfWeek2Binding) :
        BaseViewHolder<ItemDayOfWeek2Binding>(viewHolder) {
        override fun bindData(position: Int) {
            val days =
                itemView.context.resources.getStringArray(R.array.days_of_week)
            val daysPosition = if (mEnable) {
                position
            } else {
                // The row maps to the stored ID, then to its label index. getOrElse falls back to
                // the row position if the list is shorter.
                getDayIndexFromId(mSelectedDays.getOrElse(position) { position })
            }

            binding.tvDay.text = days[daysPosition]

            itemView.isSelected = if (mEnable) {
                // Convert position to actual day number for checking isSelected
                val dayNumber = returnDateId(position)
                mSelectedDays.contains(dayNumber)
            } else {
                // Every row shown in this mode is a selected day.
                true
            }

            itemView.isClickable = mEnable
            itemView.isEnabled = mEnable
            if (mEnable) {
                itemView.setOnClickListener {
                    // Read at tap time, so setClickableView applies without rebinding.
                    if (!this@MultiSelectionDaysAdapter2.isClickable) return@setOnClickListener
                    itemView.isSelected = !itemView.isSelected
                    if (itemView.isSelected) {
                        mSelectedDays.add(
                            returnDateId(
                                position
                            )
                        )
                    } else {
                        // Deselecting the only entry is undone and the list is left as is. The
                        // callback below still fires.
                        if (mSelectedDays.size > 1) {
                            mSelectedDays.remove(
                                returnDateId(
                                    position
                                )
                            )
                        } else {
                            // Keep at least one day selected
                            itemView.isSelected = !itemView.isSelected
                        }
                    }
                    getOnSelectDayOfWeek()?.invoke(mSelectedDays)
                }
            }
        }
    }

    /**
     * Inverse of returnDateId: ID 1 gives index 0, ID 6 gives 5, and ID 0 gives 6. Any ID of 0 or
     * below maps to 6.
     */
    private fun getDayIndexFromId(id: Int): Int {
        return if (id > 0) id - 1 else 6
    }

    private fun returnDateId(position: Int): Int {
        return if (position < 6) {
            position + 1
        } else {
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDays(listSelected: ArrayList<Int>) {
        // Date ID 0 goes last while other IDs keep their order, e.g. [0, 3, 1] becomes [3, 1, 0].
        // The result is a new list, so later taps do not change the caller's list.
        val hasSunday = listSelected.isNotEmpty() && listSelected.contains(0)

        // Date ID 0 is moved to the end of the list
        val filtered: MutableList<Int> =
            listSelected.filter { it > 0 }.toMutableList()

        if (hasSunday) {
            filtered.add(0)
        }

        mSelectedDays = ArrayList(filtered)
        notifyDataSetChanged()
    }
}
