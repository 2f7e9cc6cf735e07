/*
 * Lets the user create or edit a countdown rule for one device: a delay in hours and minutes plus
 * the action to run. The action covers on or off, which child switches to drive, and, for lights,
 * color, warm temperature, brightness or a saved lighting mode. The bundle read in
 * setupInitialData seeds the view model's device and rule LiveData; the observers in
 * addDataObserver fill the views from them, while setOriginalData records the rule's starting
 * values on the view model. Each listener from addViewListener writes the edited value into the
 * view model, sets the toolbar's right action and calls checkDataChanged. The right action builds
 * the rule and either updates it or creates it through the gateway, depending on canSubmit, and a
 * true update or delete result finishes with RESULT_OK.
 */
package vn.briveren.ONEHome.feature.devices.countdown.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseActivity
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.data.network.model.response.RuleDevicesResponse
import vn.briveren.ONEHome.data.model.rule.output.ControlDeviceOutput
import vn.briveren.ONEHome.databinding.ActivityAddCountDownBinding
import vn.briveren.ONEHome.databinding.LayoutRadioItemChildSwitchBinding
import vn.briveren.ONEHome.feature.devices.countdown.model.CountDownViewModel
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.devices.lighting.view.fragment.BottomSheetBrightLighting
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.colorToHexString
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseIntValue
import vn.briveren.ONEHome.utils.extension.getLightingModeFor
import vn.briveren.ONEHome.utils.extension.isLiveRuleLightingOnly
import vn.briveren.ONEHome.utils.extension.setLightStatusBar
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showLongToast
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Screen for one countdown rule. canSubmit true means an existing rule was passed in, which
 * switches the title to the edit text, shows the delete button and makes the save action update
 * instead of create.
 */
@AndroidEntryPoint
class AddCountDownActivity : BaseActivity<ActivityAddCountDownBinding, CountDownViewModel>() {

    /**
     * Injected layout manager for the lighting-mode grid; setupInitialView sets its span count to
     * 4 before attaching it to the RecyclerView.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Injected adapter for the lighting-mode grid; its selected item feeds
     * viewModel.modeLightingResponse.
     */
    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter

    override val viewModel: CountDownViewModel by viewModels()

