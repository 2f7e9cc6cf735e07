/*
 * Lets the user configure one output device of an automation that is being built: on/off (or
 * open/close and openness for curtains), a delay before it runs, how long it stays on, light
 * brightness, colour or mode, and IR remote commands. The device and an edit flag arrive in the
 * fragment arguments. onCommonViewLoaded reads them, hands the device to the activity-scoped
 * AddAutoViewModel and calls bindDevice, which fills the controls and picks the visible sections
 * by model code. Listeners then write each user change into view model fields, and the confirm or
 * Done action saves the lighting state before popping back. Rx click subscriptions are collected
 * in clickDisposables and cleared when the view is destroyed.
 */
package vn.briveren.ONEHome.feature.main.autoscene.automation.add.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.DevicesChildWrapper
import vn.briveren.ONEHome.data.model.KeyRoom
import vn.briveren.ONEHome.data.network.model.request.HavRemoteIrData
import vn.briveren.ONEHome.data.network.model.request.SingleControl
import vn.briveren.ONEHome.data.network.model.request.SingleControlCommandData
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding
import vn.briveren.ONEHome.feature.devices.ir.view.activity.ChooseCommandIRActivity
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting
import vn.briveren.ONEHome.feature.main.autoscene.automation.add.viewmodel.AddAutoViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.colorToRgbString
import vn.briveren.ONEHome.utils.extension.dpToPx
import vn.briveren.ONEHome.utils.extension.getDeviceDrawableRes
import vn.briveren.ONEHome.utils.extension.getLightingMode
import vn.briveren.ONEHome.utils.extension.hasNoLightingValues
import vn.briveren.ONEHome.utils.extension.hexToRgbString
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.hideKeyboard
import vn.briveren.ONEHome.utils.extension.isSmartCurtain
import vn.briveren.ONEHome.utils.extension.loadImageWithPlaceholder
import vn.briveren.ONEHome.utils.extension.matchesModelCode
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.parseRgbColor
import vn.briveren.ONEHome.utils.extension.rgbToHex
import vn.briveren.ONEHome.utils.extension.setClickableAndFocusable
import vn.briveren.ONEHome.utils.extension.setLayoutHeight
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Acts as the RadioGroup.OnCheckedChangeListener for its own radio groups, so every check change,
 * whether from the user or from bindDevice checking a button in code, goes through
 * onCheckedChanged by checked id. Ids that are not listed there, such as the -1 that clearCheck
 * reports, do nothing.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class SettingOutputDeviceAutoManager :
    Hilt_SettingOutputDeviceAutoManager<FragmentSettingDeviceOutputBinding, AddAutoViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Scoped to the hosting activity, so the values written here stay in the same AddAutoViewModel
     * after this fragment pops back.
     */
    override val viewModel: AddAutoViewModel by activityViewModels()
    companion object {

        // Argument keys: newInstance writes them, and they are read back each time they are needed
        // rather than cached in fields.
        private const val KEY_EDIT = "KEY_EDIT"
        private const val KEY_DEVICE_ENTITY = "key_device_entity"
        // Keys for the bundle sent to ChooseCommandIRActivity and for the extras read from its
        // result in commandLauncher.
        private const val KEY_SEND_REMOTE_IR_RES = "KEY_SEND_REMOTE_IR_RES"
        private const val KEY_SEND_COMMAND_AIR_CONDITION = "KEY_SEND_COMMAND_AIR_CONDITION"
        private const val KEY_SEND_COMMAND = "KEY_SEND_COMMAND"
        private const val KEY_BUNDLE = "KEY_BUNDLE"
        // The only result code that commandLauncher acts on; any other result from the command
        // screen is ignored.
        private const val RESULT_CHOOSE_MULTI_COMMAND_AIR_CONDITION = 156

        // settingDetail is stored under KEY_EDIT. True gives edit mode, with the delete button and
        // a Done toolbar action. False gives add mode, with the confirm button.
        @JvmStatic
        fun newInstance(settingDetail: Boolean, devicesChild: DevicesChildWrapper) =
            SettingOutputDeviceAutoManager().apply {

                val bundle = Bundle()
                bundle.putParcelable(KEY_DEVICE_ENTITY, devicesChild)
                bundle.putBoolean(KEY_EDIT, settingDetail)
                arguments = bundle

            }
    }

    /**
     * Its list is fed by the lightingModes observer in addDataObserver, and its selection callback
     * is set in addViewListener.
     */
    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter
    /**
     * spanCount is forced to 4 in onCommonViewLoaded before the manager is attached to
     * rvBrightMode.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager


    override val tagFragment: String
        get() = SettingOutputDeviceAutoManager::class.java.simpleName

    /**
     * Holds every Rx click subscription made in addViewListener. It is cleared, not disposed, in
     * onDestroyView, so a recreated view can add new subscriptions to it.
     */
    private val clickDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingDeviceOutputBinding {
        return FragmentSettingDeviceOutputBinding.inflate(layoutInflater)
    }

    /**
     * Wires every control to the view model. Text, seek bar and radio changes mostly enable the
     * toolbar action, and the value reaches the view model on release, on Enter or on focus loss.
     */
    override fun addViewListener() {
        with(binding) {
            radioButtonAction.setOnCheckedChangeListener(this@SettingOutputDeviceAutoManager)
            radioGroupTimeDelay.setOnCheckedChangeListener(this@SettingOutputDeviceAutoManager)
            radioGroupTimeRun.setOnCheckedChangeListener(this@SettingOutputDeviceAutoManager)
            rdgLightSetting.setOnCheckedChangeListener(this@SettingOutputDeviceAutoManager)
            seekBarBrightness.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Also runs for progress set in code (bindDevice, reset), so programmatic
                    // changes enable the action too.
                    setToolbarActionEnabled(true)
                    binding.tvValueBrightnessSeekBar.text =
                        String.format(
                            ": %d%s",
                            seekBar.progress,
                            getString(R.string.percentage)
                        )
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The value reaches the view model only on release, as the progress text
                    // passed to setAutomationName.
                    viewModel.setAutomationName(seekBar.progress.toString())
                }

            })

            seekBarOpenPercentage.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setToolbarActionEnabled(true)
                    binding.tvCurtainOpenPercentage.text =
                        String.format("%d%s", seekBar.progress, "%")
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The openness is written twice: through setColorText and onto
                    // currentDevice.curtainOpennessValue, which is where bindCurtainControls reads
                    // it back from.
                    viewModel.setColorText(seekBar.progress.toString())
                    viewModel.currentDevice.curtainOpennessValue =
                        seekBar.progress.toString()

                }

            })
            seekBarWarm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setPaletteAlpha(false)
                    setToolbarActionEnabled(true)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // Stored as progress plus 800; for example, progress 4200 gives "5000".
                    // bindColorTemperature subtracts 800 again, so the round trip keeps the seek
                    // bar position.
                    viewModel.defaultColorTemp = (seekBar.progress + 800).toString()
                    // Clearing the colour text makes colour temperature and RGB colour exclusive;
                    // the colour picker handler does the reverse by clearing defaultColorTemp.
                    viewModel.setColorText("")
                }

            })
            edtNumber?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setToolbarActionEnabled(true)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            edtNumberDelay.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    setToolbarActionEnabled(true)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // Switches run duration to the custom option. It clears the preset radios, unlocks the
            // +/- buttons and the field, and marks pendingIndex 3. sensorLabel is actionType
            // minutes in milliseconds; for example, 20 gives "1200000".
            radioButtonTimeRunOptions.setOnClickListener {
                setToolbarActionEnabled(true)
                radioGroupTimeRun.clearCheck()
                radioButtonTimeRunOptions.isChecked = true
                ivPlus.setClickableAndFocusable(true)
                ivMinus.setClickableAndFocusable(true)
                edtNumber?.isFocusableInTouchMode = true
                clAdjustTime.alpha = 1f
                // pendingIndex 3 is also what applyPendingTimeInputs checks before committing
                // typed run-time text.
                viewModel.pendingIndex = 3
                viewModel.sensorLabel = (TimeUnit.MINUTES.toMillis(viewModel.actionType.toLong())
                    .toString())
            }
            // Custom delay uses delay type 4, with delayMinutes converted to milliseconds; for
            // example, 5 minutes gives "300000".
            radioButtonDelayRunOptions.setOnClickListener {
                resetTimeOnControls()
                viewModel.setDelay(
                    4,
                    TimeUnit.MINUTES.toMillis(viewModel.delayMinutes.toLong()).toString()
                )
            }
            // With debounce, only the last tap in a burst less than 300 ms apart is handled.
            // observeOn brings the event back to the main thread, because RxJava's debounce emits
            // on its computation scheduler by default.
            ivMinus.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                setToolbarActionEnabled(true)
                // The value is decremented first and then checked. If it falls below
                // conditionCount, actionType becomes 1, and neither the field text nor sensorLabel
                // is updated on that tap.
                viewModel.actionType = viewModel.actionType - 1
                if (viewModel.actionType < viewModel.conditionCount) {
                    viewModel.actionType = 1
                } else {
                    edtNumber?.setText(viewModel.actionType.toString())
                    viewModel.pendingIndex = 3
                    viewModel.sensorLabel = (
                        TimeUnit.MINUTES.toMillis(viewModel.actionType.toLong()).toString()
                    )
                }
            }.also { clickDisposables.add(it) }
            ivMinusDelay.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                setToolbarActionEnabled(true)
                viewModel.delayMinutes = viewModel.delayMinutes - 1
                // When isTimeRangeValid(false) returns true, delayMinutes is reset to 1 without
                // touching the field text; otherwise the new value is shown and sent as delay type
                // 4.
                if (viewModel.isTimeRangeValid(false)) {
                    viewModel.delayMinutes = 1
                } else {
                    edtNumberDelay.setText(viewModel.delayMinutes.toString())
                    viewModel.setDelay(
                        4,
                        TimeUnit.MINUTES.toMillis(viewModel.delayMinutes.toLong()).toString()
                    )
                }
            }.also { clickDisposables.add(it) }
            ivPlus.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                setToolbarActionEnabled(true)
                // Increments only while actionType is at least conditionCount and below 1500. At
                // 1500 the tap only enables the toolbar action, so the + button never takes the
                // value past 1500.
                if (viewModel.conditionCount <= viewModel.actionType && viewModel.actionType < 1500) {
                    viewModel.actionType = viewModel.actionType + 1
                    edtNumber?.setText(viewModel.actionType.toString())
                    viewModel.pendingIndex = 3
                    viewModel.sensorLabel = (
                        TimeUnit.MINUTES.toMillis(viewModel.actionType.toLong()).toString()
                    )
                }
            }.also { clickDisposables.add(it) }
            ivPlusDelay.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                setToolbarActionEnabled(true)
                // The increment happens only when isTimeRangeValid(true) allows it; the new value
                // is then shown and sent as delay type 4 in milliseconds.
                if (viewModel.isTimeRangeValid(true)) {
                    viewModel.delayMinutes = viewModel.delayMinutes + 1
                    edtNumberDelay.setText(viewModel.delayMinutes.toString())
                    viewModel.setDelay(
                        4,
                        TimeUnit.MINUTES.toMillis(viewModel.delayMinutes.toLong()).toString()
                    )
                }
            }.also { clickDisposables.add(it) }

