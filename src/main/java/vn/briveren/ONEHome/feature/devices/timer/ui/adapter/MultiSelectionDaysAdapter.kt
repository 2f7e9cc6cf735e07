package vn.briveren.ONEHome.feature.devices.timer.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.BaseRecycleAdapter
import vn.briveren.ONEHome.core.recycleview.BaseViewHolder
import vn.briveren.ONEHome.databinding.ItemDayOfWeekBinding

/**
 * Adapter RecyclerView cho phép chọn nhiều ngày trong tuần.
 *
 * Hiển thị 7 item, mỗi item là một nút chọn ngày.
 * Hỗ trợ:
 * - Chế độ chỉ-đọc (enable = false) hiển thị trạng thái đã chọn
 * - Chế độ chọn tất cả ngày, khi đó luôn giữ ít nhất 1 ngày được chọn
 *
 * Chuyển đổi chỉ số vị trí sang Date ID theo quy ước:
 * - Vị trí 0-5 → Date ID 1-6
 * - Vị trí 6 → Date ID 0
 */
class MultiSelectionDaysAdapter : BaseRecycleAdapter<Int>() {

    private var mSelectedDays: ArrayList<Int>? = arrayListOf()
    private var setIsSelectAllDay = false
    private var mEnable = true
    private var isClickable: Boolean = true

    lateinit var selectDayOfWeek: (ArrayList<Int>) -> Unit

    fun getSelectedDays(): ArrayList<Int>? = mSelectedDays

    fun setAllDaySelected(isSelectAllDay: Boolean) {
        setIsSelectAllDay = isSelectAllDay
        if (isSelectAllDay) {
            for (i in 0..6) {
                // Date IDs 0..6 cover all seven days. Only IDs not already present are appended,
                // so each ID is stored once.
                if (mSelectedDays?.contains(i) == false) mSelectedDays?.add(i)
            }
        }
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

    override fun setNormalViewHolder(parent: ViewGroup): BaseViewHolder<*>? {
        val binding =
            ItemDayOfWeekBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectableDayViewHolder(binding)
    }

    inner class SelectableDayViewHolder(viewHolder: ItemDayOfWeekBinding) :
        BaseViewHolder<ItemDayOfWeekBinding>(viewHolder) {
        override fun bindData(position: Int) {
            val days =
                itemView.context.resources.getStringArray(R.array.days_of_week)
            binding.tvDay.text = days[position]

            // Convert position to actual day number for checking isSelected
            val dayNumber = returnDateId(position)
            itemView.isSelected = mSelectedDays?.contains(dayNumber) ?: false

            itemView.isClickable = mEnable
            itemView.isEnabled = mEnable
            if (mEnable) {
                itemView.setOnClickListener {
                    // Read at tap time, so setClickableView applies without rebinding. mEnable is
                    // read only during bind.
                    if (isClickable) {
                        if (setIsSelectAllDay) {
                            // This counts list entries, one per selected day. With more than one
                            // entry a day can be toggled either way. Otherwise the tap may only
                            // add, so the last selected day cannot be cleared.
                            if (mSelectedDays?.size!! > 1) {
                                itemView.isSelected = !itemView.isSelected
                                if (itemView.isSelected) {
                                    mSelectedDays?.add(
                                        returnDateId(
                                            position
                                        )
                                    )
                                } else {
                                    mSelectedDays?.remove(
                                        returnDateId(
                                            position
                                        )
                                    )
                                }
                                // The callback is lateinit and optional. Invoking it before
                                // assignment would throw without this check.
                                if (this@MultiSelectionDaysAdapter::selectDayOfWeek.isInitialized) {
                                    mSelectedDays?.let {
                                        // Passes the adapter's own list, so the receiver sees
                                        // later taps too.
                                        selectDayOfWeek.invoke(it)
                                    }
                                }
                            } else if (!itemView.isSelected) {
                                // Only one day left: it can be selected but not deselected
                                itemView.isSelected = true
                                mSelectedDays?.add(
                                    returnDateId(
                                        position
                                    )
                                )
                                if (this@MultiSelectionDaysAdapter::selectDayOfWeek.isInitialized) {
                                    mSelectedDays?.let {
                                        selectDayOfWeek.invoke(it)
                                    }
                                }
                            }
                        } else {
                            // Outside select-all mode nothing protects the last day, so the list
                            // may end up empty.
                            itemView.isSelected = !itemView.isSelected
                            if (itemView.isSelected) {
                                mSelectedDays?.add(
                                    returnDateId(
                                        position
                                    )
                                )
                            } else {
                                mSelectedDays?.remove(
                                    returnDateId(
                                        position
                                    )
                                )
                            }
                            if (this@MultiSelectionDaysAdapter::selectDayOfWeek.isInitialized) {
                                mSelectedDays?.let {
                                    selectDayOfWeek.invoke(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position 0 maps to ID 1, position 5 to ID 6, and position 6 to ID 0. Selection is stored by
     * ID, so every add, remove and contains goes through here.
     */
    private fun returnDateId(position: Int): Int {
        return if (position < 6) {
            position + 1
        } else {
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedDays(listSelected: ArrayList<Int>) {
        // Keeps the caller's list itself, and later taps mutate it in place.
        mSelectedDays = listSelected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Always seven rows, one per day, whatever the selection.
        return 7
    }
}