    /**
     * Maps the On/Off radio choice onto viewModel.lightingState, 1 for off and 2 for on. These are
     * the same codes setOriginalDataWithControlDevice writes into originalLightingState, so the
     * two can be compared.
     */
    private val onActionChangeListener =
        RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            when (radioGroup.checkedRadioButtonId) {
                binding.rdOnlyOff.id -> {
                    viewModel.lightingState = 1
                    binding.customToolbar.setStateRightActionText(true)
                }
                binding.rdOnlyOn.id -> {
                    viewModel.lightingState = 2
                    binding.customToolbar.setStateRightActionText(true)
                }
                else -> {
                    //Ignore
                }
            }
            // Runs for every check change, including the ignored else branch.
            viewModel.checkDataChanged()
        }

    /**
     * Routes the light-setting radio group to one of three onSelect handlers. RadioGroup.check
     * also fires this listener once it is attached, so the handleLighting functions reach these
     * handlers as well.
     */
    private val onRdgLightSettingChangeListener =
        RadioGroup.OnCheckedChangeListener { radioGroup, i ->
            binding.let {
                when (radioGroup.checkedRadioButtonId) {
                    it.radioAvailableModes?.id -> {
                        onSelectAvailableMode()
                    }
                    it.radioLightManualOption?.id -> {
                        onSelectLightManualOption()
                    }
                    it.radioCurrentMode?.id -> {
                        onSelectLightCurrentOption()
                    }
                    else -> {
                        //Ignore
                    }
                }
            }
        }

    @SuppressLint("SetTextI18n")
    override fun addDataObserver() {
        super.addDataObserver()

        // canSubmit drives the edit-versus-create presentation. progressState mirrors it, so a new
        // rule starts with progressState false, which the color picker's click handler uses to
        // detect the first tap.
        viewModel.canSubmit.observe(this) { canSubmit: Boolean ->
            viewModel.progressState.value = canSubmit
            if (!canSubmit) {
                // For a new rule the picker's pointer stays invisible until the user first taps
                // the picker, where alpha 255 is restored.
                binding.colorPicker?.setAlphaPointer(0)
            }
            binding.let {
                it.btnDelete.visibility = if (canSubmit) View.VISIBLE else View.GONE
                it.customToolbar.setUpTitle(getString(if (canSubmit) R.string.activity_add_count_down_edit_title else R.string.activity_add_count_down_title))
            }
        }

        // Rebuilds the device section each time a device is posted. Lighting settings appear only
        // for Bluetooth devices, and the CCT light and CCT group models also hide the color
        // picker.
        viewModel.deviceLiveData.observe(this) { response: DeviceResponse ->
            viewModel.originalChildren.clear()
            viewModel.checkCctLight()
            if (viewModel.isBluetooth()) {
                viewModel.getListLightingModeAvailable()
                // color base
                if (
                    response.modelCode == Constant.DeviceModel.CCTLight.value ||
                    response.modelCode == Constant.DeviceModel.GroupCCTLight.value
                ) {
                    binding.colorPicker?.hide()
                }
                binding.tvLightSetting?.show()
                binding.cvLightSetting?.show()
            } else {
                binding.tvLightSetting?.hide()
                binding.cvLightSetting?.hide()
            }
            // Devices with a children list show every child as a checked, non-clickable row.
            val children = response.children
            if (!children.isNullOrEmpty()) {
                binding.tvDevice.show()
                binding.cvDevices.show()
                binding.lnDevices.removeAllViews()
                children.forEach {
                    val layoutRadioItemChildSwitchBinding = LayoutRadioItemChildSwitchBinding.inflate(LayoutInflater.from(this))
                    layoutRadioItemChildSwitchBinding.root.text = it.name
                    layoutRadioItemChildSwitchBinding.root.isChecked = true
                    layoutRadioItemChildSwitchBinding.root.isClickable = false
                    binding.lnDevices.addView(layoutRadioItemChildSwitchBinding.root)
                }
            }
            // Dual, triple and quadra switches instead get selectable rows built from deviceChild.
            // removeAllViews first clears any rows added by the children block above.
            if (response.modelCode == Constant.DeviceModel.SwitchDual.value || response.modelCode == Constant.DeviceModel.SwitchTriple.value ||
                response.modelCode == Constant.DeviceModel.SwitchQuadra.value
            ) {
                response.deviceChild?.let {
                    binding.tvDevice.show()
                    binding.cvDevices.show()
                    binding.lnDevices.removeAllViews()
                    // An empty deviceChild list leaves the section shown but with no rows.
                    if (it.size < 1) {
                        return@let
                    }
                    it.forEach { item ->
                        val layoutRadioItemChildSwitchBinding = LayoutRadioItemChildSwitchBinding.inflate(LayoutInflater.from(this))
                        // When a rule is loaded, only children named in its controlDevice entries
                        // start checked and are recorded. With no rule, every child starts
                        // checked. Each checked item goes into both originalChildren and
                        // childDevices, which gives the baseline for change detection.
                        if (viewModel.ruleLiveData.value?.outPut?.controlDevice != null) {
                            viewModel.ruleLiveData.value?.outPut?.controlDevice?.forEach { active ->
                                if (item.child == active.device?.child) {
                                    layoutRadioItemChildSwitchBinding.root.isChecked = true
                                    viewModel.originalChildren.add(item)
                                    viewModel.childDevices.add(item)
                                }
                            }
                        } else {
                            layoutRadioItemChildSwitchBinding.root.isChecked = true
                            viewModel.originalChildren.add(item)
                            viewModel.childDevices.add(item)
                        }
                        layoutRadioItemChildSwitchBinding.root.text = item.childName
                        // The row's checked state has already toggled by the time this click
                        // listener runs. Unchecking the last remaining child re-checks it, so a
                        // click never empties childDevices. For example, with two selected,
                        // unchecking one removes it, but then unchecking the other is refused.
                        layoutRadioItemChildSwitchBinding.root.setOnClickListener {
                            binding.customToolbar.setStateRightActionText(true)
                            if (layoutRadioItemChildSwitchBinding.root.isChecked) {
                                viewModel.childDevices.add(item)
                            } else {
                                if (viewModel.childDevices.size <= 1) {
                                    layoutRadioItemChildSwitchBinding.root.isChecked = true
                                } else {
                                    viewModel.childDevices.remove(item)
                                }
                            }
                            viewModel.checkDataChanged()
                        }
                        binding.lnDevices.addView(layoutRadioItemChildSwitchBinding.root)
                    }
                }
            }
        }

        // The rule name holds the delay as hours:minutes. For example, "2:15" gives 2 hours and 15
        // minutes, while "5" gives 5 hours and 0 minutes. Any part that parseIntValue returns as
        // null falls back to 0.
        viewModel.ruleLiveData.observe(this) { rule ->
            rule.name?.split(":")?.let {
                var hours: Int? = 0
                var minutes: Int? = 0
                if (it.isNotEmpty()) {
                    hours = it[0].parseIntValue()
                    minutes = it.getOrNull(1)?.parseIntValue()
                }
                (hours ?: 0).let { hoursInt ->
                    viewModel.countDownHour = hoursInt
                    binding.vTimePicker.setHours(hoursInt)
                }
                (minutes ?: 0).let { minutesInt ->
                    viewModel.countDownMinute = minutesInt
                    binding.vTimePicker.setMinutes(minutesInt)
                }
               // pendingCount and pendingState keep the loaded hours and minutes. The time
               // picker's hide callback in setupInitialView compares against them.
               viewModel.pendingCount = hours ?: 0
               viewModel.pendingState = minutes ?: 0
            }
            // Both single-device and group-device outputs are applied. Group entries come second,
            // so they overwrite view state set by the first list.
            disPlayControlDevice(rule.outPut.controlDevice)
            disPlayControlDevice(rule.outPut.controlGroupDevice)
        }

        // Both deleteSuccess and updateResult close the screen with RESULT_OK only on true; false
        // leaves the screen open.
        viewModel.deleteSuccess.observe(this) { isSuccess: Boolean ->
            if (isSuccess) {
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.updateResult.observe(this) { result: Boolean ->
            if (result) {
                setResult(RESULT_OK)
                finish()
            }
        }

        // The first mode is selected by default and then replaced by selectedSceneId, if
        // handleLightingAvailableMode set one from the loaded rule; -1L means no scene. The
        // matching item also becomes viewModel.modeLightingResponse, so saving without touching
        // the grid keeps the rule's scene.
        viewModel.lightingModeList.observe(this) { lightingModes ->
            modeBrightLightAdapter.submitList(lightingModes)
            lightingModes.firstOrNull()?.id?.let {
                modeBrightLightAdapter.setItemSelected(it)
            }
            if (viewModel.selectedSceneId != -1L) {
                modeBrightLightAdapter.setItemSelected(viewModel.selectedSceneId)
                lightingModes.forEach { modeLightingResponse->
                    if(modeLightingResponse.id == viewModel.selectedSceneId) {
                        viewModel.modeLightingResponse = modeLightingResponse
                    }
                }
            }
        }

        // Progress changes set the toolbar's right action only for an existing rule.
        viewModel.inProgressState.observe(this) {
            if (viewModel.canSubmit.value == true) {
                binding.customToolbar.setStateRightActionText(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addViewListener() {
        binding.customToolbar.setOnClickBackPress {
            onBackPressed()
        }

        // Tapping the picker brings the color palette forward and dims the warm controls. debounce
        // emits on RxJava's computation scheduler, so observeOn moves the handler back to the main
        // thread before it touches views. On a new rule, the first tap restores the hidden pointer
        // and sets progressState, so later taps skip that step.
        binding.colorPicker?.let {
            it.clicks()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (viewModel.canSubmit.value == false && viewModel.progressState.value == false) {
                    binding.colorPicker?.setAlphaPointer(255)
                    viewModel.progressState.value = true
                }
                displayPaletteBar(true)
            }

            // Choosing a color resets tempColor to 0, and the warm slider clears colorValue in
            // turn, so only one of the two is set in the view model.
            it.setOnColorChange { color ->
                Timber.d(colorToHexString(color))
                viewModel.colorValue = colorToHexString(color)
                viewModel.tempColor = 0
                binding.customToolbar.setStateRightActionText(true)
                viewModel.checkDataChanged()
            }
        }

        // Moving the warm slider dims the palette; its value is stored only on release.
        binding.seekBarWarm?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                displayPaletteBar(false)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Ignore
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Slider progress is offset by 800 when stored. For example, progress 4200 stores
                // 5000, and disPlayControlDevice subtracts the same 800 to go back.
                viewModel.tempColor = seekBar.progress + 800
                viewModel.colorValue = ""
                binding.customToolbar.setStateRightActionText(true)
                viewModel.checkDataChanged()
            }
        })

        binding.seekBarBrightness?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label updates live while dragging, but brightness is stored only on release.
                binding.tvValueBrighnessSeekBar?.text = String.format(
                    ": %d%s",
                    progress,
                    getString(R.string.percentage)
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Ignore
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.brightness = seekBar.progress
                binding.customToolbar.setStateRightActionText(true)
                viewModel.checkDataChanged()
            }
        })

        // A sharing session gets a denial toast before any dialog opens. Confirming the dialog
        // calls deleteRule, whose result arrives through the deleteSuccess observer.
        binding.btnDelete.setOnClickListener {
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickListener
            }
            DialogView.showConfirmDialog(
                this,
                getString(R.string.fragment_scene_confirm_delete),
                getString(R.string.activity_add_count_down_delete_schedule),
                getString(R.string.dialog_cancel),
                getString(R.string.delete_item_dialog_positive),
                {
                    viewModel.deleteRule()
                },
                {},
                true
            )
        }

        // The right action is set to false before building, and onError sets it back to true when
        // a request fails. buildCountDownRule gates the request. The rule in ruleLiveData is then
        // updated if it already exists, or created through the gateway if it is new.
        binding.customToolbar.setOnClickTextRight {
            if (dataManager.isSharing()) {
                showLongToast(getString(R.string.error_common_action_denied))
                return@setOnClickTextRight
            }
            binding.customToolbar.setStateRightActionText(false)
            val isBuilt = viewModel.buildCountDownRule()
            if (isBuilt) {
                if (viewModel.canSubmit.value == true) {
                    viewModel.updateRule(viewModel.ruleLiveData.value ?: return@setOnClickTextRight)
                } else {
                    viewModel.createRuleWithGateway(viewModel.ruleLiveData.value ?: return@setOnClickTextRight)
                }
            }
        }

        // Opens the full mode list in a bottom sheet, but only once lightingModeList has a value.
        // Saving moves the chosen mode to the top through forceLightingModeToTop, selects it in
        // the grid and stores it before dismissing.
        binding.ivMoreBrightMode?.let {
            it.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val lightingModes = viewModel.lightingModeList.value ?: return@subscribe
                    val dialog = BottomSheetBrightLighting.newInstance(
                        Constant.TypeBottom.TYPE_SAVE,
                        lightingModes
                    )
                    dialog.onSaveClick = { modeLightingResponse ->
                        // change default mode to select mode
                        viewModel.forceLightingModeToTop(modeLightingResponse, lightingModes)
                        modeBrightLightAdapter.setItemSelected(modeLightingResponse.id)

                        viewModel.modeLightingResponse = modeLightingResponse
                        dialog.dismiss()
                        viewModel.checkDataChanged()
                    }
                    dialog.show(supportFragmentManager, BottomSheetBrightLighting::class.java.simpleName)
                }
        }

        // Tapping the manual setting area resets to defaults: brightness 70 and warm progress
        // 4200. With the 800 offset, that progress matches the tempColor of 5000 stored here, and
        // colorValue is cleared.
        binding.frameSettingLighting?.let {
            it.clicks()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    displayPaletteBar(false)
                    binding.seekBarBrightness?.progress = 70
                    binding.seekBarWarm?.progress = 4200
                    binding.tvValueBrighnessSeekBar?.text = ": 70%"
                    viewModel.brightness = 70
                    viewModel.tempColor = 5000
                    viewModel.colorValue = ""
                    binding.customToolbar.setStateRightActionText(true)
                    viewModel.checkDataChanged()
                }
        }

        // Picking a mode in the grid stores it directly and rechecks for changes.
        modeBrightLightAdapter.onItemSelected = { modeLightingResponse ->
            viewModel.modeLightingResponse = modeLightingResponse
            viewModel.checkDataChanged()
        }
        binding.rdgLightSetting?.setOnCheckedChangeListener(onRdgLightSettingChangeListener)
    }

    /**
     * Data is loaded before the view is set up, so the device and rule values are posted before
     * the time picker callback and the action radio listener are attached.
     */
    override fun onCommonViewLoaded() {
        this.setLightStatusBar()
        setupInitialData()
        setupInitialView()
    }

    /**
     * Pairs with the save action, which sets the right action to false before sending.
     */
    override fun onError(error: Any) {
        super.onError(error)
        binding.customToolbar.setStateRightActionText(true)
    }

    /**
     * Landscape only moves the title to the start.
     */
    override fun onViewLandscapeLoaded() {
        binding.customToolbar.setUpTitleGravity(Gravity.START)
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): ActivityAddCountDownBinding {
        return ActivityAddCountDownBinding.inflate(layoutInflater)
    }

    override fun onViewPortraitLoaded() {

    }

    /**
     * Reflects each output of the loaded rule into the views; an empty list changes nothing. On
     * and Off are matched exactly, so a value with other casing or spaces checks no radio. Each
     * entry also sets the light-setting radio through setViewLightingMode, so the last entry
     * decides the mode shown.
     */
    private fun disPlayControlDevice(listControlDeviceBean: ArrayList<ControlDeviceOutput>) {
        if (listControlDeviceBean.size > 0) {
            listControlDeviceBean.forEach { controlDeviceBean ->
                if ("On" == controlDeviceBean.device?.value) {
                    binding.rdgAction.check(binding.rdOnlyOn.id)
                } else if ("Off" == controlDeviceBean.device?.value) {
                    binding.rdgAction.check(binding.rdOnlyOff.id)
                }
                if (Constant.DevicesMqttTrait.TraitColor.value == controlDeviceBean.device?.trait) {
                    val colorValue = controlDeviceBean.device?.value
                    binding.colorPicker?.let {
                        // Color.parseColor accepts forms such as #RRGGBB and throws
                        // IllegalArgumentException for a string it cannot read.
                        colorValue?.let { colorString ->
                            it.setColor(Color.parseColor(colorString))
                        }
                        it.alpha = 1f
                    }
                    colorValue?.let { colorValueString ->
                        viewModel.colorValue = colorValueString
                    }
                    // A color output resets tempColor, just as the picker listener does.
                    viewModel.tempColor = 0
                }
                if (Constant.DevicesMqttTrait.TraitBrightness.value == controlDeviceBean.device?.trait) {
                    val brightness = controlDeviceBean.device?.value?.parseIntValue()
                    brightness?.let {
                        binding.tvValueBrighnessSeekBar?.text = String.format(
                            ": %d%s",
                            it,
                            getString(R.string.percentage)
                        )
                        binding.seekBarBrightness?.progress = it
                        viewModel.brightness = it
                    }
                }
                if (Constant.DevicesMqttTrait.TraitTempColor.value == controlDeviceBean.device?.trait) {
                    val temperature = controlDeviceBean.device?.value?.parseIntValue()
                    temperature?.let {
                        // Reverses the warm slider's +800 offset; for example, 5000 puts the
                        // slider at 4200.
                        binding.seekBarWarm?.progress = it - 800
                        viewModel.tempColor = it
                    }
                }
                setViewLightingMode(controlDeviceBean)
            }
        }
    }

    /**
     * true gives the picker full opacity and dims the warm row to 0.3; false does the opposite.
     */
    private fun displayPaletteBar(isDisplayPaletteBar: Boolean) {
        binding.colorPicker?.alpha = if (isDisplayPaletteBar) 1.0f else 0.3f
        binding.lnWarm?.alpha = if (!isDisplayPaletteBar) 1.0f else 0.3f
    }

    /**
     * Each handleLighting function checks its radio first and then sets the right action to false.
     * If the listener is attached, the check triggers an onSelect handler that sets the action to
     * true, so this order leaves it false after loading. Nothing in the block runs when the layout
     * has no such radio.
     */
    private fun handleLightingAvailableMode(controlDeviceBean: ControlDeviceOutput) {
        binding.let {
            it.radioAvailableModes?.id?.let { id ->
                it.rdgLightSetting?.check(id)
                it.rlBrightMode?.show()
                it.customToolbar.setStateRightActionText(false)
            }
        }
        // Stored for the lightingModeList observer, which selects this scene once the list
        // arrives.
        controlDeviceBean.sceneId?.let {
            viewModel.selectedSceneId = it
        }
    }

    private fun handleLightingCurrentMode() {
        binding.let {
            it.radioCurrentMode?.id?.let { id ->
                it.rdgLightSetting?.check(id)
                it.rlBrightMode?.hide()
                it.rlLightManualOption?.hide()
                it.customToolbar.setStateRightActionText(false)
            }
        }
    }

    private fun handleLightingManualMode() {
        binding.let {
            it.radioLightManualOption?.id?.let { id ->
                it.rdgLightSetting?.check(id)
                it.rlBrightMode?.hide()
                it.customToolbar.setStateRightActionText(false)
            }
        }
    }

    /**
     * Each onSelect handler sets lightingMode and shows its panel. Available mode takes the
     * adapter's current choice, while the other two clear modeLightingResponse.
     */
    private fun onSelectAvailableMode() {
        binding.let {
            it.rlLightManualOption?.hide()
            it.rlBrightMode?.show()
            it.customToolbar.setStateRightActionText(true)
        }
        viewModel.lightingMode = Constant.LightingConst.LightingMode.AvailableMode
        viewModel.modeLightingResponse = modeBrightLightAdapter.getItemSelected()
    }

    private fun onSelectLightCurrentOption() {
        binding.let {
            it.rlLightManualOption?.hide()
            it.rlBrightMode?.hide()
            it.customToolbar.setStateRightActionText(true)
        }
        viewModel.lightingMode = Constant.LightingConst.LightingMode.CurrentMode
        viewModel.modeLightingResponse = null
    }

    private fun onSelectLightManualOption() {
        binding.let {
            it.rlLightManualOption?.show()
            it.rlBrightMode?.hide()
            it.customToolbar.setStateRightActionText(true)
        }
        viewModel.lightingMode = Constant.LightingConst.LightingMode.ManualMode
        viewModel.modeLightingResponse = null
    }

    /**
     * Records the loaded rule's values as the baseline for change detection. Group outputs run
     * after single outputs, and each field keeps the last value written to it.
     */
    private fun setOriginalData(ruleDevicesResponse: RuleDevicesResponse) {
        ruleDevicesResponse.outPut.controlDevice.forEach { controlDeviceBean ->
            setOriginalDataWithControlDevice(controlDeviceBean)
        }
        ruleDevicesResponse.outPut.controlGroupDevice.forEach { controlDeviceBean ->
            setOriginalDataWithControlDevice(controlDeviceBean)
        }
    }

    /**
     * Trims the value before matching, unlike disPlayControlDevice, so " On " still yields 2; any
     * other value leaves originalLightingState untouched. originalMode is overwritten for every
     * entry, while sceneId, temperature and brightness are written only when present or when the
     * trait matches.
     */
    private fun setOriginalDataWithControlDevice(controlDeviceBean: ControlDeviceOutput) {
        // lighting action
        when (controlDeviceBean.device?.value?.trim()) {
            "Off" -> {
                viewModel.originalLightingState = 1
            }
            "On" -> {
                viewModel.originalLightingState = 2
            }
            else -> {
            }
        }
        // mode lighting
        viewModel.originalMode = getLightingModeFor(controlDeviceBean, viewModel.ruleLiveData)

        controlDeviceBean.sceneId?.let {
            viewModel.originalSceneId = it
        }

        // temp color
        if (controlDeviceBean.device?.trait == Constant.DevicesMqttTrait.TraitTempColor.value) {
            // A missing or unparsable value is stored as 0.
            viewModel.originalTempColor = controlDeviceBean.device?.value?.parseIntValue() ?: 0
        }

        // brightness
        if (controlDeviceBean.device?.trait == Constant.DevicesMqttTrait.TraitBrightness.value) {
            viewModel.originalBrightness = controlDeviceBean.device?.value?.parseIntValue() ?: 0
        }
    }

    /**
     * Lighting-only rules show the current mode. Otherwise, an entry with a sceneId means a saved
     * mode, and an entry without one means manual settings.
     */
    private fun setViewLightingMode(controlDeviceBean: ControlDeviceOutput) {
        if (viewModel.ruleLiveData.isLiveRuleLightingOnly()) {
            // current mode -> no mode -> only turn on/off light
            handleLightingCurrentMode()
            return
        }
        if (controlDeviceBean.sceneId != null) {
            // mode -> mode
            handleLightingAvailableMode(controlDeviceBean)
        } else {
            // lighting mode -> manual
            handleLightingManualMode()
        }
    }

    /**
     * Without the bundle, canSubmit is never set here. With it, a rule parcel selects edit mode
     * and a missing rule selects create mode. setOriginalData receives a copy before the rule
     * itself is posted.
     */
    private fun setupInitialData() {
        // receive data from other activity
        val bundle = intent.getBundleExtra("KEY_BUNDLE")
        bundle?.let { bundleSafe ->
            bundleSafe.getParcelable<DeviceResponse>("key_device_entity")?.let { deviceResponse ->
                viewModel.deviceLiveData.value = deviceResponse
            }
            bundleSafe.getParcelable<RuleDevicesResponse>("key_selected_rule")?.let { rule ->
                setOriginalData(rule.copy())
                viewModel.ruleLiveData.value = rule
                viewModel.canSubmit.value = true
            } ?: kotlin.run {
                viewModel.canSubmit.value = false
            }
        }
    }

    private fun setupInitialView() {
        binding.let {
            it.customToolbar.setStateRightActionText(false)

            gridLayoutManager.spanCount = 4

            // Reads the picker when its toolbar hides and sets the right action to true when the
            // hours or minutes differ from pendingCount and pendingState. For example, a rule
            // loaded at 1:30 and changed to 1:45 gives true. runOnUiThread posts the change to the
            // main thread when called from another thread and runs it at once otherwise.
            it.vTimePicker.setHideToolBar {
                viewModel.countDownHour = it.vTimePicker.getHours()
                viewModel.countDownMinute = it.vTimePicker.getMinutes()
                if ((viewModel.pendingCount != viewModel.countDownHour) || (viewModel.countDownMinute != viewModel.pendingState)) {
                    runOnUiThread {
                        binding.customToolbar.setStateRightActionText(true)
                    }
                } else {
                    if ((viewModel.pendingCount == viewModel.countDownHour) || (viewModel.countDownMinute == viewModel.pendingState)) {
                        runOnUiThread {
                            binding.customToolbar.setStateRightActionText(false)
                        }
                    }
                }
            }

            it.rvBrightMode?.let { recyclerView ->
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = modeBrightLightAdapter
            }

            // Attached last, after setupInitialData has posted the rule.
            it.rdgAction.setOnCheckedChangeListener(onActionChangeListener)
        }
    }
}
