/*
 * Shows and edits a camera's doorbell chime settings: pairing state, chime volume and ringtone. A
 * nav-graph-scoped view model supplies a flow of camera managers. For each non-null manager the
 * fragment cancels the old collectors and starts new ones, which push connection, pairing, volume
 * and ringtone states into the views. A connected state asks the view model to load bell settings.
 * User actions go back to the view model: the link buttons, the unlink dialog, releasing the seek
 * bar and choosing a ringtone. managerJobs is the state shared between the manager collector and
 * the per-manager collectors.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.fragment

import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.core.base.BaseFragment
import vn.briveren.ONEHome.data.model.CameraFeatureState
import vn.briveren.ONEHome.databinding.FragmentSettingCameraBellBinding
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.viewmodel.SettingCameraViewModel
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.AbsCameraManager
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.hide
import vn.briveren.ONEHome.utils.extension.setOnSafeClickListener
import vn.briveren.ONEHome.utils.extension.show
import vn.briveren.ONEHome.utils.view.DialogView

@AndroidEntryPoint
class SettingCameraBellFragment :
    BaseFragment<FragmentSettingCameraBellBinding, SettingCameraViewModel>() {
    /**
     * Assigned a fresh sheet each time the ringtone item is clicked, so reading it before the
     * first click throws.
     */
    lateinit var bottomSheetRingtoneSetting: BottomSheetRingtoneFragment

    /**
     * Holds only the current manager's collector jobs, so that two managers never feed the views
     * at the same time.
     */
    private val managerJobs = mutableListOf<Job>()

    /**
     * Scoped to the nav_graph_setting_camera back stack entry, so other destinations in that graph
     * share this instance.
     */
    override val viewModel: SettingCameraViewModel by hiltNavGraphViewModels(R.id.nav_graph_setting_camera)

    /**
     * canonicalName is null for local or anonymous classes; simpleName is the fallback tag.
     */
    override val tagFragment get(): String {
        return SettingCameraBellFragment::class.java.canonicalName ?: SettingCameraBellFragment::class.java.simpleName
    }

    override fun onCommonViewLoaded() {
        shouldClearDisposable = false
    }

    override fun addDataObserver() {
        super.addDataObserver()
        // Null managers are dropped, so the collectors of the last non-null manager keep running.
        val manager = viewModel.getCameraManagerFlow().filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each manager emitted launches four collectors in the view's scope rather than inside
            // this block; they run until the view is destroyed or the next manager arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                manager.collect {
                    // Cancelling before clearing stops the old manager's collectors before the new
                    // ones start.
                    managerJobs.forEach { job -> job.cancel() }
                    managerJobs.clear()
                    observeCameraProperties(it)
                }
            }
        }
    }

    private fun observeCameraProperties(manager: AbsCameraManager) {
        // Each collector stops when the view falls below STARTED and restarts from scratch when it
        // returns.
        val state = Lifecycle.State.STARTED

        val connectionFlow = manager.connectionFlow
        managerJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                connectionFlow.collect {
                    // state is a nullable Boolean, so only an explicit true reloads settings;
                    // false and null are ignored.
                    if (it.state == true) viewModel.loadCameraBellSettings()
                }
            }
        }

        val pairingFlow = manager.featureStateBellPairingFlow
        managerJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                pairingFlow.collect {
                    bindPairingState(it)
                }
            }
        }

        val volumeFlow = manager.featureChimeRingVolumeFlow
        managerJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                volumeFlow.collect {
                    bindVolume(it)
                }
            }
        }

        val ringtoneFlow = manager.featureChimeRingTuneFlow
        managerJobs += viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) {
                ringtoneFlow.collect {
                    bindRingtone(it)
                }
            }
        }
    }

    fun bindRingtone(feature: CameraFeatureState<String>) {
        binding.icsRingtone.apply {
            show()
            setTextStatusVisible(true)
            // The item is shown even when the feature is unsupported, with an empty status; a
            // state of "3" shows "Ringtone 3".
            setTextStatus(if (feature.isNotSupported) "" else "Ringtone ${feature.requireState()}")
        }
    }

    /**
     * An unsupported volume leaves the seek bar as it is. The listener below acts only when
     * tracking stops, so a volume set here is not sent back to the camera.
     */
    fun bindVolume(feature: CameraFeatureState<Int>) {
        if (!feature.isNotSupported) {
            binding.seekBarVolume.progress = feature.requireState()
        }
    }

    fun bindPairingState(feature: CameraFeatureState<String?>) {
        if (!feature.isNotSupported) {
            val stringState = feature.requireState()
            // Any other value, including null, counts as unpaired. That hides the ringtone
            // settings and the cancel link and shows the add link.
            if (stringState == Constant.StateBellPairing.Paired.value) {
                binding.layoutSettingRingtone.show()
                binding.tvCancelLink.show()
                binding.tvAddLink.hide()
            } else {
                binding.layoutSettingRingtone.hide()
                binding.tvCancelLink.hide()
                binding.tvAddLink.show()
            }
        }
    }

    /**
     * The sheet cannot be cancelled, so it closes only through onDismissCallback. Its preselected
     * value comes from getSdCardStatus().
     */
    private fun showRingtoneBottomSheet() {
        bottomSheetRingtoneSetting = BottomSheetRingtoneFragment.newInstance()
        bottomSheetRingtoneSetting.isCancelable = false
        bottomSheetRingtoneSetting.onDismissCallback = {
            bottomSheetRingtoneSetting.dismiss()
        }
        bottomSheetRingtoneSetting.setRingtoneList(viewModel.getSupportedValues())
        bottomSheetRingtoneSetting.selectRingtone(viewModel.getSdCardStatus())
        bottomSheetRingtoneSetting.onSelectedItemCallback = {
            viewModel.setChimeRingTune(it)
        }
        // The tag is the class's toString, i.e. "class " followed by the full class name.
        bottomSheetRingtoneSetting.show(childFragmentManager, BottomSheetRingtoneFragment::class.java.toString())
    }

    /**
     * Only the confirm button unpairs; the cancel button just closes the dialog.
     */
    fun showUnlinkDialog() {
        DialogView.showConfirmDialog(
            requireActivity(),
            getString(R.string.cancel_link),
            getString(R.string.warning_unlink),
            getString(R.string.button_cancel),
            getString(R.string.home_activity_text_delete),
            {
                viewModel.setStateBellPairing(Constant.StateBellPairing.NotPaired, requireContext())
            }
        )
    }

    override fun addViewListener() {
        binding.toolBar.setOnBackClickListener {
            findNavController().navigateUp()
        }

        binding.icsRingtone.setOnSafeClickListener {
            showRingtoneBottomSheet()
        }

        binding.tvAddLink.setOnSafeClickListener {
            // The views change only when the pairing flow emits the new state, not directly from
            // this click.
            viewModel.setStateBellPairing(Constant.StateBellPairing.Paired, requireContext())
        }

        binding.tvCancelLink.setOnSafeClickListener {
            showUnlinkDialog()
        }

        binding.seekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Volume is sent only on release, so one drag results in one write and not one
                    // per progress step.
                    viewModel.setChimeRingVolume(seekBar.progress)
                }
            }
        })
    }

    override fun onViewLandscapeLoaded() {
    }

    override fun onViewPortraitLoaded() {
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): FragmentSettingCameraBellBinding {
        return FragmentSettingCameraBellBinding.inflate(layoutInflater)
    }
}
