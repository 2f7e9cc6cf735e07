package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentStorageCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.Constant.ChangeStorageCameraEvent
import vn.briveren.ONEHome.utils.extension.setEnabledWithAlpha
import vn.briveren.ONEHome.utils.extension.showDefaultToast
import vn.briveren.ONEHome.utils.view.DialogView

/**
 * Storage settings of the camera: where recordings go (cloud or SD card), the SD card usage and
 * formatting the SD card. The state comes from the device configs through loadStorageUsage.
 */
@AndroidEntryPoint
class StorageCameraFragment :
    BaseFragment<FragmentStorageCameraBinding, CameraSettingsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): StorageCameraFragment = StorageCameraFragment()
    }

    /**
     * Scoped to the activity, so the storage state is shared with the other camera settings
     * screens.
     */
    override val viewModel: CameraSettingsViewModel by activityViewModels()

    private var formatClicksDisposable: Disposable? = null

    override val tagFragment: String
        get() = StorageCameraFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentStorageCameraBinding =
        FragmentStorageCameraBinding.inflate(layoutInflater)

    override fun addDataObserver() {
        super.addDataObserver()
        // first: cloud storage is available (the device has a service package), second: cloud is
        // the storage in use.
        viewModel.observeStorageState().observe(this) { (cloudAvailable, onCloud, _) ->
            binding.rdCloud.setEnabledWithAlpha(0.5f, cloudAvailable)
            binding.rdCloud.isChecked = onCloud
            binding.rdSdCard.isChecked = !onCloud
        }
        // The SD card usage text, and whether a card with a size was found.
        viewModel.observeWatermarkText().observe(this) { (usage, hasSdCard) ->
            binding.tvMemUsedSdCard?.text = usage
            binding.tvFormatSdCard.setEnabledWithAlpha(0.5f, hasSdCard)
        }
        viewModel.observeStorageEvent().observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                ChangeStorageCameraEvent.FormatSdCard ->
                    activity?.showDefaultToast(getString(R.string.format_sd_card_success))

                ChangeStorageCameraEvent.FormatSdCardError ->
                    activity?.showDefaultToast(getString(R.string.format_sdcard_failed))

                else -> {}
            }
        }
    }

    override fun addViewListener() {
        binding.toolBarStorageCamera.setOnClickBackPress(requireActivity()::onBackPressed)
        binding.rdCloud.setOnClickListener { viewModel.setStoragePositionCamera(true) }
        binding.rdSdCard.setOnClickListener { viewModel.setStoragePositionCamera(false) }
        // A burst of taps within 300 ms opens one dialog; debounce emits off the main thread.
        formatClicksDisposable?.dispose()
        formatClicksDisposable = binding.tvFormatSdCard.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                DialogView.showConfirmTitleDialog(
                    requireActivity(),
                    getString(R.string.alert_format_sd_card),
                    getString(R.string.cancel),
                    getString(R.string.agree),
                    { viewModel.formatSdCard() },
                    { }
                )
            }
    }

    override fun onDestroyView() {
        formatClicksDisposable?.dispose()
        formatClicksDisposable = null
        super.onDestroyView()
    }

    override fun onCommonViewLoaded() {
        viewModel.loadStorageUsage()
    }

    override fun onViewPortraitLoaded() {
    }

    override fun onViewLandscapeLoaded() {
    }
}
