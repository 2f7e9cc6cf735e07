/*
 * Runs the memory card screen of the camera settings, sharing one SettingCameraViewModel with the
 * rest of the settings navigation graph. The storage name and camera info come in through
 * LiveData, and SD card state becomes dialogs: an abnormal card, or a format still in progress
 * that sends the user back. A debounced tap on the format row opens a confirm dialog, and agreeing
 * asks the view model to format. The outcome returns through saveResultEvent, which refreshes
 * camera info, shows a toast and leaves the screen on success. A camera volume flow, when present,
 * also reports format progress below 100 while the info flow says formatting.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentSettingMemoryCardBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.observeLiveData
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SettingMemoryCardFragment :
    BaseFragment<FragmentSettingMemoryCardBinding, SettingCameraViewModel>() {

    /**
     * Falls back to the simple name when canonicalName is null, so the tag is never null.
     */
    override val tagFragment get(): String =
        SettingMemoryCardFragment::class.java.canonicalName ?: SettingMemoryCardFragment::class.java.simpleName

    /**
     * Scoped to the settings graph, so this fragment must be a destination inside it, and other
     * screens in that graph see the same instance.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingMemoryCardBinding {
        return FragmentSettingMemoryCardBinding.inflate(layoutInflater)
    }

    override fun addDataObserver() {
        with(viewModel) {
            this@SettingMemoryCardFragment.observeLiveData(namePairLiveData) {
                binding.tvStorage.text = it.first
            }
            // getContentIfNotHandled yields null for an event already consumed, and then no dialog
            // is shown again.
            this@SettingMemoryCardFragment.observeLiveData(cameraInfoEvent) { sdCardInfoData ->
                sdCardInfoData.getContentIfNotHandled()?.let { sdCardInfo ->
                    when {
                        // Branch order matters: an abnormal status with a formatted state at or
                        // below the abnormal-state constant is caught here before the progress
                        // check below. The null test earlier in the same condition is what the !!
                        // relies on.
                        sdCardInfo.sdFormattedState != null && sdCardInfo.sdStatus == Constant.TuyaConstant.SDCardTuyaStatus.SDCardStatusAbnormal.value && sdCardInfo.sdFormattedState!! <= Constant.TuyaConstant.SDCardTuyaStatus.SDCardFormatStateAbnormal.value -> {
                            DialogView.showOneButtonDialog(
                                context = requireActivity(),
                                title = getString(R.string.notification),
                                message = getString(R.string.sdCard_exception),
                                buttonText = getString(R.string.curtain_close_label),
                            )
                        }

                        // Only progress strictly between 0 and 100 counts as formatting, so a
                        // state of 50 shows the dialog while 0 or 100 reach the empty else and
                        // nothing happens.
                        sdCardInfo.sdFormattedState != null && sdCardInfo.sdFormattedState!! > 0 && sdCardInfo.sdFormattedState!! < 100 -> {
                            DialogView.showOneButtonDialog(
                                context = requireActivity(),
                                title = getString(R.string.notification),
                                message = getString(R.string.sdCard_is_being_formatted),
                                buttonText = getString(R.string.curtain_close_label),
                                onClick = {
                                    findNavController().navigateUp()
                                }
                            )
                        }

                        else -> {

                        }
                    }
                }

            }
            // The nullable result is compared with true, so a false or a null result both lead to
            // the failure toast.
            this@SettingMemoryCardFragment.observeLiveData(saveResultEvent) { result ->
                if (result == true) {
                    viewModel.getCameraInfo()
                    // Tuya cameras get no success toast here, but they still refresh and navigate
                    // up.
                    if (!viewModel.isTuyaCamera()) {
                        context?.showToast(getString(R.string.format_sd_card_success), Constant.ToastStatus.SUCCESS)
                    }

                    findNavController().navigateUp()
                } else {
                    context?.showToast(getString(R.string.format_sdcard_failed), Constant.ToastStatus.FAILURE)
                }
            }

            // Nothing is collected when cameraManager or its volumeFlow is null. Collection
            // restarts each time the view reaches STARTED and is cancelled below it.
            cameraManager?.volumeFlow?.let { flow ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { volumeEvent ->
                            if (!volumeEvent.isNotSupported) {
                                val state = volumeEvent.state
                                // Without an info state this is null, and the check below then
                                // treats the card as not formatting.
                                val isFormatting = viewModel.cameraManager?.infoFlow?.value?.state?.let{info->
                                    Constant.TuyaConstant.SDCardTuyaStatus.SDCardBeingFormat.value == info.sdStatus
                                }
                                // For example, a state of 40 while sdStatus equals the
                                // being-formatted value opens a dialog. Each such emission opens
                                // another dialog.
                                if (state != null && state < 100 && isFormatting==true) {
                                    DialogView.showOneButtonDialog(
                                        context = requireActivity(),
                                        title = getString(R.string.notification),
                                        message = getString(R.string.sdCard_is_being_formatted),
                                        buttonText = getString(R.string.curtain_close_label),
                                        onClick = {
                                            findNavController().navigateUp()
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun addViewListener() {
        binding.toolbar.setOnBackClickListener {
            findNavController().navigateUp()
        }
        // Taps within 300 ms of each other collapse into one, emitted 300 ms after the last tap.
        // Debounce delivers on RxJava's computation scheduler, so observeOn returns to the main
        // thread before the dialog is built.
        val formatClickDisposable = binding.tvFormatSdCard.clicks()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showFormatConfirmDialog()
            }
        // Disposing when the view is destroyed keeps the subscription from holding on to a dead
        // binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                formatClickDisposable.dispose()
            }
        })
    }

    override fun onCommonViewLoaded() {

    }

    override fun onViewPortraitLoaded() {

    }

    override fun onViewLandscapeLoaded() {

    }

    fun showFormatConfirmDialog() {
        // The popup flag is set in dataManager before formatSdCard is called. The format outcome
        // is handled by the saveResultEvent observer, not here.
        DialogView.showTwoButtonDialog(
            context = requireActivity(),
            title = getString(R.string.setting_camera_sd_card_format),
            message = getString(R.string.alert_format_sd_card),
            negativeText = getString(R.string.dialog_cancel),
            positiveText = getString(R.string.dialog_agree),
            onPositive = {
                dataManager.setFormatSdPopupShown(true)
                viewModel.formatSdCard()

            }
        )
    }
}
