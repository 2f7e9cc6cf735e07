/*
 * Builds the screen for creating or editing an alert rule on one device: it picks an active time
 * range, repeat days, a buzzer sound and a threshold condition that fits the device model
 * (temperature or humidity, plug wattage, or door state). onCommonViewLoaded reads the device and
 * any existing rule from the intent bundle and seeds the view model. The ruleLiveData observer
 * then copies the rule into the widgets. Listeners write each user change into both the view model
 * and the activity's temp* fields, then call updateHasChanges. Observers react to save, delete and
 * buzzer events by showing feedback and finishing the screen.
 */
package vn.briveren.ONEHome.feature.devices.alert.ui

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.Format
import javax.inject.Inject
import okhttp3.internal.toLongOrDefault
import org.apache.commons.lang.StringUtils
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAddAlertBinding
import vn.briveren.ONEHome.databinding.LayoutItemPickerDialogBinding
import vn.briveren.ONEHome.feature.devices.alert.viewmodel.AddAlertViewModel
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.applyWindowInsetsToViews
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.hasInternetConnection
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.extension.showToastWithDuration
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.MenuBottomDynamicUiDialog

/**
 * Hilt-injected activity that edits one alert rule; it handles its own toolbar, radio, checkbox
 * and picker events and can also act as a click listener that opens the bottom picker for the
 * clicked view.
 */
