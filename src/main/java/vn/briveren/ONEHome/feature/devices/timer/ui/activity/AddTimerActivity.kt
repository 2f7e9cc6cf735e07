/*
 * Edits a timer rule for one device or device group, and TimerViewModel creates, updates or
 * deletes it. The intent extras fill deviceLiveData and, when a rule is passed, ruleLiveData plus
 * the saved* baseline fields. The LiveData observers then fill the radio groups, time labels,
 * child-switch rows and lighting controls from those values. User input from the time pickers, day
 * adapter, seek bars, color picker, name field and radio groups writes straight into view-model
 * fields and calls updateHasChanges. actionType 1, 2 and 3 mean turn-off only, turn-on only and
 * time period, and they decide which time rows are shown.
 */
package vn.briveren.ONEHome.feature.devices.timer.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.core.recycleview.StateRecycleView
import vn.briveren.ONEHome.data.model.rule.input.TimeRuleInputDevicesBean
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.databinding.ActivityAddTimerBinding
import vn.briveren.ONEHome.databinding.LayoutRadioItemChildSwitchBinding
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting
import vn.briveren.ONEHome.feature.devices.timer.ui.adapter.MultiSelectionDaysAdapter
import vn.briveren.ONEHome.feature.devices.timer.viewmodel.TimerViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.DateUtils
import vn.briveren.ONEHome.utils.extension.addLengthLimitWatcher
import vn.briveren.ONEHome.utils.extension.capitalizeFirstChar
import vn.briveren.ONEHome.utils.extension.colorToHexString
import vn.briveren.ONEHome.utils.extension.getLightingModeFor
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isLiveRuleLightingOnly
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.setLightStatusBar
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Screen for creating or editing a device timer rule. An edit starts from the rule passed in the
 * intent bundle, and a new rule starts from the current time. The save action in the toolbar is
 * enabled only through setEnableBtnSave.
 */
@AndroidEntryPoint
class AddTimerActivity : BaseActivity<ActivityAddTimerBinding, TimerViewModel>() {

    /**
     * Four-span grid for the lighting-mode list; setupInitialView sets its span count.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * True from addViewListener until onResume. While it is set, setEnableBtnSave keeps the save
     * action off, so listeners that fire while the views are being filled cannot enable it.
     */
    private var isInitialData: Boolean = false

    /**
     * disPlayControlDevice sets this from the last On or Off value it meets. handleDisplayRuleTime
     * reads it to treat a single start time as turn-on or turn-off, so the control devices must be
     * displayed before the time entries.
     */
    private var isOn: Boolean = false

    /**
     * setupInitialView makes this horizontal and uses it for the repeat-day row.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter

    @Inject
    lateinit var multiSelectionDaysAdapter: MultiSelectionDaysAdapter

    override val viewModel: TimerViewModel by viewModels()

    /**
     * Handles the lighting radio group. The three options map to available scene modes, manual
     * color settings and the device's current state; when the group is cleared, no branch runs.
     */
    private val onRdgLightSettingChangeListener =
        RadioGroup.OnCheckedChangeListener { radioGroup, _ ->
            setEnableBtnSave(true)
            when (radioGroup.checkedRadioButtonId) {
                binding.radioAvailableModes?.id -> {
                    onSelectAvailableMode()
                }

                binding.radioLightManualOption?.id -> {
                    onSelectLightManualOption()
                }

                binding.radioCurrentMode?.id -> {
                    onSelectLightCurrentOption()
                }

            }
            // Runs after the mode fields change, so the change check sees the new lightingMode.
            viewModel.updateHasChanges()
        }

    /**
     * Reads the intent data before the views are set up; setupInitialView formats the default
     * times through the view model.
     */
    override fun onCommonViewLoaded() {
        this.setLightStatusBar()
        setupInitialData()
        setupInitialView()
    }

    /**
     * In landscape, the toolbar title is aligned to the start.
     */
    override fun onViewLandscapeLoaded() {
        binding.customToolbar.setUpTitleGravity(Gravity.START)
    }

    override fun onViewPortraitLoaded() {

    }

    override fun inflateLayout(layoutInflater: LayoutInflater) =
        ActivityAddTimerBinding.inflate(layoutInflater)

