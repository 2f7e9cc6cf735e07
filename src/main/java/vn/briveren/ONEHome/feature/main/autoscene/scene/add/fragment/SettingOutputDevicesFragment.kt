/*
 * Loads one scene output device into the activity-scoped CreateAndUpdateSceneViewModel and fills
 * the controls from its editingDevice. Each control writes changes back into editingDevice.
 * onCommonViewLoaded takes the device from the arguments, or else from selectedDevice, and saves a
 * snapshot of it. onSettingChanged compares against that snapshot and enables the toolbar's
 * confirm text only when hasSelectionChanged reports a difference. Radio groups go through
 * onCheckedChanged, seek bars through listener objects, and lighting modes through the injected
 * adapter.
 */
package vn.briveren.ONEHome.feature.main.autoscene.scene.add.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.SeekBar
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
import vn.briveren.ONEHome.databinding.FragmentSettingDeviceOutputBinding
import vn.briveren.ONEHome.feature.devices.lighting.view.adapter.ModeBrightLightAdapter
import vn.briveren.ONEHome.feature.main.autoscene.scene.add.viewmodel.CreateAndUpdateSceneViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.getLightingMode
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseLongValue
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Output settings of one device of a scene: on/off (open/close for curtains), curtain openness,
 * delay, and brightness, colour temperature or a saved lighting mode for lights. The edits go to
 * the view model's editingDevice and are applied to the scene by selectDevice on confirm.
 */
