/*
 * Shows one month of a date picker as a 42-cell grid of DatePickerDay items, built from the month
 * and year arguments and padded with blank cells before and after the month. The grid is built on
 * a background dispatcher. Enable rules and the current selection from the activity-scoped
 * DatePickerViewModel are then applied to it. Observers on that view model change selection,
 * enabled days and future days by mutating the shared days list under a lock and then passing it
 * to DayAdapter. Create it through newInstance so the month and year arguments are present.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vn.briveren.ONEHome.databinding.FragmentMonthBinding
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.show

@AndroidEntryPoint
class MonthFragment : Hilt_MonthFragment<FragmentMonthBinding, DatePickerViewModel>() {
    private val viewModelLazy by activityViewModels<DatePickerViewModel>()
    /**
     * A tapped day only goes to the view model; the list changes when selectedDayLiveData comes
     * back into updateSelectedDay.
     */
    private val dayAdapter = DayAdapter {
        viewModel.setSelectedDay(it)
    }

    /**
     * Appended on Dispatchers.Default by initData while main-thread observers iterate and mutate
     * entries, so writers also lock on this list.
     */
    private val days = CopyOnWriteArrayList<DatePickerDay>()
    /**
     * Its keyMonth picks this month's entry out of enableDaysByMonthLiveData; it stays null when
     * the fragment has no arguments.
     */
    private var firstDay: DatePickerDay? = null

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            binding.ivLoading.show()
        } else {
            binding.ivLoading.hide()
        }
    }

    /**
     * Clears the first selected entry, then marks the entry matching the new day; a null day
     * leaves nothing selected.
     */
    private fun updateSelectedDay(selectedDay: DatePickerDay?) = lifecycleScope.launch {
        synchronized(days) {
            // clear selected day
            days.find { it.selected }?.apply { this.selected = false }

            // set new selected day
            selectedDay?.let { _selectedDay ->
                days.find { it.isSameDay(_selectedDay) }?.apply { this.selected = true }
            }

            refreshAdapter()
        }
    }

    override fun addDataObserver() {
        observeLiveData(viewModel.pickerEnabledLiveData, this::enableAllDays)
    }

    override val tagFragment get(): String = "MonthFragment"

    override val viewModel: DatePickerViewModel
        get() = viewModelLazy

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentMonthBinding {
        return FragmentMonthBinding.inflate(layoutInflater)
    }

    override fun onCommonViewLoaded() {
        binding.rvDay.adapter = dayAdapter
        showLoading(true)

        arguments?.let {
            val month = it.getInt(MONTH)
            val year = it.getInt(YEAR)

            firstDay = DatePickerDay(
                day = 1,
                month = month,
                year = year
            )
            initData(month, year)
        }

        viewModel.selectedDayLiveData.observe(viewLifecycleOwner) {
            updateSelectedDay(it)
        }
        observeLiveData(viewModel.enableDaysByMonthLiveData) { _enableDaysByMonth ->
            _enableDaysByMonth[firstDay?.keyMonth]?.let {
                enableDays(it)
            }
        }
        observeLiveData(viewModel.dismissEventLiveData) {
            if (it) disableFutureDays()
        }
    }

    override fun onViewLandscapeLoaded() {}

    override fun onViewPortraitLoaded() {}

    override fun onResume() {
        super.onResume()
        // The first resume for a shared view model refreshes the adapter directly; later resumes
        // submit the same list from a coroutine.
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            refreshAdapter()
        } else {
            lazyBindData()
        }
    }

    override fun addViewListener() {}

    /**
     * The locked mutation paths end here, pushing the list to the adapter and hiding the loading
     * indicator.
     */
    private fun refreshAdapter() {
        dayAdapter.submitItemsCopy(days)
        showLoading(false)
    }

    private fun initData(month: Int, year: Int) = lifecycleScope.launch {
        withContext(Dispatchers.Default) {
            val calendar = Calendar.getInstance()
            // Sets year, month and day 1; month is zero-based like Calendar.MONTH, which
            // disableFutureDays compares against.
            calendar[year, month] = 1

            val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            // weeks start on Monday, so Sunday goes to the last column
            var startDay = calendar[Calendar.DAY_OF_WEEK]
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the blank loop adds
            // startDay minus 2 cells: Monday gives none, Wednesday (4) gives two, and Sunday
            // mapped to 8 gives six.
            if (startDay == Calendar.SUNDAY) startDay = SUNDAY_COLUMN

            // With no value posted yet, days start enabled.
            val enable = viewModel.pickerEnabledLiveData.value ?: true

            // blank cells before the first day of the month
            for (i in 2 until startDay) {
                days += DatePickerDay()
            }
            // For example, a 31-day month starting on Sunday has 6 blanks plus 31 days, which is
            // 37 cells, so 5 trailing blanks bring it to 42.
            for (i in 1..maxDay) {
                days += DatePickerDay(
                    day = i,
                    month = month,
                    year = year,
                    enable = enable
                )
            }
            // fill the grid up to 6 weeks
            for (i in days.size until 42) {
                days += DatePickerDay()
            }
        }
        // Runs back on the main dispatcher once the grid exists, so rules that observers delivered
        // while the list was still empty take effect.
        viewModel.enableDaysByMonthLiveData.value?.get(firstDay?.keyMonth)?.let { enableDays(it) }
        if (viewModel.dismissEventLiveData.value == true) disableFutureDays()
        updateSelectedDay(viewModel.selectedDayLiveData.value)
    }

    private fun lazyBindData() = lifecycleScope.launch {
        dayAdapter.submitItemsCopy(days)
        showLoading(false)
    }

    private fun disableFutureDays() = lifecycleScope.launch {
        val calendar = Calendar.getInstance()
        val today = DatePickerDay(
            day = calendar[Calendar.DAY_OF_MONTH],
            month = calendar[Calendar.MONTH],
            year = calendar[Calendar.YEAR]
        )

        synchronized(days) {
            // Every entry after today is disabled and all others are enabled, which replaces any
            // earlier per-day enabling.
            days.forEach { dayDate ->
                dayDate.enable = !dayDate.isAfterDay(today)
            }

            refreshAdapter()
        }
    }

    /**
     * Only flips the flags, without locking or refreshing; the change shows on the next submit to
     * the adapter.
     */
    private fun enableAllDays(enable: Boolean) = lifecycleScope.launch {
        days.forEach {
            it.enable = enable
        }
    }

    private fun enableDays(enableDays: List<Int>) = lifecycleScope.launch {
        // An empty list leaves every flag as it was instead of disabling all days.
        if (enableDays.isNotEmpty()) {
            synchronized(days) {
                // A cell stays enabled only if its day number is in the list.
                days.forEach { dayDate ->
                    dayDate.enable = enableDays.contains(dayDate.day)
                }

                refreshAdapter()
            }
        }
    }

    companion object {
        /**
         * Places Sunday after Saturday (7), so a month starting on Sunday sits in the last column
         * of a Monday-first week.
         */
        private const val SUNDAY_COLUMN = 8
        private const val MONTH = "month"
        private const val YEAR = "year"

        /**
         * The arguments set here are read back in onCommonViewLoaded to build the grid.
         */
        fun newInstance(month: Int, year: Int): MonthFragment {
            val fragment = MonthFragment()
            val bundle = Bundle()
            bundle.putInt(MONTH, month)
            bundle.putInt(YEAR, year)
            fragment.arguments = bundle

            return fragment
        }
    }
}
