/*
 * Shows and edits a camera's image settings: backlight (WDR), watermark, flip, night mode,
 * advanced night mode, anti-flicker, indicator light and three display sliders. Once the shared
 * view model publishes a camera manager, each of the manager's feature flows is collected and
 * drives one row. A row is hidden when the camera reports the feature as unsupported; otherwise it
 * is shown with its current value. Input goes the other way: switches and sliders call the view
 * model's setters directly. The three option rows open a shared bottom sheet, and the choice comes
 * back as a fragment result that is routed to the matching setter by its SettingType.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import vn.briveren.ONEHome.core.base.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.filterNotNull
import java.util.concurrent.TimeUnit
import kotlin.Pair
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.model.AntiFlicker
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.data.model.NightMode
import vn.briveren.ONEHome.databinding.FragmentSettingCameraImageModeBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions.CommonSettingData
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet.BottomSheetCommonSettingOptions.SettingType
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.OHFirebaseAnalytics
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.listenFragmentResult
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.extension.trackClick
import vn.briveren.ONEHome.utils.view.CameraImageSliderView

@AndroidEntryPoint
class SettingCameraImageModeFragment : BaseFragment<FragmentSettingCameraImageModeBinding, SettingCameraViewModel>() {
    /**
     * Scoped to the setting navigation graph, so this fragment shares one SettingCameraViewModel
     * instance with the other destinations of that graph while the graph is on the back stack.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)
    override val tagFragment: String
        get() = SettingCameraImageModeFragment::class.java.canonicalName ?: SettingCameraImageModeFragment::class.java.simpleName
    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()
    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraImageModeBinding = FragmentSettingCameraImageModeBinding.inflate(layoutInflater)
    override fun onViewPortraitLoaded() {}

    override fun onViewLandscapeLoaded() {}

    override fun onCommonViewLoaded() {
        // The inherited flag is switched off here. The click subscriptions this fragment makes are
        // held in viewDisposables and cleared in onDestroyView.
        shouldClearDisposable = false
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Nothing is collected until a camera manager is available. Each non-null manager emitted
        // starts a fresh set of feature collectors through observeCameraProperties.
        viewModel.cameraManagerFlow.filterNotNull().collectFlowOnView(Lifecycle.State.CREATED) { observeCameraProperties(it) }
        // The bottom sheet reports a pair of the setting type and the chosen option. The option is
        // cast to the type that setting expects, and a mismatched or null option is dropped. A
        // null or unknown type ends the callback without calling the view model.
        listenFragmentResult<Pair<BottomSheetCommonSettingOptions.SettingType?, Parcelable?>>("KEY_FRAGMENT_COMMON_SETTING_RESULT") { (type, selectedOption) ->
            when (type) {
                SettingType.AntiFlicker ->  (selectedOption as? AntiFlicker)?.let { viewModel.setAntiFlicker(it) }
                SettingType.NightMode ->  (selectedOption as? NightMode)?.let { viewModel.setNightMode(it) }
                // Both night mode rows carry NightMode values. Only the SettingType tells them
                // apart and picks the setter.
                SettingType.NightModeAdvance -> (selectedOption as? NightMode)?.let { viewModel.setNightModeAdvance(it) }
                else -> return@listenFragmentResult
            }
        }
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            findNavController().navigateUp()
        }
        binding.icsBacklight.apply {
            // Analytics events for this row carry the camera's model code from the view model.
            trackClick("camera_setting_wdr_clicked", OHFirebaseAnalytics.buildModelParams(viewModel.cameraModelCode()))
            setOnSwitchCheckedChangeListener { isOnOff ->
                viewModel.setWdr(isOnOff)
            }
        }
        binding.icsWatermark.apply {
            trackClick("camera_setting_watermark_clicked", OHFirebaseAnalytics.buildModelParams(viewModel.cameraModelCode()))
            setOnSwitchCheckedChangeListener { isOnOff ->
                if (isOnOff) {
                    val response = viewModel.getDeviceResponse()
                    if (response?.isTuyaCamera() == true) {
                        viewModel.setWatermark(true, null)
                    } else {
                        findNavController().navigate(R.id.action_settingCameraImageModeFragment_to_editWatermarkDialog)
                    }
                } else {
                    viewModel.setWatermark(false, null)
                }
            }
        }
        binding.icsFlip.setOnSwitchCheckedChangeListener { isOnOff ->
            viewModel.setFlip(isOnOff)
        }
        // The extra action opens the same editor whatever the switch state is. onWatermarkState
        // makes this action visible only for cameras that are not Tuya.
        binding.icsWatermark.setExtraActionClickListener {
            findNavController().navigate(R.id.action_settingCameraImageModeFragment_to_editWatermarkDialog)
        }
        // debounce emits only after 300 ms with no further taps, so a burst of taps opens a single
        // sheet. It emits on a background scheduler, which is why observeOn moves the navigation
        // back to the main thread.
        viewDisposables.add(binding.icsNightMode.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // selectedItem is read from the manager's current feature value, so it is null when no
            // manager or no state is known yet. Options and labels are built from the same list,
            // which keeps their indexes aligned. Each label Triple carries only the title
            // resource.
            val data = CommonSettingData(titleRes = R.string.setting_camera_image_mode_night_mode, options = viewModel.nightModeList(), contentRes = viewModel.nightModeList().map { Triple(it.titleRes, null, null) }, selectedItem = viewModel.cameraManagerFlow.value?.featureNightModeFlow?.value?.state, settingType = SettingType.NightMode)
            findNavController().navigate(
                resId = R.id.action_global_bottomSheetCommonSettingOptions,
                args = Bundle().apply {
                    putParcelable("KEY_BUNDLE", data)
                }
            )
        })
        viewDisposables.add(binding.icsNightModeAdvance.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Uses nightModeItems and the advance feature flow, with the same title as the basic
            // night mode row. The result comes back tagged NightModeAdvance.
            val data = CommonSettingData(titleRes = R.string.setting_camera_image_mode_night_mode, options = viewModel.nightModeItems(), contentRes = viewModel.nightModeItems().map { Triple(it.titleRes, null, null) }, selectedItem = viewModel.cameraManagerFlow.value?.featureNightModeAdvanceFlow?.value?.state, settingType = SettingType.NightModeAdvance)
            findNavController().navigate(
                resId = R.id.action_global_bottomSheetCommonSettingOptions,
                args = Bundle().apply {
                    putParcelable("KEY_BUNDLE", data)
                }
            )
        })

        // Follows the same pattern with the anti-flicker options. The result is routed to
        // setAntiFlicker.
        viewDisposables.add(binding.icsAntiFlicker.clicks().debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val data = CommonSettingData(titleRes = R.string.setting_camera_image_mode_anti_flicker, options = viewModel.getAntiFlickerList(), contentRes = viewModel.getAntiFlickerList().map { Triple(it.titleRes, null, null) }, selectedItem = viewModel.cameraManagerFlow.value?.featureAntiFlickerFlow?.value?.state, settingType = SettingType.AntiFlicker)
            findNavController().navigate(
                resId = R.id.action_global_bottomSheetCommonSettingOptions,
                args = Bundle().apply {
                    putParcelable("KEY_BUNDLE", data)
                }
            )
        })
        binding.icsBasicIndicator.apply {
            trackClick("camera_setting_indicator_clicked", OHFirebaseAnalytics.buildModelParams(viewModel.cameraModelCode()))
            setOnSwitchCheckedChangeListener { isOnOff ->
                viewModel.setBasicIndicator(isOnOff)
            }
        }
        binding.apply {
            // Each slider forwards its integer value to the view model setter given here and logs
            // its own analytics event when tapped.
            cisBrightness.bindSlider(
                eventName = "camera_setting_adjust_brightness",
                onValueChanged = { viewModel.setLevel(it) })
            cisContrast.bindSlider(
                eventName = "camera_setting_adjust_contrast",
                onValueChanged = { viewModel.setVolume(it) })
            cisSharpness.bindSlider(
                eventName = "camera_setting_adjust_sharpness",
                onValueChanged = { viewModel.setBrightness(it) })
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the click streams stop before the base class handles view
        // destruction. Unlike dispose, clear leaves the container reusable when the view is
        // recreated.
        viewDisposables.clear()
        super.onDestroyView()
    }


    internal fun observeCameraProperties(manager: AbsCameraManager) {
        with(manager) {
            // Feature collectors run only while the view is at least STARTED.
            connectionFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onConnectionStateChanged)
            featureWdrFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onBacklightState)
            featureFlipFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onFlipState)
            featureWatermarkFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onWatermarkState)
            featureNightModeFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onNightModeState)
            featureNightModeAdvanceFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onNightModeAdvanceState)
            featureAntiFlickerFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onAntiFlickerState)
            featureBasicIndicatorFlow.collectFlowOnView(Lifecycle.State.STARTED, ::onBasicIndicatorState)
            // The three display features share one handler and differ only in the slider they
            // update.
            featureBrightnessFlow.collectFlowOnView(Lifecycle.State.STARTED) { onDisplayConfigurationState(binding.cisBrightness, it) }
            featureContrastFlow.collectFlowOnView(Lifecycle.State.STARTED) { onDisplayConfigurationState(binding.cisContrast, it) }
            featureSharpnessFlow.collectFlowOnView(Lifecycle.State.STARTED) { onDisplayConfigurationState(binding.cisSharpness, it) }
        }
    }

    internal fun onBacklightState(state: CameraFeatureState<Boolean>) {
        // The switch rows all follow this rule. An unsupported feature hides the row and skips
        // requireState; otherwise the row is shown and its switch mirrors the reported value.
        if (state.isNotSupported) {
            binding.icsBacklight.hide()
            return
        }
        binding.icsBacklight.show()
        binding.icsBacklight.setSwitchChecked(state.requireState())
    }

    internal fun onWatermarkState(state: CameraFeatureState<Pair<Boolean, String>>) {
        if (state.isNotSupported) {
            binding.icsWatermark.hide()
            return
        }
        // Tuya cameras get a plain switch. Other cameras also show the current watermark text and
        // a change action.
        val response = viewModel.getDeviceResponse()
        if (response?.isTuyaCamera() == true) {
            binding.icsWatermark.setExtraActionVisible(false)
            binding.icsWatermark.setTextStatusVisible(false)
        } else {
            binding.icsWatermark.setExtraActionVisible(true)
            binding.icsWatermark.setTextDescription(state.requireState().second ?: getString(R.string.no_create_watermark_success))
            binding.icsWatermark.setTextStatusVisible(true)
            binding.icsWatermark.setTextExtraAction(getString(R.string.change_watermark))
        }
        binding.icsWatermark.show()
        binding.icsWatermark.setSwitchChecked(state.requireState().first)
        // Runs last so that an offline device hides the row even though it was just shown above.
        updateWatermarkVisibility()
    }

    internal fun onNightModeState(state: CameraFeatureState<NightMode>) {
        if (state.isNotSupported) {
            binding.icsNightMode.hide()
            return
        }
        binding.icsNightMode.show()
        binding.icsNightMode.setTextStatusVisible(true)
        // The status text is the title resource of the reported mode. The advance and anti-flicker
        // rows use the same rule.
        binding.icsNightMode.setTextStatus(getString(state.requireState().titleRes))
    }

    internal fun onNightModeAdvanceState(state: CameraFeatureState<NightMode>) {
        if (state.isNotSupported) {
            binding.icsNightModeAdvance.hide()
            return
        }
        binding.icsNightModeAdvance.show()
        binding.icsNightModeAdvance.setTextStatusVisible(true)
        binding.icsNightModeAdvance.setTextStatus(getString(state.requireState().titleRes))

    }

    internal fun onAntiFlickerState(state: CameraFeatureState<AntiFlicker>) {
        if (state.isNotSupported) {
            binding.icsAntiFlicker.hide()
            return
        }
        binding.icsAntiFlicker.show()
        binding.icsAntiFlicker.setTextStatusVisible(true)
        binding.icsAntiFlicker.setTextStatus(getString(state.requireState().titleRes))
    }

    private fun onConnectionStateChanged(isConnected: CameraFeatureState<Boolean>) = Unit

    internal fun onBasicIndicatorState(state: CameraFeatureState<Boolean>) {
        if (state.isNotSupported) {
            binding.icsBasicIndicator.hide()
            return
        }
        binding.icsBasicIndicator.show()
        binding.icsBasicIndicator.setSwitchChecked(state.requireState())
    }

    internal fun onFlipState(state: CameraFeatureState<Boolean>) {
        if (state.isNotSupported) {
            binding.icsFlip.hide()
            return
        }
        binding.icsFlip.show()
        binding.icsFlip.setSwitchChecked(state.requireState())
    }

    private fun updateWatermarkVisibility() {
        // Online state is read from the view model at call time. It is re-evaluated only when a
        // watermark state arrives.
        if (viewModel.isDeviceOnline()) {
            binding.icsWatermark.show()
            return
        }
        binding.icsWatermark.hide()
    }

    internal fun onDisplayConfigurationState(view: CameraImageSliderView, state: CameraFeatureState<Int>) {
        // An unsupported feature hides both this slider and the display card shared by all three
        // sliders. A supported one shows both again.
        if (state.isNotSupported) {
            binding.cvDisplayConfiguration.hide()
            view.hide()
            return
        }
        binding.cvDisplayConfiguration.show()
        view.show()
        // Unlike the switch rows, a supported state with no value leaves the slider at its current
        // progress.
        state.state?.let { view.updateProgress(it) }
    }

    private fun CameraImageSliderView.bindSlider(
        eventName: String,
        onValueChanged: (Int) -> Unit,
    ) {
        // As an extension on the slider, each binding registers both the analytics event and the
        // value callback in one call.
        trackClick(eventName, OHFirebaseAnalytics.buildModelParams(viewModel.cameraModelCode()))
        setOnValueChangedListener(onValueChanged)
    }
}
