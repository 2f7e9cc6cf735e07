/*
 * Shows a non-cancelable bottom sheet listing the options for one camera setting and returns the
 * one the user picks. The sheet reads its list, title, preselected item and disabled indices from
 * a `CommonSettingData` in the fragment arguments and hands them to the adapter when the view
 * loads. Save looks up the adapter's selected position in `options` and posts a pair of setting
 * type and option back to the previous screen, then navigates up. The two click subscriptions live
 * in a composite that is cleared with the view.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import vn.briveren.ONEHome.databinding.BottomSheetCommonSettingOptionsBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.adapter.CommonSettingOptionsAdapter
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.utils.extension.setBottomSheetHeight
import vn.briveren.ONEHome.utils.extension.setNavigationResult
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BottomSheetCommonSettingOptions :
    Hilt_BottomSheetCommonSettingOptions<BottomSheetCommonSettingOptionsBinding, SettingCameraViewModel>() {
    private val settingViewModel: SettingCameraViewModel by viewModels()
    private val adapter by lazy { CommonSettingOptionsAdapter() }

    /**
     * Click subscriptions tied to the current view; cleared when the view is destroyed.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Re-read from the arguments on every access; when the bundle entry is missing it is null and
     * every use below falls back to its empty default.
     */
    private val settingData: CommonSettingData?
        get() = arguments?.getParcelable("KEY_BUNDLE")

    /**
     * Positions in `contentRes` are treated as positions in `options`: the adapter shows
     * `contentRes`, while the selected index is resolved against `options`.
     */
    @Parcelize
    data class CommonSettingData(
        val titleRes: Int = 0,
        val options: List<Parcelable> = listOf(),
        val contentRes: List<Triple<Int, String?, String?>> = listOf(),
        val selectedItem: Parcelable? = null,
        val settingType: SettingType,
        val disableItemsIndex: List<Int> = listOf(),
    ) : Parcelable

    enum class SettingType {
        AntiFlicker,
        NightMode,
        NightModeAdvance,
        SoundDetectionSensitivity,
        MotionDetectionSensitivity,
        SensorSensitivity,
        TalkMode,
        StoragePlace,
        RecordMode,
        RecordQuality,

        OnvifIpConfig,

        Nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBottomSheetHeight(view, .5)
        val sheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            BottomSheetBehavior.from(it)
        }
        // Back press and outside taps cannot dismiss the sheet, so it closes only through the save
        // or close buttons.
        this.isCancelable = false
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): BottomSheetCommonSettingOptionsBinding {
        return BottomSheetCommonSettingOptionsBinding.inflate(layoutInflater)
    }

    override val viewModel: SettingCameraViewModel
        get() = settingViewModel

    override fun onCommonViewLoaded() {
        binding.rvOptions.adapter = adapter
        adapter.submitItemsCopy(settingData?.contentRes ?: listOf())
        // Matching uses `indexOf`, which compares with equals. With options [A, B, C] and B
        // selected, the index is 1; a null or missing item gives -1.
        adapter.selectIndex(settingData?.options?.indexOf(settingData?.selectedItem) ?: -1)
        adapter.setSelectedIndices(settingData?.disableItemsIndex ?: listOf())
        binding.tvTitle.text = getText(settingData?.titleRes ?: 0)
    }

    override fun addViewListener() {
        // The 300 ms debounce collapses rapid taps into one event. Debounce emits off the main
        // thread, so `observeOn` is needed before navigating.
        viewDisposables.add(binding.tvSave.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // A -1 or out-of-range index makes `getOrNull` return null, so save does nothing
                // and the sheet stays open.
                val selectedItem = settingData?.options?.getOrNull(adapter.getSelectedIndex())
                if (selectedItem != null) {
                    // Pairing the value with its setting type lets one result listener tell which
                    // setting changed.
                    setNavigationResult("KEY_FRAGMENT_COMMON_SETTING_RESULT", Pair(settingData?.settingType, selectedItem))
                    findNavController().navigateUp()
                }
            })
        viewDisposables.add(binding.btnClose.clicks().debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                findNavController().navigateUp()
            })
    }

    override fun onDestroyView() {
        // `clear()` rather than `dispose()` keeps the composite usable for the subscriptions added
        // when the view is recreated.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
