/*
 * Lets the user pick the trigger condition for one device in an automation that is being added or
 * edited, and writes the choice into the AddAutoViewModel it shares with its host activity. A new
 * condition arrives as a DevicesChildWrapper and is bound by bindChildDevice. An existing rule
 * arrives as a DeviceRuleInput with the edit flag and is bound by bindRuleInput. Both paths end in
 * configureDeviceControls, which decides how many radio options appear and whether the time row or
 * the range row is shown. Picker rows feed viewModel.autoDescription (the number) or
 * viewModel.autoName (the operator, "0" or "1"), and clickDone turns the checked radio into
 * actionType before going back.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.rule.input.DeviceRuleInput
import vn.briveren.ONEHome.databinding.FragmentSetupChildAutoBinding
import vn.briveren.ONEHome.databinding.LayoutItemPickerDialogBinding
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseFloatValue
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.setRadioChecked
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView
import vn.briveren.ONEHome.utils.view.MenuBottomDynamicUiDialog
import vn.briveren.ONEHome.core.base.BaseFragment

/**
 * Fragment for a single device condition; the view-model fields autoName, autoDescription,
 * actionType and isEditing written here are visible to every screen that shares the activity's
 * view model.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class SetupChildAutoFragment :
    BaseFragment<FragmentSetupChildAutoBinding, AddAutoViewModel>() {

    // Dùng chung ViewModel với Activity
    override val viewModel: AddAutoViewModel by activityViewModels()

    companion object {
        // Builds the edit-mode instance: the existing rule and the edit flag go into the
        // arguments, and onCommonViewLoaded reads them to choose the rule-binding path.
        @JvmStatic
        fun newInstanceForRule(device: DeviceRuleInput, isEditMode: Boolean) = SetupChildAutoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_selected_rule", device)
                putBoolean("KEY_EDIT", isEditMode)
            }
        }

        // Builds the add-mode instance. No edit flag is stored, so Bundle.getBoolean later returns
        // false and the child-device path runs; a childType of 0 gives the sensor-setting title.
        @JvmStatic
        fun newInstanceForChild(childType: Int, device: DevicesChildWrapper) = SetupChildAutoFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_device_entity", device)
                putInt("key_only_child_type", childType)
            }
        }
    }

    /**
     * Holds the debounced Done-button subscription so that onDestroyView can stop it together with
     * the view it touches.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSetupChildAutoBinding {
        return FragmentSetupChildAutoBinding.inflate(layoutInflater)
    }

    override val tagFragment: String
        get() = SetupChildAutoFragment::class.java.simpleName

    override fun onViewPortraitLoaded() {}

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the container able to accept a new subscription when the
        // view is created again and addViewListener runs once more.
        clickDisposables.clear()
        super.onDestroyView()
    }

    /**
     * In edit mode the toolbar action follows isEnable, so it starts disabled and is switched on
     * by a radio change or by a picker value that differs from the current one. In add mode it is
     * always enabled, whatever is passed.
     */
    private fun updateRightActionText(isEnable: Boolean) {
        val isEdit = arguments?.getBoolean("KEY_EDIT", false) ?: false
        if (isEdit) {
            binding.toolbar.setStateRightActionText(isEnable)
        } else {
            binding.toolbar.setStateRightActionText(true)
        }
    }


    override fun onViewLandscapeLoaded() {
        // Wires the toolbar's right text to clickDone; edit mode also does this in
        // onCommonViewLoaded.
        binding.toolbar.setOnClickTextRight(::clickDone)
    }

    /**
     * selectedTrait is set by setupSensorOptions and steers the picker's labels, index offset and
     * title. selectedValue holds the label currently under the picker: restorePickerValue seeds it
     * and the accept button reads it.
     */
    private var selectedTrait: String = ""
    private var selectedValue = ""
    override fun onCommonViewLoaded() {
        // getBoolean returns false for a missing key, so isEdit is null only when there are no
        // arguments at all, and both cases fall to the add branch.
        val isEdit = arguments?.getBoolean("KEY_EDIT")
        if (isEdit != null && isEdit) {
            // Edit mode replaces the bottom Done button with the toolbar's right text and starts
            // that action disabled until the user changes something.
            binding.btnDone.hide()
            binding.toolbar.setTextRight(getString(R.string.done))
            binding.toolbar.setOnClickTextRight(::clickDone)
            viewModel.isEditing = isEdit
            val device = arguments?.getParcelable<DeviceRuleInput>("key_selected_rule")
            viewModel.setSelectedDevice(device)
            // Sensor title first; bindRuleInput switches to the property title for device types 3
            // and 4.
            updateTitle(true)
            bindRuleInput(device)
            updateRightActionText(false)
        } else {
            val device = arguments?.getParcelable<DevicesChildWrapper>("key_device_entity")
            // getInt returns 0 for a missing key, so a missing child type also gives the
            // sensor-setting title.
            val childType = arguments?.getInt("key_only_child_type")
            viewModel.setSelectedDevice(device)
            updateTitle(childType != null && childType == 0)
            bindChildDevice(device)
        }
    }

    /**
     * Fills the add-mode screen from a child device. Thermometer sensors get a threshold label and
     * value, either defaults or the ones stored on the device, and PIR sensors get a minutes
     * value. Defaults are also written to autoName/autoDescription, so the picker and clickDone
     * start from the same values the screen shows.
     */
    private fun bindChildDevice(device: DevicesChildWrapper?) {
        binding.btnDelete.visibility = View.GONE
        binding.titleView.text = device?.deviceName
        if (device?.typeCode == Constant.DeviceCode.ThermometerSensor.value) {
            // With no stored higher/lower choice the screen starts at "higher", with 28 for
            // temperature or 30 for humidity. autoName "0" stands for higher, which is index 0 in
            // the threshold picker.
            if (device.higherAndLowerValue.isNullOrEmpty()) {
                binding.tvThreshold.text = getString(R.string.add_auto_higher_label)
                if (device.trait == Constant.DevicesMqttTrait.TraitTemperature.value) {
                    binding.tvValue.text = "28 " + getString(R.string.add_auto_celsius_unit)
                    viewModel.autoName = "0"
                    viewModel.autoDescription = "28"
                } else if (device.trait == Constant.DevicesMqttTrait.TraitHumidity.value) {
                    binding.tvValue.text = "30 " + getString(R.string.add_auto_humidity_unit)
                    viewModel.autoName = "0"
                    viewModel.autoDescription = "30"
                }
            } else {
                // "0" selects the higher label and any other value the lower one, matching how the
                // picker stores the operator into autoName.
                if (device.higherAndLowerValue == "0") {
                    binding.tvThreshold.text = getString(R.string.add_auto_higher_label)
                } else {
                    binding.tvThreshold.text = getString(R.string.add_auto_lower_label)
                }
                if (device.trait == Constant.DevicesMqttTrait.TraitTemperature.value) {
                    binding.tvValue.text =
                            device.valueDeviceSensor.toString() + getString(R.string.add_auto_celsius_unit)
                } else if (device.trait == Constant.DevicesMqttTrait.TraitHumidity.value) {
                    binding.tvValue.text =
                            device.valueDeviceSensor.toString() + getString(R.string.percentage)
                }
            }
        } else if (device?.typeCode == Constant.DeviceCode.PirSensor.value) {
            // Only the empty case writes autoDescription; a stored value is displayed, but
            // autoDescription keeps whatever the view model already holds.
            if (device.valueDeviceSensor.isNullOrEmpty()) {
                binding.tvTime.text = "1"
                viewModel.autoDescription = "1"
            } else {
                binding.tvTime.text = device.valueDeviceSensor
            }
        }
        // Smart curtains pass an empty image URL, so the placeholder drawable for the model code
        // is shown instead.
        binding.deviceView.loadImageWithPlaceholder(
            if (device?.modelCode == Constant.DeviceModel.SmartCurtain.value) "" else device?.avatar,
            getDeviceDrawableRes(device?.modelCode)
        )

        // From here on the device must be non-null. The rb2 and rb4 listeners that toggle the time
        // and threshold rows are registered later, in configureDeviceControls, so the initial
        // enabled state for the checked radio is set by hand just below.
        binding.radioGroup.setRadioChecked(device!!.radioSettingDeviceIndex, true)
        // PIR with the first option checked disables the minutes field; a thermometer without the
        // fourth option disables the threshold and value rows.
        if (Constant.DeviceCode.PirSensor.value == device.typeCode &&
            binding.rb1.isChecked
        ) {
            binding.tvTime.setEnabledWithAlpha(0.6f, false)
        } else if (Constant.DeviceCode.ThermometerSensor.value == device.typeCode &&
            !binding.rb4.isChecked
        ) {
            setThresholdEnabled(false)
        }
        configureDeviceControls(device)
    }

    override fun addViewListener() {
        binding.toolbar.setOnClickBackPress { activity?.onBackPressed() }

        // All three rows open the same picker; the clicked view id decides which values it lists
        // and where the accepted value is stored.
        binding.tvTime.setOnClickListener { view -> showPickerDialog(view.id) }
        binding.clContainerThreshold.setOnClickListener { view -> showPickerDialog(view.id) }
        binding.clContainerValue.setOnClickListener { view -> showPickerDialog(view.id) }
        // Delete asks for confirmation first: the positive action removes the device input from
        // the view model and goes back, and the negative does nothing. Only bindRuleInput shows
        // this button.
        binding.btnDelete.setOnClickListener { view ->
            activity?.let {
                DialogView.showConfirmDialog(
                    it,
                    getString(R.string.delete_device_title_2),
                    getString(R.string.notification),
                    getString(R.string.dialog_cancel),
                    getString(R.string.delete_item_dialog_positive), {
                        viewModel.deleteDeviceInput()
                        it.onBackPressed()
                    }, {
                    }, true
                )
            }
        }
        // debounce emits only after 300 ms without another tap, so a burst of taps gives a single
        // clickDone. Its emissions arrive on a computation thread, which is why observeOn moves
        // them to the main thread before views are touched.
        binding.btnDone.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clickDone()
            }.also { clickDisposables.add(it) }
        // In edit mode, any radio change enables the toolbar action.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            updateRightActionText(true)
        }
    }

    /**
     * Commits the checked option: its index in the radio group becomes actionType and is passed,
     * with its label, to updateDeviceStatus before going back. This relies on one radio being
     * checked. In edit mode it first works out whether the choice differs from the rule being
     * edited, and calls applyRuleValues only in that case.
     */
    fun clickDone() {
        if (!viewModel.isEditing) {
            val selectedId = binding.radioGroup.checkedRadioButtonId
            val radioButton = binding.radioGroup.findViewById<View>(selectedId) as RadioButton
            viewModel.actionType = binding.radioGroup.indexOfChild(radioButton)
            viewModel.updateDeviceStatus(
                radioButton.text.toString(), binding.radioGroup.indexOfChild(
                    radioButton
                )
            )
            activity?.onBackPressed()
        } else {
            val selectedId = binding.radioGroup.checkedRadioButtonId
            val radioButton = binding.radioGroup.findViewById<View>(selectedId) as RadioButton
            viewModel.actionType = binding.radioGroup.indexOfChild(radioButton)
            val typeState = viewModel.actionType
            val deviceModel = viewModel.deviceRuleInput
            val deviceType = deviceModel?.deviceType
            val sensorType = deviceModel?.sensorType
            // Kiểm tra trạng thái đã chọn có khác với rule đang sửa không
            var isDiffer: Boolean
            // Maps the radio index back to the rule's encoding, the inverse of bindRuleInput. For
            // type 5, indexes 0,1,2,3 match sensorType 2,0,1,3. For types 6,7,8, index 0 matches
            // sensorType 1 and index 1 matches sensorType 0. For other types, index 0 or 1 matches
            // a first data value of 0f or 1f. Index 2 and above compare sensorType alone, whatever
            // the type. Example: a type 7 rule with sensorType 0 and the second option checked
            // counts as unchanged.
            isDiffer = when (typeState) {
                0 -> if (deviceType == 5) {
                    if (sensorType == 2) {
                        false
                    } else {
                        true
                    }
                } else if (deviceType == 7 || deviceType == 6 || deviceType == 8) {
                    if (sensorType == 1) {
                        false
                    } else {
                        true
                    }
                } else {
                    if (deviceModel?.data?.first() != 0f) {
                        true
                    } else {
                        false
                    }
                }

                1 -> if (deviceType == 5 || deviceType == 7 || deviceType == 6 || deviceType == 8) {
                    if (sensorType == 0) {
                        false
                    } else {
                        true
                    }
                } else {
                    if (deviceModel?.data?.first() != 1f) {
                        true
                    } else {
                        false
                    }
                }

                2 -> if (sensorType == 1) {
                    false
                } else {
                    true
                }

                else -> if (sensorType == 3) {
                    false
                } else {
                    true
                }
            }
            // When the option is unchanged, the extra values are compared. For type 7, the minutes
            // in autoDescription are compared with data[1] in milliseconds: "5" becomes 300000f
            // and equals a stored 300000f, and an unparseable value counts as 0. For type 5, the
            // operator and threshold are compared with autoName and autoDescription.
            if (!isDiffer) {

                if (viewModel.deviceRuleInput?.deviceType == 7 && viewModel.deviceRuleInput?.data?.size!! > 1) {
                    if (viewModel.deviceRuleInput?.data?.get(1) != TimeUnit.MINUTES.toMillis(
                            viewModel.autoDescription.parseLongValue() ?: 0L
                        ).toFloat()
                    ) {
                        isDiffer = true
                    }
                } else if (viewModel.deviceRuleInput?.deviceType == 5) {
                    if (viewModel.deviceRuleInput?.operator != viewModel.autoName
                            .parseIntValue() || (viewModel.deviceRuleInput?.data?.first()) != viewModel.autoDescription
                            .parseFloatValue()
                    ) {
                        isDiffer = true
                    }
                }
            }
            // applyRuleValues runs only on a real change, but updateDeviceStatus and the back
            // navigation happen either way.
            if (isDiffer) {
                viewModel.applyRuleValues()
            }
            viewModel.updateDeviceStatus(
                radioButton.text.toString(),
                binding.radioGroup.indexOfChild(radioButton)
            )
            activity?.onBackPressed()
        }
    }
    /**
     * Restores an existing rule: it checks the radio that matches the rule's encoding, fills the
     * threshold, value or minutes from its data, shows the delete button, and then lets
     * configureDeviceControls set the labels and layout.
     */
    fun bindRuleInput(deviceRule: DeviceRuleInput?) {
        binding.btnDelete.show()
        when (deviceRule?.deviceType) {
            // Types 3 and 4 are two-state devices: a first data value of 0f checks the first
            // option, and any other value checks the second.
            4, 3 -> {
                updateTitle(false)
                binding.radioGroup.setRadioChecked(
                    if ((deviceRule.data.first()) == 0f
                    ) 0 else 1,
                    true
                )
            }

            // Sensor rule: sensorType 2, 0 and 1 map to options 0, 1 and 2, and anything else maps
            // to option 3. Option 3 is the only one that leaves the threshold and value rows
            // enabled; otherwise they are greyed out.
            5 -> {
                binding.radioGroup.setRadioChecked(
                    when (deviceRule.sensorType) {
                        2 -> 0
                        0 -> 1
                        1 -> 2
                        else -> 3
                    },
                    true
                )
                if (!binding.rb4.isChecked) {
                    binding.tvThreshold.setEnabledWithAlpha(0.6f, false)
                    binding.tvValue.setEnabledWithAlpha(0.6f, false)
                }
                binding.tvThreshold.text =
                        if (deviceRule.operator == 0) getString(R.string.add_auto_higher_label) else getString(
                            R.string.add_auto_lower_label
                        )
                // Only sensorType 3 carries a threshold, so its operator and first data value are
                // shown and copied to autoName/autoDescription. For example, 28.6f shows "28" but
                // stores "28.6". The trait is the third dot-separated part of the rule name,
                // compared with the temperature trait ignoring case.
                if (deviceRule.sensorType == 3) {
                    if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(
                            deviceRule.name?.split(Regex("\\."))?.toTypedArray()?.get(2),
                            true
                        )
                    ) {
                        binding.tvValue.text =
                                "${deviceRule.data.first().toInt()} " + getString(R.string.add_auto_celsius_unit)
                    } else {
                        binding.tvValue.text =
                                "${deviceRule.data.first().toInt()} " + getString(R.string.add_auto_humidity_unit)
                    }
                    viewModel.autoName = "${deviceRule.operator}"
                    viewModel.autoDescription = "${deviceRule.data.first()}"
                } else {
                    // Other sensor types show the same defaults as a new thermometer condition.
                    if (Constant.DevicesMqttTrait.TraitTemperature.value.equals(
                            deviceRule.name?.split(Regex("\\."))?.toTypedArray()?.get(2),
                            true
                        )
                    ) {
                        binding.tvValue.text = "28 " + getString(R.string.add_auto_celsius_unit)
                        viewModel.autoName = "0"
                        viewModel.autoDescription = "28"
                    } else {
                        binding.tvValue.text = "30 " + getString(R.string.add_auto_humidity_unit)
                        viewModel.autoName = "0"
                        viewModel.autoDescription = "30"
                    }
                    viewModel.autoName = "${deviceRule.operator}"
                }
            }

            // PIR rule: sensorType 1 checks the first option with the default of 1 minute.
            // Otherwise the second option is checked and data[1] is converted from milliseconds to
            // minutes; for example, 600000f shows "10" and stores "10.0", which restorePickerValue
            // parses as a float.
            7 -> {
                if (deviceRule.sensorType == 1) {
                    binding.radioGroup.setRadioChecked(0, true)
                    binding.tvTime.text = "1"
                    viewModel.autoDescription = "1"
                } else {
                    binding.radioGroup.setRadioChecked(1, true)
                    binding.tvTime.text = (deviceRule.data[1] / 60000).toInt().toString()
                    viewModel.autoDescription = "${(deviceRule.data[1] / 60000)}"
                }
                // The first option disables the minutes field, as in the add path.
                if (binding.rb1.isChecked) {
                    binding.tvTime.setEnabledWithAlpha(0.6f, false)
                }
            }

            // Types 6 and 8: sensorType 1 checks the first option, and anything else checks the
            // second.
            8, 6 -> {
                binding.radioGroup.setRadioChecked(
                    if ((deviceRule.sensorType == 1)
                    ) 0 else 1,
                    true
                )
            }
        }
        binding.deviceView.loadImageWithPlaceholder(
            if (deviceRule?.modelCode == Constant.DeviceModel.SmartCurtain.value) "" else deviceRule?.avatar,
            getDeviceDrawableRes(deviceRule?.modelCode)
        )
        deviceRule?.let { configureDeviceControls(it) }
        binding.titleView.text = deviceRule?.deviceName
    }


    /**
     * Sets the radio labels and which of the time and range rows show, using a
     * DevicesChildWrapper's typeCode or a DeviceRuleInput's deviceType; any other argument type
     * gets two unlabelled options. Temperature/humidity sensors go to setupSensorOptions and leave
     * updateLiveLayout true, so the two-option block at the end is skipped.
     */
    fun configureDeviceControls(devicesType: Any) {
        // updateLiveLayout false selects the two-option layout, and layoutTime decides whether the
        // minutes row shows within it.
        var updateLiveLayout = true
        var layoutTime = true
        var action1 = ""
        var action2 = ""


        when (devicesType) {
            is DevicesChildWrapper -> when (devicesType.typeCode) {
                Constant.DeviceCode.DoorSensor.value -> {
                    action1 = getString(R.string.popup_event_notification_text_door_open)
                    action2 = getString(R.string.popup_event_notification_text_close_door)
                    layoutTime = false
                    updateLiveLayout = false
                }

                Constant.DeviceCode.SmokeSensor.value -> {
                    action1 = getString(R.string.add_auto_smoke_detection)
                    action2 = getString(R.string.add_auto_no_smoke)
                    layoutTime = false
                    updateLiveLayout = false
                }

                Constant.DeviceCode.PirSensor.value -> {
                    action1 = getString(R.string.add_auto_detect_motion)
                    action2 = getString(R.string.add_auto_stop_detecting_motion)
                    // Checking the second option enables the minutes field, and unchecking it
                    // greys the field out again.
                    binding.rb2.setOnCheckedChangeListener { _, isChecked ->
                        binding.tvTime.setEnabledWithAlpha(if (isChecked) 1.0f else 0.6f, isChecked)
                    }
                    layoutTime = true
                    updateLiveLayout = false
                }

                Constant.DeviceCode.Switch.value, Constant.DeviceCode.Plug.value -> {
                    action1 = getString(R.string.off)
                    action2 = getString(R.string.on)
                    layoutTime = false
                    updateLiveLayout = false
                }

                Constant.DeviceCode.ThermometerSensor.value -> {
                    // The trait decides between temperature and humidity labels and must be
                    // non-null.
                    setupSensorOptions(devicesType.trait!!)
                }

                else -> {
                    layoutTime = false
                    updateLiveLayout = false
                }
            }

            is DeviceRuleInput -> when (devicesType.deviceType) {
                6 -> {
                    action1 = getString(R.string.popup_event_notification_text_door_open)
                    action2 = getString(R.string.popup_event_notification_text_close_door)
                    layoutTime = false
                    updateLiveLayout = false
                }

                3, 4 -> {
                    action1 = getString(R.string.off)
                    action2 = getString(R.string.on)
                    layoutTime = false
                    updateLiveLayout = false
                }

                8 -> {
                    action1 = getString(R.string.add_auto_smoke_detection)
                    action2 = getString(R.string.add_auto_no_smoke)
                    layoutTime = false
                    updateLiveLayout = false
                }

                7 -> {
                    action1 = getString(R.string.add_auto_detect_motion)
                    action2 = getString(R.string.add_auto_stop_detecting_motion)
                    binding.rb2.setOnCheckedChangeListener { _, isChecked ->
                        binding.tvTime.setEnabledWithAlpha(if (isChecked) 1.0f else 0.6f, isChecked)
                    }
                    layoutTime = true
                    updateLiveLayout = false
                }

                5 -> {
                    // The trait is taken from the third dot-separated part of the rule name, as in
                    // bindRuleInput.
                    val trait = devicesType.name?.split(Regex("\\."))?.toTypedArray()?.get(2)
                    setupSensorOptions(trait!!)
                }

                else -> {
                    layoutTime = false
                    updateLiveLayout = false
                }
            }

            else -> {
                layoutTime = false
                updateLiveLayout = false
            }
        }

        // Two-option layout: the first two radios are labelled, the last two and the range row are
        // hidden, and the minutes row shows only for motion sensors.
        if (!updateLiveLayout) {
            binding.rb1.show()
            binding.rb1.text = action1
            binding.rb2.show()
            binding.rb2.text = action2
            binding.rb3.hide()
            binding.rb4.hide()
            if (layoutTime) {
                binding.timeLayout.visibility = View.VISIBLE
            } else {
                binding.timeLayout.visibility = View.GONE
            }
            binding.rangeLayout.hide()
        }
    }

    /**
     * Enables the threshold and value rows at full opacity, or disables them at 0.6 alpha; it is
     * used by the fourth radio's listener and during binding.
     */
    fun setThresholdEnabled(isChecked: Boolean) {
        binding.clContainerThreshold.setEnabledWithAlpha(if (isChecked) 1.0f else 0.6f, isChecked)
        binding.clContainerValue.setEnabledWithAlpha(if (isChecked) 1.0f else 0.6f, isChecked)
    }

    /**
     * Four-option layout: labels are taken in order from the trait's string array, the trait is
     * kept for the picker, only the fourth option enables the threshold rows, and the range row
     * replaces the time row. A trait that matches neither leaves the labels unchanged.
     */
    fun setupSensorOptions(trait: String) {
        binding.rb1.show()
        binding.rb2.show()
        binding.rb3.show()
        binding.rb4.show()
        selectedTrait = trait
        if (trait == Constant.DevicesMqttTrait.TraitTemperature.value) {
            binding.rb1.text = resources.getStringArray(R.array.array_temperature_sensor)[0]
            binding.rb2.text = resources.getStringArray(R.array.array_temperature_sensor)[1]
            binding.rb3.text = resources.getStringArray(R.array.array_temperature_sensor)[2]
            binding.rb4.text = resources.getStringArray(R.array.array_temperature_sensor)[3]
        } else if (trait == Constant.DevicesMqttTrait.TraitHumidity.value) {
            binding.rb1.text = resources.getStringArray(R.array.array_humidity_sensor)[0]
            binding.rb2.text = resources.getStringArray(R.array.array_humidity_sensor)[1]
            binding.rb3.text = resources.getStringArray(R.array.array_humidity_sensor)[2]
            binding.rb4.text = resources.getStringArray(R.array.array_humidity_sensor)[3]
        }

        binding.rb4.setOnCheckedChangeListener { _, isChecked ->
            setThresholdEnabled(isChecked)
        }

        binding.timeLayout.hide()
        binding.rangeLayout.show()
    }

    /**
     * Opens a bottom-sheet picker for the tapped row, fills its values, and restores the current
     * value and its label. Because selectedValue is seeded by the restore, accepting without
     * scrolling keeps the current value.
     */
    fun showPickerDialog(viewId: Int) {
        val pickerBinding = LayoutItemPickerDialogBinding.inflate(layoutInflater)
        val dialog = MenuBottomDynamicUiDialog.create(pickerBinding)
        dialog.show(childFragmentManager, MenuBottomDynamicUiDialog::class.java.simpleName)
        populatePickerValues(pickerBinding, viewId)
        restorePickerValue(pickerBinding, viewId)
        updatePickerHint(pickerBinding)
        pickerBinding.stringChooser.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedValue = when (viewId){
                R.id.tv_time -> {
                    pickerBinding.stringChooser.displayedValues[newVal - 1]
                }
                R.id.cl_container_threshold -> {
                    pickerBinding.stringChooser.displayedValues[newVal]
                }
                else -> {
                    if (Constant.DevicesMqttTrait.TraitTemperature.value == selectedTrait) {
                        pickerBinding.stringChooser.displayedValues[newVal + 10]
                    } else {
                        pickerBinding.stringChooser.displayedValues[newVal]
                    }
                }
            }
        }

        pickerBinding.tvAccept.setOnClickListener {
            dialog.dismiss()
            // The number is the text before the first space, so "25 " plus a unit gives "25";
            // minute labels have no unit, so the whole label is used. Each case enables the
            // edit-mode action only when the value changed; the threshold becomes autoName "0"
            // when the label equals the higher label, and "1" otherwise.
            when (viewId){
                R.id.tv_time -> {
                    updateRightActionText(selectedValue.split(Regex(" ")).toTypedArray()[0] != binding.tvTime.text)
                    binding.tvTime.text = selectedValue.split(Regex(" ")).toTypedArray()[0]
                    viewModel.autoDescription = selectedValue.split(Regex(" ")).toTypedArray()[0]
                }
                R.id.cl_container_threshold -> {
                    val isHigher = if (getString(R.string.add_auto_higher_label)
                            .equals(selectedValue, true)
                    ) 0 else 1
                    updateRightActionText(isHigher.toString() != viewModel.autoName)
                    viewModel.autoName = isHigher.toString()
                    binding.tvThreshold.text = selectedValue
                }
                else -> {
                    updateRightActionText(selectedValue.split(Regex(" ")).toTypedArray()[0] != viewModel.autoDescription)
                    viewModel.autoDescription = selectedValue.split(Regex(" ")).toTypedArray()[0]
                    binding.tvValue.text = selectedValue
                }
            }
        }
        pickerBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Fills the picker for the row: minutes 1 to 120, the higher and lower labels at 0 and 1,
     * temperature -10 to 55 as 66 labels, and humidity 0 to 100 as 101 labels. Each list has as
     * many entries as the range from minValue to maxValue.
     */
    fun populatePickerValues(
        pickerBinding: LayoutItemPickerDialogBinding,
        inputViewId: Int
    ) {
        val values = mutableListOf<String>()
        when (inputViewId) {
            R.id.tv_time -> {
                for (i in 1..120) values.add("$i")
                pickerBinding.stringChooser.apply {
                    displayedValues = values.toTypedArray()
                    minValue = 1
                    maxValue = 120
                }
            }

            R.id.cl_container_threshold -> {
                values.add(getString(R.string.add_auto_higher_label))
                values.add(getString(R.string.add_auto_lower_label))
                pickerBinding.stringChooser.apply {
                    displayedValues = values.toTypedArray()
                    minValue = 0
                    maxValue = 1
                }
            }

            else -> {
                if (Constant.DevicesMqttTrait.TraitTemperature.value == selectedTrait) {
                    for (i in 0..65) values.add("${i - 10} " + getString(R.string.add_auto_celsius_unit))
                    pickerBinding.stringChooser.apply {
                        displayedValues = values.toTypedArray()
                        minValue = -10
                        maxValue = 55
                    }
                } else {
                    for (i in 0..100) values.add("$i " + getString(R.string.add_auto_humidity_unit))
                    pickerBinding.stringChooser.apply {
                        displayedValues = values.toTypedArray()
                        minValue = 0
                        maxValue = 100
                    }
                }
            }
        }
    }

    /**
     * Sets a title only for the temperature or humidity trait; otherwise the title keeps its
     * layout state. It is called for every row, including minutes.
     */
    fun updatePickerHint(pickerBinding: LayoutItemPickerDialogBinding) {
        val tvPrompt = pickerBinding.tvTitle
        when (selectedTrait) {
            Constant.DevicesMqttTrait.TraitTemperature.value -> {
                tvPrompt.visibility = View.VISIBLE
                tvPrompt.text = getString(R.string.add_auto_select_temperature_value)
            }

            Constant.DevicesMqttTrait.TraitHumidity.value -> {
                tvPrompt.visibility = View.VISIBLE
                tvPrompt.text = getString(R.string.add_auto_select_humidity_value)
            }
        }
    }
    /**
     * Puts the picker back on the current view-model value and stores its label in selectedValue.
     * When the text does not parse, minutes default to 1 and threshold and value default to 0.
     * Values are parsed as floats and then truncated, so "10.0" becomes 10. For temperature, the
     * label index is the value plus 10 while the picker value is the value itself: 28 gives label
     * index 38 and value 28.
     */
    fun restorePickerValue(pickerBinding: LayoutItemPickerDialogBinding, inputViewId: Int) {
        val restoredValue: String
        val index: Int
        when (inputViewId) {
            R.id.tv_time -> {
                index = viewModel.autoDescription.parseFloatValue()?.toInt() ?: 1
                restoredValue = pickerBinding.stringChooser.displayedValues[index - 1]
            }
            R.id.cl_container_threshold -> {
                index = viewModel.autoName.parseIntValue() ?: 0
                restoredValue = pickerBinding.stringChooser.displayedValues[index]
            }
            else -> {
                index = viewModel.autoDescription.parseFloatValue()?.toInt() ?: 0
                restoredValue = if (Constant.DevicesMqttTrait.TraitTemperature.value == selectedTrait) {
                    pickerBinding.stringChooser.displayedValues[index + 10]
                } else {
                    pickerBinding.stringChooser.displayedValues[index]
                }
            }
        }
        selectedValue = restoredValue
        pickerBinding.stringChooser.value = index
    }

    /**
     * Chooses between the sensor-setting and the property-setting toolbar title.
     */
    fun updateTitle(isSensorSetting: Boolean) {
        if (isSensorSetting) {
            binding.toolbar.setUpTitle(getString(R.string.add_auto_setting_sensor_device))
        } else {
            binding.toolbar.setUpTitle(getString(R.string.add_auto_setting_property_device))
        }
    }
}
