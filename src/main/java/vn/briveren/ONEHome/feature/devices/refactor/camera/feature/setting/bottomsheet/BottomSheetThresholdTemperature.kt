package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.databinding.BottomSheetTemperatureThresholdBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.extension.celsiusToFahrenheitRounded
import vn.briveren.ONEHome.utils.extension.fahrenheitToCelsius
import vn.briveren.ONEHome.utils.extension.getTemperatureDpCode
import vn.briveren.ONEHome.utils.extension.getTemperatureRangeText
import vn.briveren.ONEHome.utils.extension.getTemperatureUnitLabel
import vn.briveren.ONEHome.utils.extension.getTemperatureValue
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseFloatOrNull
import vn.briveren.ONEHome.utils.extension.parseIntOrNull
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.manager.OHValidateManager

/**
 * A Bottom Sheet dialog for configuring temperature threshold alerts.
 * 
 * This sheet allows the user to:
 * - Enable/disable temperature monitoring via a toggle switch.
 * - Toggle between Celsius and Fahrenheit units.
 * - Set Minimum and Maximum temperature thresholds (Range text input).
 * - Reset thresholds to their default state.
 * - Apply valid configurations through the shared ViewModel.
 * 
 * It uses Hilt for dependency injection and the [LiveViewCameraViewModel] shared with the Activity.
 */
