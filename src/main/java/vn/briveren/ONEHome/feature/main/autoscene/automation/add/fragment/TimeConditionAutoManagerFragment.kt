/*
 * Lets the user set the time condition of an automation, either as a single time of day or as a
 * from–to period, plus the weekdays it repeats on. The time values, selected days and rule being
 * edited live in an AddAutoViewModel shared with the host activity, and the fragment reads and
 * writes them directly. An optional rule passed in through the arguments decides which radio
 * button starts checked and whether the screen is in edit mode, which shows a delete button. Each
 * time-picker choice updates the view model, redraws its label and the repeat summary. Done
 * validates the choice and writes it back to the view model.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.databinding.FragmentTimeConditionAutoManagerBinding
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.getColorCompat
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setEnabledAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.setRadioChecked
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * <p>
 * Edits the time condition of an automation
 * </p>
 *
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class TimeConditionAutoManagerFragment :
    BaseFragment<FragmentTimeConditionAutoManagerBinding, AddAutoViewModel>() {

    /**
     * Scoped to the activity, so the time fields and selected days stay shared with the other
     * automation screens and outlive this fragment instance.
     */
    private val viewModelDelegate by activityViewModels<AddAutoViewModel>()


    @Inject
    lateinit var multiSelectionDaysAdapter: MultiSelectionDaysAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The argument key written here must match the one read in onCommonViewLoaded.
     */
    companion object {

        /**
         * Always sets a Bundle, even for a null timer, so arguments is non-null whenever the
         * fragment comes from here; only the parcelable inside may be null.
         */
        @JvmStatic
        fun newInstance(timer: TimeRuleInputDevicesBean?): TimeConditionAutoManagerFragment {
            val fragment = TimeConditionAutoManagerFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "key_device_entity",
                timer
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override val viewModel: AddAutoViewModel
        get() = viewModelDelegate

    /**
     * Holds the time-label click subscriptions. They are cleared in onDestroyView and re-added in
     * addViewListener for the next view.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentTimeConditionAutoManagerBinding =
        FragmentTimeConditionAutoManagerBinding.inflate(layoutInflater)

    private fun isSpecialSelected(): Boolean {
        return binding.rbSpecial.isChecked
    }

    private fun isTimePeriodSelected(): Boolean {
        return binding.rbTimePeriod.isChecked
    }

    /**
     * Converts both ends to minutes since midnight, with automationId serving as the end minute,
     * as in the "to" picker. Example: 08:00 to 07:30 gives 480 < 450, which is false. The !! calls
     * require all four fields to be set.
     */
    private fun isTimeRangeValid(): Boolean {
        val startMinutes =
            viewModel.customStartHour!!.toInt() * 60 + viewModel.customStartMinute!!.toInt()
        val endMinutes =
            viewModel.customEndHour!!.toInt() * 60 + viewModel.automationId!!.toInt()
        return startMinutes < endMinutes
    }

    override fun addViewListener() {
        with(binding) {
            toolbar.setOnClickBackPress {
                activity?.onBackPressed()
            }

            // debounce emits on RxJava's computation scheduler, so observeOn(mainThread) is needed
            // before showing a dialog. The 300 ms window collapses rapid double taps into one
            // picker.
            timeTv.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    activity?.let { fragmentActivity ->
                        DialogView.showTimePickerDialog(
                            fragmentActivity,
                            viewModel.sunriseHour,
                            viewModel.sunriseMinute,
                            onButtonOkClick = { selectedHour, selectedMinute ->
                                viewModel.sunriseHour = (
                                    padTime(
                                        selectedHour
                                    )
                                )
                                viewModel.sunriseMinute = (
                                    padTime(
                                        selectedMinute
                                    )
                                )
                                multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
                                refreshTimeText()
                            }
                        )
                    }
                }.also { clickDisposables.add(it) }

            // Same flow as the single-time picker but for the period start, followed by
            // recomputing the period in the view model.
            timeTvFrom.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    activity?.let { fragmentActivity ->
                        DialogView.showTimePickerDialog(
                            fragmentActivity,
                            viewModel.customStartHour,
                            viewModel.customStartMinute,
                            onButtonOkClick = { selectedHour, selectedMinute ->
                                viewModel.customStartHour = (
                                    padTime(
                                        selectedHour
                                    )
                                )
                                viewModel.customStartMinute = (
                                    padTime(
                                        selectedMinute
                                    )
                                )
                                multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
                                refreshFromTimeText()
                            }
                        )
                    }
                }.also { clickDisposables.add(it) }

            // The minute for the period end is read from and written to automationId.
            timeTvTo.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    activity?.let { fragmentActivity ->
                        DialogView.showTimePickerDialog(
                            fragmentActivity,
                            viewModel.customEndHour,
                            viewModel.automationId,
                            onButtonOkClick = { selectedHour, selectedMinute ->
                                viewModel.customEndHour = (
                                    padTime(
                                        selectedHour
                                    )
                                )
                                viewModel.automationId = (
                                    padTime(
                                        selectedMinute
                                    )
                                )
                                multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
                                refreshToTimeText()
                            }
                        )
                    }
                }.also { clickDisposables.add(it) }

            // The adapter reports each change in the day selection back here so the summary text
            // stays in sync.
            multiSelectionDaysAdapter.selectDayOfWeek = { selectedDays ->
                refreshRepeatText(selectedDays)
            }

            // Only the special option calls selectSpecialTime; both radio states are set
            // explicitly so exactly one is checked and only its time labels look enabled.
            binding.rbSpecial.setOnClickListener {
                viewModel.selectSpecialTime()
                setTimePeriodChecked(false)  // Uncheck TimePeriod
                setSpecialChecked(true)      // Select Special

                multiSelectionDaysAdapter.getSelectedDays()?.let {
                    refreshRepeatText(it)
                }
            }


            binding.rbTimePeriod.setOnClickListener {
                setTimePeriodChecked(true)   // Select TimePeriod
                setSpecialChecked(false)     // Uncheck Special

                multiSelectionDaysAdapter.getSelectedDays()?.let {
                    refreshRepeatText(it)
                }
            }

            binding.toolbar.setOnClickTextRight {
                onDoneClick()
            }

            binding.btnCancel.setOnClickListener {
                activity?.onBackPressed()
            }

            // Confirmation dialog: the positive action clears the time in the view model and
            // leaves; the negative action does nothing, and the dialog can be dismissed.
            binding.btnDelete.setOnClickListener {
                val activity = activity ?: return@setOnClickListener
                DialogView.showConfirmDialog(
                    activity,
                    message = getString(R.string.delete_device_title_2),
                    title = getString(R.string.notification),
                    negativeText = getString(R.string.dialog_cancel),
                    positiveText = getString(R.string.delete_item_dialog_positive),
                    onPositive = {
                        viewModel.clearTime()
                        activity.onBackPressed()
                    },
                    onNegative = {
                    },
                    isCancelable = true
                )
            }
        }
    }

    /**
     * Calls selectSpecialTime first, so every redraw of the single-time label also reapplies that
     * selection in the view model.
     */
    private fun refreshTimeText() {
        viewModel.selectSpecialTime()
        binding.timeTv.text = "${viewModel.sunriseHour}:${viewModel.sunriseMinute}"
    }

    private fun refreshToTimeText() {
        binding.timeTvTo.text = "${viewModel.customEndHour}:${viewModel.automationId}"
        viewModel.refreshTimePeriod()
    }

    private fun refreshFromTimeText() {
        binding.timeTvFrom.text = "${viewModel.customStartHour}:${viewModel.customStartMinute}"
        viewModel.refreshTimePeriod()
    }

    /**
     * Left-pads to two characters, for example "7" becomes "07"; longer input is unchanged.
     */
    private fun padTime(input: String) = input.padStart(2, '0')

    /**
     * Mutates the passed list in place, and the list may be the adapter's or the view model's.
     */
    private fun refreshRepeatText(selectedDays: ArrayList<Int>) {
        // Moves 0 from the front to the end after sorting. Example: [3,0,1] sorts to [0,1,3],
        // drops 0 and appends it, giving [1,3,0].
        if (selectedDays.contains(0)) {
            selectedDays.sort()
            selectedDays.removeFirst()
            selectedDays.add(0)
        }
        val tvDays = binding.tvRepeat

        // The active option's time is converted to ints here; the nulls only matter in the
        // empty-days branch, which asserts them with !!.
        val upperBoundInt = viewModel.sunriseHour?.toInt()
        val upperBoundMinuteInt = viewModel.sunriseMinute?.toInt()
        val unitInt = viewModel.customStartHour?.toInt()
        val unitMinuteInt = viewModel.customStartMinute?.toInt()

        // With no repeat days, the rule runs once. If the chosen time in minutes is at or before
        // now, the next occurrence is tomorrow. Example: 07:30 (450) with now at 09:00 (540) shows
        // tomorrow's date, now plus 86,400,000 ms.
        if (selectedDays.isEmpty()) {
            val nowTimeInMinute = DateUtils.getHourOfDay(System.currentTimeMillis()) * 60 +
                    DateUtils.getMinuteOfHour(System.currentTimeMillis())
            val isTimeSelected = if (binding.rbTimePeriod.isChecked) {
                unitInt!! * 60 + unitMinuteInt!! <= nowTimeInMinute
            } else {
                upperBoundInt!! * 60 + upperBoundMinuteInt!! <= nowTimeInMinute
            }
            if (isTimeSelected) {
                tvDays.text =
                    getString(R.string.add_auto_tomorrow_repeat_msg) + " " + DateUtils.formatDate(
                        (System.currentTimeMillis() + 24 * 60 * 60 * 1000)
                    )
            }
            else {
                tvDays.text =
                    getString(R.string.add_auto_today_repeat_msg) + " " + DateUtils.formatDate(System.currentTimeMillis())
            }
        }
        else if (selectedDays.size < 7) {
            val daysString = StringBuilder()
            val daysArray = resources.getStringArray(R.array.days_of_week)
            for (day in selectedDays) {
                daysString.append(daysArray[mapDayIndex(day)])
                daysString.append(", ")
            }
            daysString.setLength(daysString.length - 2)
            tvDays.text = getString(R.string.add_auto_eachday_repeat_msg) + " " + daysString
        }
        else {
            // Reached when the list has seven or more entries.
            tvDays.text = getString(R.string.add_auto_everyday_repeat_msg)
        }
    }


    /**
     * Converts an adapter day index to a position in R.array.days_of_week: 0 maps to the last slot
     * and 1–6 shift down by one. Any other value gives -1, which is not a valid array index.
     */
    private fun mapDayIndex(index: Int): Int {
        return when (index) {
            0 -> 6
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            6 -> 5
            else -> -1
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onReceiverImageFromCamera(result: ActivityResult) {
        super.onReceiverImageFromCamera(result)
    }

    override fun onViewPortraitLoaded() {
        //do nothing
    }

    override fun onViewLandscapeLoaded() {
        //do nothing
    }

    /**
     * clear() rather than dispose() keeps the composite usable if the view is recreated.
     */
    override fun onDestroyView() {
        clickDisposables.clear()
        super.onDestroyView()
    }

    /**
     * [tag] for fragment
     */
    override val tagFragment get(): String =
        TimeConditionAutoManagerFragment::class.java.simpleName

    /**
     * Runs after the view is created. The adapter must be attached and shown before the selected
     * days are read, and the view model's rule must be set before setupInitialState reads it.
     */
    override fun onCommonViewLoaded() {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvRepeatDays.apply {
            layoutManager = linearLayoutManager
            adapter = multiSelectionDaysAdapter
            isNestedScrollingEnabled = false
        }
        multiSelectionDaysAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)

        if (arguments != null) {
            val timer =
                arguments?.getParcelable<TimeRuleInputDevicesBean>("key_device_entity");
            // The rule passed in, even null, goes into the shared LiveData, and its null check
            // later chooses between edit mode and create mode.
            viewModel.getTimeRuleInputLiveData().value = timer
            bindDeviceTime(timer)
        }
        else {
            multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
            viewModel.getTimeRuleInputLiveData().value = null;
        }

        setupInitialState()
        multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
    }

    private fun bindDeviceTime(timer: TimeRuleInputDevicesBean?) {
        // A sunTime of 2 selects the time-period mode, matching applySunTime(2) in clickDone. Null
        // or any other value falls back to a single time with the default period range.
        when (timer?.sunTime?.toInt()) {
            2 -> {
                viewModel.resetSunriseTime()
                setTimePeriodChecked(true)   // S = TimePeriod
                setSpecialChecked(false)

            }
            else -> {
                viewModel.setDefaultTimeRange()
                setSpecialChecked(true)
                setTimePeriodChecked(false) // Default S = Special
            }
        }
    }

    private fun setSpecialChecked(isChecked: Boolean = true) {
        binding.rbSpecial.setRadioChecked(isChecked)
        binding.timeTv.setTimeViewEnabled(isChecked)
    }

    private fun setTimePeriodChecked(isChecked: Boolean = true) {
        binding.rbTimePeriod.setRadioChecked(isChecked)
        binding.timeTvFrom.setTimeViewEnabled(isChecked)
        binding.timeTvTo.setTimeViewEnabled(isChecked)
    }

    /**
     * Enabled time labels get full alpha and light blue text; disabled ones are dimmed and black.
     */
    private fun TextView.setTimeViewEnabled(isEnabled: Boolean) {
        this.setEnabledAlpha(isEnabled)
        this.setTextColor(this.context.getColorCompat(if (isEnabled) R.color.light_blue else R.color.black))
    }

    private fun onDoneClick() {
        // Done proceeds if the single time is selected, or if the period is selected and its range
        // is valid. Otherwise it returns, and the toast appears only when the range itself is
        // invalid. Example: period 10:00–09:00 gives a toast, while neither radio checked with a
        // valid range returns silently.
        if (!isSpecialSelected() && !(isTimeRangeValid() && isTimePeriodSelected())) {
            // Only show the toast when the time range itself is invalid
            if (!isTimeRangeValid()) {
                requireActivity().showDefaultToast(getString(R.string.activity_add_alert_compare_time_alert))
            }
            return
        }
        clickDone()
    }

    /**
     * All three labels are drawn first. The chain below then redraws the first one whose fields
     * are set, and the final branch also refreshes the repeat text.
     */
    private fun setupInitialState() {
        refreshTimeText()
        refreshFromTimeText()
        refreshToTimeText()

        // The right toolbar action is turned off first and then turned back on in both branches
        // below.
        binding.toolbar.setStateRightActionText(false)


        if (viewModel.sunriseHour != null || viewModel.sunriseMinute != null) {
            refreshTimeText()
        } else if (viewModel.customStartHour != null || viewModel.customStartMinute != null) {
            refreshFromTimeText()
        } else if (viewModel.customEndHour != null || viewModel.automationId != null) {
            refreshToTimeText()
        }
        else {
            refreshTimeText()
            multiSelectionDaysAdapter.getSelectedDays()?.let { refreshRepeatText(it) }
        }

        // Day indexes saved in the view model are restored into the adapter so a reopened screen
        // shows the previous selection.
        if (viewModel.selectedIndexes.isNotEmpty()) {
            multiSelectionDaysAdapter.setSelectedDays(viewModel.selectedIndexes)
            refreshRepeatText(viewModel.selectedIndexes)
        }

        // An existing rule means edit mode, where Cancel is replaced by Delete.
        if (null != viewModel.getTimeRuleInputLiveData().value) {
            binding.toolbar.setStateRightActionText(true)
            binding.btnCancel.hide()
            binding.btnDelete.show()
        } else {
            binding.toolbar.setStateRightActionText(true)
        }
    }

    private fun clickDone() {
        if (isSpecialSelected()) {
            viewModel.selectSpecialTime()
        }

        // The edit path applies the chosen mode to the existing rule, stores the days and
        // navigates back. The create path builds timeRule and hands it to applyTimeRule without
        // navigating here.
        viewModel.let { model ->
            if (null != model.getTimeRuleInputLiveData().value) {
                if (binding.rbSpecial.isChecked) {
                    model.applySunriseTime()
                }
                if (binding.rbTimePeriod.isChecked) {
                    model.applySunsetTime()
                }
                model.updateSelectedDays(
                    multiSelectionDaysAdapter.getSelectedDays()
                )

                activity?.onBackPressed()
            }
            else {
                // Codes 1 and 2 mark the single-time and period modes, matching the check on
                // sunTime in bindDeviceTime.
                if (binding.rbSpecial.isChecked) {
                    model.applySunTime(1)
                }
                if (binding.rbTimePeriod.isChecked) {
                    model.applySunTime(2)
                }

                // Requires the adapter to return a non-null list, since !! throws otherwise.
                // flagIndex is always "0" for a new rule, and start and end come from the view
                // model.
                model.timeRule.dayOfWeek = multiSelectionDaysAdapter.getSelectedDays()!!
                model.timeRule.flagIndex = "0"
                model.timeRule.start = model.startTime
                model.timeRule.end = model.endTime

                model.applyTimeRule()
            }
        }
    }
}