    /**
     * Fills the action, color, brightness and color-temperature controls from a rule's control
     * outputs. Each entry updates only the controls that match its trait. When two entries share a
     * trait, the later one wins, and the lighting-mode radio shows the result for the last entry.
     */
    private fun disPlayControlDevice(listControlDeviceBean: ArrayList<ControlDeviceOutput>) {
        if (listControlDeviceBean.size > 0) {
            for (controlDeviceBean: ControlDeviceOutput in listControlDeviceBean) {
                // The value comparison is case-sensitive after trimming, so "on" matches neither
                // branch.
                if (controlDeviceBean.device?.value?.trim() == "On") {
                    // Checking the radio fires onActionChangeListener when the selection changes,
                    // which sets actionType and redraws the time rows.
                    binding.rdgAction.check(binding.rdOnlyOn.id)
                    isOn = true
                }
                if (controlDeviceBean.device?.value?.trim() == "Off") {
                    binding.rdgAction.check(binding.rdOnlyOff.id)
                    isOn = false
                }

                // Color and color temperature are kept exclusive. Loading a color sets tempColor
                // to 0 and makes the picker fully opaque.
                if (Constant.DevicesMqttTrait.TraitColor.value == controlDeviceBean.device?.trait) {
                    val devicesValue: String? = controlDeviceBean.device?.value
                    binding.colorPicker?.run {
                        setColor(Color.parseColor(devicesValue))
                        setAlpha(1f)
                    }
                    viewModel.run {
                        colorValue = devicesValue.toString()
                        tempColor = 0
                    }
                }
                if (Constant.DevicesMqttTrait.TraitBrightness.value == controlDeviceBean.device?.trait) {
                    val brightnessValue: Int? = controlDeviceBean.device?.value?.let { it.parseIntValue() }
                    // A value that parseIntValue cannot read leaves the slider and
                    // viewModel.brightness unchanged. Example: "45" shows ": 45" followed by the
                    // percentage string and puts the slider at 45.
                    if (brightnessValue != null) {
                        binding.tvValueBrighnessSeekBar?.text =
                            String.format(": %d%s", brightnessValue, getString(R.string.percentage))
                        binding.seekBarBrightness?.progress = brightnessValue
                        viewModel.brightness = brightnessValue
                    }
                }
                if (Constant.DevicesMqttTrait.TraitTempColor.value == controlDeviceBean.device?.trait) {
                    val tempValue: Int? = controlDeviceBean.device?.value?.let { it.parseIntValue() }
                    if (tempValue != null) {
                        // The warm slider's progress is the temperature minus 800, so a stored
                        // 5000 puts the thumb at 4200. This is the reverse of onStopTrackingTouch
                        // below. Setting the progress here also fires onProgressChanged, which
                        // dims the color picker.
                        binding.seekBarWarm?.progress = tempValue - 800
                        viewModel.tempColor = tempValue
                    }
                }
                setViewLightingMode(controlDeviceBean)
            }
        }
    }

    /**
     * Shows which of the two exclusive color inputs is active by fading the other to 0.3 alpha.
     * true favors the color picker; false favors the warm slider.
     */
    private fun displayPaletteBar(isDisplayPaletteBar: Boolean) {
        binding.colorPicker?.alpha = if (isDisplayPaletteBar) 1f else 0.3f
        binding.lnWarm?.alpha = if (!isDisplayPaletteBar) 1f else 0.3f
    }

    /**
     * Any value other than 1 or 2, including the 3 used for a time period, shows both time rows.
     */
    private fun displayTimeConfigs(actionType: Int) {
        when (actionType) {
            1 -> showTimeConfigsOnlyTurnOff(actionType)
            2 -> showTimeConfigsOnlyTurnOn(actionType)
            else -> showTimeConfigsBoth(actionType)
        }
    }

    /**
     * Applies the rule's time entries to the day selector and the time labels. Every entry
     * overwrites daysOfWeek, so with several entries the last one processed decides the selected
     * days. An entry with both a start hour and an end hour is a period; otherwise the start time
     * alone is applied as turn-on or turn-off, depending on isOn.
     */
    private fun handleDisplayRuleTime(listTimeInputBean: ArrayList<TimeRuleInputDevicesBean>) {
        val binding = binding
        val viewModel = viewModel
        listTimeInputBean.forEach { timeBean ->
            viewModel.daysOfWeek = timeBean.dayOfWeek
            processRepeatTime(viewModel.daysOfWeek)
            multiSelectionDaysAdapter.setSelectedDays(viewModel.daysOfWeek)
            val startHour: String? = timeBean.start?.hour
            val startMinute: String? = timeBean.start?.minute
            // A missing start hour or minute skips the time labels for this entry, but its days
            // have already been applied.
            if (startHour == null || startMinute == null) return@forEach
            if (startHour.isNotEmpty() && timeBean.end?.hour?.let { it.isNotEmpty() } == true) {
                handleRuleTimePeriod(timeBean)
                return@forEach
            }
            if (isOn) {
                // A turn-on rule stops processing of the remaining time entries
                handleRuleTimeOnlyTurnOn(startHour, startMinute)
                return
            }
            handleRuleTimeOnlyTurnOff(startHour, startMinute)
        }
    }

    /**
     * Checks the available-modes radio and keeps the rule's sceneId. The mode-list observer later
     * uses that id to preselect the mode.
     */
    private fun handleLightingAvailableMode(controlDeviceBean: ControlDeviceOutput) {
        binding.radioAvailableModes?.id?.let {
            binding.rdgLightSetting?.check(it)
            binding.rlBrightMode?.show()
        }
        controlDeviceBean.sceneId?.let {
            viewModel.selectedModeId = it.toLong()
        }
    }

    /**
     * The current-mode option hides both the mode grid and the manual controls.
     */
    private fun handleLightingCurrentMode() {
        binding.radioCurrentMode?.id?.let {
            binding.rdgLightSetting?.check(it)
            binding.rlBrightMode?.hide()
            binding.rlLightManualOption?.hide()
        }
    }

    private fun handleLightingManualMode() {
        binding.radioLightManualOption?.id?.let {
            binding.rdgLightSetting?.check(it)
            binding.rlBrightMode?.hide()
        }
    }

