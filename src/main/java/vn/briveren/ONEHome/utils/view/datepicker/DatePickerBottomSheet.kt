/*
 * Shows a month calendar in a bottom sheet. A ViewPager2 pages through months from a
 * MonthPagerAdapter built with the bounds 1900 and 2100, while the selection and enabled-day state
 * live in an activity-scoped DatePickerViewModel. newInstance stores the title, the all-day flag
 * and the initial day in the arguments. onCommonViewLoaded moves them into the view model, builds
 * the adapter, jumps to the selected day's month and keeps the month title in step with paging.
 * Callers register callbacks through setListeners and setOnDismissCallback, and Done passes the
 * view model's selected day to the date listener.
 */
package vn.briveren.ONEHome.utils.view.datepicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.BottomsheetCustomDatePickerBinding
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener

@AndroidEntryPoint
class DatePickerBottomSheet :
    BaseBottomSheetDialogFragment<BottomsheetCustomDatePickerBinding, DatePickerViewModel>() {

    private var onDateSelectedListener: ((DatePickerDay) -> Unit)? = null
    private var onMonthSelectedListener: ((DatePickerDay) -> Unit)? = null
    private var onDialogVisibleListener: ((DatePickerBottomSheet) -> Unit)? = null
    /**
     * This field is lateinit with no default, so onDismiss checks isInitialized before calling it,
     * while getOnDismissCallback reads it without that check.
     */
    private lateinit var onDismissCallback: () -> Unit
    private var monthAdapter: MonthPagerAdapter? = null
    override val viewModel: DatePickerViewModel by activityViewModels()

    companion object {
        // The values go into the arguments so they survive fragment recreation; initData reads
        // them back under the same keys, and a null title or day is skipped there.
        fun newInstance(
            title: String? = null,
            isEnableAllDay: Boolean = false,
            initDatePickerDay: DatePickerDay? = null
        ): DatePickerBottomSheet {
            val fragment = DatePickerBottomSheet()
            fragment.arguments = Bundle().apply {
                putString("KEY_TITLE", title)
                putBoolean("KEY_ENABLE_ALL_DAY", isEnableAllDay)
                putParcelable("KEY_INIT_DATE_PICKER_DAY", initDatePickerDay)
            }
            return fragment
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomsheetCustomDatePickerBinding {
        return BottomsheetCustomDatePickerBinding.inflate(layoutInflater)
    }

    override fun addViewListener() {
        binding.layoutSelectedMonth.ivPrevMonth.setOnSafeClickListener { onPrevMonthClick() }
        binding.layoutSelectedMonth.ivNextMonth.setOnSafeClickListener { onNextMonthClick() }

        binding.ivClose.setOnSafeClickListener { onCloseClick() }
        binding.tvDone.setOnSafeClickListener { onDoneClick() }
    }

    /**
     * initData runs before the page is chosen, so an initial day from the arguments is already in
     * the view model when its month position is looked up.
     */
    override fun onCommonViewLoaded() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        initData()

        // The adapter is only built when the fragment has an activity; without one the pager gets
        // no adapter and the initial page falls back to 0.
        activity?.apply {
            monthAdapter = MonthPagerAdapter(1900, 2100, this)
        }
        val viewPager = binding.vpMonth
        monthAdapter?.also {
            viewPager.adapter = it
        }
        // Set the initial page
        val initialPage = monthAdapter?.getMonthPosition(viewModel.selectedDayLiveData.value) ?: 0
        // The title is set by hand because the page callback is registered only after this first
        // jump.
        updateMonthTitle(initialPage)
        viewPager.setCurrentItem(initialPage, false)

        // Add a page change callback to update the title
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateMonthTitle(position)
            }
        })

        binding.tvDone.text = getString(R.string.text_btn_save)
        onDialogVisibleListener?.invoke(this)
    }

    /**
     * Touches outside do not cancel the sheet, and onShowDialog makes it non-hideable and
     * expanded, so only Close or Done dismisses it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener { di -> onShowDialog(dialog, di) }
        return dialog
    }

    /**
     * The view model is activity-scoped and outlives this sheet, so its state is cleared here
     * unless the activity is only changing configuration; otherwise the next sheet would open with
     * this one's selection.
     */
    override fun onDestroy() {
        if (activity?.isChangingConfigurations != true) {
            viewModel.clear()
            viewModelStore.clear()
        }
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing without a callback set is allowed; reading an unset lateinit would throw.
        if (this::onDismissCallback.isInitialized) {
            onDismissCallback()
        }
    }

    /**
     * Missing arguments leave the view model as it is; a parcelable under the day key that is not
     * a DatePickerDay is ignored by the as? cast.
     */
    private fun initData() {
        arguments?.let { bundle ->
            (bundle.getString("KEY_TITLE"))?.also { title ->
                binding.tvTitle.text = title
            }
            viewModel.setPickerEnabled(bundle.getBoolean("KEY_ENABLE_ALL_DAY"))
            (bundle.getParcelable<Parcelable>("KEY_INIT_DATE_PICKER_DAY") as? DatePickerDay)?.also { initDatePickerDay ->
                viewModel.setSelectedDay(initDatePickerDay)
            }
        }
    }

    private fun onShowDialog(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.behavior
        bottomSheet?.isHideable = false
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun resetData() {
        viewModel.dismiss()
    }

    /**
     * If setOnDismissCallback was never called, this throws UninitializedPropertyAccessException.
     */
    fun getOnDismissCallback(): () -> Unit {
        return onDismissCallback
    }

    fun setMonthData(month: DatePickerDay, enableDays: List<Int>, isKeepData: Boolean) {
        viewModel.setEnableDay(month, enableDays, isKeepData)
    }

    fun setListeners(onDateSelectedListener: ((DatePickerDay) -> Unit)? = null, onMonthSelectedListener: ((DatePickerDay) -> Unit)? = null, onDialogVisibleListener: ((DatePickerBottomSheet) -> Unit)? = null) {
        this.onDateSelectedListener = onDateSelectedListener
        this.onMonthSelectedListener = onMonthSelectedListener
        this.onDialogVisibleListener = onDialogVisibleListener
    }

    fun setOnDismissCallback(onDismissCallback: () -> Unit) {
        this.onDismissCallback = onDismissCallback
    }

    /**
     * The view model is always updated, but the pager moves only once the view exists; before
     * that, onCommonViewLoaded picks the page from the view model.
     */
    fun setSelectedDay(day: DatePickerDay?) {
        viewModel.setSelectedDay(day)
        if(view != null) {
            monthAdapter?.getMonthPosition(day)?.also { initialPage ->
                binding.vpMonth.setCurrentItem(initialPage, false)
                updateMonthTitle(initialPage)
            }
        }
    }

    /**
     * getDateAt's month is shown plus one, so a month value of 4 displays as 5 next to the year.
     * The month listener fires on every title update, including the initial one and those from
     * setSelectedDay.
     */
    private fun updateMonthTitle(selectMonthPos: Int) {
        val month = monthAdapter?.getDateAt(selectMonthPos)
        month?.apply {
            binding.layoutSelectedMonth.tvSelectedMonth.text = getString(
                R.string.custom_date_picker_selected_month,
                this.month + 1,
                this.year
            )

            onMonthSelectedListener?.invoke(this)
        }
    }

    /**
     * On the first page the index becomes -1, which ViewPager2 clamps, so the click changes
     * nothing; the next button behaves the same on the last page.
     */
    private fun onPrevMonthClick() {
        binding.vpMonth.also {
            it.setCurrentItem(it.currentItem - 1, true)
        }
    }

    private fun onNextMonthClick() {
        binding.vpMonth.also {
            it.setCurrentItem(it.currentItem + 1, true)
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * The selection is still present after dismiss because the view model is cleared only in
     * onDestroy; a null selection means the listener is not called.
     */
    private fun onDoneClick() {
        dismiss()
        viewModel.selectedDayLiveData.value?.let { onDateSelectedListener?.invoke(it) }
    }
}
