/*
 * Gives one page per month for startYear through endYear. Position equals (year - startYear) * 12
 * + month, with month counted from 0. Each page is a MonthFragment for its month and year.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar

class MonthPagerAdapter(private val startYear: Int,private val endYear: Int, fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * For example, 2020 to 2022 gives 36 pages.
     */
    override fun getItemCount(): Int = (endYear - startYear + 1) * 12

    fun getCurrentMonthPosition() : Int {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        return (currentYear - startYear) * 12 + currentMonth
    }

    fun getMonthPosition(day: DatePickerDay?): Int {
        // A null day, a month outside 0..11 or a year outside the range falls back to the current
        // month.
        if (day != null && day.month in 0..11 && day.year in startYear..endYear) {
            return (day.year - (startYear)) * 12 + (day.month)
        }
        return getCurrentMonthPosition()
    }

    /**
     * For example, position 14 with startYear 2020 gives month 2 of 2021.
     */
    fun getDateAt(position: Int): DatePickerDay {
        return DatePickerDay(
            month = position % 12,
            year = startYear + position / 12,
        )
    }

    override fun createFragment(position: Int): Fragment {
        val year = startYear + position / 12
        val month = position % 12
        return MonthFragment.newInstance(month, year)
    }
}