@AndroidEntryPoint
class SettingOutputDevicesFragment :
    Hilt_SettingOutputDevicesFragment<FragmentSettingDeviceOutputBinding, CreateAndUpdateSceneViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * These are the argument keys read in onCommonViewLoaded; newInstance writes all three.
     */
    companion object {
        private const val KEY_FROM_DETAIL = "KEY_FROM_DETAIL"
        private const val KEY_EDIT = "KEY_EDIT"
        private const val KEY_DEVICE_ENTITY = "key_device_entity"

        @JvmStatic
        fun newInstance(isFromDetailScene: Boolean, isEditMode: Boolean, deviceChild: DevicesChildWrapper?) =
            SettingOutputDevicesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_FROM_DETAIL, isFromDetailScene)
                    putBoolean(KEY_EDIT, isEditMode)
                    // A null device is allowed; onCommonViewLoaded then falls back to the view
                    // model's selectedDevice.
                    putParcelable(KEY_DEVICE_ENTITY, deviceChild)
                }
            }
    }

    /**
     * Assigned to rvBrightMode only for light devices. A layout manager can serve only one
     * RecyclerView at a time.
     */
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var modeBrightLightAdapter: ModeBrightLightAdapter

    /**
     * The view model is shared with the activity, so the edits made here are still there after
     * going back.
     */
    override val viewModel: CreateAndUpdateSceneViewModel by activityViewModels()

    /**
     * Holds the lighting-frame click subscription. It is cleared in onDestroyView so it does not
     * outlive the binding.
     */
    private val clickDisposables = CompositeDisposable()

    override val tagFragment: String
        get() = SettingOutputDevicesFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingDeviceOutputBinding =
        FragmentSettingDeviceOutputBinding.inflate(layoutInflater)

    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onDestroyView() {
        clickDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Curtains use the open and close values where other devices use On and Off.
     */
    private fun isCurtainMotor(device: DevicesChildWrapper?) =
        device?.modelCode == Constant.DeviceModel.SmartCurtain.value

    override fun onCommonViewLoaded() {
        val device = arguments?.getParcelable<DevicesChildWrapper>(KEY_DEVICE_ENTITY)
            ?: viewModel.selectedDevice.value
        // selectDeviceItem runs before the snapshot, so the snapshot holds the device as it was
        // opened.
        device?.let { viewModel.selectDeviceItem(it) }
        viewModel.saveSelectedDeviceSnapshot(viewModel.editingDevice)
        val editing = viewModel.editingDevice
        with(binding) {
            ttToolbar?.setUpTitle(getString(R.string.add_auto_devices_property))
            tvNameDevice.text = editing.deviceName ?: editing.name
            // The detail screen edits an output already in the scene, so it can be deleted there.
            if (arguments?.getBoolean(KEY_FROM_DETAIL) == true) btnDelete?.show() else btnDelete?.hide()
            // Any other value, including null, shows as off.
            if ("On" == editing.value || Constant.CurtainState.Open.value == editing.value) {
                radioButtonActionOn.isChecked = true
            } else {
                radioButtonActionOff.isChecked = true
            }
            // delayType 1 to 3 are the 5, 10 and 15 minute presets, 4 is a custom value, and
            // anything else means no delay. A custom timeDelay is parsed as milliseconds and
            // truncated to whole minutes, so 90000 gives 1. A missing value gives 0.
            when (editing.delayType) {
                1 -> radioButtonTimeDelay5Minutes.isChecked = true
                2 -> radioButtonTimeDelay10Minutes.isChecked = true
                3 -> radioButtonTimeDelay15Minutes.isChecked = true
                4 -> {
                    radioButtonDelayRunOptions.isChecked = true
                    viewModel.delayMinutes = TimeUnit.MILLISECONDS.toMinutes(
                        editing.timeDelay?.let { parseLongValue(it) } ?: 0L
                    ).toInt()
                    edtNumberDelay.setText(viewModel.delayMinutes.toString())
                }
                else -> radioButtonTimeDelayOff.isChecked = true
            }
            // If the stored value is not a whole number, the bar keeps its position.
            editing.curtainOpennessValue?.toIntOrNull()?.let { seekBarOpenPercentage.progress = it }
            if (viewModel.isLightDevice()) {
                cvLightSetting.show()
                viewModel.setDefaultLightingValues()
                editing.brightNessValue?.toIntOrNull()?.let { seekBarBrightness.progress = it }
                // The 800 offset means a temperature of 2700 sets progress 1900.
                editing.tempColorValue?.toIntOrNull()?.let { seekBarWarm.progress = it - 800 }
                rvBrightMode.layoutManager = gridLayoutManager
                rvBrightMode.adapter = modeBrightLightAdapter
                // The available modes arrive through lightingModes, which addDataObserver passes
                // to the adapter.
                viewModel.getListLightingModeAvailable(editing)
            } else {
                cvLightSetting.hide()
            }
        }
        // Sets the confirm action's initial state from the snapshot comparison.
        onSettingChanged()
    }

    override fun addViewListener() {
        with(binding) {
            ttToolbar?.setOnClickBackPress { activity?.onBackPressed() }
            // Both radio groups share onCheckedChanged, which tells them apart by the checked
            // button's id.
            radioButtonAction.setOnCheckedChangeListener(this@SettingOutputDevicesFragment)
            radioGroupTimeDelay.setOnCheckedChangeListener(this@SettingOutputDevicesFragment)
            seekBarBrightness.setOnSeekBarChangeListener(BrightnessSeekBarListener(binding, this@SettingOutputDevicesFragment))
            seekBarOpenPercentage.setOnSeekBarChangeListener(CurtainSeekBarListener(binding, this@SettingOutputDevicesFragment))
            seekBarWarm.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The bar's progress is the colour temperature minus 800, as the automation's bar.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    viewModel.editingDevice.tempColorValue = (seekBar.progress + 800).toString()
                    onSettingChanged()
                }
            })
            // The 300 ms debounce lets only the last tap of a quick burst reach the consumer.
            frameSettingLighting.clicks().debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DefaultLightingClickConsumer(binding, this@SettingOutputDevicesFragment)).also { clickDisposables.add(it) }
            ivPlusDelay.setOnClickListener { stepDelay(true) }
            ivMinusDelay.setOnClickListener { stepDelay(false) }
            // Picking a saved mode writes it into editingDevice through applyLightingMode.
            modeBrightLightAdapter.onItemSelected = { mode ->
                viewModel.applyLightingMode(mode)
                onSettingChanged()
            }
            btnConfirm?.setOnClickListener { confirm() }
            ttToolbar?.setOnClickTextRight { confirm() }
            btnDelete?.setOnClickListener {
                activity?.let {
                    DialogView.showConfirmDialog(
                        it,
                        getString(R.string.delete_device_title_2),
                        getString(R.string.notification),
                        getString(R.string.dialog_cancel),
                        getString(R.string.delete_item_dialog_positive),
                        DismissAndGoBackAction(this@SettingOutputDevicesFragment),
                        {},
                        true
                    )
                }
            }
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        viewModel.lightingModes.observe(this) { modeBrightLightAdapter.submitList(it) }
    }

    /**
     * Delay presets store their type and the delay in milliseconds as text. For example, 10
     * minutes gives type 2 and "600000".
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val curtain = isCurtainMotor(viewModel.editingDevice)
        when (checkedId) {
            R.id.radio_button_action_on -> viewModel.editingDevice.value =
                if (curtain) Constant.CurtainState.Open.value else "On"
            R.id.radio_button_action_off -> viewModel.editingDevice.value =
                if (curtain) Constant.CurtainState.Close.value else "Off"
            R.id.radio_button_time_delay_off -> viewModel.setDelayValues(0, TimeUnit.MINUTES.toMillis(0).toString())
            R.id.radio_button_time_delay_5_minutes -> viewModel.setDelayValues(1, TimeUnit.MINUTES.toMillis(5).toString())
            R.id.radio_button_time_delay_10_minutes -> viewModel.setDelayValues(2, TimeUnit.MINUTES.toMillis(10).toString())
            R.id.radio_button_time_delay_15_minutes -> viewModel.setDelayValues(3, TimeUnit.MINUTES.toMillis(15).toString())
            // The custom option takes its delay from the text field.
            R.id.radio_button_delay_run_options -> applyDelayInput()
        }
        onSettingChanged()
    }

    private fun stepDelay(isPlus: Boolean) {
        // If canChangeDelay refuses the step, nothing changes, not even the selected radio button.
        if (!viewModel.canChangeDelay(isPlus)) return
        viewModel.delayMinutes += if (isPlus) 1 else -1
        binding.edtNumberDelay.setText(viewModel.delayMinutes.toString())
        // Checking the custom option may also run onCheckedChanged, which applies the delay once
        // more.
        binding.radioButtonDelayRunOptions.isChecked = true
        applyDelayInput()
    }

    private fun applyDelayInput() {
        val text = binding.edtNumberDelay.text?.toString().orEmpty()
        // updateDelayTime receives the parsed text, whether the text was empty, and whether custom
        // is selected, and settles delayMinutes. The field is then rewritten with the result.
        viewModel.updateDelayTime(parseLongValue(text), text.isEmpty(), binding.radioButtonDelayRunOptions.isChecked)
        binding.edtNumberDelay.setText(viewModel.delayMinutes.toString())
        onSettingChanged()
    }

    private fun confirm() {
        // A typed custom delay is applied only by a step or a radio change, so it is applied here
        // before saving.
        if (binding.radioButtonDelayRunOptions.isChecked) applyDelayInput()
        // The lighting mode is read from the binding and passed with the selection.
        viewModel.selectDevice(true, binding.getLightingMode())
        viewModel.setSettingDevice(true)
        activity?.onBackPressed()
    }

    /**
     * Confirm is offered once the edited output differs from what the screen opened with.
     */
    fun onSettingChanged() {
        // The right toolbar action is enabled only while hasSelectionChanged is true.
        binding.ttToolbar?.setStateRightActionText(viewModel.hasSelectionChanged())
    }

    /**
     * The colour palette and the warmth bar exclude each other; the unused one is dimmed.
     */
    fun onPaletteVisibilityChanged(isDisplayPaletteBar: Boolean) {
        // An alpha of 0.30 marks the control that is not in use.
        binding.colorPicker?.alpha = if (isDisplayPaletteBar) 1f else 0.30f
        binding.lnWarm.alpha = if (isDisplayPaletteBar) 0.30f else 1f
    }
}
