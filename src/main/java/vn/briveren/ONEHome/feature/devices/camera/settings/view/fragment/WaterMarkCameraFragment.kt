/*
 * Displays and edits a camera's watermark setting through the CameraSettingsViewModel shared with
 * the host activity. The view model's watermark state is a pair of an enabled flag and optional
 * text. It drives the toggle, the text item's enabled look and its description. Flipping the
 * toggle writes the flag back, and tapping the text item opens a dialog whose non-empty result
 * enables the watermark with that text.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentWaterMarkCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class WaterMarkCameraFragment :
    BaseFragment<FragmentWaterMarkCameraBinding, CameraSettingsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): WaterMarkCameraFragment = WaterMarkCameraFragment()

        /**
         * Assigned to the text item's switch callback so that its switch changes have no effect.
         */
        private fun ignoreSwitchChange(isOn: Boolean) {
            // Switch changes of the text item are ignored
        }

        private fun onVnptSwitchChanged(fragment: WaterMarkCameraFragment, isOn: Boolean) {
            fragment.viewModel.setWatermark(isEnable = isOn, waterMark = null)
        }

        /**
         * Runs on every state emission. When the flag is false, the text item is disabled and
         * drawn at 0.5 alpha. A null text shows the fallback string instead.
         */
        private fun bindViewState(
            binding: FragmentWaterMarkCameraBinding,
            fragment: WaterMarkCameraFragment,
            state: Pair<Boolean, String?>
        ) {
            binding.itemWaterMarkText.onChangeStateSwitch = ::ignoreSwitchChange
            binding.itemWaterMark.setCheckVnptChangeSwitch(state.first)
            binding.itemWaterMarkText.setEnabledWithAlpha(
                alphaDisable = if (state.first) 1f else 0.5f,
                enable = state.first
            )
            binding.itemWaterMarkText.setDescription(state.second
                ?: fragment.getString(R.string.no_create_watermark_success))
            // The toggle sends only the new flag, passing null for the text.
            binding.itemWaterMark.onChangeStateVNPTSwitch = { onVnptSwitchChanged(fragment, it) }
        }
    }

    /**
     * Activity-scoped, so the same view model instance is shared with any fragment of this
     * activity that requests it.
     */
    private val viewModelLazy by activityViewModels<CameraSettingsViewModel>()

    /**
     * Cleared in onDestroyView with clear rather than dispose, so the container can take new
     * subscriptions if the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    override val viewModel: CameraSettingsViewModel
        get() = viewModelLazy

    override val tagFragment: String
        get() = WaterMarkCameraFragment::class.java.simpleName

    override fun inflateLayout(
        layoutInflater: LayoutInflater
    ): FragmentWaterMarkCameraBinding =
        FragmentWaterMarkCameraBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        val currentBinding = binding
        viewModel.observeWatermarkState().observe(viewLifecycleOwner) {
            bindViewState(currentBinding, this, it)
        }
    }

    override fun addViewListener() {
        binding.toolbarWaterMark.setOnClickBackPress(requireActivity()::onBackPressed)

        binding.itemWaterMarkText
            .apply {
                // A burst of taps emits once, after 300 ms without a tap. Debounce delivers on a
                // background scheduler, so the result is moved to the main thread before the
                // dialog is shown.
                clicks().debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // May be null before the first emission; the dialog then gets null as its
                        // initial text.
                        val watermarkState = viewModel.observeWatermarkState().value
                        DialogView.showWaterMarkDialog(
                            requireActivity(),
                            watermarkState?.second
                        ) { text ->
                            if (text.isNotEmpty()) {
                                viewModel.setWatermark(isEnable = true, waterMark = text)
                            } else {
                                // Empty input only shows a toast and leaves the watermark state
                                // unchanged.
                                activity?.showDefaultToast(getString(R.string.invalid_watermark_length))
                            }
                        }
                    }.let(viewDisposables::add)
            }
    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    override fun onCommonViewLoaded() {
        // Asks for a refresh so the observer registered in addDataObserver receives the current
        // state.
        viewModel.updateWatermarkState()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }
}