// Reset button clicked
            frameSettingLighting.setOnClickListener {
                // Restores brightness 70 and warm progress 4200, which is pushed as
                // defaultColorTemp "5000". The colour text is cleared so that colour temperature,
                // not RGB, is the active choice.
                seekBarBrightness.progress = 70
                seekBarWarm.progress = 4200
                setPaletteAlpha(false)
                viewModel.setAutomationName(seekBarBrightness.progress.toString())
                viewModel.defaultColorTemp = (seekBarWarm.progress + 800).toString()
                viewModel.setColorText("")
            }

            // In add mode, confirm saves the lighting state and pops back. Unlike the toolbar Done
            // action, it neither commits pending typed times nor calls refreshDevices.
            btnConfirm?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe {
                saveLightingState()
                activity?.onBackPressed()
            }?.also { clickDisposables.add(it) }

            ttToolbar?.setOnClickTextRight {
                // Typed numbers not yet committed by Enter or focus loss are applied first, so
                // they are part of the saved state.
                applyPendingTimeInputs()
                saveLightingState()
                viewModel.refreshDevices()
                activity?.onBackPressed()
            }
            ttToolbar?.setOnClickBackPress {
                activity?.onBackPressed()
            }

            // In edit mode, asks for confirmation before removing the device being edited from the
            // automation's outputs; cancelling does nothing.
            btnDelete?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)?.observeOn(
                AndroidSchedulers.mainThread()
            )
                ?.subscribe {
                    activity?.let {
                        DialogView.showConfirmDialog(it,
                            getString(R.string.delete_device_title_2),
                            getString(R.string.notification),
                            getString(R.string.dialog_cancel),
                            getString(R.string.delete_item_dialog_positive),
                            {
                                // The device being edited leaves the automation's outputs; the
                                // rest are shown again.
                                viewModel.deviceWrappers = ArrayList(viewModel.devices.value.orEmpty().filter { it !== viewModel.selectedDevice.value })
                                // Called after deviceWrappers is replaced so the view model
                                // rebuilds its device list from the filtered wrappers.
                                viewModel.buildDeviceList()
                                activity?.onBackPressed()
                            },
                            {
                            },
                            true
                        )
                    }
                }?.also { clickDisposables.add(it) }

            lnWarm.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                setPaletteAlpha(false)
            }.also { clickDisposables.add(it) }

            // Picking a colour makes the palette the active control, stores the colour as hex and
            // clears the colour temperature.
            colorPicker?.setOnColorChange {
                setPaletteAlpha(true)
                viewModel.setColorText(rgbToHex(colorToRgbString(it)))
                viewModel.defaultColorTemp = ""
            }

            modeBrightLightAdapter.onItemSelected = {
                viewModel.setModeLighting(it)
            }

            // Opens the save bottom sheet with the current lighting modes. A mode saved there is
            // added to that same list. Nothing opens while lightingModes has no value.
            rlMoreBrightMode.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                val models = viewModel.lightingModes.value

                if (models != null)
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        BottomSheetBrightLighting.newInstance(Constant.TypeBottom.TYPE_SAVE, models)
                            .apply {
                                onSaveClick = {
                                    viewModel.lightingModes.value?.add(it)

                                }
                            }.show(
                                fragmentManager,
                                BottomSheetBrightLighting::class.java.simpleName
                            )
                    }
            }.also { clickDisposables.add(it) }
            // The three lighting-mode radios each switch the visible sub-layout through
            // applyLightingMode, which also enables the toolbar action.
            radioAvailableModes?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)?.observeOn(
                AndroidSchedulers.mainThread()
            )
                ?.subscribe {
                    applyLightingMode(Constant.LightingConst.LightingMode.AvailableMode)
                }?.also { clickDisposables.add(it) }

            radioLightManualOption?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)
                ?.observeOn(
                    AndroidSchedulers.mainThread()
                )
                ?.subscribe {
                    applyLightingMode(Constant.LightingConst.LightingMode.ManualMode)
                }?.also { clickDisposables.add(it) }

            radioCurrentMode?.clicks()?.debounce(300, TimeUnit.MILLISECONDS)?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe {
                applyLightingMode(Constant.LightingConst.LightingMode.CurrentMode)
            }?.also { clickDisposables.add(it) }

            // Enter on key-down hides the keyboard, commits the typed run time and consumes the
            // event; every other key is passed on.
            edtNumber?.setOnKeyListener { view, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_DOWN) {
                    edtNumber?.hideKeyboard()
                    applyTimeOnInput()

                    true
                } else false
            }

            // Losing focus commits the typed value as well, so leaving the field without pressing
            // Enter still normalises it.
            edtNumber?.setOnFocusChangeListener { _, b ->
                if (!b) {
                    applyTimeOnInput()
                }
            }

            // Same Enter and focus-loss handling for the delay field, which commits through
            // applyTimeDelayInput.
            edtNumberDelay.setOnKeyListener { view, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.action == KeyEvent.ACTION_DOWN) {
                    edtNumberDelay.hideKeyboard()
                    applyTimeDelayInput()

                    true
                } else false
            }
            edtNumberDelay.setOnFocusChangeListener { _, b ->
                if (!b)
                    applyTimeDelayInput()
            }

            // Runs after the other listeners so that the keyboard-scroll handling is attached to
            // the content scroll view.
            setupKeyboardScroll()
        }

    }

    /**
     * Commits only the text fields whose custom option is active: delay when delayType is 4, run
     * time when pendingIndex is 3. Used before Done so typed values are not lost.
     */
    fun applyPendingTimeInputs() {
        if (viewModel.delayType == 4) {
            applyTimeDelayInput()
        }
        if (viewModel.pendingIndex == 3) {
            applyTimeOnInput()
        }
    }

    fun applyTimeDelayInput() {
        // The parsed number and whether the field is empty are both given to setDelay, which
        // decides the resulting delayMinutes.
        val valueString = parseLongValue(binding.edtNumberDelay.text.toString())
        viewModel.setDelay(
            valueString, binding.edtNumberDelay.text.isNullOrEmpty()
        )

        // The field is rewritten from delayMinutes so it shows the value the view model settled
        // on, not the raw typed text.
        binding.edtNumberDelay.setText(viewModel.delayMinutes.toString())

    }

    /**
     * Parses the run-time field into actionType. An empty, unparsable or zero value becomes 1 and
     * leaves sensorLabel unchanged. Values above 1500 are clamped; for example, "2000" gives 1500
     * and sensorLabel "90000000". Otherwise the value is used as typed and stored as milliseconds.
     */
    fun applyTimeOnInput() {
        val value = binding.edtNumber?.text.toString()
        val valueString = parseLongValue(value)
        if (valueString == null || valueString == 0L) viewModel.actionType = 1
        else {
            if (binding.edtNumber?.text.isNullOrEmpty())
                viewModel.actionType = 1
            else
                viewModel.actionType = if (valueString > 1500) 1500 else valueString.toInt()

            viewModel.pendingIndex = 3
            viewModel.sensorLabel = (
                TimeUnit.MINUTES.toMillis(viewModel.actionType.toLong()).toString()
            )
        }
        // Writes the normalised value back, so the field shows the same number that is held in
        // actionType.
        binding.edtNumber?.setText(viewModel.actionType.toString())
    }

    override fun addDataObserver() {

        super.addDataObserver()

        // Observed with the fragment as lifecycle owner; each emitted list replaces the adapter's
        // list.
        viewModel.lightingModes.observe(this) {
            modeBrightLightAdapter.submitList(it)
        }
    }

    override fun onViewPortraitLoaded() {
    }

    /**
     * Selects the Available lighting mode: checks its radio, shows the saved-mode grid and hides
     * the manual controls.
     */
    fun showAvailableModeLayout() {

        applyLightingMode(Constant.LightingConst.LightingMode.AvailableMode)
        binding.radioAvailableModes?.isChecked = true
        binding.rlBrightMode.show()
        binding.rlLightManualOption.hide()
    }

    /**
     * Selects the Current lighting mode, which hides both the saved-mode grid and the manual
     * controls.
     */
    fun showCurrentModeLayout() {
        applyLightingMode(Constant.LightingConst.LightingMode.CurrentMode)
        binding.radioCurrentMode?.isChecked = true
        binding.rlBrightMode.hide()
        binding.rlLightManualOption.hide()

    }

    /**
     * An empty device value means brightness 50. Otherwise brightNessValue is parsed, and an
     * unparsable value gives 0; when brightNessValue is null the seek bar keeps its position. The
     * resulting progress is then pushed through setAutomationName.
     */
    fun showManualModeLayout(devices: DevicesChildWrapper) {
        applyLightingMode(Constant.LightingConst.LightingMode.ManualMode)
        binding.radioLightManualOption?.isChecked = true

        if (devices.value == "") {
            binding.seekBarBrightness.progress = 50
        } else devices.brightNessValue?.let { brightness ->
            binding.seekBarBrightness.progress = brightness.parseIntValue() ?: 0
        }
        viewModel.setAutomationName(binding.seekBarBrightness.progress.toString())

        binding.rlBrightMode.hide()
        binding.rlLightManualOption.show()
    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onDestroyView() {
        // Cleared before super so subscriptions stop before the binding's views go away.
        clickDisposables.clear()
        super.onDestroyView()
    }


    /**
     * Reads the arguments, sets up the mode grid and toolbar for add or edit mode, binds the
     * device, then turns off the toolbar action.
     */
    override fun onCommonViewLoaded() {
        gridLayoutManager.spanCount = 4
        binding.rvBrightMode.layoutManager = gridLayoutManager
        binding.rvBrightMode.adapter = modeBrightLightAdapter
        binding.ttToolbar?.show()
        binding.ttToolbar?.setUpTitle(getString(R.string.fragment_add_scene_setting_device_output))
        val isEdit = arguments?.getBoolean(KEY_EDIT, false)
        val devices = arguments?.getParcelable<DevicesChildWrapper>(KEY_DEVICE_ENTITY)
        if (isEdit == true) {
            binding.btnDelete?.show()
            binding.btnConfirm?.hide()
            binding.ttToolbar?.setTextRight(getString(R.string.done))
        } else {
            binding.btnDelete?.hide()
            binding.btnConfirm?.show()
            binding.ttToolbar?.setTextRight("")
            // In add mode the light controls are bound here; in edit mode bindDevice binds them
            // itself, so each path binds them once.
            devices?.let { bindLightControls(it) }
        }

        // currentDevice is replaced only for a non-null device, while setSelectedDevice also
        // receives null.
        devices?.let { viewModel.currentDevice = it }

        viewModel.setSelectedDevice(devices)

        bindDevice(devices)

        // Comes after bindDevice because binding checks radios and moves seek bars, which enables
        // the action. In edit mode Done therefore starts disabled until the user changes
        // something; in add mode it stays enabled.
        setToolbarActionEnabled(false)

        binding.edtNumber?.setClickableAndFocusable(true)
        // ADJUST_PAN keeps the window from being resized by the keyboard; setupKeyboardScroll
        // handles scrolling instead.
        activity?.let { activity ->
            activity.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    /**
     * When the keyboard appears for the active input field, a spacer the height of the keyboard
     * plus 100 dp is shown so the content can scroll far enough. The content is then scrolled by
     * dy, whichever field has focus. The spacer is hidden when the keyboard closes.
     */
    fun setupKeyboardScroll() {
        with(KeyboardExtension) { binding.scContent.addKeyboardLayoutListener(
            getActiveInputField(),
            contentAboveKeyBoard = { view, dy, keyboardHeight ->
                if (getActiveInputField()?.id == view.id) {
                    binding.viewEmpty.show()
                    binding.viewEmpty.setLayoutHeight(
                        keyboardHeight + dpToPx(100f)
                    )
                }
                binding.scContent.smoothScrollBy(0, dy)
            },
            keyBoardHide = {
                binding.viewEmpty.hide()
            }
        ) }
    }

    /**
     * Curtain models (SmartCurtain and SmartVerticalCurtain) use the delay field as the keyboard
     * target; every other model uses the run-duration field.
     */
    fun getActiveInputField(): AppCompatEditText? {
        val devices = arguments?.getParcelable<DevicesChildWrapper>(KEY_DEVICE_ENTITY)
        return if (devices?.modelCode == Constant.DeviceModel.SmartCurtain.value || devices?.modelCode == Constant.DeviceModel.SmartVerticalCurtain.value) {
            binding.edtNumberDelay
        } else {
            binding.edtNumber
        }

    }

    fun isEditMode(): Boolean {
        return arguments?.getBoolean(KEY_EDIT, false) == true
    }

    fun bindLightSettingByModel(typeCode: String?) {
        // Switches never show the light settings, only the CCT/RGBCCT lights do
        val isLightModel = when (typeCode) {
            Constant.DeviceModel.SwitchDual.value,
            Constant.DeviceModel.SwitchTriple.value,
            Constant.DeviceModel.SwitchQuadra.value -> false

            Constant.DeviceModel.CCTLight.value,
            Constant.DeviceModel.GroupCCTLight.value,
            Constant.DeviceModel.RGBCCTLight.value,
            Constant.DeviceModel.GroupRGBCCTLight.value -> true

            else -> false
        }
        if (isLightModel) binding.tvLightSetting.show() else binding.tvLightSetting.hide()
        if (isLightModel) binding.cvLightSetting.show() else binding.cvLightSetting.hide()
        // Only the RGBCCT models show the colour picker and only the CCT models hide it; for any
        // other model its visibility is left unchanged.
        when (typeCode) {
            Constant.DeviceModel.CCTLight.value,
            Constant.DeviceModel.GroupCCTLight.value -> binding.colorPicker?.hide()

            Constant.DeviceModel.RGBCCTLight.value,
            Constant.DeviceModel.GroupRGBCCTLight.value -> binding.colorPicker?.show()
        }
    }

    /**
     * Toggles the curtain openness label, percentage and seek bar together.
     */
    fun setCurtainOpenVisible(isShow: Boolean) {
        if (isShow) {
            binding.tvCurtainOpenLabel.show()
            binding.tvCurtainOpenPercentage.show()
            binding.seekBarOpenPercentage.show()
        } else {
            binding.tvCurtainOpenLabel.hide()
            binding.tvCurtainOpenPercentage.hide()
            binding.seekBarOpenPercentage.hide()
        }
    }

    /**
     * Does nothing unless the view model reports a light device, so the on/off radios never reveal
     * light settings for other devices.
     */
    fun setLightSettingVisible(isShow: Boolean) {
        if (viewModel.isLightDevice()) {
            binding.tvLightSetting.visibility = if (isShow) View.VISIBLE else View.GONE
            binding.cvLightSetting.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }


    /**
     * Any mode other than Current or Available takes the manual branch, which also restores full
     * picker alpha. The toolbar action is enabled even when the call comes from binding in code.
     */
    fun applyLightingMode(lightingSettingMode: Constant.LightingConst.LightingMode) {
        setToolbarActionEnabled(true)
        when (lightingSettingMode) {
            Constant.LightingConst.LightingMode.CurrentMode -> {
                binding.rlLightManualOption.hide()
                binding.rlBrightMode.hide()
            }

            Constant.LightingConst.LightingMode.AvailableMode -> {
                binding.rlLightManualOption.hide()
                binding.rlBrightMode.show()
            }

            else -> {
                binding.rlLightManualOption.show()
                binding.rlBrightMode.hide()
                binding.colorPicker?.alpha = 1f
            }
        }
    }

    fun setPaletteAlpha(isDisplayPaletteBar: Boolean) {
        // The palette and the warm-temperature row are always set to opposite alphas (1 and 0.3),
        // marking which of the two is active.
        binding.colorPicker?.alpha = if (isDisplayPaletteBar) 1f else 0.30f
        binding.lnWarm.alpha = if (isDisplayPaletteBar) 0.30f else 1f
    }

    /**
     * When the action is Off on a light device, the Current mode layout is forced first, so
     * getLightingMode, called next on the binding, finds the Current radio checked.
     */
    fun saveLightingState() {
        if (binding.radioButtonActionOff.isChecked && viewModel.isLightDevice())
            showCurrentModeLayout()
        viewModel.applyDeviceSettings(
            binding.getLightingMode()
        )
    }

    /**
     * Only edit mode follows isEnable; in add mode the toolbar action is always enabled.
     */
    fun setToolbarActionEnabled(isEnable: Boolean) {
        if (arguments?.getBoolean(KEY_EDIT, false) == true) {
            binding.ttToolbar?.setStateRightActionText(isEnable)
        } else {
            binding.ttToolbar?.setStateRightActionText(true)
        }
    }

    /**
     * Chosen when a run-time preset is checked. It resets the custom value to 1, locks the custom
     * controls and dims their box. The preset's type and duration are stored only when both are
     * non-null.
     */
    fun setTimeOnMode(timeOnType: Int?, timeOn: String?) {
        viewModel.actionType = 1
        // The custom option is unchecked here and checked by hand when chosen, so it and the
        // preset radios stay exclusive through this code rather than through the group.
        binding.radioButtonTimeRunOptions.isChecked = false
        binding.edtNumber?.setText(viewModel.actionType.toString())
        binding.ivMinus.setClickableAndFocusable(false)
        binding.ivPlus.setClickableAndFocusable(false)
        binding.edtNumber?.isFocusableInTouchMode = false
        if (timeOnType != null && timeOn != null) {
            binding.clAdjustTime.alpha = 0.3f
            viewModel.pendingIndex = timeOnType
            viewModel.sensorLabel = timeOn
        }
    }

    /**
     * Same pattern for delay presets: custom delay goes back to 1 and its controls are locked, and
     * setDelay receives the preset only when both values are non-null.
     */
    fun setDelayMode(delayType: Int?, timeDelay: String?) {
        viewModel.delayMinutes = 1
        resetDelayControls()
        binding.edtNumberDelay.setText(viewModel.delayMinutes.toString())
        if (delayType != null && timeDelay != null) {
            binding.clDelayTime.alpha = 0.3f
            viewModel.setDelay(delayType, timeDelay)
        }
    }

    fun resetDelayControls() {

        binding.radioButtonDelayRunOptions.isChecked = false
        binding.ivPlusDelay.setClickableAndFocusable(false)
        binding.ivMinusDelay.setClickableAndFocusable(false)
        binding.edtNumberDelay.isFocusableInTouchMode = false
    }


    /**
     * Maps a checked id to view model state. The device is read from the arguments on each call,
     * because on/off values depend on whether the device is a curtain.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

        val devices = arguments?.getParcelable<DevicesChildWrapper>(KEY_DEVICE_ENTITY)

        when (checkedId) {
            R.id.radio_button_action_off -> {
                // Curtains with the switch model code or the curtain-motor trait use the Close
                // state value instead of "Off"; the light settings are hidden in both cases.
                if (devices?.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain) ||
                    devices?.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value
                ) {
                    viewModel.controlValue = Constant.CurtainState.Close.value
                } else viewModel.controlValue = "Off"
                setToolbarActionEnabled(true)
                setLightSettingVisible(false)
            }

            R.id.radio_button_action_on -> {
                // Open state for those curtains, "On" otherwise; the light settings are shown when
                // the device is a light.
                if (devices?.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain) ||
                    devices?.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value
                ) {
                    viewModel.controlValue = Constant.CurtainState.Open.value
                } else viewModel.controlValue = "On"
                setToolbarActionEnabled(true)
                setLightSettingVisible(true)
            }

            R.id.radio_button_time_delay_off -> {
                // Delay presets map to types 0 to 3 with millisecond durations; for example, 5
                // minutes gives type 1 and "300000".
                setDelayMode(0, TimeUnit.MINUTES.toMillis(0).toString())
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_delay_5_minutes -> {
                setDelayMode(1, TimeUnit.MINUTES.toMillis(5).toString())
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_delay_10_minutes -> {
                setDelayMode(2, TimeUnit.MINUTES.toMillis(10).toString())
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_delay_15_minutes -> {
                setDelayMode(3, TimeUnit.MINUTES.toMillis(15).toString())
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_run_forever -> {
                // Run forever is stored as type 0 with the literal duration "-1" rather than a
                // millisecond count.
                setTimeOnMode(0, "-1")
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_run_10_minutes -> {
                // Run-time presets are types 1 and 2; 10 minutes gives "600000" and 30 minutes
                // gives "1800000".
                setTimeOnMode(1, TimeUnit.MINUTES.toMillis(10).toString())
                setToolbarActionEnabled(true)
            }

            R.id.radio_button_time_run_30_minutes -> {
                setTimeOnMode(2, TimeUnit.MINUTES.toMillis(30).toString())
                setToolbarActionEnabled(true)
            }
        }
    }

    /**
     * With no device, it checks On, no delay and run forever; the resulting onCheckedChanged calls
     * set controlValue "On", delay type 0 and time-on type 0. With a device, it shows sections by
     * model, binds curtain, remote and on/off, then restores delay and run time.
     */
    fun bindDevice(devices: DevicesChildWrapper?) {
        if (devices == null) {
            binding.radioButtonActionOn.isChecked = true
            binding.radioButtonTimeDelayOff.isChecked = true
            binding.radioButtonTimeRunForever.isChecked = true
            return
        }
        bindLightSettingByModel(devices.modelCode)
        if (isEditMode()) {
            bindLightControls(devices)
        }
        // Curtains get an empty image URL, so the placeholder drawable is shown. For remotes the
        // drawable is looked up by categoryId instead of modelCode.
        binding.ivIcon.loadImageWithPlaceholder(
            if (devices.isSmartCurtain()) "" else devices.avatar,
            getDeviceDrawableRes((if (devices.modelCode == Constant.DeviceModel.REMOTE.value) devices.categoryId.toString() else devices.modelCode), devices.hecModel, devices.trait))
        binding.tvNameDevice.text =
            if (devices.modelCode == Constant.DeviceModel.REMOTE.value) devices.name.toString() else devices.deviceName.toString()

        bindCurtainControls(devices)
        bindRemoteControl(devices)
        bindOnOffState(devices)
        // The saved types are copied into the view model before the radios are checked, which may
        // then overwrite them through onCheckedChanged.
        devices.delayType?.let { viewModel.setDelayType(it) }
        devices.timeOnType?.let { viewModel.pendingIndex = it }
        // Types 0 to 3 check a preset radio, which runs setDelayMode. Any other type, including
        // null, switches to custom delay. There timeDelay in milliseconds becomes minutes; for
        // example, "900000" gives 15, and an unparsable value gives 0.
        when (devices.delayType) {
            0 -> {
                binding.radioButtonTimeDelayOff.isChecked = true
            }

            1 -> {
                binding.radioButtonTimeDelay5Minutes.isChecked = true
            }

            2 -> {
                binding.radioButtonTimeDelay10Minutes.isChecked = true
            }

            3 -> {
                binding.radioButtonTimeDelay15Minutes.isChecked = true
            }

            else -> {
                resetTimeOnControls()
                if (devices.timeDelay != null) {
                    viewModel.delayMinutes = (
                        TimeUnit.MILLISECONDS.toMinutes(devices.timeDelay?.let {
                            parseLongValue(it)
                        } ?: 0L).toInt()
                    )
                    binding.edtNumberDelay.setText(viewModel.delayMinutes.toString())
                }
            }
        }

        // Same for run time: types 0 to 2 check a preset, and anything else unlocks the custom
        // controls. timeOn "1200000" becomes 20 minutes in the field.
        when (devices.timeOnType) {
            0 -> {
                binding.radioButtonTimeRunForever.isChecked = true
            }

            1 -> {
                binding.radioButtonTimeRun10Minutes.isChecked = true
            }

            2 -> {
                binding.radioButtonTimeRun30Minutes.isChecked = true
            }

            else -> {
                binding.radioGroupTimeRun.clearCheck()
                binding.radioButtonTimeRunOptions.isChecked = true
                binding.ivPlus.setClickableAndFocusable(true)
                binding.ivMinus.setClickableAndFocusable(true)
                binding.edtNumber?.isFocusableInTouchMode = true
                binding.clAdjustTime.alpha = 1f
                if (devices.timeOn != null) {
                    viewModel.actionType = (
                        TimeUnit.MILLISECONDS.toMinutes(devices.timeOn?.let {
                            parseLongValue(it)
                        } ?: 0L).toInt()
                    )
                    binding.edtNumber?.setText(viewModel.actionType.toString())
                }
            }
        }
        // Set explicitly because the seek bar listener only updates this label when progress
        // changes.
        binding.tvValueBrightnessSeekBar.text = String.format(
            ": %d%s",
            binding.seekBarBrightness.progress,
            getString(R.string.percentage)
        )
    }

    /**
     * Any value other than exactly "On" checks Off; the light settings follow the same test.
     */
    fun bindOnOffState(devices: DevicesChildWrapper) {
        if ("On" == devices.value) {
            binding.radioButtonActionOn.isChecked = true
        } else {
            binding.radioButtonActionOff.isChecked = true
        }
        setLightSettingVisible("On" == devices.value)
    }

    /**
     * For SmartCurtain, switch-type or motor-trait curtains reuse the on/off radios relabelled
     * Close/Open. Other curtains show the openness seek bar. The run-time section is hidden for
     * SmartCurtain. Every other model shows the action radios and run time and hides openness.
     */
    fun bindCurtainControls(devices: DevicesChildWrapper) {
        if (devices.modelCode == Constant.DeviceModel.SmartCurtain.value) {
            if (devices.hecModel.matchesModelCode(Constant.ModelCodeType.SwitchCurtain
                ) || devices.trait == Constant.DevicesMqttTrait.TraitSetCurtainMotor.value
            ) {
                binding.radioButtonAction.show()
                binding.radioButtonActionOff.text = getString(R.string.curtain_close_label)
                binding.radioButtonActionOn.text = getString(R.string.curtain_open_label)
                setCurtainOpenVisible(false)
                if (devices.value == Constant.CurtainState.Open.value)
                    binding.radioButtonActionOn.isChecked =
                        true
                else binding.radioButtonActionOff.isChecked = true
            } else {
                binding.radioButtonAction.hide()
                setCurtainOpenVisible(true)
                // A missing or unparsable openness sets the seek bar to 0 and writes "0" back onto
                // the device, so later reads find a number.
                if (devices.curtainOpennessValue != null) {
                    val curtainOpenness =
                        parseIntOrNull(devices.curtainOpennessValue!!)
                    if (curtainOpenness != null) {
                        binding.seekBarOpenPercentage.progress = curtainOpenness
                    } else {
                        binding.seekBarOpenPercentage.progress = 0
                        devices.curtainOpennessValue = binding.seekBarOpenPercentage.progress.toString()
                    }
                } else {
                    binding.seekBarOpenPercentage.progress = 0
                    devices.curtainOpennessValue =
                        binding.seekBarOpenPercentage.progress.toString()
                }

            }
            setTimeActiveVisible(false)
        } else {
            binding.radioButtonAction.show()
            setTimeActiveVisible(true)
            setCurtainOpenVisible(false)
        }
    }

    /**
     * Toggles the run-time label and its box together.
     */
    fun setTimeActiveVisible(isShow: Boolean) {
        if (isShow) {
            binding.tvTimeActive.show()
            binding.clBoxTimeActive.show()
        } else {
            binding.tvTimeActive.hide()
            binding.clBoxTimeActive.hide()
        }
    }

    /**
     * Only for REMOTE devices: hides the action, light and run-time sections and shows the remote
     * action view. Tapping it opens ChooseCommandIRActivity, and its result arrives in
     * commandLauncher.
     */
    fun bindRemoteControl(devices: DevicesChildWrapper) {
        if (devices.modelCode == Constant.DeviceModel.REMOTE.value) {
            binding.vRemoteAction?.show()
            binding.radioButtonAction.hide()
            binding.tvLightSetting.hide()
            binding.cvLightSetting.hide()
            binding.tvTimeActive.hide()
            binding.clBoxTimeActive.hide()
            binding.vRemoteAction?.setUIActionRemote(devices)
            binding.vRemoteAction?.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable(KEY_SEND_REMOTE_IR_RES, devices)
                // The current air-conditioner command comes from currentDevice, not from the
                // passed device, so a command already picked on this screen is sent back.
                bundle.putParcelable(
                    KEY_SEND_COMMAND_AIR_CONDITION,
                    viewModel.currentDevice.havControlCommand
                )
                val intent =
                    Intent(activity, ChooseCommandIRActivity::class.java)
                intent.putExtra(KEY_BUNDLE, bundle)
                commandLauncher.launch(intent)
            }
        }
    }

    /**
     * Only for light model codes. With no lighting values the Current mode is used; with a
     * sceneId, the Available mode; otherwise the Manual mode. The colour is bound afterwards in
     * every case.
     */
    fun bindLightControls(devices: DevicesChildWrapper) {
        if (devices.modelCode.matchesModelCode(Constant.ModelCodeType.Light)) {
            if (hasNoLightingValues(devices)) {
                showCurrentModeLayout()
            } else {
                if (devices.sceneId != null) {
                    showAvailableModeLayout()
                } else {
                    showManualModeLayout(devices)
                }
            }
            bindLightingColor(devices)
        }
    }

    /**
     * A non-empty temperature with no colour binds the temperature. A non-empty temperature plus a
     * colour leaves both controls untouched. A missing or empty temperature goes to bindColor.
     */
    fun bindLightingColor(devices: DevicesChildWrapper) {
        if (devices.tempColorValue?.isNotEmpty() == true) {
            if (devices.colorValue.isNullOrEmpty()) bindColorTemperature(devices)
        } else bindColor(devices)
    }

    /**
     * With no colour, the warm seek bar goes to 9600 and defaultColorTemp to "10400", the same
     * progress-plus-800 relation the seek bar uses. With a colour, the palette is activated and
     * the hex value is loaded into the picker.
     */
    fun bindColor(devices: DevicesChildWrapper) {
        if (devices.colorValue == null || devices.colorValue!!.isEmpty()) {
            binding.seekBarWarm.progress = 9600
            setPaletteAlpha(false)
            viewModel.setColorText("")
            viewModel.defaultColorTemp = "10400"
        } else {
            setPaletteAlpha(true)
            viewModel.defaultColorTemp = ""
            binding.colorPicker?.setColor(
                parseRgbColor(hexToRgbString(devices.colorValue!!))
            )
        }
    }

    /**
     * Reverses the plus-800 storage; for example, "5000" gives progress 4200, and defaultColorTemp
     * is rebuilt as "5000". The seek bar moves only when the value parses.
     */
    fun bindColorTemperature(devices: DevicesChildWrapper) {
        var colorTempProgress = devices.tempColorValue?.parseIntValue()
        colorTempProgress = colorTempProgress?.minus(800)

        colorTempProgress?.let {
            binding.seekBarWarm.progress =
                it
        }

        setPaletteAlpha(false)

        viewModel.defaultColorTemp = colorTempProgress?.plus(800).toString()

        viewModel.setColorText("")
    }

    /**
     * Switches the delay section to its custom option: clears the delay presets, checks the custom
     * radio, unlocks +/- and the field, and shows the box at full alpha.
     */
    fun resetTimeOnControls() {
        setToolbarActionEnabled(true)
        binding.radioGroupTimeDelay.clearCheck()
        binding.radioButtonDelayRunOptions.isChecked = true
        binding.ivPlusDelay.setClickableAndFocusable(true)
        binding.ivMinusDelay.setClickableAndFocusable(true)
        binding.edtNumberDelay.isFocusableInTouchMode = true
        binding.clDelayTime.alpha = 1f
    }

    /**
     * Registered in a property initializer, which runs when the fragment is constructed and so
     * before it is created. A returned KeyRoom with a non-null name becomes a single control
     * command of its code and key. A returned HavRemoteIrData replaces havControlCommand, and the
     * remote view is then re-bound from currentDevice.
     */
    private val commandLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_CHOOSE_MULTI_COMMAND_AIR_CONDITION) {
            setToolbarActionEnabled(true)
            val command = result.data?.getParcelableExtra<KeyRoom>(KEY_SEND_COMMAND)
            val commandHavenhub =
                result.data?.getParcelableExtra<HavRemoteIrData>(KEY_SEND_COMMAND_AIR_CONDITION)
            if (command != null && command.name != null) {

                val singleControlCommandData = SingleControlCommandData(
                    control = SingleControl(
                        command.code,
                        command.key
                    )
                )

                viewModel.currentDevice.singleControlCommand =
                    singleControlCommandData
            }
            if (commandHavenhub != null)
                viewModel.currentDevice.havControlCommand = commandHavenhub
            bindRemoteControl(viewModel.currentDevice)
        }
    }
}