    /**
     * A turn-off-only rule stores its single time as the end time. listIndex and pendingValue keep
     * a copy, so showTimeConfigsOnlyTurnOff can restore it after the user switches actions and
     * back. Unreadable numbers become 0, which shows "00:00".
     */
    private fun handleRuleTimeOnlyTurnOff(hourStart: String, minuteStart: String) {
        val binding = binding
        val viewModel = viewModel
        viewModel.repeatMode = 1
        viewModel.endHour = hourStart.parseIntValue() ?: 0
        viewModel.endMinute = minuteStart.parseIntValue() ?: 0
        viewModel.listIndex = viewModel.endHour
        viewModel.pendingValue = viewModel.endMinute
        binding.tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)
    }

    /**
     * Mirrors the turn-off case: the single time goes to the start fields and to flagValue and
     * minuteSetting, which showTimeConfigsOnlyTurnOn restores from.
     */
    private fun handleRuleTimeOnlyTurnOn(hourStart: String, minuteStart: String) {
        val binding = binding
        val viewModel = viewModel
        viewModel.repeatMode = 2
        viewModel.startHour = hourStart.parseIntValue() ?: 0
        viewModel.startMinute = minuteStart.parseIntValue() ?: 0
        viewModel.flagValue = viewModel.startHour
        viewModel.minuteSetting = viewModel.startMinute
        binding.tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
    }

    /**
     * Sets repeatMode to 3 and fills the four backup fields, so showTimeConfigsBoth can restore
     * all the times. A missing start or end minute leaves the existing minute in place, while a
     * missing hour becomes 0.
     */
    private fun handleRuleTimePeriod(timeBean: TimeRuleInputDevicesBean) {
        val viewModel = viewModel
        val binding = binding
        viewModel.repeatMode = 3
        // Checking the radio fires onActionChangeListener right away, before the times below are
        // stored. That is why both labels are written again at the end.
        binding.rdgAction.check(binding.rdTimePeriod.id)
        viewModel.startHour = timeBean.start?.hour?.let { it.parseIntValue() } ?: 0
        timeBean.start?.minute?.let { viewModel.startMinute = it.parseIntValue() ?: 0 }
        viewModel.endHour = timeBean.end?.hour?.let { it.parseIntValue() } ?: 0
        timeBean.end?.minute?.let { viewModel.endMinute = it.parseIntValue() ?: 0 }
        viewModel.flagValue = viewModel.startHour
        viewModel.listIndex = viewModel.endHour
        viewModel.minuteSetting = viewModel.startMinute
        viewModel.pendingValue = viewModel.endMinute
        binding.tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
        binding.tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)
    }

    /**
     * Takes the adapter's current selection as the lighting response. The mode-list observer or a
     * later tap may replace it.
     */
    private fun onSelectAvailableMode() {
        binding.rlLightManualOption?.hide()
        binding.rlBrightMode?.show()
        viewModel.run {
            lightingMode = Constant.LightingConst.LightingMode.AvailableMode
            lightingResponse = modeBrightLightAdapter.getItemSelected()
        }
    }

    /**
     * Current mode sends no scene, so lightingResponse is cleared.
     */
    private fun onSelectLightCurrentOption() {
        binding.rlLightManualOption?.hide()
        binding.rlBrightMode?.hide()
        // Enables the save action through the name and initial-data checks of setEnableBtnSave.
        setEnableBtnSave(true)
        viewModel.apply {
            lightingMode = Constant.LightingConst.LightingMode.CurrentMode
            lightingResponse = null
        }
    }

    /**
     * Manual mode also clears lightingResponse; the values come from the color, warm and
     * brightness controls instead.
     */
    private fun onSelectLightManualOption() {
        binding.rlLightManualOption?.show()
        binding.rlBrightMode?.hide()
        viewModel.apply {
            lightingMode = Constant.LightingConst.LightingMode.ManualMode
            lightingResponse = null
        }
    }

    /**
     * Writes the repeat summary under the day selector. With no days it describes a one-off run
     * today or tomorrow. With one to six entries it lists the day names, and with seven or more it
     * shows the every-day text.
     */
    @SuppressLint("SetTextI18n")
    fun processRepeatTime(selectedDays: ArrayList<Int>) {
        // In the one-off case, the chosen time in minutes since midnight is compared with now.
        // Turn-off-only rules use the end time, and other rules use the start time. Example: now
        // 08:30 is 510 and a start of 09:00 is 540, so the difference of 30 gives today's text. A
        // start equal to or before now gives tomorrow's date, which is now plus 86,400,000 ms.
        if (selectedDays.isEmpty()) {
            val currentMinutes = (DateUtils.getHourOfDay(System.currentTimeMillis())) * 60 +
                    (DateUtils.getMinuteOfHour(System.currentTimeMillis()))
            val selectedMinutes: Int = if (viewModel.actionType == 1) {
                viewModel.endHour * 60 + viewModel.endMinute
            } else {
                viewModel.startHour * 60 + viewModel.startMinute
            }

            if (selectedMinutes - currentMinutes > 0) {
                binding.promptRepeatView.text =
                    DateUtils.formatDate(System.currentTimeMillis())?.let {
                        getString(
                            R.string.activity_add_timer_today_repeat_msg,
                            it
                        )
                    }
            } else {
                binding.promptRepeatView.text =
                    DateUtils.formatDate(System.currentTimeMillis() + 86400000L)?.let {
                        getString(
                            R.string.activity_add_timer_tomorrow_repeat_msg,
                            it
                        )
                    }
            }
        } else if (selectedDays.size < 7) {
            // Days are listed in the order they appear in selectedDays. returnDateIndex turns each
            // id into an index into the days_of_week array.
            val selectedDaysAsString = StringBuilder()
            val daysOfWeek = resources.getStringArray(R.array.days_of_week)
            selectedDays.forEach {
                selectedDaysAsString.append(daysOfWeek[returnDateIndex(it)])
                selectedDaysAsString.append(", ")
            }
            // Drops the trailing ", ". This branch has at least one entry, so the builder always
            // holds at least those two characters.
            selectedDaysAsString.setLength(selectedDaysAsString.length - 2)
            binding.promptRepeatView.text =
                getString(R.string.activity_add_timer_eachday_repeat_msg, selectedDaysAsString.toString())
        } else {
            // The count is of list entries, not of distinct days.
            binding.promptRepeatView.text = getString(R.string.activity_add_timer_everyday_repeat_msg)
        }
    }

    /**
     * isEnable takes effect only when isInitialData is false and the trimmed rule name is not
     * empty. Otherwise the action is disabled, whatever is passed.
     */
    fun setEnableBtnSave(isEnable: Boolean) {
        if (isInitialData || binding.edtRuleName.text.trim().toString().isEmpty()) {
            binding.customToolbar.setStateRightActionText(false)
        } else {
            binding.customToolbar.setStateRightActionText(isEnable)
        }
    }

    /**
     * Records the loaded rule as the baseline the view model compares against: currentRule plus
     * the saved* fields. Control outputs are processed before the time entries, so a time entry
     * with both start and end hours overrides the on/off action with 3.
     */
    private fun setOriginalData(ruleDevicesResponse: RuleDevicesResponse) {
        viewModel.currentRule = ruleDevicesResponse.copy()

        ruleDevicesResponse.outPut.controlDevice.forEach { controlDeviceBean ->
            setOriginalDataWithControlDevice(controlDeviceBean)
        }
        ruleDevicesResponse.outPut.controlGroupDevice.forEach { controlDeviceBean ->
            setOriginalDataWithControlDevice(controlDeviceBean)
        }
        ruleDevicesResponse.inPut.time.forEach { timeRuleInputDevicesBean ->
            if (timeRuleInputDevicesBean.start?.hour?.let { it.isNotEmpty() } == true &&
                timeRuleInputDevicesBean.end?.hour?.let { it.isNotEmpty() } == true) {
                // savedActionType is raised to 3 here and never reset in this loop, so one period
                // entry marks the whole rule as a period.
                viewModel.savedActionType = 3
            }
            viewModel.apply {
                savedDaysOfWeek = ArrayList(timeRuleInputDevicesBean.dayOfWeek)
                savedHour = timeRuleInputDevicesBean.start?.hour?.let { it.parseIntValue() } ?: 0
                savedMinute = timeRuleInputDevicesBean.start?.minute?.let { it.parseIntValue() } ?: 0
                // For a period, the saved end comes from the end time. For a single-time rule, the
                // saved end repeats the start time.
                val timeRuleInput = if (savedActionType == 3) {
                    timeRuleInputDevicesBean.end
                } else {
                    timeRuleInputDevicesBean.start
                }
                savedEndHour = timeRuleInput?.hour?.let { it.parseIntValue() } ?: 0
                savedEndMinute = timeRuleInput?.minute?.let { it.parseIntValue() } ?: 0
            }
        }
    }

    /**
     * Both sides go through capitalizeFirstChar, so the case of the first letter does not matter.
     * "off" or "Off" gives 1, and "on" or "On" gives 2; other values leave savedActionType as it
     * was.
     */
    private fun setOriginalDataWithControlDevice(controlDeviceBean: ControlDeviceOutput) {
        when (controlDeviceBean.device?.value?.trim()
            ?.let { it.capitalizeFirstChar() }) {
            "Off".capitalizeFirstChar() -> viewModel.savedActionType = 1
            "On".capitalizeFirstChar() -> viewModel.savedActionType = 2
        }
        // Each output overwrites savedLightingMode, so the last output processed sets the saved
        // mode.
        viewModel.savedLightingMode = getLightingModeFor(
                controlDeviceBean, viewModel.ruleLiveData
            )
        // Only outputs with a sceneId change savedModeId. Temperature and brightness are saved
        // only from outputs with those traits, and unreadable values are stored as 0.
        controlDeviceBean.sceneId?.let { viewModel.savedModeId = it.toLong() }
        if (controlDeviceBean.device?.trait == Constant.DevicesMqttTrait.TraitTempColor.value) {
            viewModel.savedTempColor = controlDeviceBean.device?.value?.let { it.parseIntValue() } ?: 0
        }
        if (controlDeviceBean.device?.trait == Constant.DevicesMqttTrait.TraitBrightness.value) {
            viewModel.savedBrightness = controlDeviceBean.device?.value?.let { it.parseIntValue() } ?: 0
        }
    }

    /**
     * Checks in this order: a rule for which isLiveRuleLightingOnly is true shows current mode;
     * otherwise an output with a sceneId shows available modes; anything else shows manual mode.
     */
    private fun setViewLightingMode(controlDeviceBean: ControlDeviceOutput) {
        if (viewModel.ruleLiveData.isLiveRuleLightingOnly()) {
            handleLightingCurrentMode()
        } else if (controlDeviceBean.sceneId != null) {
            handleLightingAvailableMode(controlDeviceBean)
        } else {
            handleLightingManualMode()
        }
    }

    /**
     * Reads the device and the optional rule from the "KEY_BUNDLE" extra. A rule switches the
     * screen to editing and fills the baseline before ruleLiveData is set; without a rule the
     * screen is in create mode. With no bundle at all, editingLiveData keeps its initial value.
     */
    private fun setupInitialData() {
        intent.getBundleExtra("KEY_BUNDLE")?.let { bundle ->
            @Suppress("DEPRECATION")
            val device: DeviceResponse? = bundle.getParcelable("key_device_entity")
            device?.let { viewModel.deviceLiveData.value = it }
            @Suppress("DEPRECATION")
            val rule: RuleDevicesResponse? = bundle.getParcelable("key_selected_rule")
            if (rule != null) {
                setOriginalData(rule.copy())
                viewModel.ruleLiveData.value = rule.copy()
                viewModel.editingLiveData.value = true
            } else {
                viewModel.editingLiveData.value = false
            }
        }
        // Runs in every case, so the repeat prompt is also filled for a new rule, using whatever
        // daysOfWeek the view model starts with.
        processRepeatTime(viewModel.daysOfWeek)
    }

    /**
     * Attaches the injected layout managers and adapters and registers the two radio listeners.
     * The turn-off row starts hidden and the period radio is hidden, so a period can only come
     * from a loaded rule through handleRuleTimePeriod.
     */
    private fun setupInitialView() {
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        gridLayoutManager.spanCount = 4
        binding.run {
            rvRepeatDays.apply {
                layoutManager = linearLayoutManager
                adapter = multiSelectionDaysAdapter
            }
            multiSelectionDaysAdapter.setTypeRecycleView(StateRecycleView.STATE_SUCCESS)

            rvBrightMode?.apply {
                layoutManager = gridLayoutManager
                adapter = modeBrightLightAdapter
            }

            clTurnOff.visibility = View.GONE

            tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
            tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)

            // The listeners are attached after the labels are set, so this setup does not trigger
            // them.
            rdgAction.setOnCheckedChangeListener(onActionChangeListener)

            rdgLightSetting?.setOnCheckedChangeListener(onRdgLightSettingChangeListener)
            edtRuleName.apply {
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }

            rdTimePeriod.hide()
        }
    }

    /**
     * Shows both rows. When editing a rule that already had this action, the backed-up times are
     * restored. Otherwise the start is the current time in GMT+7 and the end is the current time
     * in GMT+8, one hour later. Example: at 02:15 UTC, the start is 09:15 and the end is 10:15.
     */
    private fun showTimeConfigsBoth(actionType: Int) {
        val timeNow: Calendar = Calendar.getInstance()
        binding.run {
            clTurnOff.visibility = View.VISIBLE
            clTurnOn.visibility = View.VISIBLE
            if (viewModel.repeatMode == actionType && viewModel.editingLiveData.value == true) {
                viewModel.apply {
                    startHour = flagValue
                    startMinute = minuteSetting
                    endHour = listIndex
                    endMinute = pendingValue
                }
            } else {
                timeNow.timeZone = (TimeZone.getTimeZone("GMT+7"))
                viewModel.startHour = timeNow.get(Calendar.HOUR_OF_DAY)
                viewModel.startMinute = timeNow.get(Calendar.MINUTE)
                timeNow.timeZone = (TimeZone.getTimeZone("GMT+8"))
                viewModel.endHour = timeNow.get(Calendar.HOUR_OF_DAY)
                viewModel.endMinute = timeNow.get(Calendar.MINUTE)
            }
            tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
            tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)
        }
    }

    /**
     * Turn-off only: restores the loaded end time when editing a rule with the same action;
     * otherwise it uses the current time in GMT+7. The start fields are left untouched.
     */
    private fun showTimeConfigsOnlyTurnOff(actionType: Int) {
        val timeNow: Calendar = Calendar.getInstance()
        binding.run {
            clTurnOff.visibility = View.VISIBLE
            clTurnOn.visibility = View.GONE

            if (viewModel.repeatMode == actionType && viewModel.editingLiveData.value == true) {
                viewModel.apply {
                    endHour = listIndex
                    endMinute = pendingValue
                }
            } else {
                timeNow.timeZone = TimeZone.getTimeZone("GMT+7")
                viewModel.apply {
                    endHour = timeNow.get(Calendar.HOUR_OF_DAY)
                    endMinute = timeNow.get(Calendar.MINUTE)
                }
            }
            tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)
        }
    }

    /**
     * Turn-on only: the same logic as the turn-off case, applied to the start time and its backups
     * flagValue and minuteSetting.
     */
    private fun showTimeConfigsOnlyTurnOn(actionType: Int) {
        val timeNow: Calendar = Calendar.getInstance()
        binding.run {
            clTurnOff.visibility = View.GONE
            clTurnOn.visibility = View.VISIBLE
            if (viewModel.repeatMode == actionType && viewModel.editingLiveData.value == true) {
                viewModel.apply {
                    startHour = flagValue
                    startMinute = minuteSetting
                }
            } else {
                timeNow.timeZone = (TimeZone.getTimeZone("GMT+7"))
                viewModel.apply {
                    startHour = timeNow.get(Calendar.HOUR_OF_DAY)
                    startMinute = timeNow.get(Calendar.MINUTE)
                }

            }
            tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
        }
    }

    /**
     * Registers the LiveData observers; each one runs again whenever its value changes while the
     * screen is active.
     */
    @SuppressLint("SetTextI18n")
    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.run {
            // Switching to editing sets listLoadingLiveData to true, and that observer then asks
            // to enable save. In create mode the color picker pointer is hidden (alpha 0) until
            // the first tap on the picker.
            editingLiveData.observe(this@AddTimerActivity) { isEditing ->
                listLoadingLiveData.value = isEditing
                if (!isEditing) binding.colorPicker?.setAlphaPointer(0)
                binding.btnDelete.setVisibility(if (isEditing) View.VISIBLE else View.GONE)
                binding.customToolbar.setUpTitle(
                    getString(
                        if (isEditing) R.string.activity_add_timer_edit_title
                        else R.string.activity_add_timer_title
                    )
                )
                binding.tvTimeOn.text = String.format("%02d:%02d", startHour, startMinute)
                binding.tvTimeOff.text = String.format("%02d:%02d", endHour, endMinute)
                if (isEditing) binding.btnDelete.visibility = View.VISIBLE
            }

            // Rebuilds the device-specific controls on each emission. Light devices get the
            // lighting section, children get read-only rows, and dual, triple and quadruple
            // switches get toggle rows. savedChildren is cleared first, so a new emission does not
            // add duplicates to it.
            deviceLiveData.observe(this@AddTimerActivity) { deviceEntity ->
                savedChildren.clear()

                viewModel.checkLightDevice()
                if (viewModel.lightDevice) {
                    viewModel.getListLightingModeAvailable()
                    if (deviceEntity.modelCode == Constant.DeviceModel.CCTLight.value ||
                        deviceEntity.modelCode == Constant.DeviceModel.GroupCCTLight.value
                    ) {
                        binding.colorPicker?.hide()
                    }

                    binding.tvLightSetting?.show()
                    binding.cvLightSetting?.show()
                } else {
                    binding.tvLightSetting?.hide()
                    binding.cvLightSetting?.hide()
                }

                // The children rows only show information: they are always checked and cannot be
                // clicked.
                deviceEntity.children?.run {
                    if (this.isNotEmpty()) {
                        binding.tvDevice.show()
                        binding.cvDevices.show()
                        binding.lnDevices.removeAllViews()
                        forEach { entity ->
                            val layoutChildDevice =
                                LayoutRadioItemChildSwitchBinding.inflate(LayoutInflater.from(this@AddTimerActivity))
                            layoutChildDevice.root.text = entity.name
                            layoutChildDevice.root.run {
                                isChecked = true
                                isClickable = false
                            }
                            binding.lnDevices.addView(layoutChildDevice.root)
                        }
                    }
                }

                // For multi-gang switches, the children section is rebuilt from deviceChild, even
                // when a children list was already drawn above.
                if (deviceEntity.modelCode == Constant.DeviceModel.SwitchDual.value ||
                    deviceEntity.modelCode == Constant.DeviceModel.SwitchTriple.value ||
                    deviceEntity.modelCode == Constant.DeviceModel.SwitchQuadra.value
                ) {
                    deviceEntity.deviceChild?.run {
                        binding.tvDevice.show()
                        binding.cvDevices.show()
                        binding.lnDevices.removeAllViews()
                        if (this.size >= 1) {
                            this.forEach { child ->
                                val layoutChildDevice =
                                    LayoutRadioItemChildSwitchBinding.inflate(LayoutInflater.from(this@AddTimerActivity))

                                // When a loaded rule has control outputs, only the children named
                                // in those outputs start checked and are recorded. Otherwise every
                                // child starts checked.
                                if (viewModel.ruleLiveData.value?.outPut?.controlDevice != null) {
                                    viewModel.ruleLiveData.value?.outPut?.controlDevice?.forEach { item ->
                                        if (child.child == item.device?.child) {
                                            layoutChildDevice.root.isChecked = true
                                            savedChildren.add(child)
                                            viewModel.selectedChildren.add(child)
                                        }
                                    }
                                } else {
                                    layoutChildDevice.root.isChecked = true
                                    savedChildren.add(child)
                                    viewModel.selectedChildren.add(child)
                                }
                                layoutChildDevice.root.text = child.childName
                                // Unchecking a row while selectedChildren holds one or fewer
                                // entries sets the row back to checked, so at least one child
                                // stays selected.
                                layoutChildDevice.root.setOnClickListener {
                                    setEnableBtnSave(true)
                                    if (layoutChildDevice.root.isChecked) {
                                        viewModel.selectedChildren.add(child)
                                    } else {
                                        if (viewModel.selectedChildren.size <= 1) {
                                            layoutChildDevice.root.isChecked = true
                                        } else {
                                            viewModel.selectedChildren.remove(child)
                                        }
                                    }
                                    viewModel.updateHasChanges()
                                }
                                binding.lnDevices.addView(layoutChildDevice.root)
                            }
                        }
                    }
                }
            }

            // Fills the form from a rule. Control outputs go first because they set isOn, which
            // handleDisplayRuleTime reads for single-time entries. The repeat prompt is recomputed
            // last, using the days those entries set.
            ruleLiveData.observe(this@AddTimerActivity) { liveRuleEntity ->
                binding.edtRuleName.setText(liveRuleEntity.name ?: "")

                val listTimeRule = liveRuleEntity.inPut.time
                val listControlDevice = liveRuleEntity.outPut.controlDevice
                val listControlGroupDevice = liveRuleEntity.outPut.controlGroupDevice

                disPlayControlDevice(listControlDevice)
                disPlayControlDevice(listControlGroupDevice)
                handleDisplayRuleTime(listTimeRule)
                processRepeatTime(viewModel.daysOfWeek)
            }

            // A successful create, update or delete returns RESULT_OK to the caller and closes the
            // screen.
            actionSuccessLiveData.observe(this@AddTimerActivity) { isSuccess ->
                if (isSuccess) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // The first mode is selected by default. A selectedModeId other than -1, taken from
            // the loaded rule's sceneId, replaces that selection and sets lightingResponse to the
            // matching item. If no item matches, lightingResponse keeps its earlier value.
            lightingModeListLiveData.observe(this@AddTimerActivity) { list ->
                modeBrightLightAdapter.submitList(list)
                list.firstOrNull()?.id?.let { modeBrightLightAdapter.setItemSelected(it.toLong()) }
                if (viewModel.selectedModeId != -1L) {
                    modeBrightLightAdapter.setItemSelected(viewModel.selectedModeId)
                    list.forEach {
                        if (it.id == viewModel.selectedModeId) {
                            viewModel.lightingResponse = it
                        }
                    }
                }
            }

            // Only editing sessions use this flag to enable save; in create mode its emissions are
            // ignored here.
            listLoadingLiveData.observe(this@AddTimerActivity) {
                if (editingLiveData.value == true) {
                    setEnableBtnSave(it)
                }
            }
        }
    }

    /**
     * Registers all input listeners, first raising isInitialData so save stays disabled until
     * onResume clears it. Each debounced click stream waits for 300 ms of quiet before it reacts,
     * so quick repeated taps give one action. It then moves back to the main thread, because
     * debounce emits on a background scheduler.
     */
    @SuppressLint("SetTextI18n")
    override fun addViewListener() {
        isInitialData = true
        setEnableBtnSave(false)
        binding.run {
            customToolbar.setOnClickBackPress { finish() }

            colorPicker.takeIf { it != null }?.apply {
                clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The first tap on the picker in create mode shows its pointer and sets
                        // listLoadingLiveData, so this block runs only once.
                        if (viewModel.editingLiveData.value == false && viewModel.listLoadingLiveData.value == false) {
                            setAlphaPointer(255)
                            viewModel.listLoadingLiveData.value = true
                        }
                        displayPaletteBar(true)
                    }
                // Choosing a color stores its hex string and sets tempColor to 0, keeping color
                // and temperature exclusive.
                setOnColorChange {
                    setEnableBtnSave(true)
                    Timber.d(colorToHexString(it))
                    viewModel.run {
                        colorValue = colorToHexString(it)
                        tempColor = 0
                        updateHasChanges()
                    }
                }
            }


            seekBarWarm?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Also called for programmatic progress changes, so loading a temperature fades
                // the color picker too.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    displayPaletteBar(false)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // Only the final position is stored. tempColor is the progress plus 800, so 4200
                // becomes 5000, and colorValue is emptied to drop any color.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    setEnableBtnSave(true)
                    viewModel.apply {
                        tempColor = seekBar.progress + 800
                        colorValue = ""
                        updateHasChanges()
                    }
                }
            })

            seekBarBrightness?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // The label follows the thumb live, but viewModel.brightness changes only when the
                // drag ends.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvValueBrighnessSeekBar?.text =
                        String.format(": %d%s", progress, getString(R.string.percentage))
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    setEnableBtnSave(true)
                    viewModel.apply {
                        brightness = seekBar.progress
                        updateHasChanges()
                    }
                }
            })

            // The picker opens with the current start time. The choice updates the label, the
            // repeat prompt and the change check; unreadable values become 0.
            tvTimeOn.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    DialogView.showTimePickerDialog(
                        this@AddTimerActivity,
                        viewModel.startHour.toString(),
                        viewModel.startMinute.toString()
                    ) { hour, minute ->
                        viewModel.startHour = hour.parseIntValue() ?: 0
                        viewModel.startMinute = minute.parseIntValue() ?: 0
                        tvTimeOn.text = String.format("%02d:%02d", viewModel.startHour, viewModel.startMinute)
                        setEnableBtnSave(true)
                        processRepeatTime(viewModel.daysOfWeek)
                        viewModel.updateHasChanges()
                    }
                }

            // The same flow for the end time, which the prompt uses for turn-off-only rules.
            tvTimeOff.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    DialogView.showTimePickerDialog(
                        this@AddTimerActivity,
                        viewModel.endHour.toString(),
                        viewModel.endMinute.toString()
                    ) { hour, minute ->
                        viewModel.endHour = hour.parseIntValue() ?: 0
                        viewModel.endMinute = minute.parseIntValue() ?: 0
                        tvTimeOff.text = String.format("%02d:%02d", viewModel.endHour, viewModel.endMinute)
                        setEnableBtnSave(true)
                        processRepeatTime(viewModel.daysOfWeek)
                        viewModel.updateHasChanges()
                    }
                }

            // While dataManager reports sharing, save is refused with a toast. Otherwise the
            // untrimmed name text is stored. If validateAndBuildRule accepts, the rule in
            // ruleLiveData is sent as an update when editing and as a create otherwise. With no
            // rule in ruleLiveData, nothing is sent.
            customToolbar.setOnClickTextRight {
                if (dataManager.isSharing()) {
                    this@AddTimerActivity.showLongToast(getString(R.string.error_common_action_denied))
                } else {
                    viewModel.timerName = binding.edtRuleName.text.toString()
                    if (viewModel.validateAndBuildRule()) {
                        if (viewModel.editingLiveData.value == true) {
                            viewModel.ruleLiveData.value?.let { viewModel.updateRule(it) }
                        } else {
                            viewModel.ruleLiveData.value?.let { viewModel.createRule(it) }
                        }
                    }
                }
            }
            // The day callback updates the prompt from the list it receives before storing that
            // list in daysOfWeek.
            multiSelectionDaysAdapter.setEnable(true)
            multiSelectionDaysAdapter.selectDayOfWeek = { daysOfWeek ->
                processRepeatTime(daysOfWeek)
                viewModel.daysOfWeek = daysOfWeek
                setEnableBtnSave(true)
                viewModel.updateHasChanges()
            }

            // Delete asks for confirmation and calls requestDeleteRule only on the positive
            // button; the cancel action does nothing.
            btnDelete.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (dataManager.isSharing()) {
                        this@AddTimerActivity.showLongToast(getString(R.string.error_common_action_denied))
                    } else {
                        DialogView.showConfirmDialog(this@AddTimerActivity,
                            getString(R.string.fragment_scene_confirm_delete),
                            getString(R.string.activity_add_timer_delete_schedule),
                            getString(R.string.dialog_cancel),
                            getString(R.string.delete_item_dialog_positive),
                            { viewModel.requestDeleteRule() },
                            {},
                            true)
                    }
            }

            edtRuleName.setGravityTextError(Gravity.START)
            // An empty name or one longer than 50 characters disables save. Valid input clears the
            // error, asks to enable save and stores the trimmed name. It counts as a change only
            // when the field reports itself valid.
            edtRuleName.addLengthLimitWatcher(
                onEmptyError = {
                    setEnableBtnSave(false)
                },
                onTooLong = {
                    setEnableBtnSave(false)
                },
                onInput = {
                    edtRuleName.clearError()
                    setEnableBtnSave(true)
                    viewModel.timerName = it.toString().trim()
                    if (edtRuleName.isValid()) {
                        viewModel.updateHasChanges()
                    }
                },
                allowEmpty = true,
                showTooLongError = true,
                maxLength = 50
            )

            // Opens the full mode list in a bottom sheet. Saving there sets lightingResponse to
            // the chosen mode and submits the same list to the grid adapter again.
            ivMoreBrightMode?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    viewModel.lightingModeListLiveData.value?.let { modeList ->
                        BottomSheetBrightLighting.newInstance(
                            modeBottomSheet = Constant.TypeBottom.TYPE_SAVE,
                            arrayBrightMode = modeList).apply {
                            onSaveClick = { selectedMode ->
                                modeBrightLightAdapter.submitList(modeList)
                                viewModel.lightingResponse = selectedMode
                                viewModel.updateHasChanges()
                                dismiss()
                            }
                        }.show(supportFragmentManager, BottomSheetBrightLighting::class.java.simpleName)
                    }
            }

            // Resets the manual controls to brightness 70 and temperature 5000. The warm slider is
            // set to 4200 because its progress is the temperature minus 800.
            frameSettingLighting?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                    displayPaletteBar(false)
                    seekBarBrightness?.setProgress(70)
                    seekBarWarm?.setProgress(4200)
                    tvValueBrighnessSeekBar?.text = ": 70%"
                    viewModel.run {
                        brightness = 70
                        tempColor = 5000
                        colorValue = ""
                    }
                    setEnableBtnSave(true)
                    viewModel.updateHasChanges()
                }

            // A tap in the mode grid replaces lightingResponse directly.
            modeBrightLightAdapter.onItemSelected = { response ->
                viewModel.lightingResponse = response
                viewModel.updateHasChanges()
            }
        }
    }

    /**
     * After a failed request the save action is offered again, still subject to the name and
     * isInitialData checks.
     */
    override fun onError(error: Any) {
        super.onError(error)
        setEnableBtnSave(true)
    }

    /**
     * Clearing the flag here ends the window opened in addViewListener, so later calls to
     * setEnableBtnSave take effect as passed.
     */
    override fun onResume() {
        super.onResume()
        isInitialData = false
    }

    /**
     * Maps day ids to array indices. Ids above 0 shift down by one, so 1 gives 0 and 7 gives 6; 0
     * or any negative id gives 6.
     */
    private fun returnDateIndex(id: Int): Int {
        if (id > 0) {
            return (id - 1)
        }
        return 6
    }

    /**
     * Maps the checked action radio to actionType 1, 2 or 3, then redraws the time rows and the
     * prompt, whose one-off text depends on the action. A cleared selection leaves actionType
     * unchanged.
     */
    private val onActionChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, _ ->
        setEnableBtnSave(true)
        when (radioGroup.checkedRadioButtonId) {
            binding.rdOnlyOff.id -> viewModel.actionType = 1
            binding.rdOnlyOn.id -> viewModel.actionType = 2
            binding.rdTimePeriod.id -> viewModel.actionType = 3
        }
        displayTimeConfigs(viewModel.actionType)
        processRepeatTime(viewModel.daysOfWeek)

        viewModel.updateHasChanges()
    }
}