@AndroidEntryPoint
class BottomSheetThresholdTemperature :
    Hilt_BottomSheetThresholdTemperature<BottomSheetTemperatureThresholdBinding, LiveViewCameraViewModel>() {
    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetTemperatureThresholdBinding =
        BottomSheetTemperatureThresholdBinding.inflate(layoutInflater)

    /**
     * Shared ViewModel instance scoped to the parent Activity.
     */
    override val viewModel: LiveViewCameraViewModel by activityViewModels()

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    companion object {
        /**
         * Factory method to create a new instance of the BottomSheet.
         */
        @JvmStatic
        fun newInstance(): BottomSheetThresholdTemperature {
            return BottomSheetThresholdTemperature()
        }
    }

    /**
     * Updates the visibility of the temperature threshold configuration view.
     * 
     * @param isVisible If true, shows the threshold input fields; otherwise hides them.
     */
    private fun setThresholdVisibility(isVisible: Boolean) {
        if (isVisible) binding.clSettingTemperatureHumidity.show() else binding.clSettingTemperatureHumidity.hide()
    }

    /**
     * Initializes the UI components, text labels, switch styling, and requests initial data from the ViewModel.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        // isCancelable is chained on the behavior lookup, so it is only set when the bottom sheet
        // frame is found. After that, the close and save buttons are the only ways to dismiss the
        // sheet.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
            ?.apply {
                // Disable dragging of the sheet
                isDraggable = false
            }
            ?.also {
                // Make the sheet non-cancelable
                isCancelable = false
            }

        with(binding) {
            swUnit.apply {
                // Apply custom drawables for the switch toggle styling
                setBackgroundRootView(R.drawable.bg_custom_switch_radius8)
                setBackgroundThumbSwitch(R.drawable.bg_custom_thumb_radius8)
                setBackgroundTrackSwitch(R.drawable.bg_custom_track_switch)
            }
            // Initialize text labels from string resources
            tvTitle.text = getString(R.string.temperature_warning)
            tvTemperatureHumidityMin.text = getString(R.string.min_temperature)
            tvTemperatureHumidityMax.text = getString(R.string.max_temperature)
            tvGuideTitle.text = getString(R.string.setting_threshold_temperature)
            tvGuideContent.text = getString(R.string.setting_threshold_temperature_content)

            // Show unit toggle and hide range seek bar
            clUnit.show()
            clSeekThreshold.hide()
        }
        // Requests the min/max temperature data once, when the common view has loaded.
        viewModel.getMinMaxTemperature()
    }

    /**
     * Collects the camera manager's switch, unit and threshold states while the view is at least STARTED
     * and reflects them in the UI and the ViewModel.
     */
    private fun observeCameraProperties(cameraManager: AbsCameraManager) {
        // Only an explicit true enables the switch; a null state counts as off.
        val switchStateFlow = cameraManager.featureTemperatureSwitchFlow
            .map { it.state == true }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                switchStateFlow.collect { state ->
                    binding.swOnOffTemperatureHumidity.isChecked = state
                    setThresholdVisibility(state)
                }
            }
        }
        val unitStateFlow = cameraManager.featureTemperatureUnitFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                unitStateFlow.collect { state ->
                    viewModel.setTemperatureUnit(state.state ?: Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                    updateTemperatureUnit(viewModel.getTemperatureUnit())
                }
            }
        }
        val settingsStateFlow = cameraManager.featureTemperatureMinMaxFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsStateFlow.collect { state ->
                    val settingsMap = if (state.isNotSupported) {
                        // An unsupported settings state gives an empty map, so both fields fall
                        // back to the defaults.
                        emptyMap<String, Int>()
                    } else {
                        state.requireState().orEmpty()
                    }
                    // The settings map is keyed by the unit-specific data point code; true selects
                    // the minimum, false the maximum. A missing key falls back to that unit's
                    // default value.
                    var newZoomLevelHistory = settingsMap[getTemperatureDpCode(viewModel.getTemperatureUnit(), true)]
                        ?: getTemperatureValue(viewModel.getTemperatureUnit(), true)
                    var newMaxZoomLevelHistory = settingsMap[getTemperatureDpCode(viewModel.getTemperatureUnit(), false)]
                        ?: getTemperatureValue(viewModel.getTemperatureUnit(), false)
                    // When both thresholds equal Constant.TimeDelay.Zero.value, or the on/off
                    // state is not exactly true (false or null), the stored values are ignored and
                    // both fields show the default thresholds of the current unit.
                    if ((newZoomLevelHistory == Constant.TimeDelay.Zero.value && newMaxZoomLevelHistory == Constant.TimeDelay.Zero.value) || cameraManager.featureTemperatureSwitchFlow.value.state != true) {
                        newZoomLevelHistory = getTemperatureValue(viewModel.getTemperatureUnit(), true)
                        newMaxZoomLevelHistory = getTemperatureValue(viewModel.getTemperatureUnit(), false)
                    }
                    // Both values are kept as Float in the ViewModel: setLastZoom holds the
                    // minimum and setZoomScale the maximum. The same pairing is used by the unit
                    // switch and the focus callbacks.
                    viewModel.setLastZoom(parseFloatOrNull(newZoomLevelHistory.toString()))
                    viewModel.setZoomScale(parseFloatOrNull(newMaxZoomLevelHistory.toString()))
                    // Every emission overwrites whatever the user has typed in both fields.
                    binding.edtMinTemperatureHumidity.setText(newZoomLevelHistory.toString())
                    binding.edtMaxTemperatureHumidity.setText(newMaxZoomLevelHistory.toString())
                }
            }
        }
    }

    /**
     * Observes the camera manager provided by the ViewModel while the view is at least CREATED
     * and starts observing its properties.
     */
    override fun addDataObserver() {
        super.addDataObserver()
        // Collected while the view is at least CREATED. Each emitted manager starts its own set of
        // STARTED-scoped collectors.
        val cameraManagerFlow = viewModel.cameraManagerFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraManagerFlow.collect {
                    observeCameraProperties(it)
                }
            }
        }
    }

    /**
     * Handles focus change events for the end-of-range temperature input (Maximum field).
     * - Updates the visual style (colored borders, text color).
     * - On focus loss, triggers validation via [OHValidateManager] to adjust ranges dynamically.
     * 
     * @param hasFocus Whether the view currently has focus.
     * @param boolToInt The value currently entered in the field.
     */
    private fun updateSecondaryField(hasFocus: Boolean, boolToInt: Float?) {
        binding.edtMaxTemperatureHumidity.run {
            setTextColor(
                if (hasFocus) ContextCompat.getColor(
                    requireContext(),
                    R.color.light_blue
                ) else ContextCompat.getColor(requireContext(), R.color.neutral_100)
            )

            if (!hasFocus) {
                // Runs only when the Max field loses focus. It passes the stored min and max so
                // the adjuster can correct the pair, and the callback stores only the values it
                // returns as non-null.
                OHValidateManager.getInstance().adjustTemperatureStart(
                    binding.edtMinTemperatureHumidity,
                    binding.edtMaxTemperatureHumidity,
                    viewModel.getTemperatureUnit(),
                    boolToInt,
                    viewModel.getZoomLevel(),
                    viewModel.getHumidityMax()
                ) { start, end -> applyThresholdPairForMin(start, end) }
            }
        }
        binding.clTemperatureHumidityMax.setBackgroundResource(
            if (hasFocus) {
                R.drawable.bg_edittext_temperature_humidity_light_blue
            } else {
                R.drawable.bg_edittext_temperature_humidity_neutral_30
            }
        )
    }

    /**
     * Handles focus change events for the start-of-range temperature input (Minimum field).
     * - Updates styling.
     * - Triggers validation/adjustment via [OHValidateManager] when focus is lost.
     * 
     * @param hasFocus Whether the view currently has focus.
     * @param boolToInt The value currently entered in the field.
     */
    private fun updatePrimaryField(hasFocus: Boolean, boolToInt: Float?) {
        binding.edtMinTemperatureHumidity.run {
            setTextColor(
                if (hasFocus) ContextCompat.getColor(
                    requireContext(),
                    R.color.light_blue
                ) else ContextCompat.getColor(requireContext(), R.color.neutral_100)
            )

            if (!hasFocus) {
                // Runs only when the Min field loses focus, with the same inputs as the Max field,
                // but through adjustTemperatureEnd.
                OHValidateManager.getInstance().adjustTemperatureEnd(
                    binding.edtMinTemperatureHumidity,
                    binding.edtMaxTemperatureHumidity,
                    viewModel.getTemperatureUnit(),
                    boolToInt,
                    viewModel.getZoomLevel(),
                    viewModel.getHumidityMax()
                ) { start, end -> applyThresholdPairForMax(start, end) }
            }
        }
        binding.clTemperatureHumidityMin.setBackgroundResource(
            if (hasFocus) {
                R.drawable.bg_edittext_temperature_humidity_light_blue
            } else {
                R.drawable.bg_edittext_temperature_humidity_neutral_30
            }
        )
    }

    /**
     * Resets the temperature thresholds of both units to their default values in the ViewModel.
     */
    fun resetThresholds() {
        // Both units are reset so neither one keeps a stale custom range after monitoring is
        // disabled.
        viewModel.setThresholdTemperature(
            getTemperatureValue(
                Constant.TuyaConstant.TemperatureUnit.Celsius.unit,
                true
            ), getTemperatureValue(Constant.TuyaConstant.TemperatureUnit.Celsius.unit, false),
            Constant.TuyaConstant.TemperatureUnit.Celsius.unit
        )
        viewModel.setThresholdTemperature(
            getTemperatureValue(
                Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit,
                true
            ), getTemperatureValue(Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit, false),
            Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit
        )
    }

    /**
     * Updates the temperature unit display (Celsius/Fahrenheit).
     * Toggles the switch state, updates unit labels, and refreshes the guide text.
     * 
     * @param unit The selected temperature unit.
     */
    fun updateTemperatureUnit(unit: String) {
        binding.swUnit.setSwitchState(
            unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit,
            R.color.white,
            R.color.neutral_50_
        )

        binding.tvUnitTemperatureMin.text = getTemperatureUnitLabel(requireContext(), unit)
        binding.tvUnitTemperatureMax.text = getTemperatureUnitLabel(requireContext(), unit)
        binding.tvGuideContent.text = getTemperatureRangeText(requireContext(), unit)
    }

    /**
     * Centralizes View listeners (Click, Touch).
     * - Handles:
     *   - Master Switch toggle (debounced stream with Rx): toggles visibility of configuration options.
     *   - Unit switch click: Toggles unit between Celsius/Fahrenheit locally.
     *   - Close Button click: Dismisses the sheet.
     *   - Save Button click: Validates inputs and applies new thresholds to camera.
     *   - Edit fields focus change: Triggers UI styling changes and validation logic.
     *   - Root layout touch: Hides the keyboard when clicking outside.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun addViewListener() {
        // The debounce collapses rapid taps into one, and visibility then follows the switch's
        // final checked state.
        viewDisposables.add(binding.swOnOffTemperatureHumidity.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            Timber.d("switchView.pressed")
            setThresholdVisibility(binding.swOnOffTemperatureHumidity.isChecked)
        })
        binding.swUnit.setupTouchListener()
        binding.swUnit.onTouchSwitchListener = {
            // Toggle between Celsius or Fahrenheit when switch is tapped
            val currentUnit = if (binding.swUnit.getSwitchCheck()) Constant.TuyaConstant.TemperatureUnit.Celsius else Constant.TuyaConstant.TemperatureUnit.Fahrenheit

            // The unit must be stored before the conversion below, because convertTemperature
            // takes viewModel.getTemperatureUnit() as its target unit.
            viewModel.setTemperatureUnit(
                if (currentUnit.unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit
                ) Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit else Constant.TuyaConstant.TemperatureUnit.Celsius.unit
            )

            // A blank field falls back to the stored minimum, truncated by toInt, so a stored 25.7
            // is converted as 25.
            val startValue = if (binding.edtMinTemperatureHumidity.text.isNullOrBlank()) {
                viewModel.getZoomLevel()?.toInt()
            } else {
                parseFloatOrNull(binding.edtMinTemperatureHumidity.text.toString())?.toInt()
            }

            val endValue = if (binding.edtMaxTemperatureHumidity.text.isNullOrBlank()) {
                viewModel.getHumidityMax()?.toInt()
            } else {
                parseFloatOrNull(binding.edtMaxTemperatureHumidity.text.toString())?.toInt()
            }

            // The conversion results are null when a field holds text that parseFloatOrNull rejects
            // and there is no stored fallback.
            val newStartValue = startValue?.let { convertTemperature(it, viewModel.getTemperatureUnit()) }
            val newEndValue = endValue?.let { convertTemperature(it, viewModel.getTemperatureUnit()) }

            viewModel.setLastZoom(parseFloatOrNull(newStartValue.toString()))
            viewModel.setZoomScale(parseFloatOrNull(newEndValue.toString()))
            binding.edtMinTemperatureHumidity.setText(newStartValue.toString())
            binding.edtMaxTemperatureHumidity.setText(newEndValue.toString())

            // This reads the same switchCheck value as the line that set currentUnit, but maps it
            // the other way, so it passes the unit just stored in the ViewModel.
            updateTemperatureUnit(if (binding.swUnit.getSwitchCheck()) Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit else Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
        }
        // The debounce lets only the last of several quick taps within 300 ms reach dismiss.
        viewDisposables.add(binding.btnClose.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                dismiss()
            })
        // Debounced like the close button, so a quick double tap validates and applies only once.
        viewDisposables.add(binding.tvSave.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                val isEnableTemperatureUnit = binding.swOnOffTemperatureHumidity.isChecked
                // On save, switchCheck true means Celsius. This matches how the unit-switch
                // listener reads it before toggling.
                val temperatureUnit =
                    if (binding.swUnit.getSwitchCheck()) Constant.TuyaConstant.TemperatureUnit.Celsius.unit else Constant.TuyaConstant.TemperatureUnit.Fahrenheit.unit
                viewModel.setUnitTemperature(temperatureUnit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit)
                // When monitoring is on, the sheet only closes if validation passes. An invalid
                // range shows a toast and keeps the sheet open with the entered values.
                if (isEnableTemperatureUnit) {
                    OHValidateManager.getInstance().validateRangeInput(
                        binding.edtMinTemperatureHumidity,
                        binding.edtMaxTemperatureHumidity,
                        temperatureUnit,
                        onValid = { start, end ->
                            viewModel.setSwitchTemperature(true)
                            viewModel.setTemperatureRange(start, end, temperatureUnit)
                            dismiss()
                        }, onError = {
                            context?.let {
                                it.showShortToast(
                                    getString(R.string.edit_backup_failed)
                                )
                            }
                        }
                    )
                } else {
                    // Turning monitoring off discards the entered values and resets the defaults
                    // of both units before dismissing.
                    viewModel.setSwitchTemperature(false)
                    resetThresholds()
                    dismiss()
                }
            })
        binding.apply {
            edtMinTemperatureHumidity.setOnFocusChangeListener { _, hasFocus ->
                updatePrimaryField(hasFocus, parseFloatOrNull(edtMinTemperatureHumidity.text.toString()))
            }
            edtMaxTemperatureHumidity.setOnFocusChangeListener { _, hasFocus ->
                updateSecondaryField(hasFocus, parseFloatOrNull(edtMaxTemperatureHumidity.text.toString()))
            }
            // Returning true consumes the touch on the root layout after hiding the keyboard.
            rootLayout.setOnTouchListener { view, _ ->
                rootLayout.context?.let { with(KeyboardExtension) { it.hideKeyboard(view) } }
                true
            }
            // Clearing focus when the keyboard hides fires the focus listeners with hasFocus
            // false, so closing the keyboard also runs the range adjustment.
            with(KeyboardExtension) { rootLayout.addKeyboardVisibilityListener(
                onShowKeyboard = {
                },
                onHideKeyboard = {
                    if (edtMinTemperatureHumidity.isFocused) {
                        edtMinTemperatureHumidity.clearFocus()
                    }
                    if (edtMaxTemperatureHumidity.isFocused) {
                        edtMaxTemperatureHumidity.clearFocus()
                    }
                }
            ) }
        }
    }


    /**
     * Called when the common view logic is fully loaded.
     * Triggers initial UI setup.
     */
    override fun onCommonViewLoaded() {
        initView()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Converts a temperature value into the requested unit.
     * 
     * @param value The temperature value to convert.
     * @param unit The target unit.
     * @return The converted value.
     */
    fun convertTemperature(value: Int, unit: String): Int {
        // The target unit decides the direction: a Celsius target treats the input as Fahrenheit,
        // and any other unit treats it as Celsius.
        return if (unit == Constant.TuyaConstant.TemperatureUnit.Celsius.unit) {
            fahrenheitToCelsius(value)
        } else {
            celsiusToFahrenheitRounded(value)
        }
    }

    /**
     * Stores the adjusted threshold values in the ViewModel.
     * 
     * @param start The adjusted minimum value, if any.
     * @param end The adjusted maximum value, if any.
     */
    private fun applyThresholdPairForMin(start: Float?, end: Float?) {
        // A null start or end leaves the matching stored value unchanged.
        start?.let { viewModel.setLastZoom(it) }
        end?.let { viewModel.setZoomScale(it) }
    }

    /**
     * Stores the adjusted threshold values in the ViewModel.
     * 
     * @param start The adjusted minimum value, if any.
     * @param end The adjusted maximum value, if any.
     */
    private fun applyThresholdPairForMax(start: Float?, end: Float?) {
        start?.let { viewModel.setLastZoom(it) }
        end?.let { viewModel.setZoomScale(it) }
    }
}