@AndroidEntryPoint
class AddAlertActivity :
    Hilt_AddAlertActivity<ActivityAddAlertBinding, AddAlertViewModel>(),
    View.OnClickListener {

    /**
     * Holds the rule being built: time range, selected days, enabled sensors, operators,
     * thresholds and plug level, plus initial* fields that setOriginalData fills from a loaded
     * rule.
     */
    override val viewModel: AddAlertViewModel by viewModels()

    /**
     * Horizontal day chips; user taps reach the activity through the selectDayOfWeek callback set
     * in addViewListener.
     */
    @Inject
    lateinit var multiSelectionDaysAdapter: MultiSelectionDaysAdapter

    /**
     * Injected instance whose orientation is switched to horizontal before it is attached to
     * rvRepeatDays.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Last custom start hour picked or loaded. It lives apart from the view model so that
     * switching to All day (resetTimeRange) and back to the custom option restores it.
     */
    private var tempStartHour = 0

    private var tempStartMinute = 0

    /**
     * Together with tempEndMinute this makes the default custom range shown for a new alert end at
     * 06:00, after a 00:00 start.
     */
    private var tempEndHour = 6

    private var tempEndMinute = 0

    /**
     * Holds the label currently chosen in the bottom picker. updateSelectedItem seeds it, the
     * picker's change listener overwrites it, and the Accept button parses it.
     */
    private var tempValue = String()

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddAlertBinding =
        ActivityAddAlertBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
        // In landscape the toolbar title is aligned to the start edge instead of the layout
        // default.
        binding.tbAddNewAlert.setUpTitleGravity(Gravity.START)
    }

    override fun onCommonViewLoaded() {
        // Runs first so the root view is padded for system bars before any content is shown.
        applyWindowInsetsToViews(R.id.root_view_add_alert)
        intent?.let {
            // The "KEY_BUNDLE" extra is optional; every value below is read only when it is
            // present.
            val bundle = intent.getBundleExtra("KEY_BUNDLE")
            bundle?.let {
                val deviceEntity = bundle.getParcelable<DeviceResponse>("key_device_entity")
                deviceEntity?.let {
                    viewModel.deviceLiveData.value = it
                    // Shows only the config section that matches this device's model, so it needs
                    // a device before any threshold widget is used.
                    setThresholdConfigByDevice(it)
                }
                // Bundle.getInt returns 0 when the key is missing, so countLiveData gets 0 when no
                // buzzer state was passed.
                val buzzerState = bundle.getInt("key_buzzer_state")
                viewModel.countLiveData.value = buzzerState
                val selectedRule = bundle.getParcelable<RuleDevicesResponse>("key_selected_rule")
                selectedRule?.let {
                    // Edit mode is set before ruleLiveData because the rule observer only fills
                    // the widgets when editModeLiveData is already true.
                    viewModel.editModeLiveData.value = true
                    viewModel.ruleLiveData.value = it
                    // Records the loaded rule's values in the view model's initial* fields, next
                    // to the live fields that the rule observer fills.
                    setOriginalData(it)
                }
            }
        }
        // set current day repeat time
        processRepeatTime(viewModel.selectedDays)

        // Must be set before the manager is attached so the repeat-day chips are laid out in one
        // row.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvRepeatDays.apply {
            layoutManager = linearLayoutManager
            adapter = multiSelectionDaysAdapter
        }
        // Puts the adapter into its success state so the chips are drawn rather than a loading or
        // empty state.
        multiSelectionDaysAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)

        // When the launching intent's flags equal exactly 1, the toolbar's right action starts in
        // its false state.
        if (intent.flags == 1) {
            binding.tbAddNewAlert.setStateRightActionText(false)
        }

        // Initial UI state: custom timer and threshold configs disabled
        binding.enableCustomTimer(false)
        // Both sensor sections start disabled. The rule observer or a checkbox click turns them
        // on.
        binding.enableTemperatureConfig(false)
        binding.enableHumidityConfig(false)

        // Clearing the transformation method makes the wattage field show its raw characters, with
        // no masking or other transformation applied by the layout.
        binding.tvWattageValue.transformationMethod = null
        // Pans the window instead of resizing it, so the keyboard opened by the wattage field does
        // not reflow the form.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun addViewListener() {
        // Routes the toolbar back button through the overridden onBackPressed, so enableSave runs
        // first.
        binding.tbAddNewAlert.setOnClickBackPress { onBackPressed() }
        binding.tbAddNewAlert.setOnClickTextRight {
            // Saving is only attempted with a connection. Otherwise a toast is shown and the view
            // model is not called.
            if (hasInternetConnection()) {
                viewModel.saveRule()
            } else {
                showDefaultToast(getString(R.string.error_have_no_internet))
            }
        }
        binding.cvBuzzerOption.setOnClickListener {
            // Opens the buzzer sound picker as a fragment. The chosen value comes back through
            // timbreLiveData.
            addFragment(AlertTimbreFragment.newInstance(), false)
        }

        // Fires for user taps and for rdgAction.check calls made by the rule observer, so a loaded
        // rule goes through this same path.
        binding.rdgAction.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // All day lets the view model clear its time range. The temp* fields are left
                // untouched so a later custom choice can restore them.
                binding.rdAllDay.id -> viewModel.resetTimeRange()

                else -> {
                    viewModel.startHour = tempStartHour
                    viewModel.startMinute = tempStartMinute
                    viewModel.endHour = tempEndHour
                    viewModel.endMinute = tempEndMinute
                    // Mode 2 marks a custom range; setOriginalData uses the same value (2) for a
                    // loaded rule that is not full-day, and 1 for full-day.
                    viewModel.fullDayMode = 2
                    // Pads each field to two digits, for example hour 6 and minute 5 give "06:05".
                    binding.tvStartTime.text = String.format("%02d:%02d", tempStartHour, tempStartMinute)
                    binding.tvEndTime.text = String.format("%02d:%02d", tempEndHour, tempEndMinute)
                }
            }
            // The custom time pickers are enabled exactly when any option other than All day is
            // checked.
            binding.enableCustomTimer(checkedId != binding.rdAllDay.id)

            // Update the repeat days text prompt
            processRepeatTime(viewModel.selectedDays)
        }

        // Interact to each radio option
        binding.rdAllDay.setOnClickListener {
            // Both radio buttons also switch on the save action and recompute the change state,
            // because the group listener above does neither.
            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }
        binding.rdOption.setOnClickListener {
            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }

        binding.tvStartTime.setOnClickListener {
            // The picker is opened at the temp values, so it shows the last custom time rather
            // than the view model's, which may have been reset by All day.
            DialogView.showTimePickerDialog(
                this,
                tempStartHour.toString(),
                tempStartMinute.toString()
            ) { hour, minute ->
                viewModel.startHour = hour.parseIntValue() ?: 0
                // parseIntValue results that are null fall back to 0, so an unparsable value
                // becomes hour or minute 0.
                viewModel.startMinute = minute.parseIntValue() ?: 0
                tempStartHour = hour.parseIntValue() ?: 0
                tempStartMinute = minute.parseIntValue() ?: 0
                binding.tvStartTime.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)

                // With no repeat days the today/tomorrow prompt depends on the end time, so the
                // prompt is recomputed after every time change.
                processRepeatTime(viewModel.selectedDays)

                binding.tbAddNewAlert.setStateRightActionText(true)
                viewModel.updateHasChanges()
            }
        }

        binding.tvEndTime.setOnClickListener {
            // Mirrors the start-time picker, writing the end fields of both the view model and the
            // temp pair.
            DialogView.showTimePickerDialog(
                this,
                tempEndHour.toString(),
                tempEndMinute.toString()
            ) { hour, minute ->
                viewModel.endHour = hour.parseIntValue() ?: 0
                // Same null-to-0 fallback as the start picker.
                viewModel.endMinute = minute.parseIntValue() ?: 0
                tempEndHour = hour.parseIntValue() ?: 0
                tempEndMinute = minute.parseIntValue() ?: 0
                // Shows the new end time as HH:mm; for example hour 18 and minute 0 give "18:00".
                binding.tvEndTime.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)

                // The end time decides whether a one-off alert says today or tomorrow, so the
                // prompt must follow this change.
                processRepeatTime(viewModel.selectedDays)

                binding.tbAddNewAlert.setStateRightActionText(true)
                // Marks the form as edited so the save action becomes active.
                viewModel.updateHasChanges()
            }
        }

        // Update the ArrayList created at the Adapter to Repeat
        multiSelectionDaysAdapter.setEnable(true)
        // The adapter passes the full current selection. processRepeatTime sorts that list in
        // place before it is stored in the view model.
        multiSelectionDaysAdapter.selectDayOfWeek = { selectArray ->
            processRepeatTime(selectArray)
            viewModel.selectedDays = selectArray

            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }

        binding.cbTemperature.setOnClickListener {
            // The change is accepted only when temperature is currently off (turning it on) or
            // humidity is checked (turning temperature off still leaves one condition). For
            // example, with temperature on and humidity off, a tap does nothing to the view model.
            if (!viewModel.isTemperatureEnabled() || binding.cbHumidity.isChecked) {
                binding.tbAddNewAlert.setStateRightActionText(true)
                // The new state is taken from the view model's flag, not from the checkbox's own
                // toggle, so the checkbox and the view model stay in step.
                binding.cbTemperature.isChecked = !viewModel.isTemperatureEnabled()
                binding.enableTemperatureConfig(binding.cbTemperature.isChecked)
                viewModel.temperatureEnabled = binding.cbTemperature.isChecked

                viewModel.updateHasChanges()
            }
        }
        binding.cbHumidity.setOnClickListener {
            // Mirror of the temperature guard: humidity can be turned off only while temperature
            // stays checked.
            if (!viewModel.isHumidityEnabled() || binding.cbTemperature.isChecked) {
                binding.tbAddNewAlert.setStateRightActionText(true)
                binding.cbHumidity.isChecked = !viewModel.isHumidityEnabled()
                binding.enableHumidityConfig(binding.cbHumidity.isChecked)
                viewModel.humidityEnabled = binding.cbHumidity.isChecked

                viewModel.updateHasChanges()
            }
        }
        binding.cbDoorClosed.setOnClickListener {
            // Door checkboxes only mark the form as changed here. Their values reach the view
            // model through onCheckedChangeListener, registered just below.
            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }
        binding.cbDoorOpened.setOnClickListener {
            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }
        // Both door boxes share one listener that re-checks a box if unchecking it would leave
        // neither checked.
        binding.cbDoorClosed.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.cbDoorOpened.setOnCheckedChangeListener(onCheckedChangeListener)

        binding.llTemperatureThreshold.setOnClickListener {
            // Each threshold row opens its picker only while its sensor checkbox is checked, so a
            // disabled section cannot be edited.
            if (binding.cbTemperature.isChecked) {
                openMenuBottom(binding.tvTemperatureThreshold.id)
            }
        }

        binding.llTemperatureValue.setOnClickListener {
            // Opens the temperature value picker, with a title and a -10 to 55 range.
            if (binding.cbTemperature.isChecked) {
                openMenuBottom(binding.tvTemperatureValue.id)
            }
        }

        binding.llHumidityThreshold.setOnClickListener {
            // Opens the higher/lower operator picker for humidity.
            if (binding.cbHumidity.isChecked) {
                openMenuBottom(binding.tvHumidityThreshold.id)
            }
        }

        binding.llHumidityValue.setOnClickListener {
            // Opens the humidity value picker, with a title and a 0 to 100 range.
            if (binding.cbHumidity.isChecked) {
                openMenuBottom(binding.tvHumidityValue.id)
            }
        }

        // Validation runs when the wattage field loses focus, so a value typed without pressing
        // Done is still checked.
        binding.tvWattageValue.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Clamps the field and writes plugState before the user can leave the field
                    // with an invalid value.
                    checkPowerPlug()
                }
            }
        // Return value: true consumes the IME action, false lets the system run its default
        // handling.
        binding.tvWattageValue.setOnEditorActionListener { _, actionId, _ ->
            var handled = true
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // Done validates the value and returns false, so the default Done handling
                    // still runs. All other actions are consumed without validation.
                    checkPowerPlug()
                    handled = false
                }
            }
            handled
        }

        binding.btnDelete.setOnClickListener {
            // Deletion is refused while the data manager reports sharing. The same check runs
            // again on confirm because the state can change while the dialog is open.
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            // Deletion needs an explicit confirmation, and a cancelable dialog lets the user
            // dismiss it without deleting.
            DialogView.showConfirmDialog(
                context = this,
                title = getString(R.string.fragment_scene_confirm_delete),
                message = getString(R.string.common_confirm),
                getString(R.string.dialog_cancel),
                getString(
                    R.string.delete_item_dialog_positive
                ),
                onPositive = {
                    if (dataManager.isSharing()) {
                        showLongToast(getString(R.string.error_common_action_denied))
                        return@showConfirmDialog
                    }
                    if (hasInternetConnection()) {
                        // The view model deletes the rule. The screen then closes through the
                        // getMessageTypeEvents observer.
                        viewModel.deleteRule()
                    } else {
                        showDefaultToast(getString(R.string.error_have_no_internet))
                    }
                },
                onNegative = {},
                isCancelable = true
            )
        }
    }

    override fun onBackPressed() {
        // The view model's save state is re-enabled before the activity is popped, whether back
        // comes from the toolbar, the system or the buzzer-off dialog.
        viewModel.enableSave()
        super.onBackPressed()
    }

    /**
     * Normalizes the wattage text into the range 1..1000, then stores it as plugState. Examples:
     * "" gives "1", "1500" gives "1000", "0" or "000" gives "1", and "0075" gives "75" after
     * stripping leading zeros.
     */
    private fun checkPowerPlug() {
        binding.tvWattageValue.apply {
            // A null text makes isEmpty() == true false, so only a truly empty field gets the
            // blank toast.
            if (text?.isEmpty() == true) {
                setText("1")
                showLongToast(getString(R.string.exceed_power_capacity_blank_toast))
            } else if (text.toString().toLongOrDefault(0) > 1000) {
                setText("1000")
                showLongToast(getString(R.string.exceed_power_capacity_max_toast))
            } else if (text.toString().toLongOrDefault(0) == 0.toLong()) {
                setText("1")
                showLongToast(getString(R.string.exceed_power_capacity_min_toast))
            } else {
                // Only leading zeros are stripped. The value is already known to be between 1 and
                // 1000, so the result is never empty.
                setText(StringUtils.stripStart(this.text.toString(), "0"))
            }
        }
        binding.tbAddNewAlert.setStateRightActionText(true)

        // Runs after the text has been normalized, so toInt() gets an integer between 1 and 1000.
        viewModel.plugState = binding.tvWattageValue.text.toString().toInt()
        viewModel.updateHasChanges()
    }

    @SuppressLint("SetTextI18n")
    private fun processRepeatTime(selectedDays: ArrayList<Int>) {
        // If no day is selected
        if (selectedDays.isEmpty()) {
            // Current time of day in minutes since midnight, for example 14:05 gives 845. It is
            // compared with the end time below.
            val tempCurrentTime = DateUtils.getHourOfDay(System.currentTimeMillis()) * 60 + DateUtils.getMinuteOfHour(
                System.currentTimeMillis()
            )
            viewModel.apply {
                // Uses the end time in minutes. With 00:00 and 06:00 this is
                // 360, so at 08:30 (510) the tomorrow text is shown.
                val tempEndTime = endHour * 60 + endMinute

                // An end time equal to the current minute already counts as passed, so the
                // tomorrow text is used.
                if (tempEndTime <= tempCurrentTime) {
                    binding.promptRepeatView.text =
                        DateUtils.formatDate(System.currentTimeMillis() + 24 * 60 * 60 * 1000)?.run {
                            getString(R.string.activity_add_timer_tomorrow_repeat_msg, this)
                        }
                } else {
                    binding.promptRepeatView.text =
                        DateUtils.formatDate(System.currentTimeMillis())?.run {
                            getString(R.string.activity_add_timer_today_repeat_msg, this)
                        }
                }
            }
        } else {
            // Convert String array from resource
            if (selectedDays.size < 7) {
                val builder = StringBuilder()
                val daysOfWeek = resources.getStringArray(R.array.days_of_week)
                // Sorting matters here because the days are stored 0..6 with 0 for Sunday. Sorting
                // and then moving 0 to the end gives a Monday-first order, for example [3, 0, 1]
                // becomes [1, 3, 0].
                selectedDays.sort()
                // Move "Sunday" to the end
                if (selectedDays.contains(0)) {
                    selectedDays.remove(0)
                    selectedDays.add(0)
                }

                selectedDays.forEach {
                    // Each stored day is mapped to its label index, so [1, 3, 0] reads
                    // days_of_week entries 0, 2 and 6.
                    builder.append(daysOfWeek[returnDateIndex(it)])
                    builder.append(", ")
                }
                // Remove the trailing separator
                builder.setLength(builder.length - 2)

                // The joined day names, for example two names separated by ", ", are inserted into
                // the each-day message template.
                binding.promptRepeatView.text =
                    getString(R.string.activity_add_timer_eachday_repeat_msg, builder.toString())
            } else {
                binding.promptRepeatView.text =
                    getString(R.string.activity_add_timer_everyday_repeat_msg)
            }
        }
    }

    /**
     * Shifts stored days down by one, so 1 gives 0 and 6 gives 5, matching a days_of_week array
     * that starts with Monday.
     */
    private fun returnDateIndex(selectedIndex: Int): Int = if (selectedIndex > 0) selectedIndex - 1
    else 6 // Its been stored the sunday index (=0), change it to the last index in days_of_week array

    override fun addDataObserver() {
        // Calls the base observers first; this class then adds rule, buzzer, message and
        // change-state observers on its view model.
        super.addDataObserver()
        viewModel.apply {
            // Edit mode shows the delete button and the detail title. Create mode hides the button
            // with GONE and shows the add title.
            editModeLiveData.observe(this@AddAlertActivity) { editable ->
                binding.btnDelete.visibility = if (editable) View.VISIBLE else View.GONE

                binding.tbAddNewAlert.setUpTitle(
                    if (editable) {
                        getString(R.string.activity_detail_alert_title)
                    } else {
                        getString(R.string.activity_add_alert_title)
                    }
                )
                //  Add extra bottom padding
                binding.clRuleInfo.setPadding(0, 0, 0, dpToPx(80f))
            }

            // Copies a loaded rule into the widgets and the view model. It runs only in edit mode
            // and uses only the first time entry, so rule.inPut.time must not be empty.
            ruleLiveData.observe(this@AddAlertActivity) { rule ->
                if (editModeLiveData.value == true) {
                    // The buzzer sound is the second alarmTrigger element. A one-element list
                    // means sound 0, and an empty or null list keeps the current sound.
                    rule.outPut.alarmTrigger?.let {
                        if (it.isNotEmpty()) {
                            if (it.size > 1) {
                                viewModel.setTimbreId(it[1])
                            } else {
                                viewModel.setTimbreId(0)
                            }
                        }
                    }
                    val time = rule.inPut.time[0]
                    Timber.e("isFullDay: ${time.isFullDay}")
                    if (time.isFullDay) {
                        // check() fires the rdgAction listener. The view model times are written
                        // on the lines after it, so the rule's values replace whatever that
                        // listener copied in.
                        binding.rdgAction.check(binding.rdAllDay.id)
                    } else {
                        binding.rdgAction.check(binding.rdOption.id)
                        binding.enableCustomTimer(true)
                    }
                    viewModel.selectedDays = time.dayOfWeek
                    // The same list object is given to the adapter and to the view model, and
                    // processRepeatTime below sorts it in place.
                    multiSelectionDaysAdapter.setSelectedDays(viewModel.selectedDays)
                    // Each time part is parsed from the rule. A missing start or end, or
                    // unparsable text, becomes 0.
                    viewModel.startHour = time.start?.hour?.parseIntValue() ?: 0
                    viewModel.startMinute = time.start?.minute?.parseIntValue() ?: 0
                    viewModel.endHour = time.end?.hour?.parseIntValue() ?: 0
                    viewModel.endMinute = time.end?.minute?.parseIntValue() ?: 0

                    // Updating repeat days info
                    processRepeatTime(viewModel.selectedDays)
                    // Only a custom range seeds the temp fields and the time labels. A full-day
                    // rule keeps the defaults 00:00 to 06:00 for a later switch to custom.
                    if (!time.isFullDay) {
                        tempStartHour = viewModel.startHour
                        tempStartMinute = viewModel.startMinute
                        tempEndHour = viewModel.endHour
                        tempEndMinute = viewModel.endMinute
                        binding.tvStartTime.text = String.format(
                                "%02d:%02d",
                                viewModel.startHour,
                                viewModel.startMinute
                            )
                        binding.tvEndTime.text = String.format(
                                "%02d:%02d",
                                viewModel.endHour,
                                viewModel.endMinute
                            )
                    }
                    val inputArray = rule.inPut.sensorStatus
                    // The "#0" pattern prints no fractional digits, so thresholds appear as whole
                    // numbers.
                    val df: Format = DecimalFormat("#0")

                    // Resets both sensor conditions and enables both door states first; the loop
                    // then turns on only what the rule's sensor status entries contain.
                    binding.cbTemperature.isChecked = false
                    viewModel.temperatureEnabled = false
                    binding.cbHumidity.isChecked = false
                    viewModel.humidityEnabled = false

                    binding.cbDoorClosed.isChecked = true
                    viewModel.doorOpenEnabled = true
                    binding.cbDoorOpened.isChecked = true
                    viewModel.doorClosedEnabled = true
                    // Updating data to view model
                    for (item in inputArray) {
                        when (item.modelCode) {
                            Constant.DeviceModel.ThermometerSensor.value -> {
                                // The trait is the third dot-separated part of the item name, so a
                                // name with fewer than three parts would make get(2) throw.
                                val typeName = item.name?.split(".")
                                val sensorType = typeName?.get(2)
                                when (sensorType) {
                                    Constant.DevicesMqttTrait.TraitTemperature.value -> {
                                        binding.cbTemperature.isChecked = true
                                        viewModel.temperatureEnabled = true
                                        binding.enableTemperatureConfig(true)
                                        // A stored operator is copied as is, and the label is
                                        // updated only when it is not null. updateOperation shows
                                        // lower for 1 and higher for anything else.
                                        viewModel.temperatureOperator = item.operator
                                        item.operator?.let {
                                            updateOperation(it, binding.tvTemperatureThreshold)
                                        }
                                        viewModel.temperatureThreshold =
                                            item.data[0].toFloat().toInt()
                                        binding.tvTemperatureValue.text = String.format(
                                                "%s%s", df.format(
                                                    item.data[0]
                                                ), resources.getString(R.string.add_auto_celsius_unit)
                                            )
                                    }

                                    Constant.DevicesMqttTrait.TraitHumidity.value -> {
                                        binding.cbHumidity.isChecked = true
                                        viewModel.humidityEnabled = true
                                        binding.enableHumidityConfig(true)
                                        viewModel.humidityOperator = item.operator
                                        item.operator?.let {
                                            updateOperation(it, binding.tvHumidityThreshold)
                                        }

                                        viewModel.humidityThreshold =
                                            item.data[0].toFloat().toInt()
                                        binding.tvHumidityValue.text = String.format(
                                                "%s%s",
                                                df.format(item.data[0]),
                                                resources.getString(R.string.percentage)
                                            )
                                    }
                                }
                            }

                            Constant.DeviceModel.Plug.value -> {
                                // The plug's wattage is shown without decimals and stored as a
                                // truncated Int in plugState.
                                binding.tvWattageValue.setText(df.format(item.data[0]))
                                viewModel.plugState = item.data[0].toFloat().toInt()
                            }

                            Constant.DeviceModel.DoorSensor.value -> {
                                // A door condition is narrowed only when the rule has fewer than
                                // two sensor entries. Otherwise both door states stay enabled from
                                // the reset above.
                                if (inputArray.size < 2) {
                                    // A stored value of 0 unchecks cbDoorOpened and clears
                                    // doorClosedEnabled. Any other value unchecks cbDoorClosed and
                                    // clears doorOpenEnabled.
                                    if (item.data[0].toFloat() == 0f) {
                                        binding.cbDoorOpened.isChecked = false
                                        viewModel.doorClosedEnabled = false
                                    } else {
                                        binding.cbDoorClosed.isChecked = false
                                        viewModel.doorOpenEnabled = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            timbreLiveData.observe(this@AddAlertActivity) { value ->
                val ringtoneArray = resources.getStringArray(R.array.ringtone)
                val alertName = ringtoneArray[value]
                binding.tvTimbre.text = alertName
                // Picking a sound counts as an edit, so the change state is recomputed.
                viewModel.updateHasChanges()
            }

            // Any message event closes the screen with result code -3. The success toast is shown
            // only for AddAutomation while in edit mode.
            getMessageTypeEvents().observe(this@AddAlertActivity) { code ->
                if (code == Constant.MessageType.AddAutomation && viewModel.editModeLiveData.value == true) {
                    (this@AddAlertActivity).showToastWithDuration(getString(R.string.update_alert_success),
                        3000)
                }
                setResult(-3)
                finish()
            }

            // Only edit mode ties the save action to hasChanges; in create mode the listeners
            // enable it directly.
            hasChangesLiveData.observe(this@AddAlertActivity) { hasChanges ->
                if (viewModel.editModeLiveData.value == true) {
                    binding.tbAddNewAlert.setStateRightActionText(hasChanges)
                }
            }

            // A true event shows a one-button dialog whose button leaves the screen through
            // onBackPressed, so enableSave still runs.
            getBuzzerOffEvents().observe(this@AddAlertActivity) { hasChanges ->
                if (hasChanges) {
                    DialogView.showOneButtonDialog(
                        context = this@AddAlertActivity,
                        title = getString(R.string.notification),
                        message = getString(R.string.error_notification_create_on_alert),
                        buttonText = getString(R.string.navigation_drawer_close),
                        onClick = {
                            onBackPressed()
                        }
                    )
                }
            }
        }
    }

    /**
     * Shared listener that keeps at least one box of a pair checked by re-checking the box that
     * triggered it, then mirrors the state into the view model. addViewListener attaches it to the
     * two door checkboxes.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        when (buttonView.id) {
            R.id.cb_temperature -> {
                // Example: with humidity already unchecked, unchecking temperature re-checks
                // temperature, which fires this listener again, now with isChecked true.
                if (!isChecked && !binding.cbTemperature.isChecked && !binding.cbHumidity.isChecked) {
                    binding.cbTemperature.setChecked(true) // set default
                }
                binding.lnTemperatureRangeLayout.setVisibility(if (binding.cbTemperature.isChecked) View.VISIBLE else View.GONE)
                viewModel.temperatureEnabled = binding.cbTemperature.isChecked
            }

            R.id.cb_humidity -> {
                if (!isChecked && !binding.cbTemperature.isChecked && !binding.cbHumidity.isChecked) {
                    binding.cbHumidity.setChecked(true) // set default
                }
                binding.lnHumidityRangeLayout.setVisibility(if (binding.cbHumidity.isChecked) View.VISIBLE else View.GONE)
                viewModel.humidityEnabled = binding.cbHumidity.isChecked
            }

            R.id.cb_door_closed -> {
                // Same rule for the door pair. Unchecking door closed while door opened is off
                // re-checks door closed.
                if (!isChecked && !binding.cbDoorClosed.isChecked && !binding.cbDoorOpened.isChecked) {
                    binding.cbDoorClosed.setChecked(true) // set default
                }
                viewModel.doorOpenEnabled = binding.cbDoorClosed.isChecked
            }

            R.id.cb_door_opened -> {
                if (!isChecked && !binding.cbDoorClosed.isChecked && !binding.cbDoorOpened.isChecked) {
                    binding.cbDoorOpened.setChecked(true) // set default
                }
                viewModel.doorClosedEnabled = binding.cbDoorOpened.isChecked
            }
        }
    }

    /** Using Dialog PickerView */
    private fun openMenuBottom(viewId: Int) {
        // Builds a fresh picker each time. The bottom dialog is shown first, and its string list,
        // range and selection are set right after.
        val itemPickerView = LayoutItemPickerDialogBinding.inflate(layoutInflater)
        val dialogView = MenuBottomDynamicUiDialog.create(itemPickerView)
        dialogView.show(
            supportFragmentManager,
            MenuBottomDynamicUiDialog::class.java.simpleName
        )

        // Labels and range must be set before updateSelectedItem, which indexes displayedValues
        // and sets the picker value.
        prepareChooserString(itemPickerView, viewId)
        updateSelectedItem(itemPickerView, viewId)

        when (viewId) {
            binding.tvTemperatureValue.id -> {
                // Only the two value pickers get a title. The operator pickers hide it.
                itemPickerView.tvTitle.show()
                itemPickerView.tvTitle.text =
                    getString(R.string.add_auto_select_temperature_value)
            }

            binding.tvHumidityValue.id -> {
                itemPickerView.tvTitle.show()
                itemPickerView.tvTitle.text = getString(R.string.add_auto_select_humidity_value)
            }

            else -> {
                itemPickerView.tvTitle.hide()
            }
        }

        // The temperature picker's values run from -10 to 55 while its labels start at index 0, so
        // newVal + 10 gives the label. For example, value 25 reads label index 35, the "25" entry.
        itemPickerView.stringChooser.setOnValueChangedListener { _, _, newVal ->
            tempValue = when (viewId) {
                R.id.tv_temperature_threshold,
                R.id.tv_humidity_threshold,
                -> itemPickerView.stringChooser.displayedValues[newVal]

                R.id.tv_temperature_value ->
                    itemPickerView.stringChooser.displayedValues[newVal + 10]

                else ->
                    itemPickerView.stringChooser.displayedValues[newVal]

            }
        }

        // tempValue is either the initial selection or the last scrolled one, so accepting without
        // scrolling keeps the current value.
        itemPickerView.tvAccept.setOnClickListener {
            dialogView.dismiss()
            when (viewId) {
                binding.tvTemperatureThreshold.id -> {
                    // The operator is 0 when the chosen label equals the higher label (ignoring
                    // case) and 1 otherwise, which matches updateOperation's mapping.
                    viewModel.temperatureOperator =
                        if (getString(R.string.add_auto_higher_label).equals(
                                tempValue,
                                ignoreCase = true
                            )
                        ) 0 else 1
                    binding.tvTemperatureThreshold.text = tempValue
                }

                binding.tvHumidityThreshold.id -> {
                    viewModel.humidityOperator =
                        if (getString(R.string.add_auto_higher_label).equals(
                                tempValue,
                                ignoreCase = true
                            )
                        ) 0 else 1
                    binding.tvHumidityThreshold.text = tempValue
                }

                binding.tvTemperatureValue.id -> {
                    viewModel.temperatureThreshold =
                        tempValue.split(" ".toRegex()).toTypedArray()[0].parseIntValue()
                    binding.tvTemperatureValue.text = tempValue
                }

                else -> {
                    // Every view id other than the three above lands here and is treated as the
                    // humidity value picker.
                    viewModel.humidityThreshold =
                        tempValue.split(" ".toRegex()).toTypedArray()[0].parseIntValue()
                    binding.tvHumidityValue.text = tempValue
                }
            }
            // Accepting any picker marks the form as changed.
            binding.tbAddNewAlert.setStateRightActionText(true)
            viewModel.updateHasChanges()
        }

        // Cancel only dismisses the dialog, so the view model and labels keep their values.
        itemPickerView.tvCancel.setOnClickListener { dialogView.dismiss() }
    }

    override fun onClick(v: View?) {
        // Uses the clicked view's id as the picker selector, so an id not matched in
        // openMenuBottom is handled as the humidity value picker.
        v?.let { openMenuBottom(it.id) }
    }

    /**
     * Fills the picker labels and its min/max. Temperature gets 66 labels for -10..55, humidity
     * 101 labels for 0..100, and the operator pickers get higher and lower at indices 0 and 1.
     */
    private fun prepareChooserString(itemPickerBinding: LayoutItemPickerDialogBinding, viewId: Int) {
        val temperatureOperationArray = ArrayList<String>()

        when (viewId) {
            R.id.tv_temperature_threshold,
            R.id.tv_humidity_threshold,
            -> {
                // set tvTemperatureThreshold/ tvHumidityThreshold option
                temperatureOperationArray.add(getString(R.string.add_auto_higher_label))
                temperatureOperationArray.add(getString(R.string.add_auto_lower_label))

                itemPickerBinding.stringChooser.displayedValues =
                    temperatureOperationArray.toTypedArray()
                itemPickerBinding.stringChooser.minValue = 0
                itemPickerBinding.stringChooser.maxValue = 1
            }

            R.id.tv_temperature_value -> {
                // set temperatureValueText
                for (i in -10..55) {
                    temperatureOperationArray.add("$i ${getString(R.string.add_auto_celsius_unit)}")
                }
                itemPickerBinding.stringChooser.displayedValues =
                    temperatureOperationArray.toTypedArray()
                // A negative minimum keeps picker values equal to degrees, which is why reads
                // elsewhere add 10 to reach the label index.
                itemPickerBinding.stringChooser.minValue = -10
                itemPickerBinding.stringChooser.maxValue = 55
            }

            else -> {
                for (i in 0..100) {
                    temperatureOperationArray.add("$i ${getString(R.string.percentage)}")
                }
                itemPickerBinding.stringChooser.displayedValues =
                    temperatureOperationArray.toTypedArray()
                itemPickerBinding.stringChooser.minValue = 0
                itemPickerBinding.stringChooser.maxValue = 100
            }
        }
    }

    /**
     * Selects the current view-model value in a freshly prepared picker and stores its label in
     * tempValue. The matching operator or threshold must be non-null, or the !! throws.
     */
    private fun updateSelectedItem(itemPickerBinding: LayoutItemPickerDialogBinding, viewId: Int) {
        val selectedArray: Int
        val selectedValues: String
        when (viewId) {
            R.id.tv_temperature_threshold -> {
                selectedArray = viewModel.temperatureOperator!!
                selectedValues = itemPickerBinding.stringChooser.displayedValues[selectedArray]
            }

            R.id.tv_humidity_threshold -> {
                selectedArray = viewModel.humidityOperator!!
                selectedValues = itemPickerBinding.stringChooser.displayedValues[selectedArray]
            }

            R.id.tv_temperature_value -> {
                // The threshold is the picker value, and threshold + 10 is its label index; for
                // example 0 degrees reads label 10.
                selectedArray = viewModel.temperatureThreshold!!
                selectedValues =
                    itemPickerBinding.stringChooser.displayedValues[selectedArray + 10]
            }

            else -> {
                selectedArray = viewModel.humidityThreshold!!
                // Humidity values start at 0, so the value and the label index are the same.
                selectedValues = itemPickerBinding.stringChooser.displayedValues[selectedArray]
            }
        }

        tempValue = selectedValues

        // Must follow prepareChooserString, because the value has to fall inside the min/max set
        // there.
        itemPickerBinding.stringChooser.value = selectedArray
    }

    private fun setOriginalData(rule: RuleDevicesResponse) {
        // Uses the same buzzer-sound rule as the rule observer: the second trigger element, or 0
        // when there is only one.
        rule.outPut.alarmTrigger?.let {
            if (it.isNotEmpty()) {
                if (it.size > 1) {
                    viewModel.initialTimbre = it[1]
                } else {
                    viewModel.initialTimbre = 0
                }
            }
        }
        val time = rule.inPut.time[0]
        if (time.isFullDay) {
            // Initial mode is 1 for a full-day rule and 2 for a custom range. Initial times are
            // recorded only for a custom range.
            viewModel.initialMode = 1
        } else {
            viewModel.initialMode = 2
            viewModel.initialStartHour = time.start?.hour?.parseIntValue() ?: 0
            viewModel.initialStartMinute = time.start?.minute?.parseIntValue() ?: 0
            viewModel.initialEndHour = time.end?.hour?.parseIntValue() ?: 0
            viewModel.initialEndMinute = time.end?.minute?.parseIntValue() ?: 0
        }

        // Lưu danh sách ngày ban đầu
        viewModel.initialDays.clear()
        viewModel.initialDays.addAll(time.dayOfWeek)

        // Xử lý các cảm biến
        val inputArray = rule.inPut.sensorStatus
        for (item in inputArray) {
            when (item.modelCode) {
                Constant.DeviceModel.ThermometerSensor.value -> {
                    val typeName = item.name?.split(".")
                    val sensorType = typeName?.get(2)
                    when (sensorType) {
                        Constant.DevicesMqttTrait.TraitTemperature.value -> {
                            viewModel.initialTemperatureEnabled = true
                            // The initial operator goes into initialTemperatureMin and the
                            // truncated threshold into initialTemperatureMax. The humidity branch
                            // pairs them the same way.
                            viewModel.initialTemperatureMin = item.operator
                            viewModel.initialTemperatureMax = item.data[0].toFloat().toInt()
                        }

                        Constant.DevicesMqttTrait.TraitHumidity.value -> {
                            viewModel.initialHumidityEnabled = true
                            viewModel.initialHumidityMin = item.operator
                            viewModel.initialHumidityMax = item.data[0].toFloat().toInt()
                        }
                    }
                }

                Constant.DeviceModel.Plug.value -> {
                    viewModel.initialAlarmLevel =
                        item.data[0].toFloat().toInt()
                }

                Constant.DeviceModel.DoorSensor.value -> {
                    // Follows the observer's door rule: only a single-entry status narrows a door
                    // flag, and 0 versus non-zero decides which one.
                    if (inputArray.size < 2) {
                        if (item.data[0].toFloat() == 0f) {
                            viewModel.initialDoorClosedEnabled = false
                        } else {
                            viewModel.initialDoorOpenEnabled = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one config section for thermometer, door sensor and plug models. Any other
     * model hides the whole threshold card and its title.
     */
    private fun setThresholdConfigByDevice(device: DeviceResponse) {
        when (device.modelCode) {
            Constant.DeviceModel.ThermometerSensor.value -> {
                binding.clPlugConfig.hide()
                binding.llDoorConfig.hide()
                binding.clTempAndHumiConfig.show()
                binding.tvAlertThresholdConfig.text =
                    getString(R.string.activity_add_alert_tv_alert_threshold_config)
            }

            Constant.DeviceModel.DoorSensor.value -> {
                binding.clPlugConfig.hide()
                binding.llDoorConfig.show()
                binding.clTempAndHumiConfig.hide()
                binding.tvAlertThresholdConfig.text =
                    getString(R.string.activity_add_alert_tv_when_alert)
            }

            Constant.DeviceModel.Plug.value -> {
                binding.clPlugConfig.show()
                binding.llDoorConfig.hide()
                binding.clTempAndHumiConfig.hide()
                binding.tvAlertThresholdConfig.text =
                    getString(R.string.activity_add_alert_tv_alert_threshold_config)
            }

            else -> {
                binding.tvAlertThresholdConfig.hide()
                binding.cvAlertThresholdConfig.hide()
            }
        }
    }

    private fun updateOperation(operation: Int, thresholdView: TextView) {
        // Only operator 1 shows the lower label; 0 or any other value shows higher. This matches
        // the 0/1 written when a picker choice is accepted.
        if (operation == 1) {
            thresholdView.text = resources.getString(R.string.add_auto_lower_label)
        } else {
            thresholdView.text = resources.getString(R.string.add_auto_higher_label)
        }
    }
}
