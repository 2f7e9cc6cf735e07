/*
 * Lets the user pick the camera record mode, off or continuous, through a radio group tied to the
 * activity-scoped CameraSettingsViewModel. When the view loads, it asks the view model to refresh
 * the mode. Each emitted mode checks a radio button and then attaches the change listener, which
 * sends 0 or 1 back through setCameraRecordType. Storage change events from the same view model
 * become success or failure toasts.
 */
package vn.briveren.ONEHome.feature.devices.camera.settings.view.fragment

import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.databinding.FragmentRecordModeCameraBinding
import vn.briveren.ONEHome.feature.devices.camera.settings.viewmodel.CameraSettingsViewModel
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.Event
import vn.briveren.ONEHome.utils.extension.setRadioChecked
import vn.briveren.ONEHome.utils.extension.showDefaultToast

@AndroidEntryPoint
class RecordModeCameraFragment :
    BaseFragment<FragmentRecordModeCameraBinding, CameraSettingsViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): RecordModeCameraFragment =
            RecordModeCameraFragment()
    }

    override val tagFragment: String
        get() = RecordModeCameraFragment::class.java.simpleName
    /**
     * Scoped to the activity, so this screen reads and writes the same settings state as the other
     * camera settings fragments.
     */
    override val viewModel: CameraSettingsViewModel by activityViewModels()
    override fun onViewLandscapeLoaded() {

    }

    override fun onViewPortraitLoaded() {
    }

    override fun addDataObserver() {
        super.addDataObserver()

        viewModel.observeRecordMode().observe(this) {
            onRecordModeChanged(it)
        }

        viewModel.observeStorageEvent().observe(this, {
            onStorageChangeEvent(it)
        })
    }

    override fun onCommonViewLoaded() {
        // This only starts the load; the mode reaches the screen through the observeRecordMode
        // observer set in addDataObserver.
        viewModel.refreshRecordMode()
    }

    override fun addViewListener() {
        val context = requireActivity()
        binding.toolBarRecord.setOnClickBackPress {
            context.onBackPressed()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentRecordModeCameraBinding {
        return FragmentRecordModeCameraBinding.inflate(layoutInflater)
    }

    private fun onStorageChangeEvent(event: Event<Constant.ChangeStorageCameraEvent>) {
        // Success and failure toasts are matched against values of
        // Constant.ChangeStorageCameraEvent. The content is taken once, since a second take is null.
        val content = event.getContentIfNotHandled()
        if (content == Constant.ChangeStorageCameraEvent.RecordType) {
            activity?.showDefaultToast(getString(R.string.setting_record_mode_success))

        }

        // Checked separately from the success case; a null content, from an event already handled,
        // matches neither and shows no toast.
        if (content == Constant.ChangeStorageCameraEvent.RecordTypeError) {
            activity?.showDefaultToast(getString(R.string.setting_record_mode_failed))

        }
    }

    fun addCheckChangeListener() {
        // 0 turns recording off, 1 records continuously
        binding.rdRecordGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbRecordOff.id) {
                viewModel.setCameraRecordType(0)
            } else {
                viewModel.setCameraRecordType(1)
            }
        }
    }

    private fun onRecordModeChanged(it: Int?) {
        // Only 0 selects off; null or any other value, such as 1 or 2, checks the continuous
        // button.
        when (it) {
            0 -> {
                binding.rbRecordOff.setRadioChecked(true)
            }
            else -> {
                binding.rbRecordContinue.setRadioChecked(true)
            }
        }
        // The listener is attached only after the radio reflects the loaded mode; RadioGroup keeps
        // a single listener, so repeat emissions replace it instead of stacking.
        addCheckChangeListener()
    }
}
