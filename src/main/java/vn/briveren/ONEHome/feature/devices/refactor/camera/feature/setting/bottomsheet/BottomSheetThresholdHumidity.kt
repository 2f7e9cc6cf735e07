/*
 * Shows a non-draggable bottom sheet for editing a humidity warning: an on/off switch, two number
 * fields and a two-thumb range slider, all kept in step with the shared camera view model. When a
 * camera manager arrives, its humidity switch and min/max flows fill the switch, fields and
 * slider. User edits flow back the other way: slider drags rewrite the fields, and losing focus in
 * a field runs range validation and resyncs the slider. Save either validates and stores the
 * entered thresholds with the switch on, or stores the full default range with the switch off.
 * Click streams live in viewDisposables and are cleared with the view.
 */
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
import com.google.android.material.slider.RangeSlider
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseBottomSheetDialogFragment
import vn.briveren.ONEHome.databinding.BottomSheetTemperatureThresholdBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.liveview.viewmodel.LiveViewCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.parseFloatOrNull
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ONEHome.utils.extension.KeyboardExtension
import vn.briveren.ONEHome.utils.manager.OHValidateManager

@AndroidEntryPoint
class BottomSheetThresholdHumidity :
    BaseBottomSheetDialogFragment<BottomSheetTemperatureThresholdBinding, LiveViewCameraViewModel>() {

    /**
     * Scoped to the host activity, so thresholds and flags written here are seen by other screens
     * sharing that view model and outlive this sheet.
     */
    override val viewModel: LiveViewCameraViewModel by activityViewModels()

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetTemperatureThresholdBinding =
        BottomSheetTemperatureThresholdBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun newInstance() = BottomSheetThresholdHumidity()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The sheet can be closed only through the close or save buttons, because dragging is off
        // and the dialog is not cancelable. Both settings apply only when the design_bottom_sheet
        // container is found.
        dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            behavior.isDraggable = false
            setCancelable(false)
        }

        binding.apply {
            rangeSlider.apply {
                // The slider spans the humidity constants' range. A minimum separation of 1.0
                // keeps the two thumbs from landing on the same value.
                valueFrom = Constant.TuyaConstant.HumidityValue.Min.value.toFloat()
                valueTo = Constant.TuyaConstant.HumidityValue.Max.value.toFloat()
                setMinSeparationValue(1.0f)
                // Thumb labels truncate to whole numbers, so 45.7 shows as "45".
                setLabelFormatter { value: Float ->
                    value.toInt().toString()
                }
            }

            // The layout is shared with temperature-named views, so every label is replaced here
            // with humidity strings.
            tvUnitTemperatureMin.text = getString(R.string.add_auto_humidity_unit)
            tvUnitTemperatureMax.text = getString(R.string.add_auto_humidity_unit)
            tvTitle.text = getString(R.string.humidity_warning)
            tvTemperatureHumidityMin.text = getString(R.string.min_humidity)
            tvTemperatureHumidityMax.text = getString(R.string.max_humidity)
            tvGuideTitle.text = getString(R.string.setting_threshold_humidity)
            tvGuideContent.text = getString(R.string.setting_threshold_humidity_content)
            // The fixed range captions under the slider are built from constants plus the humidity
            // unit string.
            tvMinTemperatureHumidity.text = "${Constant.TimeDelay.Zero.value}${
                getString(
                    R.string.add_auto_humidity_unit
                )
            }"
            tvMaxTemperatureHumidity.text =
                "${Constant.PairFlow.ConnectDeviceProgress.ONE_HUNDRED_PERCENT.value}${
                    getString(
                        R.string.add_auto_humidity_unit
                    )
                }"
            // The unit picker is hidden and the slider block shown, since humidity has a single
            // unit.
            clUnit.hide()
            clSeekThreshold.show()
            // Called once per view setup, after the slider bounds are in place.
            viewModel.getMinMaxHumidity()

        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        // A null or false switch state maps to false, so an unknown feature state shows the switch
        // off and hides the settings block.
        val boolStates = manager.featureHumiditySwitchFlow.map { it.state == true }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                boolStates.collect {
                    binding.swOnOffTemperatureHumidity.isChecked = it
                    setSeekVisible(it)
                }
            }
        }
        val mapStates = manager.featureHumidityMinMaxFlow

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mapStates.collect { state ->
                    val values: Map<String, Int> =
                        if (state.isNotSupported) linkedMapOf() else state.requireState().orEmpty()
                    var humMin = values[Constant.TuyaConstant.DpCode.HumMinValue.feature]
                        ?: Constant.TuyaConstant.HumidityValue.Min.value
                    var humMax = values[Constant.TuyaConstant.DpCode.HumMaxValue.feature]
                        ?: Constant.TuyaConstant.HumidityValue.Max.value
                    // Fall back to the full range when both thresholds are zero or the feature is off
                    if ((humMin == Constant.TimeDelay.Zero.value
                                && humMax == Constant.TimeDelay.Zero.value)
                        || manager.featureHumiditySwitchFlow.value.state != true
                    ) {
                        humMin = Constant.TuyaConstant.HumidityValue.Min.value
                        humMax = Constant.TuyaConstant.HumidityValue.Max.value
                    }
                    viewModel.apply {
                        // The ints go through a string and parseFloatOrNull to become the nullable
                        // floats these setters take.
                        setLastZoom(humMin.toString().parseFloatOrNull())
                        setZoomScale(humMax.toString().parseFloatOrNull())
                    }
                    binding.apply {
                        edtMinTemperatureHumidity.setText("$humMin")
                        edtMaxTemperatureHumidity.setText("$humMax")
                    }
                    // The slider is set from the view model getters rather than from humMin and
                    // humMax directly.
                    setSliderValues(viewModel.getZoomLevel(), viewModel.getHumidityMax())
                }
            }
        }
    }

    /**
     * Rejects null or non-increasing pairs, which keeps setValues within the slider's ordering and
     * separation rules. (20f, 80f) is applied, while (50f, 50f) or (80f, 20f) leave the slider
     * unchanged.
     */
    fun setSliderValues(valueStart: Float?, valueEnd: Float?) {
        if (valueStart != null && valueEnd != null) {
            if (valueEnd > valueStart) {
                binding.rangeSlider.setValues(valueStart, valueEnd)
            }
        }
    }

    /**
     * Toggles the whole threshold editing block. It is driven both by the switch flow and by
     * direct switch clicks.
     */
    fun setSeekVisible(enable: Boolean) {
        binding.clSettingTemperatureHumidity.let {
            if (enable) it.show() else it.hide()
        }
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Nothing is observed until the view model has a non-null camera manager. Each manager
        // emitted then starts its own property observers.
        val cameraFlow = viewModel.cameraManagerFlow.filterNotNull()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                cameraFlow.collect { manager ->
                    observeCameraProperties(manager)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun addViewListener() {
        binding.apply {
            // debounce emits on RxJava's computation scheduler, so observeOn(mainThread) is needed
            // before touching views. Rapid taps within 300 ms collapse into one event that reads
            // the switch's final checked state.
            viewDisposables.add(swOnOffTemperatureHumidity.clicks()
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    Timber.d("switchView.pressed")
                    val checked = swOnOffTemperatureHumidity.isChecked
                    setSeekVisible(checked)
                })

            viewDisposables.add(btnClose.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    dismiss()
                })

            // Save reads the switch at the time it fires, not the value from the flow.
            viewDisposables.add(tvSave.clicks().debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (binding.swOnOffTemperatureHumidity.isChecked) {
                        OHValidateManager.getInstance().let {
                            // On success, the callback receives the validated integer pair, turns
                            // the switch on, stores the thresholds and closes the sheet. On
                            // failure, only a toast is shown and the sheet stays open. The toast
                            // is skipped if the fragment is detached.
                            it.validateRangeInput(
                                edtMinTemperatureHumidity,
                                edtMaxTemperatureHumidity,
                                null,
                                { minHum: Int, maxHum: Int ->
                                    viewModel.apply {
                                        setSwitchHumidity(true)
                                        setThresholdHumidity(minHum, maxHum)
                                    }
                                    dismiss()
                                },
                                {
                                    context?.let { ctx ->
                                        ctx.showShortToast(
                                            getString(
                                                R.string.edit_backup_failed
                                            )
                                        )
                                    }
                                })
                        }
                    } else {
                        // With the switch off, whatever is typed is ignored. The full default
                        // range is saved together with switch=false.
                        val minHum = Constant.TuyaConstant.HumidityValue.Min.value
                        val maxHum = Constant.TuyaConstant.HumidityValue.Max.value
                        viewModel.apply {
                            setSwitchHumidity(false)
                            setThresholdHumidity(minHum, maxHum)
                        }

                        dismiss()
                    }
                })

            rangeSlider.addOnChangeListener(object : RangeSlider.OnChangeListener {
                override fun onValueChange(
                    slider: RangeSlider, value: Float, fromUser: Boolean
                ) {
                    // Only user drags write back to the fields, which avoids feedback when
                    // setSliderValues moves the thumbs programmatically. setStorageActive(true)
                    // marks the drag so that focus validation skips resetting the slider
                    // mid-gesture.
                    if (fromUser) {
                        viewModel.setStorageActive(true)
                        // values[0] and values[1] are the lower and upper thumbs. Truncating can
                        // make them equal (for example 50.2 and 50.9 both give 50), and such equal
                        // pairs are not written.
                        val minThreshold = slider.values[0].toInt()
                        val maxThreshold = slider.values[1].toInt()
                        if (minThreshold != maxThreshold) {
                            binding.edtMinTemperatureHumidity.setText(minThreshold.toString())
                            binding.edtMaxTemperatureHumidity.setText(maxThreshold.toString())
                        }
                    }
                }
            })

            rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {}
                override fun onStopTrackingTouch(slider: RangeSlider) {
                    // Clears the drag flag so later focus validation may again push values into
                    // the slider.
                    viewModel.setStorageActive(false)
                }
            })

            // Both fields validate on focus loss. Gaining focus only changes colours and
            // background, so validation runs once the user leaves the field.
            edtMinTemperatureHumidity.setOnFocusChangeListener { _, focusGet ->
                validateMinInput(
                    focusGet,
                    edtMinTemperatureHumidity.text.toString().parseFloatOrNull()
                )
            }
            edtMaxTemperatureHumidity.setOnFocusChangeListener { _, focusGet ->
                validateMaxInput(
                    focusGet,
                    edtMaxTemperatureHumidity.text.toString().parseFloatOrNull()
                )
            }
            // Any touch on the background hides the keyboard and consumes the event by returning
            // true.
            rootLayout.setOnTouchListener { view, motionEvent ->
                rootLayout.context?.let {
                    with(KeyboardExtension) { it.hideKeyboard(view) }
                }
                return@setOnTouchListener true
            }
            // When the second callback runs, focus is cleared from whichever field holds it. That
            // fires the focus listener with false and so runs validateMinInput or
            // validateMaxInput.
            with(KeyboardExtension) { rootLayout.addKeyboardVisibilityListener(
                {}, {
                    binding.apply {
                        if (edtMinTemperatureHumidity.isFocused) {
                            edtMinTemperatureHumidity.clearFocus()
                        }
                        if (edtMaxTemperatureHumidity.isFocused) {
                            edtMaxTemperatureHumidity.clearFocus()
                        }
                    }
                }) }
        }
    }

    /**
     * Receives the max field's parsed text, which is null when it is not a number.
     * adjustHumidityEnd gets both fields plus the view model's getZoomLevel and getHumidityMax
     * values. Its callback passes back possibly-null min and max floats, and only the non-null
     * ones are stored.
     */
    fun validateMaxInput(hasFocus: Boolean, currentText: Float?) {
        binding.apply {
            edtMaxTemperatureHumidity.setTextColor(
                if (hasFocus) {
                    ContextCompat.getColor(requireContext(), R.color.light_blue)
                } else ContextCompat.getColor(requireContext(), R.color.neutral_100)
            )
            if (!hasFocus) {
                OHValidateManager.getInstance().adjustHumidityEnd(
                    edtMinTemperatureHumidity,
                    edtMaxTemperatureHumidity,
                    currentText,
                    viewModel.getZoomLevel(),
                    viewModel.getHumidityMax(),
                    { minHum: Float?, maxHum: Float? ->
                        viewModel.apply {
                            minHum?.let { setLastZoom(it) }
                            maxHum?.let { setZoomScale(it) }
                        }
                    })
                // The slider is refreshed from the view model only when getStorageActive() is
                // false. The slider listeners set that flag true during user drags and false when
                // the touch stops.
                if (!viewModel.getStorageActive()) {
                    setSliderValues(
                        viewModel.getZoomLevel(), viewModel.getHumidityMax()
                    )
                }
            }
            // The background follows focus: light blue while editing, neutral otherwise. This
            // matches the text colour change above.
            clTemperatureHumidityMax.setBackgroundResource(
                if (hasFocus) {
                    R.drawable.bg_edittext_temperature_humidity_light_blue
                } else R.drawable.bg_edittext_temperature_humidity_neutral_30
            )
        }
    }

    /**
     * Mirror of validateMaxInput for the lower field, using adjustHumidityStart with the same
     * arguments and callback handling.
     */
    fun validateMinInput(hasFocus: Boolean, currentText: Float?) {
        binding.apply {
            edtMinTemperatureHumidity.setTextColor(
                if (hasFocus) {
                    ContextCompat.getColor(requireContext(), R.color.light_blue)
                } else ContextCompat.getColor(requireContext(), R.color.neutral_100)
            )
            if (!hasFocus) {
                OHValidateManager.getInstance().adjustHumidityStart(
                    edtMinTemperatureHumidity,
                    edtMaxTemperatureHumidity,
                    currentText,
                    viewModel.getZoomLevel(),
                    viewModel.getHumidityMax(),
                    { minHum: Float?, maxHum: Float? ->
                        viewModel.apply {
                            minHum?.let { setLastZoom(it) }
                            maxHum?.let { setZoomScale(it) }
                        }
                    })
                if (!viewModel.getStorageActive()) {
                    setSliderValues(
                        viewModel.getZoomLevel(), viewModel.getHumidityMax()
                    )
                }
            }
            clTemperatureHumidityMin.setBackgroundResource(
                if (hasFocus) {
                    R.drawable.bg_edittext_temperature_humidity_light_blue
                } else R.drawable.bg_edittext_temperature_humidity_neutral_30
            )
        }
    }

    /**
     * View setup runs from this base-class hook, so the slider bounds are set there before any
     * stored values are applied.
     */
    override fun onCommonViewLoaded() {
        initView()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the composite reusable, so new click subscriptions can be
        // added if the view is created again.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
